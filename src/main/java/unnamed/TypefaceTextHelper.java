/*
 * Holds a wanted Typeface for a TextView; setTypefaceInternal records it and recalculate applies
 * it.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public class TypefaceTextHelper {
    public final TextView view;
    public Typeface typeface;

    public TypefaceTextHelper(TextView view) {
        this.view = view;
    }

    // Returns whether the typeface changed.
    public boolean setTypefaceInternal(Typeface typeface) {
        // Null-safe equals, so an equal typeface or null twice reports no change.
        if (Intrinsics.areEqual(this.typeface, typeface)) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void recalculate(boolean force) {
        // Identity check, so force is needed to reapply an equal but distinct object.
        if (force || view.getTypeface() != typeface) {
            view.setTypeface(typeface);
        }
    }
}
