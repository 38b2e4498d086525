/*
 * Callback run when something is canceled.
 */
package unnamed;

public interface CancelListener {
    void onCanceled();
}
