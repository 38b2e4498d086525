package se.synenia.media.reader.reporting;

import timber.log.Timber;

public final class Crashlytics {
    private Crashlytics() {
    }

    // Crash reporting is not rebuilt here: a recorded exception is logged.
    public static void recordException(Throwable throwable) {
        Timber.tag("Crashlytics").e(throwable);
    }
}
