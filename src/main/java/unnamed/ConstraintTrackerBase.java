/*
 * Base for trackers that start and stop tracking some condition. It keeps an application context
 * and a task executor for subclasses.
 */
package unnamed;

import android.content.Context;

public abstract class ConstraintTrackerBase {
    public final Context appContext;
    public final TrackerTaskExecutor taskExecutor;

    public ConstraintTrackerBase(Context context, TrackerTaskExecutor taskExecutor) {
        // Keeps the application context rather than the caller's context, so the tracker holds no
        // reference to an activity.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
