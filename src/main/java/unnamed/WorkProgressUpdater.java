/*
 * Stores the work database and task executor given at construction, with a log tag built by
 * WorkLogger.tagWithPrefix.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater implements ProgressUpdater {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final WorkTaskExecutor taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, WorkTaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
