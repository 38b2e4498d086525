/*
 * A Drawable that strokes a rectangle just inside its bounds using strokePaint. Alpha and color
 * filter changes go straight to that paint. The CutoutState is kept, but draw does not read it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CutoutShapeDrawable extends Drawable {
    public final CutoutState cutoutState;
    public final Paint strokePaint = new Paint();

    public CutoutShapeDrawable(CutoutState cutoutState) {
        this.cutoutState = cutoutState;
        // Only outlines are drawn, never fills.
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        drawStrokeShape(canvas);
    }

    public void drawStrokeShape(Canvas canvas) {
        RectF outline = new RectF(getBounds());
        // Moves the rectangle in by half the stroke width, so a stroke centred on the edge stays
        // within bounds. A width of 4 gives an inset of 2, and a hairline width of 0 gives 0.5.
        float inset = Math.max(strokePaint.getStrokeWidth(), 1.0f) / 2.0f;
        outline.inset(inset, inset);
        canvas.drawRect(outline, strokePaint);
    }

    @Override
    public void setAlpha(int alpha) {
        strokePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        strokePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, because the area inside the stroke is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
