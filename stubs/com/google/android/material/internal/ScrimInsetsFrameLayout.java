// Stand-in for Material Components' ScrimInsetsFrameLayout (obfuscated members kept): p is the inset
// rect, o the scrim drawable, a(..) the insets-changed hook; drawing the scrim is not rebuilt.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import unnamed.InsetsState;

public class ScrimInsetsFrameLayout extends FrameLayout {
    public Rect p;
    public Drawable o;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    public void a(InsetsState insets) {
    }
}
