/*
 * Drives the start page: it fetches the app configuration and turns each result into a
 * StartPageModel with filtered tab pages. It also publishes one-shot UI events, such as opening an
 * issue, the instructions or the title picker, through subjects that are re-emitted on the main
 * thread. Every subscription is bound to this view model's lifecycle through AutoDispose, using
 * the scope from requestScope. The constructor starts watching consent status at once. The UI is
 * expected to call pageLoad, which fetches the config and then shows either the first-start
 * instructions or, if needed, the title picker.
 */
package se.synenia.media.reader.screens.startpage;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import se.synenia.domain.model.AppConfig;
import se.synenia.domain.model.AppConfigResult;
import se.synenia.domain.model.FavoriteTransferList;
import se.synenia.domain.model.IssueIdentifier;
import se.synenia.domain.model.IssueInfo;
import se.synenia.domain.model.net.ApiEmptyResponse;
import se.synenia.domain.model.net.DataResult;
import se.synenia.domain.model.startpage.TabPage;
import se.synenia.media.reader.R;
import se.synenia.media.reader.appconfigurationmanager.AppConfigurationManager;
import se.synenia.media.reader.consentmanagement.ConsentManagementModule;
import se.synenia.media.reader.consentmanagement.ConsentManagementModuleHolder;
import se.synenia.media.reader.database.TitleCache;
import se.synenia.media.reader.issuemanager.IssueManager;
import se.synenia.media.reader.issuemanager.PrenlyIssueManager;
import se.synenia.media.reader.net.apiRequestHandle.ApiRequestHandler;
import se.synenia.media.reader.pushmessages.PushDispatcherInstanceHolder;
import se.synenia.media.reader.screens.startpage.effects.ShowFavoritesEffect;
import se.synenia.media.reader.screens.startpage.model.TabPageKt;
import se.synenia.media.reader.titlemanager.TitleManager;
import se.synenia.media.reader.titlemanager.TitleManagerImpl;
import se.synenia.media.reader.titlemanager.TitleManagerKt;
import se.synenia.media.reader.titlemanager.model.UserTitleSelection;
import se.synenia.media.reader.utils.AutoDisposeViewModel;
import se.synenia.media.reader.utils.Preferences;
import se.synenia.media.reader.utils.RepositoryFactory;
import se.synenia.media.reader.utils.rxpreferences.RxPreferences;

import autodispose2.AutoDispose;
import autodispose2.lifecycle.LifecycleScopes;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import unnamed.LogSink;

/**
 * All subscriptions made here go through AutoDispose against this object, so they end when the
 * view model's lifecycle scope ends.
 */
public class StartPageViewModel extends AutoDisposeViewModel {
    private static final String TAG = "StartPageViewModel";
    /**
     * Cap applied after filtering: with eight valid tabs only the first five reach the UI; with
     * three valid tabs all three do.
     */
    private static final int TAB_PAGE_ITEMS_LIMIT = 5;

    private final AppConfigurationManager appConfigurationManager = AppConfigurationManager.getInstance();
    private final TitleManager titleManager = TitleManagerImpl.getInstance();
    private final IssueManager issueManager = PrenlyIssueManager.getInstance();

    /**
     * A BehaviorSubject, so a screen that subscribes late still receives the most recent config
     * result; handleAppConfig may feed it twice per fetch.
     */
    private final BehaviorSubject<AppConfigResult> appConfigDataSubject = BehaviorSubject.create();

    /**
     * The map runs on whatever thread calls onNext; only delivery to subscribers is moved to the
     * main thread.
     */
    public Observable<StartPageModel> appConfigData = appConfigDataSubject.hide()
            .map(this::appConfigResultToStartPageModel)
            .observeOn(AndroidSchedulers.mainThread());

    // Emits whenever the app config or the titles change
    public Observable<Boolean> startPageViewUpdatedFlow
            = Observable.fromArray(new ObservableSource[]{appConfigData,
                                              titleManager.observeTitles().map(titles -> true)})
                    .flatMap(source -> source, 2)
                    .map(unused -> true)
                    .observeOn(AndroidSchedulers.mainThread());

