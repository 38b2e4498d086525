/*
 * Generates layout params and reports width, height and start and end padding.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewSize {
    ViewGroup.LayoutParams generate();

    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();
}
