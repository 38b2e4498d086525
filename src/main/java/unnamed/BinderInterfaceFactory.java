/*
 * Turns an IBinder into an object for the in-app review service.
 */
package unnamed;

import android.os.IBinder;

public interface BinderInterfaceFactory {
    Object asInAppReviewService(IBinder iBinder);
}
