package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

/**
 * Mode 0 selects the stretching animation; any other value selects the fade.
 */
public final class TabIndicatorOffsetUpdater extends TabIndicatorInterpolator {
    public final int mode;

    public TabIndicatorOffsetUpdater(int i) {
        this.mode = i;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF rectF;
        switch (this.mode) {
            case 0:
                // Stretches the indicator: the edge moving towards the target tab leads the other edge.
                RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view);
                RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view2);
                float f2 = startRect.left;
                float f3 = endRect.left;
                float f4;
                float f5;
                // Moving right, the right edge follows sin and leads while the left edge follows 1
                // - cos; moving left, they swap. At f = 0.5 the leading edge has covered about
                // 0.707 of its distance and the trailing edge about 0.293.
                if (f2 < f3) {
                    double d = f;
                    double sin = Math.sin((d * 3.141592653589793d) / 2.0d);
                    f5 = (float) (1.0d - Math.cos((d * 3.141592653589793d) / 2.0d));
                    f4 = (float) sin;
                } else {
                    double d2 = f;
                    double cos = 1.0d - Math.cos((d2 * 3.141592653589793d) / 2.0d);
                    f5 = (float) Math.sin((d2 * 3.141592653589793d) / 2.0d);
                    f4 = (float) cos;
                }
                // Only left and right move, truncated to int; the current top and bottom are kept.
                drawable.setBounds(InterpolationUtils.lerp((int) startRect.left, (int) endRect.left, f5), drawable.getBounds().top, InterpolationUtils.lerp((int) startRect.right, (int) endRect.right, f4), drawable.getBounds().bottom);
                return;
            default:
                // Fades the indicator out over the first half of the offset and in over the second half.
                if (f < 0.5f) {
                    rectF = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view);
                } else {
                    rectF = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view2);
                }
                // f = 0.5 already takes the second branch, so the alpha is 0 there and the bounds
                // switch to the target tab at that point.
                float alpha = f < 0.5f ? InterpolationUtils.lerpInRange(1.0f, 0.0f, 0.0f, 0.5f, f) : InterpolationUtils.lerpInRange(0.0f, 1.0f, 0.5f, 1.0f, f);
                drawable.setBounds((int) rectF.left, drawable.getBounds().top, (int) rectF.right, drawable.getBounds().bottom);
                // Scales 0..1 to the drawable's 0..255 alpha range; the cast truncates, so 0.5
                // gives 127.
                drawable.setAlpha((int) (alpha * 255.0f));
                return;
        }
    }
}
