/*
 * Applies a Typeface through its one setup method.
 */
package unnamed;

import android.graphics.Typeface;

public interface FontApplier {
    void setupApi33Onwards(Typeface typeface);
}