    /**
     * Publish subjects keep no history: an event sent while nothing is subscribed is lost.
     */
    private final PublishSubject<Object> reloadThumbnailsIfNeededSubject = PublishSubject.create();
    public Observable<Object> reloadThumbnailsIfNeededFlow = reloadThumbnailsIfNeededSubject.hide()
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Fires only from pageLoad, when a title picker is needed on a non-first start.
     */
    private final PublishSubject<Object> openSelectedTitlePickerSubject = PublishSubject.create();
    public Observable<Object> openSelectedTitlePickerFlow = openSelectedTitlePickerSubject.hide()
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Fires from pageLoad on the very first app start instead of the title picker check.
     */
    private final PublishSubject<Object> openShowInstructionsSubject = PublishSubject.create();
    public Observable<Object> openShowInstructionsFlow = openShowInstructionsSubject.hide()
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Carries whether a title picker is still needed once the instructions are dismissed.
     */
    private final PublishSubject<Boolean> removeInstructionsPageSubject = PublishSubject.create();
    public Observable<Boolean> removeInstructionsPageFlow = removeInstructionsPageSubject.hide()
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Receives the identifier of the latest issue found by openLatestIssue.
     */
    private final PublishSubject<IssueIdentifier> openIssueSubject = PublishSubject.create();
    public Observable<IssueIdentifier> openIssueFlow = openIssueSubject.hide()
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * A BehaviorSubject, so the consent decision reached in the constructor is not missed by a
     * screen that subscribes afterwards.
     */
    private final BehaviorSubject<Boolean> displayConsentIntroSubject = BehaviorSubject.create();
    public final Observable<Boolean> displayConsentIntroFlow = displayConsentIntroSubject.hide()
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Watches the stored flag; each time it turns true, the favorites transfer list is fetched on
     * the io scheduler and mapped by favoritesTransferResult.
     */
    public Observable<ShowFavoritesEffect> showTransferFavoritesViewStream
            = new RxPreferences(Preferences.getPreferences())
            .getBoolean("show_transfer_favorites", false)
            .asObservable()
            .observeOn(Schedulers.io())
            .flatMap(shouldShowFavoriteTransfer -> {
                // The flag is cleared before fetching, so one set flag leads to one fetch even if
                // the stream is re-subscribed.
                if(shouldShowFavoriteTransfer) {
                    Preferences.setShowTransferFavorites(false);
                    return titleManager.getFavoritesTransferList()
                            .flatMapObservable(this::favoritesTransferResult);
                } else {
                    // A false flag emits nothing, so the UI only hears about favorites when there
                    // is something to show.
                    return Observable.empty();
                }
            }, Integer.MAX_VALUE)
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Subscribing here means consent status changes are tracked from construction, before any page
     * load.
     */
    public StartPageViewModel(Application application) {
        super(application);

        subscribeForCmpStatus();
    }

    /**
     * Combines the support flag with the current selection, unlike showTitlePicker, which returns
     * support alone.
     */
    private Observable<Boolean> shouldShowTitlePicker() {
        return titleManager.supportsUserSelectedTitle().map(this::isTitlePickerNeeded);
    }

    /**
     * A picker is needed only when user-selected titles are supported and the user has not picked
     * one yet.
     */
    private Boolean isTitlePickerNeeded(boolean supportsUserSelectedTitle) {
        return supportsUserSelectedTitle && titleManager.getUserTitle() instanceof UserTitleSelection.NotSelected;
    }

    private void subscribeForCmpStatus() {
        ConsentManagementModuleHolder.subscribeForConsentModuleStatusChanges()
                .to(AutoDispose.autoDisposable(this))
                .subscribe(this::onCmpModuleStatus);
    }

    /**
     * The status value itself is not read; the decision comes from the holder each time any status
     * arrives.
     */
    private void onCmpModuleStatus(ConsentManagementModule.CmpModuleStatus cmpModuleStatus) {
        boolean displayConsentDialog = ConsentManagementModuleHolder.shouldDisplayConsentIntroDialog();
        displayConsentIntroSubject.onNext(displayConsentDialog);
    }

