// Stand-in for Timber: each message goes to every planted tree; DebugTree writes it to android.util.Log.
package timber.log;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Timber {
    private static final List<Tree> TREES = new CopyOnWriteArrayList<>();
    private static final ThreadLocal<String> TAG = new ThreadLocal<>();
    private static final Tree FOREST = new Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            for (Tree tree : TREES) {
                tree.log(priority, tag, message, t);
            }
        }
    };

    private Timber() {
    }

    public static void plant(Tree tree) {
        TREES.add(tree);
    }

    public static void uprootAll() {
        TREES.clear();
    }

    public static Tree tag(String tag) {
        TAG.set(tag);
        return FOREST;
    }

    public abstract static class Tree {
        public void d(String message, Object... args) {
            prepareLog(Log.DEBUG, null, message, args);
        }

        public void i(String message, Object... args) {
            prepareLog(Log.INFO, null, message, args);
        }

        public void i(Throwable t, String message, Object... args) {
            prepareLog(Log.INFO, t, message, args);
        }

        public void e(String message, Object... args) {
            prepareLog(Log.ERROR, null, message, args);
        }

        public void e(Throwable t) {
            prepareLog(Log.ERROR, t, "");
        }

        private void prepareLog(int priority, Throwable t, String message, Object... args) {
            String tag = TAG.get();
            TAG.remove();
            if (args.length > 0) {
                message = String.format(message, args);
            }
            if (t != null) {
                message = message.isEmpty() ? Log.getStackTraceString(t) : message + "\n" + Log.getStackTraceString(t);
            }
            log(priority, tag, message, t);
        }

        protected abstract void log(int priority, String tag, String message, Throwable t);
    }

    public static class DebugTree extends Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // With no tag set this passes a null tag, unlike Timber's DebugTree, which uses the
            // calling class name; long messages are not split into chunks either.
            Log.println(priority, tag, message);
        }
    }
}
