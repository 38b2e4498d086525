/*
 * Base controller that keeps the view it was built for.
 */
package unnamed;

import android.view.View;

public class InsetsControllerCompatImpl {
    public final View view;

    public InsetsControllerCompatImpl(View view) {
        this.view = view;
    }
}
