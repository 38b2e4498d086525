package unnamed;

import se.synenia.domain.account.service.UserDataProvider;
import se.synenia.media.reader.database.RepositoryIssueCacheProvider;
import se.synenia.media.reader.utils.ReaderAnalyticsProvider;
import se.synenia.media.reader.utils.RepositoryAppVariantConfigurationProvider;
import se.synenia.media.reader.utils.RepositoryCacheProvider;
import se.synenia.media.reader.utils.RepositoryEventBusProvider;
import se.synenia.media.reader.utils.RepositoryPackageInfoProvider;
import se.synenia.media.reader.utils.RepositoryStorageUtilsProvider;
import se.synenia.media.reader.utils.RepositoryTitleStorageUtilsProvider;

public class ReaderRepository {
    public static ReaderRepository instance;

    public final RepositoryIssueCacheProvider issueCacheProvider;
    public final RepositoryStorageUtilsProvider storageUtilsProvider;
    public final ReaderAnalyticsProvider analyticsProvider;
    public final RepositoryEventBusProvider eventBusProvider;
    public final RepositoryPackageInfoProvider packageInfoProvider;
    public final RepositoryCacheProvider cacheProvider;
    public final RepositoryApiProvider apiProvider;
    public final UserDataProvider userDataProvider;
    public final RepositoryDispatcherProvider dispatcherProvider;
    public final RepositoryTitleStorageUtilsProvider titleStorageUtilsProvider;
    public final RepositoryAppVariantConfigurationProvider appVariantConfigurationProvider;

    public ReaderRepository(RepositoryIssueCacheProvider issueCacheProvider, RepositoryStorageUtilsProvider storageUtilsProvider, ReaderAnalyticsProvider analyticsProvider, RepositoryEventBusProvider eventBusProvider, RepositoryPackageInfoProvider packageInfoProvider, RepositoryCacheProvider cacheProvider, RepositoryApiProvider apiProvider, UserDataProvider userDataProvider, RepositoryDispatcherProvider dispatcherProvider, RepositoryTitleStorageUtilsProvider titleStorageUtilsProvider, RepositoryAppVariantConfigurationProvider appVariantConfigurationProvider) {
        this.issueCacheProvider = issueCacheProvider;
        this.storageUtilsProvider = storageUtilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.cacheProvider = cacheProvider;
        this.apiProvider = apiProvider;
        this.userDataProvider = userDataProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.titleStorageUtilsProvider = titleStorageUtilsProvider;
        this.appVariantConfigurationProvider = appVariantConfigurationProvider;
    }
}
