/*
 * Adds a host view and a WindowInsetsController field to the base controller. Both are public and
 * unset by the constructor.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerApi30 extends InsetsControllerCompatImpl {
    public View hostView;
    public WindowInsetsController insetsController;

    public InsetsControllerApi30(View view) {
        super(view);
    }
}
