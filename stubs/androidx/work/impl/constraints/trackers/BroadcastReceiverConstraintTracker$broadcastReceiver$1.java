// Stand-in for androidx.work's broadcast receiver of a broadcast constraint tracker: hands each
// broadcast on to the tracker.
package androidx.work.impl.constraints.trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ReceiverConstraintTracker;

public final class BroadcastReceiverConstraintTracker$broadcastReceiver$1 extends BroadcastReceiver {
    private final ReceiverConstraintTracker tracker;

    public BroadcastReceiverConstraintTracker$broadcastReceiver$1(ReceiverConstraintTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        tracker.onBroadcastReceived(intent);
    }
}
