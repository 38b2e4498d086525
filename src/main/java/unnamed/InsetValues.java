/*
 * Immutable four-sided inset values with equality by value. NONE is a shared all-zero instance.
 */
package unnamed;

public final class InsetValues {
    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetValues)) {
            return false;
        }
        InsetValues insets = (InsetValues) other;
        // Two insets are equal only when all four sides match.
        return left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom;
    }

    @Override
    public int hashCode() {
        // Combines the sides with base 31. (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810. Equal
        // insets always give equal hashes.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
