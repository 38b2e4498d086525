package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabIndicatorOffsetUpdaterTest {
    @Test
    public void stretchLeadsWithTheEdgeMovingTowardsTheTarget() {
        Application context = RuntimeEnvironment.getApplication();
        View first = new View(context);
        first.layout(0, 0, 100, 10);
        View second = new View(context);
        second.layout(100, 0, 200, 10);
        ColorDrawable indicator = new ColorDrawable();
        indicator.setBounds(0, 5, 100, 10);
        new TabIndicatorOffsetUpdater(0).updateIndicatorForOffset(new TabLayout(context), first, second, 0.5f, indicator);
        assertEquals(29, indicator.getBounds().left);
        assertEquals(171, indicator.getBounds().right);
        assertEquals(5, indicator.getBounds().top);
    }
}
