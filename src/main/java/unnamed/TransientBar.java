/*
 * Offsets a view's margins: callers set the public extra inset fields, then call updateMargins to
 * apply them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The window insets are added to the margins the bar's view had when the bar was made.
 */
public class TransientBar {
    public final View view;
    private final int originalLeftMargin;
    private final int originalRightMargin;
    private final int originalBottomMargin;
    public int extraBottomInset;
    public int extraLeftInset;
    public int extraRightInset;

    public TransientBar(View view) {
        this.view = view;
        // Requires MarginLayoutParams already on the view, else the cast throws; the margins read
        // here become the fixed base.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        this.originalLeftMargin = params.leftMargin;
        this.originalRightMargin = params.rightMargin;
        this.originalBottomMargin = params.bottomMargin;
    }

    public void updateMargins() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Always starts from the saved base, so repeated calls do not accumulate, e.g. base 16
        // plus inset 48 stays 64 on every call.
        params.leftMargin = originalLeftMargin + extraLeftInset;
        params.rightMargin = originalRightMargin + extraRightInset;
        params.bottomMargin = originalBottomMargin + extraBottomInset;
        view.requestLayout();
    }
}
