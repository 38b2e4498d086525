/*
 * Holds the Throwable that caused a failure.
 */
package unnamed;

public class FailureBase {
    public final Throwable cause;

    public FailureBase(Throwable cause) {
        this.cause = cause;
    }
}
