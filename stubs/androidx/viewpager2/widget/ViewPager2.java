// Stand-in for androidx ViewPager2 (obfuscated members kept): F is "user input enabled", g(item,
// smoothScroll) moves to a page; the paging itself is not rebuilt.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public boolean F = true;
    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void g(int item, boolean smoothScroll) {
        currentItem = item;
    }
}
