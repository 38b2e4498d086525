/*
 * Writes the display's real size into the caller's Point, replacing the point's coordinates.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;

public abstract class DisplayUtils {
    public static void getRealSizeInto(Display display, Point point) {
        display.getRealSize(point);
    }
}
