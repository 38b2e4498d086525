/*
 * Sets up the app process at startup and holds process-wide state behind static accessors. The
 * constructor registers the object as the singleton, and `onCreate` then runs in a fixed order:
 * logging, a required flavor-config check, Koin, the Rx error handler, Koin-provided startup tasks
 * and SSL defaults. Companion members read and write the instance's current activity, the context
 * and current issues, and the app config. The app config is loaded lazily from local storage and
 * cached. A missing config can be handled by scheduling a relaunch and ending the process.
 */
package se.synenia.media.reader.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent

import androidx.core.content.ContextCompat

import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException
import java.util.UUID

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

import kotlin.system.exitProcess

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.ksp.generated.module

import se.synenia.domain.model.AppConfig
import se.synenia.domain.model.Issue
import se.synenia.media.reader.ApplicationVariantConfiguration
import se.synenia.media.reader.FlavorConfigHolder
import se.synenia.media.reader.ads.AdsManager
import se.synenia.media.reader.appupdatemanager.AppUpdateManager
import se.synenia.media.reader.archivefiltermanager.ArchiveFilterManager
import se.synenia.media.reader.base.generic.extension.getActivity
import se.synenia.media.reader.base.ssl.PrenlySSLConfigurationProvider
import se.synenia.media.reader.di.module.AppModule
import se.synenia.media.reader.net.authorization.AuthorityFactory
import se.synenia.media.reader.reporting.Crashlytics
import se.synenia.media.reader.utils.DeviceUuidFactory
import se.synenia.media.reader.utils.RepositoryFactory

import timber.log.Timber

class SyneniaReaderApplication : Application() {

    val adsManager: AdsManager by inject()
    private val authorityFactory: AuthorityFactory by inject()

    private var currentActivity: Activity? = null
    private var deviceUuid: UUID? = null
    private var contextIssue: Issue? = null
    private var currentIssue: Issue? = null
    private var appConfig: AppConfig? = null

