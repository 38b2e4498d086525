/*
 * Carries a Throwable cause; EMPTY is a shared instance holding null.
 */
package unnamed;

public final class FailureHolder extends FailureBase {
    public static final FailureHolder EMPTY = new FailureHolder(null);

    public FailureHolder(Throwable cause) {
        super(cause);
    }
}
