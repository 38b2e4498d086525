/*
 * Static pass-throughs to View for reading layout direction and setting relative padding, where
 * start and end follow that direction.
 */
package unnamed;

import android.view.View;

public final class ViewApi17Helper {
    private ViewApi17Helper() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
