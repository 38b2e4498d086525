package se.synenia.domain.model.net;

public class ApiEmptyResponse {
    private final Throwable error;

    // A null error means the call succeeded.
    public ApiEmptyResponse(Throwable error) {
        this.error = error;
    }

    public boolean indicatesSuccess() {
        return error == null;
    }

    public Throwable getError() {
        return error;
    }
}
