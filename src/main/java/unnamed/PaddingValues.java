/*
 * Mutable box of four int sides: start, top, end and bottom.
 */
package unnamed;

public final class PaddingValues {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
