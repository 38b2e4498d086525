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

import unnamed.AutoDisposeTransforms;
import unnamed.Consumer;
import unnamed.Defaults;
import unnamed.EmptySource;
import unnamed.EventSubject;
import unnamed.Filters;
import unnamed.Flow;
import unnamed.FlowSource;
import unnamed.LogSink;
import unnamed.RequestScope;
import unnamed.Schedulers;
import unnamed.Scopes;
import unnamed.StateSubject;
import unnamed.SubjectFlow;

public class StartPageViewModel extends AutoDisposeViewModel {
    private static final String TAG = "StartPageViewModel";
    /**
     * Upper bound on the number of tabs shown on the start page.
     */
    private static final int TAB_PAGE_ITEMS_LIMIT = 5;

    private final AppConfigurationManager appConfigurationManager = AppConfigurationManager.getInstance();
    private final TitleManager titleManager = TitleManagerImpl.getInstance();
    private final IssueManager issueManager = PrenlyIssueManager.getInstance();

    private final StateSubject<AppConfigResult> appConfigDataSubject = StateSubject.create();

    public Flow<StartPageModel> appConfigData = new SubjectFlow<>(appConfigDataSubject)
            .map(this::appConfigResultToStartPageModel)
            .observeOn(Schedulers.main());

    // Emits whenever the app config or the titles change
    public Flow<Boolean> startPageViewUpdatedFlow
            = Flow.fromArray(new FlowSource[]{appConfigData,
                                              titleManager.observeTitles().map(titles -> true)})
                    .flatMap(Defaults.IDENTITY, 2)
                    .map(unused -> true)
                    .observeOn(Schedulers.main());

    private final EventSubject<Object> reloadThumbnailsIfNeededSubject = new EventSubject<>();
    public Flow<Object> reloadThumbnailsIfNeededFlow = new SubjectFlow<>(reloadThumbnailsIfNeededSubject)
            .observeOn(Schedulers.main());

    private final EventSubject<Object> openSelectedTitlePickerSubject = new EventSubject<>();
    public Flow<Object> openSelectedTitlePickerFlow = new SubjectFlow<>(openSelectedTitlePickerSubject)
            .observeOn(Schedulers.main());

    private final EventSubject<Object> openShowInstructionsSubject = new EventSubject<>();
    public Flow<Object> openShowInstructionsFlow = new SubjectFlow<>(openShowInstructionsSubject)
            .observeOn(Schedulers.main());

    private final EventSubject<Boolean> removeInstructionsPageSubject = new EventSubject<>();
    public Flow<Boolean> removeInstructionsPageFlow = new SubjectFlow<>(removeInstructionsPageSubject)
            .observeOn(Schedulers.main());

    private final EventSubject<IssueIdentifier> openIssueSubject = new EventSubject<>();
    public Flow<IssueIdentifier> openIssueFlow = new SubjectFlow<>(openIssueSubject)
            .observeOn(Schedulers.main());

    private final StateSubject<Boolean> displayConsentIntroSubject = StateSubject.create();
    public final Flow<Boolean> displayConsentIntroFlow = new SubjectFlow<>(displayConsentIntroSubject)
            .observeOn(Schedulers.main());

    /**
     * The flag is cleared before the list is fetched, so each time the preference turns true the
     * transfer check runs once. A false value emits nothing. Integer.MAX_VALUE lets every true
     * value start its own inner flow with no concurrency limit.
     */
    public Flow<ShowFavoritesEffect> showTransferFavoritesViewStream
            = new RxPreferences(Preferences.getPreferences())
            .getBoolean("show_transfer_favorites", false)
            .asObservable()
            .observeOn(Filters.ACTIVE)
            .flatMap(shouldShowFavoriteTransfer -> {
                if(shouldShowFavoriteTransfer) {
                    Preferences.setShowTransferFavorites(false);
                    return titleManager.getFavoritesTransferList()
                            .flatMapFlow(this::favoritesTransferResult);
                } else {
                    return EmptySource.INSTANCE;
                }
            }, Integer.MAX_VALUE)
            .observeOn(Schedulers.main());

