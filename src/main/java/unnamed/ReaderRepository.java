package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import se.synenia.domain.account.service.UserDataProvider;
import se.synenia.domain.model.AppConfig;
import se.synenia.media.reader.database.RepositoryIssueCacheProvider;
import se.synenia.media.reader.utils.ReaderAnalyticsProvider;
import se.synenia.media.reader.utils.RepositoryAppVariantConfigurationProvider;
import se.synenia.media.reader.utils.RepositoryCacheProvider;
import se.synenia.media.reader.utils.RepositoryEventBusProvider;
import se.synenia.media.reader.utils.RepositoryPackageInfoProvider;
import se.synenia.media.reader.utils.RepositoryStorageUtilsProvider;
import se.synenia.media.reader.utils.RepositoryTitleStorageUtilsProvider;

public class ReaderRepository {
    private static final String APP_CONFIG_KEY = "app_config";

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

    public AppConfig fetchAppConfiguration() throws IOException {
        String json = get("/appconfig");
        AppConfig appConfig = AppConfig.fromJson(json);
        storageUtilsProvider.getSharedPreferences().edit().putString(APP_CONFIG_KEY, json).apply();
        return appConfig;
    }

    public AppConfig locallyStoredAppConfiguration() {
        String json = storageUtilsProvider.getSharedPreferences().getString(APP_CONFIG_KEY, null);
        return json == null ? null : AppConfig.fromJson(json);
    }

    private String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(appVariantConfigurationProvider.getApiBaseUrl() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
