package unnamed;

import io.reactivex.rxjava3.core.Observable;

/** Replays the buffer once the completion stream ends: the values, then the completion or the error. */
public final class BufferedResultStream extends ObservableStream<Object> {
    public BufferedResultStream(int kind, CompletionStream<?> completion, ResultBuffer buffer) {
        super(completion.ignoreElements().andThen(Observable.defer(() -> Observable.fromIterable(buffer.values)
                .concatWith(buffer.completed ? Observable.empty() : Observable.error(buffer.error)))));
    }
}
