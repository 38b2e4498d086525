/*
 * Outcome of an app configuration request: Success carries the configuration and Error the
 * failure. The private constructor limits subclasses to these two nested classes, and both record
 * whether the request was forced. fetchedOnline tells an online result from a stored one, and
 * Error always sets it to false.
 */
package se.synenia.domain.model;

public abstract class AppConfigResult {
    public final boolean fetchedOnline;
    public final boolean wasForcedFetch;

    private AppConfigResult(boolean fetchedOnline, boolean wasForcedFetch) {
        this.fetchedOnline = fetchedOnline;
        this.wasForcedFetch = wasForcedFetch;
    }

    public static class Success extends AppConfigResult {
        private final AppConfig appConfig;

        public Success(AppConfig appConfig, boolean fetchedOnline, boolean wasForcedFetch) {
            super(fetchedOnline, wasForcedFetch);
            this.appConfig = appConfig;
        }

        public AppConfig getAppConfig() {
            return appConfig;
        }
    }

    public static class Error extends AppConfigResult {
        private final Throwable throwable;

        public Error(Throwable throwable, boolean wasForcedFetch) {
            super(false, wasForcedFetch);
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }
}
