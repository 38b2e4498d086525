/*
 * RxJava ObservableSource subtype adding nothing; ObservableStream implements it.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;

public interface StreamSource<T> extends ObservableSource<T> {
}
