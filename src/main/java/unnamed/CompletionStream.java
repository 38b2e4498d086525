package unnamed;

/** Ends normally on an error too; the error is kept in the buffer. */
public final class CompletionStream<T> extends ObservableStream<T> {
    public CompletionStream(DiscardingStream<T> source) {
        super(source.onErrorComplete());
    }
}
