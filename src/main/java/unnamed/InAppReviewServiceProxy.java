/*
 * Wraps a remote IBinder together with an interface descriptor string. asBinder returns the
 * wrapped binder.
 */
package unnamed;

import android.os.IBinder;

public final class InAppReviewServiceProxy implements InAppReviewService {
    private final IBinder remote;
    public final String descriptor;

    public InAppReviewServiceProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
