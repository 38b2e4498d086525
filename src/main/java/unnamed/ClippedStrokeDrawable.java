/*
 * Draws the inherited stroke with the state's cutout rectangle excluded from the canvas clip, or
 * draws it unclipped when the cutout bounds are empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class ClippedStrokeDrawable extends CutoutShapeDrawable {
   public ClippedStrokeDrawable(CutoutState state) {
      super(state);
   }

   @Override
   public final void drawStrokeShape(Canvas canvas) {
      if (cutoutState.cutoutBounds.isEmpty()) {
         super.drawStrokeShape(canvas);
      } else {
         canvas.save();
         if (Build.VERSION.SDK_INT >= 26) {
            CanvasCompat.clipOutRect(canvas, cutoutState.cutoutBounds);
         } else {
            canvas.clipRect(cutoutState.cutoutBounds, Region.Op.DIFFERENCE);
         }

         super.drawStrokeShape(canvas);
         // Restoring removes the exclusion clip, so later drawing on this canvas is not cut out.
         canvas.restore();
      }
   }
}
