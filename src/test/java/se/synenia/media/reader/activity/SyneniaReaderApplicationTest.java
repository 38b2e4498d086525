/*
 * Robolectric tests for the reader application's startup, run against a local API server that the
 * whole class shares and that serves files from a data directory. Class setup installs a flavor
 * configuration pointing at that server and saves the JVM's TLS defaults. After each test, Koin,
 * the RxJava hooks, the repository singleton, the authority, the flavor and the TLS defaults are
 * put back, so a test that restarts the app or swaps the flavor does not leak into the next.
 * restart() simulates a relaunch by calling onCreate again on the same application object.
 */
package se.synenia.media.reader.activity;

import static org.junit.Assert.*;
import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.WindowManager;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.io.IOException;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import readerapi.ApiServer;
import se.synenia.domain.model.AppConfig;
import se.synenia.domain.model.Issue;
import se.synenia.media.reader.FlavorConfigHolder;
import se.synenia.media.reader.FlavorConfigurationBase;
import se.synenia.media.reader.appupdatemanager.AppUpdateManager;
import se.synenia.media.reader.base.ssl.PrenlySSLConfiguration;
import se.synenia.media.reader.base.ssl.PrenlySSLConfigurationProvider;
import se.synenia.media.reader.base.ui.animation.StatusBarColorAnimator;
import se.synenia.media.reader.base.ui.animation.WindowRotationCompat;
import se.synenia.media.reader.net.authorization.AuthorityFactory;
import se.synenia.media.reader.utils.RepositoryFactory;
import unnamed.ReaderRepository;

@RunWith(RobolectricTestRunner.class)
public class SyneniaReaderApplicationTest {
    /**
     * Started once per class; each test that starts the app reaches it through the flavor's base
     * URL.
     */
    private static ApiServer server;
    private static FlavorConfigurationBase flavor;
    /**
     * Both defaults are saved before any test runs, because starting the app with a flavor SSL
     * provider replaces these process-wide values.
     */
    private static SSLContext jvmContext;
    private static SSLSocketFactory jvmFactory;

