/*
 * Builds a ReaderRepository by passing eleven provider objects to
 * ReflectionHelper.REPOSITORY_FACTORY.getInstance. Most providers are empty anonymous objects. Two
 * of them are lambdas that look up their value only when the repository calls them: the API base
 * URL from FlavorConfigHolder and a private SharedPreferences file from the application context.
 */
package se.synenia.media.reader.utils

import android.content.Context
import se.synenia.domain.account.service.UserDataProvider
import se.synenia.media.reader.FlavorConfigHolder
import se.synenia.media.reader.activity.SyneniaReaderApplication
import se.synenia.media.reader.database.RepositoryIssueCacheProvider
import unnamed.ReaderRepository
import unnamed.ReflectionHelper
import unnamed.RepositoryApiProvider
import unnamed.RepositoryDispatcherProvider

object RepositoryFactory {
    /**
     * Each call builds a fresh set of provider objects. The argument order must match the order of
     * getInstance's parameters.
     */
    fun obtainRepo(): ReaderRepository = ReflectionHelper.REPOSITORY_FACTORY.getInstance(
        object : UserDataProvider {},
        object : ReaderAnalyticsProvider {},
        RepositoryAppVariantConfigurationProvider { FlavorConfigHolder.config!!.apiBaseUrl },
        object : RepositoryCacheProvider {},
        object : RepositoryEventBusProvider {},
        object : RepositoryIssueCacheProvider {},
        object : RepositoryPackageInfoProvider {},
        object : RepositoryApiProvider {},
        RepositoryStorageUtilsProvider {
            // Opens the file named "reader_repository" in MODE_PRIVATE. This runs each time the
            // repository asks for its preferences.
            SyneniaReaderApplication.context.getSharedPreferences("reader_repository", Context.MODE_PRIVATE)
        },
        object : RepositoryTitleStorageUtilsProvider {},
        object : RepositoryDispatcherProvider {},
    )
}
