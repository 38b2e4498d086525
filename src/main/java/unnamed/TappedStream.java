/*
 * Wraps a stream with side-effect callbacks run for each value, for an error and for completion,
 * in that chain order.
 */
package unnamed;

public final class TappedStream<T> extends ObservableStream<T> {
    public TappedStream(ObservableStream<T> source, BufferCallback onValue, BufferCallback onError, BufferCompleter onComplete) {
        super(source.doOnNext(onValue).doOnError(onError).doOnComplete(onComplete));
    }
}
