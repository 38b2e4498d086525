/*
 * Keeps a final reference to one ViewPager2 passed in at construction.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAccessibility {
    public final ViewPager2 pager;

    public PagerAccessibility(ViewPager2 pager) {
        this.pager = pager;
    }
}
