/*
 * Joins any arguments with single spaces and logs them as one Timber error.
 */
package unnamed;

import android.text.TextUtils;

import timber.log.Timber;

public final class LogSink {
    private LogSink() {
    }

    public static void error(Object... args) {
        Timber.tag("LogSink").e(TextUtils.join(" ", args));
    }
}
