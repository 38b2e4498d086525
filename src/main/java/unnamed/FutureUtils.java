/*
 * Static helper that wraps a value in an already-complete FutureValue.
 */
package unnamed;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static FutureValue immediate(Object value) {
        return new FutureValue(value);
    }
}
