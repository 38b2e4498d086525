// Stand-in for Material Components' TabIndicatorInterpolator: the indicator spans the tab view and
// moves linearly between two tabs.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TabIndicatorInterpolator {
    /**
     * A null tab throws here, unlike Material Components, which returns an empty RectF.
     */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public void updateIndicatorForOffset(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable indicator) {
        RectF start = calculateIndicatorWidthForTab(tabLayout, startTab);
        RectF end = calculateIndicatorWidthForTab(tabLayout, endTab);
        indicator.setBounds((int) (start.left + (end.left - start.left) * offset), indicator.getBounds().top, (int) (start.right + (end.right - start.right) * offset), indicator.getBounds().bottom);
    }
}
