// Stand-in for Material Components' ExtendedFloatingActionButton: collapsed, it shows only its start
// icon, centred in a square with the start padding on each side.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public int getCollapsedSize() {
        Drawable icon = getCompoundDrawablesRelative()[0];
        return 2 * getCollapsedPadding() + (icon == null ? 0 : icon.getIntrinsicWidth());
    }

    public int getCollapsedPadding() {
        return getPaddingStart();
    }
}
