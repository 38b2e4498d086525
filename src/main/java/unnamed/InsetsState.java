/*
 * Exposes the four sides of an InsetValues through an InsetsImpl. Equality and hash codes go by
 * the inset values, not by the wrapper.
 */
package unnamed;

public final class InsetsState {
    public final InsetsImpl impl;

    public InsetsState(InsetValues insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getLeftInset() {
        return impl.getInsets().left;
    }

    public int getTopInset() {
        return impl.getInsets().top;
    }

    public int getRightInset() {
        return impl.getInsets().right;
    }

    public int getBottomInset() {
        return impl.getInsets().bottom;
    }

    @Override
    public boolean equals(Object other) {
        // Two states with the same four values are equal even when their InsetsImpl objects
        // differ.
        return other instanceof InsetsState && impl.getInsets().equals(((InsetsState) other).impl.getInsets());
    }

    @Override
    public int hashCode() {
        return impl.getInsets().hashCode();
    }
}