    public StartPageViewModel(Application application) {
        super(application);

        // Consent status is observed for the whole life of the view model, starting at
        // construction.
        subscribeForCmpStatus();
    }

    private Flow<Boolean> shouldShowTitlePicker() {
        return titleManager.supportsUserSelectedTitle().map(this::isTitlePickerNeeded);
    }

    /**
     * The picker is needed only when user-selected titles are supported and no title has been
     * selected yet.
     */
    private Boolean isTitlePickerNeeded(boolean supportsUserSelectedTitle) {
        return supportsUserSelectedTitle && titleManager.getUserTitle() instanceof UserTitleSelection.NotSelected;
    }

    private void subscribeForCmpStatus() {
        ConsentManagementModuleHolder.subscribeForConsentModuleStatusChanges()
                .as(AutoDisposeTransforms.autoDispose(this))
                .subscribe(this::onCmpModuleStatus);
    }

    /**
     * The status value itself is unused; the decision is read again from the holder on every
     * change.
     */
    private void onCmpModuleStatus(ConsentManagementModule.CmpModuleStatus cmpModuleStatus) {
        boolean displayConsentDialog = ConsentManagementModuleHolder.shouldDisplayConsentIntroDialog();
        displayConsentIntroSubject.onNext(displayConsentDialog);
    }

    @Override
    public RequestScope requestScope() {
        return Scopes.forViewModel(this);
    }

    /**
     * Thrown errors are only logged and never reach appConfigData. Failures reported as
     * AppConfigResult.Error do reach it.
     */
    public void fetchAppConfig(boolean forceRefresh) {
        appConfigurationManager.requestAppConfiguration(forceRefresh)
                .as(AutoDisposeTransforms.autoDispose(this))
                .subscribe(this::handleAppConfig,
                           StartPageViewModel::onFetchAppConfigError);
    }

    /**
     * The result is published at once. When it came from the network, the title cache is refreshed
     * and the same result is published again afterwards, so observers update a second time once
     * the cache is current.
     */
    private void handleAppConfig(final AppConfigResult appConfigResult) {
        appConfigDataSubject.onNext(appConfigResult);

        if (appConfigResult.fetchedOnline) {
            TitleCache.update(true, (titleMap, tabPages) -> emitAppConfig(appConfigResult, titleMap, tabPages));
        }
    }

    private void emitAppConfig(AppConfigResult appConfigResult, List<?> titleMap, List<?> tabPages) {
        appConfigDataSubject.onNext(appConfigResult);
    }

