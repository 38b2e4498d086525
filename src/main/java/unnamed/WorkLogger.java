/*
 * Process-wide singleton that writes debug messages to logcat; tagWithPrefix prepends WM-, e.g.
 * Worker becomes WM-Worker.
 */
package unnamed;

import android.util.Log;

public class WorkLogger {
    private static final String TAG_PREFIX = "WM-";
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static String tagWithPrefix(String tag) {
        return TAG_PREFIX + tag;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
