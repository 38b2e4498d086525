/*
 * An RxJava Action that marks a ResultBuffer as completed when run.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Action;

public final class BufferCompleter implements Action {
    private final ResultBuffer buffer;

    public BufferCompleter(ResultBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void run() {
        buffer.completed = true;
    }
}
