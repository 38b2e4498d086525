package se.synenia.media.reader.net.apiRequestHandle;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ApiRequestHandler {
    private ApiRequestHandler() {
    }

    // Runs the request off the main thread.
    public static void postRequest(Runnable request) {
        Schedulers.io().scheduleDirect(request);
    }
}
