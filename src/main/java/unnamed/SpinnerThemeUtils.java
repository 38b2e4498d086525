/*
 * Sets a spinner adapter's drop-down theme only when it differs from the current one. The
 * null-safe equality check treats two nulls as equal, so no set is made in that case.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class SpinnerThemeUtils {

	public static void setDropDownThemeIfChanged(ThemedSpinnerAdapter themedSpinnerAdapter, Resources.Theme theme) {
		if (!Intrinsics.areEqual(themedSpinnerAdapter.getDropDownViewTheme(), theme)) {
			themedSpinnerAdapter.setDropDownViewTheme(theme);
		}
	}
}
