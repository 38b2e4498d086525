/*
 * RxJava Observable that hands every subscriber straight to the wrapped ObservableSource, so
 * values, errors and completion pass through unchanged while it also serves as a StreamSource.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public class ObservableStream<T> extends Observable<T> implements StreamSource<T> {
    private final ObservableSource<T> upstream;

    public ObservableStream(ObservableSource<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(observer);
    }
}
