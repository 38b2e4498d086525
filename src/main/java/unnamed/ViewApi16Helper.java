/*
 * Static pass-throughs to View's fitsSystemWindows getter and postInvalidateOnAnimation, called on
 * the given view without checks.
 */
package unnamed;

import android.view.View;

public final class ViewApi16Helper {
    private ViewApi16Helper() {
    }

    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
