/*
 * A Future that holds a value from construction. It is always done and never cancelled, and get
 * returns the value at once.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A future that is complete from the start.
 */
public final class FutureValue implements Future<Object> {
    private final Object value;

    FutureValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancel always fails, because the result is already there.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        // Never blocks, so the timeout is ignored.
        return value;
    }
}
