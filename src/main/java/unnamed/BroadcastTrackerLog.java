/*
 * Holds a log tag built once, when the class loads, by WorkLogger.tagWithPrefix.
 */
package unnamed;

public final class BroadcastTrackerLog {
    public static final String TAG = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");

    private BroadcastTrackerLog() {
    }
}
