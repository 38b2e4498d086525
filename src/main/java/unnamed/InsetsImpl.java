/*
 * Wraps an InsetValues instance.
 */
package unnamed;

public final class InsetsImpl {
    private final InsetValues insets;

    public InsetsImpl(InsetValues insets) {
        this.insets = insets;
    }

    public InsetValues getInsets() {
        return insets;
    }

    public InsetsState consumeInsets() {
        // Returns a new state with zero insets and leaves this object unchanged.
        return new InsetsState(InsetValues.NONE);
    }
}