    /**
     * Runs when the system constructs the application, so `getInstance` returns this object rather
     * than building a new one.
     */
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        setupTimberDebugTree()
        // The check comes before `startKoin`, so an unconfigured flavor fails startup before any
        // module is resolved.
        if (!FlavorConfigHolder.configSet) {
            throw IllegalStateException("App module consuming reader lib must initialize the library with FlavorConfigurationBase")
        }

        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@SyneniaReaderApplication)
            @Suppress("DEPRECATION")
            modules(AppModule().module)
        }

        setRxErrorHandler()
        // These `get` calls resolve through Koin, so they must stay after `startKoin`; moving them
        // earlier would fail because no container is running.
        get<ArchiveFilterManager>().resetIssueFilters()
        deviceUuid = get<DeviceUuidFactory>().deviceUuid
        get<AppUpdateManager>().migrateIfNeeded()

        // When the provider returns null, the platform's default SSL context and socket factory
        // stay unchanged.
        get<PrenlySSLConfigurationProvider>().getSslData()?.let { data ->
            SSLContext.setDefault(data.sslContext)
            HttpsURLConnection.setDefaultSSLSocketFactory(data.sslContext.socketFactory)
        }
    }

    /**
     * Reads local storage only while the cached field is null, then passes the result to
     * `updateAuthorityFromConfig`. If storage also yields null, every later call repeats both the
     * lookup and the update.
     */
    private fun doGetAppConfig(): AppConfig? {
        return appConfig ?: run {
            appConfig = RepositoryFactory.obtainRepo().locallyStoredAppConfiguration()
            AuthorityFactory.updateAuthorityFromConfig(appConfig)
            appConfig
        }
    }

    /**
     * Arms an RTC alarm for 100 ms ahead that opens `StartPageActivity` with `crash` set to true
     * in a cleared new task. It then finishes the current activity's affinity and exits with
     * status 2, so the alarm starts the app in a fresh process.
     */
    private fun doHandleMissingAppConfig() {
        val intent = Intent(applicationContext, StartPageActivity::class.java)
            .putExtra("crash", true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // `FLAG_ONE_SHOT` lets this pending intent fire only once.
        val pendingIntent = getActivity(baseContext, 0, intent, PendingIntent.FLAG_ONE_SHOT, false)
        ContextCompat.getSystemService(this, AlarmManager::class.java)!!
            .set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent)
        currentActivity?.finishAffinity()
        exitProcess(2)
    }

    /**
     * Every throwable is logged and recorded to Crashlytics. Only `NullPointerException`,
     * `IllegalArgumentException` and `IllegalStateException` are passed on to the current thread's
     * uncaught-exception handler. `CompositeException`, I/O, socket, interrupt and any other types
     * end after logging.
     */
    private fun setRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            Timber.tag("SyneniaReaderApplication").i(throwable, "Caught Throwable")
            Crashlytics.recordException(throwable)
            // A `CompositeException` is matched by its own type only, so the exceptions it wraps
            // are counted but never forwarded.
            if (throwable is CompositeException) {
                Timber.tag("SyneniaReaderApplication")
                    .i("Unhandled CompositeException, got %d exceptions", throwable.exceptions.size)
            } else if (throwable is IOException || throwable is SocketException) {
                Timber.tag("SyneniaReaderApplication")
                    .i("Unhandled IOException or SocketException")
            } else if (throwable is InterruptedException) {
                Timber.tag("SyneniaReaderApplication")
                    .i("Unhandled InterruptedException")
            } else if (throwable is NullPointerException || throwable is IllegalArgumentException) {
                Timber.tag("SyneniaReaderApplication")
                    .i("Unhandled Exception, %s", throwable::class.java.simpleName)
                Thread.currentThread().uncaughtExceptionHandler!!.uncaughtException(
                    Thread.currentThread(),
                    throwable
                )
            } else if (throwable is IllegalStateException) {
                Timber.tag("SyneniaReaderApplication")
                    .i("Unhandled Exception, %s", throwable::class.java.simpleName)
                Thread.currentThread().uncaughtExceptionHandler!!.uncaughtException(
                    Thread.currentThread(),
                    throwable
                )
            }
        }
    }

    private fun setupTimberDebugTree() {
        Timber.plant(Timber.DebugTree())
    }

    companion object {
        private var instance: SyneniaReaderApplication? = null

        @JvmStatic
        var currentActivity: Activity?
            get() = getInstance().currentActivity
            set(currentActivity) {
                getInstance().currentActivity = currentActivity
            }

        @JvmStatic
        val context: Application get() = getInstance()

        @JvmStatic
        fun getInstance(): SyneniaReaderApplication {
            // Falls back to constructing an instance directly. Its `init` stores it too, but
            // `onCreate` never runs on it, so its `deviceUuid` stays null and Koin is not started.
            var application = instance
            if (application == null) {
                application = SyneniaReaderApplication()
                Timber.tag(SyneniaReaderApplication::class.java.simpleName)
                    .d("Stored base Application")
                instance = application
            }
            return application
        }

        /**
         * Joins the UUID and client id with an underscore. If `deviceUuid` is still null,
         * `toString()` gives "null", so the result begins "null_" followed by the client id.
         */
        @JvmStatic
        val deviceUuidString: String
            get() = getInstance().deviceUuid.toString() + "_" + ApplicationVariantConfiguration.clientId

        @JvmStatic
        val currentIssue: Issue?
            get() = getInstance().currentIssue

        @JvmStatic
        val contextIssue: Issue?
            get() = getInstance().contextIssue


        /**
         * Each read goes through the lazy loader, so the first access may hit local storage.
         */
        @JvmStatic
        val appConfig: AppConfig?
            get() = getInstance().doGetAppConfig()

        @JvmStatic
        fun handleMissingAppConfig() {
            getInstance().doHandleMissingAppConfig()
        }

        /**
         * Sets both issues together; either argument may be null and overwrites the previous
         * value.
         */
        @JvmStatic
        fun setCurrentIssue(contextIssue: Issue?, currentIssue: Issue?) {
            getInstance().contextIssue = contextIssue
            getInstance().currentIssue = currentIssue
        }

        /**
         * Passing null clears the cache, so the next `appConfig` read reloads it from local
         * storage and updates the authority again.
         */
        @JvmStatic
        fun setAppConfig(appConfig: AppConfig?) {
            getInstance().appConfig = appConfig
        }

    }
}
