/*
 * Called with a view, its insets and relative padding; returns an InsetsState.
 */
package unnamed;

import android.view.View;

public interface PaddingInsetsListener {
    InsetsState onApplyPaddingInsets(View view, InsetsState insets, PaddingValues relativePadding);
}
