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

    public TabIndicatorOffsetUpdater(int mode) {
        this.mode = mode;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable drawable) {
        RectF rectF;
        switch (this.mode) {
            case 0:
                // Stretches the indicator: the edge moving towards the target tab leads the other edge.
                RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTab);
                RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTab);
                float rightFraction;
                float leftFraction;
                // Moving right, the right edge follows sin and leads while the left edge follows 1
                // - cos; moving left, they swap. At offset 0.5 the leading edge has covered about
                // 0.707 of its distance and the trailing edge about 0.293.
                if (startRect.left < endRect.left) {
                    rightFraction = (float) Math.sin((offset * Math.PI) / 2.0d);
                    leftFraction = (float) (1.0d - Math.cos((offset * Math.PI) / 2.0d));
                } else {
                    rightFraction = (float) (1.0d - Math.cos((offset * Math.PI) / 2.0d));
                    leftFraction = (float) Math.sin((offset * Math.PI) / 2.0d);
                }
                // Only left and right move, truncated to int; the current top and bottom are kept.
                drawable.setBounds(InterpolationUtils.lerp((int) startRect.left, (int) endRect.left, leftFraction), drawable.getBounds().top, InterpolationUtils.lerp((int) startRect.right, (int) endRect.right, rightFraction), drawable.getBounds().bottom);
                return;
            default:
                // Fades the indicator out over the first half of the offset and in over the second half.
                if (offset < 0.5f) {
                    rectF = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTab);
                } else {
                    rectF = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTab);
                }
                // offset = 0.5 already takes the second branch, so the alpha is 0 there and the
                // bounds switch to the target tab at that point.
                float alpha = offset < 0.5f ? InterpolationUtils.lerpInRange(1.0f, 0.0f, 0.0f, 0.5f, offset) : InterpolationUtils.lerpInRange(0.0f, 1.0f, 0.5f, 1.0f, offset);
                drawable.setBounds((int) rectF.left, drawable.getBounds().top, (int) rectF.right, drawable.getBounds().bottom);
                // Scales 0..1 to the drawable's 0..255 alpha range; the cast truncates, so 0.5
                // gives 127.
                drawable.setAlpha((int) (alpha * 255.0f));
                return;
        }
    }
}
