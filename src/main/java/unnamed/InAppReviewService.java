/*
 * Binder interface for the in-app review service.
 */
package unnamed;

import android.os.IInterface;

public interface InAppReviewService extends IInterface {
}
