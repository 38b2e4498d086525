/*
 * Static pass-throughs to MarginLayoutParams for reading and writing start and end margins and for
 * resolving layout direction; each method calls the same-named method on the params it receives,
 * so a null params throws NullPointerException.
 */
package unnamed;

import android.view.ViewGroup;

public final class MarginCompat {
    private MarginCompat() {
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams params) {
        return params.getMarginStart();
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams params, int margin) {
        params.setMarginStart(margin);
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams params) {
        return params.getMarginEnd();
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int margin) {
        params.setMarginEnd(margin);
    }

    public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams params, int layoutDirection) {
        params.resolveLayoutDirection(layoutDirection);
    }
}
