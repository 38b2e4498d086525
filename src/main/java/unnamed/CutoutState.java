/*
 * Holds a mutable RectF for cutout bounds, starting empty.
 */
package unnamed;

import android.graphics.RectF;

public class CutoutState {
    public final RectF cutoutBounds = new RectF();
}