    @Override
    public CompletableSource requestScope() {
        // Lets AutoDispose dispose subscriptions when this view model's lifecycle ends.
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    /**
     * Errors from the request are only logged and push nothing to appConfigDataSubject, so the UI
     * sees no new model on that path.
     */
    public void fetchAppConfig(boolean forceRefresh) {
        appConfigurationManager.requestAppConfiguration(forceRefresh)
                .to(AutoDispose.autoDisposable(this))
                .subscribe(this::handleAppConfig,
                           StartPageViewModel::onFetchAppConfigError);
    }

    /**
     * The result is emitted at once; an online result also refreshes the title cache and is
     * emitted again afterwards, so subscribers can rebuild with fresh titles.
     */
    private void handleAppConfig(final AppConfigResult appConfigResult) {
        appConfigDataSubject.onNext(appConfigResult);

        if (appConfigResult.fetchedOnline) {
            TitleCache.update(true, (titleMap, tabPages) -> emitAppConfig(appConfigResult, titleMap, tabPages));
        }
    }

    /**
     * Re-sends the same result from the cache callback; the cache arguments are not used for the
     * model.
     */
    private void emitAppConfig(AppConfigResult appConfigResult, List<?> titleMap, List<?> tabPages) {
        appConfigDataSubject.onNext(appConfigResult);
    }

    /**
     * Every non-Success result is handled as AppConfigResult.Error, keeping its throwable and
     * forced-fetch flag.
     */
    private StartPageModel appConfigResultToStartPageModel(AppConfigResult appConfigResult) {
        if (appConfigResult instanceof AppConfigResult.Success) {
            AppConfig appConfig = ((AppConfigResult.Success) appConfigResult).getAppConfig();
            // A missing titlePage section counts as disabled, which later removes TITLE_PAGE tabs.
            final boolean titlePageEnabled = appConfig.titlePage != null && appConfig.titlePage.enabled;
            return new StartPageModel.Success(
                    appConfig,
                    new StartPageModel.Success.TabPagesModel(
                            toStartPageModelTabPages(appConfig.tabPages, titlePageEnabled),
                            appConfig.getTabBarBackgroundColor(),
                            R.color.tab_bar_default_color,
                            appConfig.getTabBarSelectedTextColor()),
                    appConfigResult.wasForcedFetch
            );
        } else {
            return new StartPageModel.Error(((AppConfigResult.Error) appConfigResult).getThrowable(),
                                            appConfigResult.wasForcedFetch);
        }
    }

    /**
     * Forces a refresh so a retry does not get the same cached failure.
     */
    public void retryClicked() {
        fetchAppConfig(true);
    }

    /**
     * Requests one issue starting at the given index; the issue is opened only on success with a
     * non-empty list, otherwise nothing happens.
     */
    public void openLatestIssue(int index) {
        issueManager.requestLatestIssuesStream(index, 1)
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new Consumer<DataResult<List<IssueInfo>>>() {
                    @Override
                    public void accept(DataResult<List<IssueInfo>> latestIssues) {
                        if (latestIssues.indicatesSuccess() && !latestIssues.data.isEmpty()) {
                            IssueIdentifier identifier = latestIssues.data.get(0).getIdentifier();
                            openIssueSubject.onNext(identifier);
                        }
                    }
                });

    }

    /**
     * The config fetch starts first and does not block the instructions or title picker decision.
     */
    public void pageLoad() {
        fetchAppConfig(false);
        if (!Preferences.hasAppStartedBefore()) {
            openShowInstructionsSubject.onNext(true);
        } else {
            shouldShowTitlePicker()
                    .to(AutoDispose.autoDisposable(this))
                    .subscribe(this::openSelectedTitlePickerIfNeeded);
        }
    }

