/*
 * An RxJava Consumer that stores what it receives in a ResultBuffer. Depending on kind, it appends
 * a value to buffer.values or stores a Throwable as buffer.error.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class BufferCallback implements Consumer<Object> {
    private final ResultBuffer buffer;
    private final int kind;

    /** kind 1 keeps a value, 0 keeps an error. */
    public BufferCallback(ResultBuffer buffer, int kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Every kind other than 1 takes the error path. There a value that is not a Throwable
        // throws ClassCastException.
        if (kind == 1) {
            buffer.values.add(value);
        } else {
            buffer.error = (Throwable) value;
        }
    }
}
