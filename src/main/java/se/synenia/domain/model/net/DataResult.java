package se.synenia.domain.model.net;

public class DataResult<T> {
    public final T data;
    private final Throwable error;

    // A failed call has no data and its error.
    public DataResult(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public boolean indicatesSuccess() {
        return error == null;
    }
}
