/*
 * Robolectric tests that drive the start page activity and its view model against two local
 * ApiServer instances: one on the example data directory and one on a temporary directory that
 * starts empty, where requests fail as the tests assert until a test writes a file into it.
 * FlavorConfigHolder's configuration picks the server, and tests swap it mid-test to make later
 * calls fail or succeed. After each test, reset() restores that configuration together with Koin,
 * RxJava hooks and the repository singleton, so every test starts from the same global state.
 * Tests idle the main looper before asserting so results posted there are delivered.
 */
package se.synenia.media.reader.activity;

import static org.junit.Assert.*;
import android.content.SharedPreferences;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.io.IOException;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import readerapi.ApiServer;
import se.synenia.domain.model.IssueIdentifier;
import se.synenia.media.reader.*;
import se.synenia.media.reader.consentmanagement.ConsentManagementModule;
import se.synenia.media.reader.consentmanagement.ConsentManagementModule.CmpModuleStatus;
import se.synenia.media.reader.screens.startpage.*;
import se.synenia.media.reader.screens.startpage.effects.ShowFavoritesEffect;
import se.synenia.media.reader.utils.Preferences;
import timber.log.Timber;
import unnamed.ReaderRepository;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {
    /**
     * server uses the stub data and failing the temp directory; both live for the whole class and
     * are stopped in stopServers.
     */
    private static ApiServer server, failing;
    private static Path emptyData;
    private static FlavorConfigurationBase flavor;

    @BeforeClass
    public static void setFlavor() throws IOException {
        // Relative path, so the tests must run from the directory that contains stubs.
        server = new ApiServer(Paths.get("stubs/readerapi/data"));
        emptyData = Files.createTempDirectory("api");
        failing = new ApiServer(emptyData);
        // Baseline flavor with no consent module; reset() restores it because several tests
        // replace it.
        flavor = flavor(server, null);
        FlavorConfigHolder.setConfig(flavor);
    }

    @AfterClass
    public static void stopServers() throws IOException {
        server.stop();
        failing.stop();
        // Files.delete fails on a non-empty directory, so any test that writes into emptyData must
        // delete its file again.
        Files.delete(emptyData);
    }

    @After
    public void reset() {
        // Clears global Koin, RxJava hooks and the repository singleton so the next test's
        // Application starts from scratch.
        GlobalContext.INSTANCE.stopKoin();
        RxJavaPlugins.reset();
        ReaderRepository.instance = null;
        FlavorConfigHolder.setConfig(flavor);
    }

    private static FlavorConfigurationBase flavor(ApiServer api, ConsentManagementModule consent) {
        // Anonymous subclass overriding only the consent module; it passes the fixed string client
        // and the server's base URL.
        return new FlavorConfigurationBase("client", api.getBaseUrl()) {
            @Override
            public ConsentManagementModule getConsentManagementModule() {
                return consent;
            }
        };
    }

    // io work then runs at once; results reach the main thread when its looper idles
    private static StartPageViewModel start() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // setup() moves the activity through create, start and resume before its view model is
        // read.
        return Robolectric.buildActivity(StartPageActivity.class).setup().get().viewModel;
    }

    private static String tabs(StartPageModel model) {
        // Assumes a Success model, so an Error throws ClassCastException; titles are joined with
        // commas, e.g. Front page,Latest.
        return ((StartPageModel.Success) model).tabPagesModel.tabPages.stream().map(tab -> tab.getTitle()).collect(Collectors.joining(","));
    }

    // The start command (README): the app on the example data prints the start page's tabs
    @Test
    public void appStartPrintsTheTabs() throws InterruptedException {
        Timber.uprootAll(); // one log tree, not one per Application made in this JVM
        Timber.plant(new Timber.DebugTree());
        // Built after the debug tree is planted, so Timber output goes through android.util.Log
        // and reaches ShadowLog.
        ActivityController<StartPageActivity> app = Robolectric.buildActivity(StartPageActivity.class).setup();
        assertSame(app.get(), SyneniaReaderApplication.getCurrentActivity());
        List<ShadowLog.LogItem> logs = List.of();
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time
        // until two log lines for the tag appear.
        for (int i = 0; i < 500 && logs.size() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            logs = ShadowLog.getLogsForTag("StartPageActivity");
        }
        app.destroy();
        logs.forEach(log -> System.out.println(log.msg));
        assertEquals(2, logs.size()); // fetched, then again once the titles are in
        assertTrue(logs.get(0).msg.contains("TabPage(type=TITLE_PAGE, title=Front page)"));
    }

    @Test
    public void appConfigGivesUpToFiveKnownTabsAndRetryForcesAFetch() throws IOException {
        // Starts against the failing server, so the first fetch yields an Error that was not
        // forced.
        FlavorConfigHolder.setConfig(flavor(failing, null));
        StartPageViewModel vm = start();
        TestObserver<StartPageModel> models = vm.appConfigData.test();
        // Writes a two-tab config into the failing server's directory before the retry.
        Path config = Files.writeString(emptyData.resolve("appconfig.json"), "{\"tabPages\":[{\"type\":\"title_page\",\"title\":\"Front\"},{\"type\":\"archive\",\"title\":\"Archive\"}]}");
        // retryClicked forces a fetch that now finds the written file, giving the second result
        // with wasForcedFetch true.
        vm.retryClicked();
        // Deleted at once so stopServers can remove the directory.
        Files.delete(config);
        FlavorConfigHolder.setConfig(flavor);
        // Unforced fetch from the example data, whose last Success lists five tabs.
        vm.fetchAppConfig(false);
        ShadowLooper.idleMainLooper();

        // error, retried (no titles there), online result before and after the titles
        List<StartPageModel> results = models.values();
        assertEquals(4, results.size());
        assertFalse(((StartPageModel.Error) results.get(0)).wasForcedFetch);
        assertTrue(results.get(1).wasForcedFetch);
        assertEquals("Archive", tabs(results.get(1)));
        StartPageModel.Success success = (StartPageModel.Success) results.get(3);
        assertFalse(success.wasForcedFetch);
        assertEquals("Front page,Latest,Archive,News,Weather", tabs(success));
        StartPageModel.Success.TabPagesModel c = success.tabPagesModel;
        // List.of mixes color strings and a color resource id, compared element by element with
        // equals.
        assertEquals(List.of("#FFFFFF", R.color.tab_bar_default_color, "#1E3A5F"), List.of(c.backgroundColor, c.defaultColorRes, c.selectedTextColor));
    }

    @Test
    public void instructionsFirstThenPickerWhenSelectableAndNoneChosen() {
        StartPageViewModel vm = start();
        TestObserver<Object> instructions = vm.openShowInstructionsFlow.test(), picker = vm.openSelectedTitlePickerFlow.test();
        TestObserver<Boolean> removed = vm.removeInstructionsPageFlow.test();
        vm.pageLoad();
        SharedPreferences preferences = Preferences.getPreferences();
        // commit() writes synchronously, so the next pageLoad already sees the flag.
        preferences.edit().putBoolean("app_started_before", true).commit();
        vm.pageLoad();
        vm.removeInstructionsPage();
        preferences.edit().putString("user_selected_title", "daily").commit();
        vm.pageLoad();
        vm.removeInstructionsPage();
        TestObserver<Boolean> supported = vm.showTitlePicker().test();
        ShadowLooper.idleMainLooper();
        instructions.assertValueCount(1);
        picker.assertValueCount(1);
        // The two removeInstructionsPage calls give true before a title is chosen and false after.
        removed.assertValues(true, false);
        supported.assertValues(true);
    }

    @Test
    public void latestIssueOpensTheIthNewestOrNothing() {
        StartPageViewModel vm = start();
        TestObserver<IssueIdentifier> issues = vm.openIssueFlow.test();
        // Three requests but a single expected issue: the other index and the request against the
        // failing server must emit nothing for the assertions to hold.
        vm.openLatestIssue(1);
        vm.openLatestIssue(4);
        FlavorConfigHolder.setConfig(flavor(failing, null));
        vm.openLatestIssue(0);
        ShadowLooper.idleMainLooper();
        issues.assertValueCount(1);
        assertEquals("daily-2024-05-03", issues.values().get(0).issueId);
    }

    @Test
    public void reportReachesTheApiAndFirstStartRegistersForPush() {
        SharedPreferences preferences = Preferences.getPreferences();
        // Saved before start() so the first start can read the instance id.
        preferences.edit().putString("firebase_instance_id", "id-1").commit();
        StartPageViewModel vm = start();
        // Marks the app as started before the second registration call.
        preferences.edit().putBoolean("app_started_before", true).commit();
        vm.registerDeviceAndPushNotification();
        preferences.edit().putString("firebase_instance_id", "").commit();
        vm.registerDeviceAndPushNotification();
        String sent = "{\"instanceId\":\"id-1\"}";
        // Both report bodies carry id-1 although the stored id was emptied in between, and push
        // registration is posted only once.
        assertEquals(List.of(sent, sent), server.posted("/report"));
        assertEquals(List.of(sent), server.posted("/pushregistration"));
    }

    @Test
    public void favouritesTransferShowsNewOnesOrTransfersAtOnce() {
        StartPageViewModel vm = start();
        TestObserver<ShowFavoritesEffect> effects = vm.showTransferFavoritesViewStream.test();
        // Turning the flag on against the example server clears the preference again once the main
        // looper idles.
        Preferences.setShowTransferFavorites(true);
        ShadowLooper.idleMainLooper();
        assertFalse(Preferences.getPreferences().getBoolean("show_transfer_favorites", true));
        // Against the failing server the transfer posts {} there, and the example server receives
        // no transfer post at all.
        FlavorConfigHolder.setConfig(flavor(failing, null));
        Preferences.setShowTransferFavorites(true);
        ShadowLooper.idleMainLooper();
        effects.assertValueCount(1);
        assertEquals(List.of("weekend"), effects.values().get(0).newFavorites);
        assertEquals(List.of("{}"), failing.posted("/favoritestransfer"));
        assertEquals(List.of(), server.posted("/favoritestransfer"));
    }

    @Test
    public void consentIntroFollowsTheModuleUntilDestroyed() {
        // Without a consent module the intro flow emits nothing.
        TestObserver<Boolean> withoutModule = start().displayConsentIntroFlow.test();
        // BehaviorSubject replays LOADING to each new subscriber, so the view model sees a status
        // at once.
        BehaviorSubject<CmpModuleStatus> status = BehaviorSubject.createDefault(CmpModuleStatus.LOADING);
        FlavorConfigHolder.setConfig(flavor(server, new ConsentManagementModule() {
            @Override
            public CmpModuleStatus getStatus() {
                return status.getValue();
            }

            @Override
            public Observable<CmpModuleStatus> observeStatus() {
                return status;
            }
        }));
        ActivityController<StartPageActivity> activity = Robolectric.buildActivity(StartPageActivity.class).setup();
        TestObserver<Boolean> intro = activity.get().viewModel.displayConsentIntroFlow.test();
        status.onNext(CmpModuleStatus.CONSENT_REQUIRED);
        status.onNext(CmpModuleStatus.CONSENT_GIVEN);
        // Destroying the activity must dispose its subscription, which hasObservers checks below.
        activity.destroy();
        ShadowLooper.idleMainLooper();
        withoutModule.assertEmpty();
        intro.assertValues(false, true, false);
        assertFalse(status.hasObservers());
    }

    @Test
    public void updatesOnConfigAndTitlesAndThumbnailReloads() {
        StartPageViewModel vm = start();
        TestObserver<Boolean> updated = vm.startPageViewUpdatedFlow.test();
        TestObserver<Object> thumbnails = vm.reloadThumbnailsIfNeededFlow.test();
        vm.fetchAppConfig(false);
        // Called once here, matching the single thumbnail reload the test expects.
        vm.reloadThumbnailsIfNeeded();
        ShadowLooper.idleMainLooper();
        // current config, fetched config, titles, fetched config again
        updated.assertValueCount(4);
        thumbnails.assertValueCount(1);
    }
}
