/*
 * Margin layout params that also record, in two flags, whether the width or the height came from
 * an aspect ratio.
 */
package unnamed;

import android.view.ViewGroup;

public class PreservedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean widthFromAspectRatio;
    public boolean heightFromAspectRatio;

    public PreservedMarginLayoutParams(int width, int height) {
        super(width, height);
    }
}