    /**
     * Any result that is not Success is cast to Error. Both branches carry wasForcedFetch through
     * to the model.
     */
    private StartPageModel appConfigResultToStartPageModel(AppConfigResult appConfigResult) {
        if (appConfigResult instanceof AppConfigResult.Success) {
            AppConfig appConfig = ((AppConfigResult.Success) appConfigResult).getAppConfig();
            // A missing titlePage counts as disabled.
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
     * A retry always bypasses any cached configuration.
     */
    public void retryClicked() {
        fetchAppConfig(true);
    }

    /**
     * Requests one issue starting at index. Nothing is emitted when the request fails or returns
     * an empty list.
     */
    public void openLatestIssue(int index) {
        issueManager.requestLatestIssuesStream(index, 1)
                .as(AutoDisposeTransforms.autoDispose(this))
                .subscribe(new Consumer<DataResult<List<IssueInfo>>>() {
                    @Override
                    public void accept(DataResult<List<IssueInfo>> latestIssues) {
                        if (latestIssues.indicatesSuccess() && !latestIssues.data.isEmpty()) {
                            IssueIdentifier ii = latestIssues.data.get(0).getIdentifier();
                            openIssueSubject.onNext(ii);
                        }
                    }
                });

    }

    /**
     * On the first start the instructions are shown instead of the title picker. The picker check
     * then happens in removeInstructionsPage.
     */
    public void pageLoad() {
        fetchAppConfig(false);
        if (!Preferences.hasAppStartedBefore()) {
            openShowInstructionsSubject.onNext(true);
        } else {
            shouldShowTitlePicker()
                    .as(AutoDisposeTransforms.autoDispose(this))
                    .subscribe(this::openSelectedTitlePickerIfNeeded);
        }
    }

    public void registerDeviceAndPushNotification() {
        // Reports the push token and registers for push messages on first start
        ApiRequestHandler.postRequest(() -> {
            // An empty instance id skips the report entirely.
            String firebaseInstanceId = Preferences.getFirebaseInstanceId();
            if (!firebaseInstanceId.isEmpty()) {
                try {
                    RepositoryFactory factory = RepositoryFactory.INSTANCE;
                    ApiEmptyResponse response = factory.obtainRepo().sendReport(firebaseInstanceId);
                    if (response.indicatesSuccess()) {
                        // Push registration happens only after a successful report and only while
                        // the app has not started before.
                        if (!Preferences.hasAppStartedBefore()) {
                            PushDispatcherInstanceHolder.Companion.pushMessagesDispatcher(factory.obtainRepo())
                                    .registerForPushMessages();
                        }
                    } else {
                        response.getError();
                        LogSink.error(new Object[0]);
                    }
                } catch (Exception e) {
                    LogSink.error(new Object[0]);
                }
            }
        });
    }

    /**
     * Emits whether the title picker should follow the instructions page.
     */
    public void removeInstructionsPage() {
        shouldShowTitlePicker()
                .as(AutoDisposeTransforms.autoDispose(this))
                .subscribe(showTitlePickerIfNeeded ->
                        removeInstructionsPageSubject.onNext(showTitlePickerIfNeeded)
                );
    }

    /**
     * Reports only whether user-selected titles are supported, not whether a title has been chosen
     * yet.
     */
    public Flow<Boolean> showTitlePicker() {
        return titleManager.supportsUserSelectedTitle()
                .observeOn(Schedulers.main());
    }

    public void reloadThumbnailsIfNeeded() {
        reloadThumbnailsIfNeededSubject.onNext(true);
    }

    private void openSelectedTitlePickerIfNeeded(Boolean shouldShowTitlePicker) {
        if (shouldShowTitlePicker) {
            openSelectedTitlePickerSubject.onNext(true);
        }
    }

    /**
     * Drops UNKNOWN tabs, and drops TITLE_PAGE tabs unless the title page is enabled, keeping the
     * original order. At most TAB_PAGE_ITEMS_LIMIT tabs are kept: seven tabs with one UNKNOWN
     * leave six, and the first five are used. An empty list gives an empty result.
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
        int max = Math.min(TAB_PAGE_ITEMS_LIMIT, filteredTabs.size());
        return TabPageKt.startPageTabPagesFromDomainModels(filteredTabs.subList(0, max));
    }

    /**
     * Emits one ShowFavoritesEffect only on success with new favorites. Otherwise, including on a
     * failed result, it transfers the titles directly and emits nothing.
     */
    private FlowSource favoritesTransferResult(DataResult<FavoriteTransferList> favoritesTransferList) {
        if(favoritesTransferList.indicatesSuccess() && TitleManagerKt.hasNewFavorites(favoritesTransferList.data)) {
            ShowFavoritesEffect showFavoritesEffect
                    = new ShowFavoritesEffect(TitleManagerKt.getNewFavorites(favoritesTransferList.data));
            return Flow.just(showFavoritesEffect);
        } else {
            transferTitles();
        }
        return EmptySource.INSTANCE;
    }

    public void transferTitles() {
        titleManager.transferFavorites()
                .as(AutoDisposeTransforms.autoDispose(this))
                .start();
    }

    private static void onFetchAppConfigError(Throwable throwable) {
        LogSink.error(new Object[0]);
    }

}
