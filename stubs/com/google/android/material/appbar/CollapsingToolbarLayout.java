// Stand-in for Material Components' CollapsingToolbarLayout; keeps the last window insets in its
// obfuscated field O.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.InsetsState;

public class CollapsingToolbarLayout extends FrameLayout {
    public InsetsState O;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