    /**
     * Runs through ApiRequestHandler; an empty stored instance id skips the report entirely.
     */
    public void registerDeviceAndPushNotification() {
        // Reports the push token and registers for push messages on first start
        ApiRequestHandler.postRequest(() -> {
            String firebaseInstanceId = Preferences.getFirebaseInstanceId();
            if (!firebaseInstanceId.isEmpty()) {
                try {
                    RepositoryFactory factory = RepositoryFactory.INSTANCE;
                    ApiEmptyResponse response = factory.obtainRepo().sendReport(firebaseInstanceId);
                    if (response.indicatesSuccess()) {
                        // Push registration happens only after a successful report and only on a
                        // first app start.
                        if (!Preferences.hasAppStartedBefore()) {
                            PushDispatcherInstanceHolder.Companion.pushMessagesDispatcher(factory.obtainRepo())
                                    .registerForPushMessages();
                        }
                    } else {
                        // Failures are logged with no details and are not retried.
                        LogSink.error(new Object[0]);
                    }
                } catch (Exception e) {
                    LogSink.error(new Object[0]);
                }
            }
        });
    }

    /**
     * Emits whether the picker is still needed, so the UI can go straight from the instructions to
     * title selection.
     */
    public void removeInstructionsPage() {
        shouldShowTitlePicker()
                .to(AutoDispose.autoDisposable(this))
                .subscribe(showTitlePickerIfNeeded ->
                        removeInstructionsPageSubject.onNext(showTitlePickerIfNeeded)
                );
    }

    public Observable<Boolean> showTitlePicker() {
        return titleManager.supportsUserSelectedTitle()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only signals the UI; the thumbnail reload itself happens in subscribers.
     */
    public void reloadThumbnailsIfNeeded() {
        reloadThumbnailsIfNeededSubject.onNext(true);
    }

    private void openSelectedTitlePickerIfNeeded(Boolean shouldShowTitlePicker) {
        if (shouldShowTitlePicker) {
            openSelectedTitlePickerSubject.onNext(true);
        }
    }

    /**
     * Drops UNKNOWN tabs, and drops TITLE_PAGE tabs unless the title page is enabled, then keeps
     * at most five in order. For example, seven tabs with one UNKNOWN and one disabled TITLE_PAGE
     * leave five, and all five are kept.
     */
    private List<se.synenia.media.reader.screens.startpage.model.TabPage> toStartPageModelTabPages(final List<TabPage> tabPages, boolean titlePageEnabled) {
        List<TabPage> filteredTabs = new ArrayList<>();
        for (TabPage tabPage : tabPages) {
            if(tabPage.getType() == TabPage.TabPageType.UNKNOWN) {
                continue;
            }

            if(tabPage.getType() == TabPage.TabPageType.TITLE_PAGE && !titlePageEnabled) {
                continue;
            }

            filteredTabs.add(tabPage);
        }
        // Math.min stops subList from going past the end when fewer than five tabs remain.
        int max = Math.min(TAB_PAGE_ITEMS_LIMIT, filteredTabs.size());
        return TabPageKt.startPageTabPagesFromDomainModels(filteredTabs.subList(0, max));
    }

    /**
     * If there are new favorites, emits one effect so the UI can ask the user; otherwise it
     * transfers the favorites right away and emits nothing.
     */
    private ObservableSource favoritesTransferResult(DataResult<FavoriteTransferList> favoritesTransferList) {
        if(favoritesTransferList.indicatesSuccess() && TitleManagerKt.hasNewFavorites(favoritesTransferList.data)) {
            ShowFavoritesEffect showFavoritesEffect
                    = new ShowFavoritesEffect(TitleManagerKt.getNewFavorites(favoritesTransferList.data));
            return Observable.just(showFavoritesEffect);
        } else {
            transferTitles();
        }
        return Observable.empty();
    }

    /**
     * Fire-and-forget: the result is not observed, and the subscription only lives as long as this
     * view model.
     */
    public void transferTitles() {
        titleManager.transferFavorites()
                .to(AutoDispose.autoDisposable(this))
                .subscribe();
    }

    /**
     * Logs an entry on a config fetch error without passing on the throwable.
     */
    private static void onFetchAppConfigError(Throwable throwable) {
        LogSink.error(new Object[0]);
    }

}
