/*
 * Shared entry point that loads the app configuration as a Single, whose work runs on an IO thread
 * only once subscribed. Each subscription tries the repository online first and wraps the outcome
 * in an AppConfigResult.
 */
package se.synenia.media.reader.appconfigurationmanager;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import se.synenia.domain.model.AppConfig;
import se.synenia.domain.model.AppConfigResult;
import se.synenia.media.reader.utils.RepositoryFactory;
import unnamed.ReaderRepository;

public class AppConfigurationManager {
    private static final AppConfigurationManager INSTANCE = new AppConfigurationManager();

    public static AppConfigurationManager getInstance() {
        return INSTANCE;
    }

    public Single<AppConfigResult> requestAppConfiguration(boolean forceRefresh) {
        return Single.fromCallable(() -> fetch(forceRefresh)).subscribeOn(Schedulers.io());
    }

    // Fetched online; when that fails, a request that is not forced falls back to the stored configuration.
    private AppConfigResult fetch(boolean forceRefresh) {
        ReaderRepository repository = RepositoryFactory.INSTANCE.obtainRepo();
        try {
            return new AppConfigResult.Success(repository.fetchAppConfiguration(), true, forceRefresh);
        } catch (Exception e) {
            // Example: a plain request whose fetch throws returns Success(stored, false, false)
            // when a copy is stored, else Error(e, false); a forced request returns Error(e,
            // true). Only Exception is caught.
            AppConfig stored = forceRefresh ? null : repository.locallyStoredAppConfiguration();
            return stored == null ? new AppConfigResult.Error(e, forceRefresh) : new AppConfigResult.Success(stored, false, false);
        }
    }
}