    @BeforeClass
    public static void setFlavor() throws Exception {
        server = new ApiServer(Paths.get("stubs/readerapi/data"));
        // Anonymous subclass that overrides nothing, so every setting except the name and URL
        // keeps the base defaults; the name "client" becomes the suffix of the device UUID.
        flavor = new FlavorConfigurationBase("client", server.getBaseUrl()) {
        };
        FlavorConfigHolder.setConfig(flavor);
        jvmContext = SSLContext.getDefault();
        jvmFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void reset() {
        // Koin keeps its container in a global; stopping it lets the next application onCreate
        // start a fresh one instead of failing on a second start.
        GlobalContext.INSTANCE.stopKoin();
        // Drops the error handler that the application installs at startup.
        RxJavaPlugins.reset();
        // Clearing the singleton makes the next repository request build a new instance.
        ReaderRepository.instance = null;
        AuthorityFactory.updateAuthorityFromConfig(null);
        FlavorConfigHolder.setConfig(flavor);
        SSLContext.setDefault(jvmContext);
        HttpsURLConnection.setDefaultSSLSocketFactory(jvmFactory);
    }

    /**
     * Koin must be stopped first, or the second onCreate would find it already running.
     */
    private static void restart() {
        GlobalContext.INSTANCE.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
    }

    @Test
    public void startSetsUpTheAppAndKeepsTheDeviceUuid() {
        SyneniaReaderApplication app = (SyneniaReaderApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAdsManager());
        assertFalse(KoinJavaComponent.<AppUpdateManager>get(AppUpdateManager.class).migrateIfNeeded());
        String uuid = SyneniaReaderApplication.getDeviceUuidString();
        // 36 characters of hex digits and hyphens, the length of a UUID in text form, followed by
        // the flavor name.
        assertTrue(uuid.matches("[0-9a-f-]{36}_client"));
        SharedPreferences filters = app.getSharedPreferences("archive_issue_filters", 0);
        // commit() writes synchronously, so the value is stored before the restart below.
        filters.edit().putString("year", "2024").commit();

        restart();
        assertEquals(uuid, SyneniaReaderApplication.getDeviceUuidString());
        // Startup empties the archive filter preferences, while the UUID checked above survives.
        assertTrue(filters.getAll().isEmpty());

        // With no flavor set, onCreate fails at once with the message checked below.
        FlavorConfigHolder.setConfig(null);
        IllegalStateException e = assertThrows(IllegalStateException.class, app::onCreate);
        assertEquals("App module consuming reader lib must initialize the library with FlavorConfigurationBase", e.getMessage());
    }

    @Test
    public void flavourSslDataBecomesTheDefault() throws Exception {
        // Confirms that reset() restored the saved JVM defaults before this test changes them.
        assertSame(jvmContext, SSLContext.getDefault());
        assertSame(jvmFactory, HttpsURLConnection.getDefaultSSLSocketFactory());
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        // Null key managers, trust managers and random source make the context fall back to the
        // JDK defaults.
        context.init(null, null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store.
        trust.init((KeyStore) null);
        PrenlySSLConfiguration data = new PrenlySSLConfiguration(context, (X509TrustManager) trust.getTrustManagers()[0]);
        FlavorConfigHolder.setConfig(new FlavorConfigurationBase("client", "") {
            @Override
            public PrenlySSLConfigurationProvider getSslConfigurationProvider() {
                // The provider returns the same configuration object every time it is asked.
                return () -> data;
            }
        });

        restart();
        assertSame(context, SSLContext.getDefault());
        // Each getSocketFactory() call makes a new factory: compare what the factories offer.
        assertArrayEquals(context.getSocketFactory().getDefaultCipherSuites(),
                HttpsURLConnection.getDefaultSSLSocketFactory().getDefaultCipherSuites());
    }

    @Test
    public void undeliverableErrorsAreRecordedAndBugsReachTheThread() throws Throwable {
        // The first three are the ones the handler passes on to the thread; the last three,
        // including a composite of two I/O errors, are only logged.
        List<Throwable> errors = List.of(new NullPointerException("a"), new IllegalArgumentException("b"),
                new IllegalStateException("c"), new IOException("d"), new InterruptedException("e"),
                new CompositeException(new IOException("f"), new IOException("g")));
        List<Throwable> uncaught = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // Collects whatever the handler forwards; the finally block restores the thread's own
        // handler even if the handler throws.
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            for (Throwable error : errors) {
                RxJavaPlugins.getErrorHandler().accept(error);
            }
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        // Only the first three reach the thread, in their original order.
        assertEquals(errors.subList(0, 3), uncaught);
        for (Throwable error : errors) {
            // All six are logged under the Crashlytics tag, whether forwarded or not.
            assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream().anyMatch(log -> log.msg.contains(error.toString())));
        }
    }

    @Test
    public void appConfigIsReadOnceFromWhatTheRepositoryStored() throws IOException {
        AppConfig fetched = RepositoryFactory.INSTANCE.obtainRepo().fetchAppConfiguration();
        AppConfig config = SyneniaReaderApplication.getAppConfig();
        assertEquals(fetched, config);
        // A second call returns the very same object, so the config is read once and then cached.
        assertSame(config, SyneniaReaderApplication.getAppConfig());
        String authority = AuthorityFactory.getAuthority();
        assertEquals("https://login.example.org/reader", authority);

        AppConfig other = AppConfig.fromJson("{\"authority\":\"other\"}");
        SyneniaReaderApplication.setAppConfig(other);
        assertSame(other, SyneniaReaderApplication.getAppConfig());
        // Replacing the config later does not move the authority, which was fixed from the first
        // config read.
        assertSame(authority, AuthorityFactory.getAuthority());

        Issue context = new Issue(), current = new Issue();
        SyneniaReaderApplication.setCurrentIssue(context, current);
        assertSame(context, SyneniaReaderApplication.getContextIssue());
        assertSame(current, SyneniaReaderApplication.getCurrentIssue());
    }

    @Test
    public void statusBarColourFollowsTheAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarColorAnimator animator = StatusBarColorAnimator.ofArgb(activity, Color.RED, Color.BLUE);
        animator.setDuration(400);
        animator.setCurrentFraction(0.5f);
        assertEquals(0.5f, animator.getCurrentFraction(), 0.01f);
        // Setting the fraction alone updates the window, so the status bar holds the per-channel
        // midpoint of red and blue.
        assertEquals(new ArgbEvaluator().evaluate(0.5f, Color.RED, Color.BLUE), activity.getWindow().getStatusBarColor());
        animator.start();
        // Idling the main looper for 500 ms runs past the 400 ms duration, so the animation has
        // finished on its end colour.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(Color.BLUE, activity.getWindow().getStatusBarColor());
        animator.setDuration(0);
        // Once the run has ended, changing the duration reports a fraction of zero.
        assertEquals(0f, animator.getCurrentFraction(), 0f);
    }

    @Test
    public void rotationAnimationIsSwitchedOnTheWrappedActivityWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing a wrapper checks that the helper unwraps the context to reach the activity's
        // window.
        WindowRotationCompat.disableSystemRotationAnimation(new ContextWrapper(activity));
        assertEquals(WindowManager.LayoutParams.ROTATION_ANIMATION_SEAMLESS, activity.getWindow().getAttributes().rotationAnimation);
        WindowRotationCompat.enableSystemRotationAnimation(activity);
        assertEquals(WindowManager.LayoutParams.ROTATION_ANIMATION_ROTATE, activity.getWindow().getAttributes().rotationAnimation);
    }
}
