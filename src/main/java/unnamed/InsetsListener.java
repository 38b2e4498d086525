/*
 * Receives insets for a view and returns the insets to pass on.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    InsetsState onApplyInsets(View view, InsetsState insets);
}
