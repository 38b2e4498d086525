/*
 * Passes on only the termination of the tapped stream, either completion or error, and drops every
 * item.
 */
package unnamed;

public final class DiscardingStream<T> extends ObservableStream<T> {
    public DiscardingStream(TappedStream<T> source) {
        super(source.ignoreElements().<T>toObservable());
    }
}
