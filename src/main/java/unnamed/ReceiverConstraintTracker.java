/*
 * Base for constraint trackers driven by broadcasts: subclasses supply the IntentFilter and the
 * handling of each received Intent, while startTracking and stopTracking register and unregister
 * one shared receiver on the application context. stopTracking must follow a matching
 * startTracking, since unregistering a receiver that is not registered throws
 * IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker$broadcastReceiver$1;

public abstract class ReceiverConstraintTracker extends ConstraintTrackerBase {
    public final BroadcastReceiverConstraintTracker$broadcastReceiver$1 receiver = new BroadcastReceiverConstraintTracker$broadcastReceiver$1(this);

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceived(Intent intent);

    public ReceiverConstraintTracker(Context context, TrackerTaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final void startTracking() {
        WorkLogger.get().debug(BroadcastTrackerLog.TAG, getClass().getSimpleName() + ": registering receiver");
        appContext.registerReceiver(this.receiver, getIntentFilter());
    }

    @Override
    public final void stopTracking() {
        WorkLogger.get().debug(BroadcastTrackerLog.TAG, getClass().getSimpleName() + ": unregistering receiver");
        appContext.unregisterReceiver(this.receiver);
    }
}
