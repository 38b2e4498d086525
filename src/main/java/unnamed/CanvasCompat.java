/*
 * Static helper that forwards to Canvas.clipOutRect, which needs API level 26 or higher.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasCompat {
    private CanvasCompat() {
    }

    public static boolean clipOutRect(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }
}
