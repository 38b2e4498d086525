/*
 * Robolectric tests for small UI and platform helpers: the tab indicator's stretch and fade modes,
 * a drawable whose stroke skips a cutout, JVM signatures, a broadcast-driven constraint tracker,
 * the settings fragment's runnable modes, a back-press lambda and a few one-line rules. Most tests
 * drive a helper with hand-made views or a real activity. They then read the result from the
 * framework objects the helper changes, such as drawable bounds, bitmap pixels or shared
 * preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import se.synenia.media.reader.screens.settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {
    /**
     * The Robolectric application, which the tests use to build views, send broadcasts and read
     * resources.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Lays out a view between left and right, 10 px tall, so the indicator code can read its
     * edges.
     */
    private View tab(int left, int right) {
        View view = new View(context);
        view.layout(left, 0, right, 10);
        return view;
    }

    @Test
    public void tabIndicatorStretchesOrFades() {
        TabLayout tabs = new TabLayout(context);
        View first = tab(0, 100);
        View second = tab(100, 200);
        ShapeDrawable indicator = new ShapeDrawable();
        indicator.setBounds(0, 5, 100, 10);
        // Mode 0 stretches: halfway from the tab at 0-100 to the one at 100-200, the left edge has
        // moved 29 of 100 px and the right edge 71, so the indicator spans 142 px, wider than
        // either tab.
        new TabIndicatorOffsetUpdater(0).updateIndicatorForOffset(tabs, first, second, 0.5f, indicator);
        assertEquals(29, indicator.getBounds().left);
        assertEquals(171, indicator.getBounds().right);
        // Only the horizontal edges change; the top stays at 5.
        assertEquals(5, indicator.getBounds().top);
        // Moving the other way gives the same midpoint bounds, with the leading edge, now the left
        // one, moved 71 px and the trailing edge 29.
        new TabIndicatorOffsetUpdater(0).updateIndicatorForOffset(tabs, second, first, 0.5f, indicator);
        assertEquals(29, indicator.getBounds().left);
        assertEquals(171, indicator.getBounds().right);
        // The width used for a tab is its own span, so the left edge is the view's left, 100.
        assertEquals(100f, TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabs, second).left, 0f);

        TabIndicatorOffsetUpdater fade = new TabIndicatorOffsetUpdater(1);
        // Mode 1 fades: a quarter of the way across, the indicator is still on the first tab at
        // half opacity, 127 of 255.
        fade.updateIndicatorForOffset(tabs, first, second, 0.25f, indicator);
        assertEquals(0, indicator.getBounds().left);
        assertEquals(127, indicator.getAlpha());
        // At the midpoint the indicator jumps to the second tab fully transparent, then fades back
        // in, so 0.75 again gives 127.
        fade.updateIndicatorForOffset(tabs, first, second, 0.5f, indicator);
        assertEquals(100, indicator.getBounds().left);
        assertEquals(0, indicator.getAlpha());
        fade.updateIndicatorForOffset(tabs, first, second, 0.75f, indicator);
        assertEquals(127, indicator.getAlpha());
    }

    /**
     * Native graphics mode draws real pixels, which the pixel checks below rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cutoutStrokeLeavesTheCutoutOut() {
        CutoutState state = new CutoutState();
        ClippedStrokeDrawable drawable = new ClippedStrokeDrawable(state);
        drawable.setBounds(0, 0, 40, 40);
        Bitmap whole = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(whole));
        // With an empty cutout the stroke runs along the edges, and the middle stays transparent.
        assertNotEquals(0, whole.getPixel(20, 0));
        assertNotEquals(0, whole.getPixel(0, 20));
        assertEquals(0, whole.getPixel(20, 20));

        // A cutout over the top edge from x 10 to 30 clears the stroke there, while the top edge
        // at x 5 and the left edge are still drawn.
        state.cutoutBounds.set(10, 0, 30, 5);
        Bitmap cut = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(cut));
        assertEquals(0, cut.getPixel(20, 0));
        assertNotEquals(0, cut.getPixel(5, 0));
        assertNotEquals(0, cut.getPixel(0, 20));
    }

    static class Sample {
        Sample(int count, String name, long[] values) {
        }
    }

    @Test
    public void constructorDescriptorAndMemberSignature() {
        assertEquals("<init>(ILjava/lang/String;[J)V", new ConstructorSignature(Sample.class.getDeclaredConstructors()[0]).getDescriptor());
        MemberSignature signature = new MemberSignature("f(I)V");
        // Equality and hash code depend on the signature string alone.
        assertEquals(signature, new MemberSignature("f(I)V"));
        assertEquals(signature.hashCode(), new MemberSignature("f(I)V").hashCode());
        assertNotEquals(signature, new MemberSignature("g(I)V"));
        assertEquals("MemberSignature(signature=f(I)V)", signature.toString());
    }

    static class BatteryTracker extends ReceiverConstraintTracker {
        final List<String> received = new ArrayList<>();

        BatteryTracker(Context context) {
            // The second constructor argument is passed as null here.
            super(context, null);
        }

        @Override
        public IntentFilter getIntentFilter() {
            // Only battery-low intents match, so the battery-okay broadcast below is never
            // delivered.
            return new IntentFilter(Intent.ACTION_BATTERY_LOW);
        }

        @Override
        public void onBroadcastReceived(Intent intent) {
            received.add(intent.getAction());
        }
    }

    @Test
    public void trackerGetsBroadcastsOnlyWhileTracking() {
        BatteryTracker tracker = new BatteryTracker(context);
        tracker.startTracking();
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_OKAY));
        // Broadcasts reach the receiver through the main looper, so the looper must be idled
        // before checking.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(Intent.ACTION_BATTERY_LOW), tracker.received);
        tracker.stopTracking();
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // After stopTracking the receiver no longer gets broadcasts, and the count stays at one.
        assertEquals(1, tracker.received.size());
    }

    @Test
    public void settingsRunnableModesRunTheirActions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsFragment fragment = new SettingsFragment();
        Bundle defaults = new Bundle();
        defaults.putBoolean("night", true);
        fragment.setArguments(defaults);
        // commitNow attaches the fragment and its arguments at once, so the runnable modes below
        // act on an added fragment.
        activity.getFragmentManager().beginTransaction().add(fragment, "settings").commitNow();

        fragment.settings.put("sound", true);
        // Mode 0 writes the in-memory settings to the settings preferences.
        new SettingsRunnable(fragment, 0).run();
        assertEquals(true, activity.getSharedPreferences("settings", 0).getAll().get("sound"));
        // Mode 3 restores the defaults from the fragment arguments, which adds night.
        new SettingsRunnable(fragment, 3).run();
        assertEquals(true, fragment.settings.get("night"));
        // Mode 2 leaves one of the two entries.
        new SettingsRunnable(fragment, 2).run();
        assertEquals(1, fragment.settings.size());
        List<String> lifecycle = new ArrayList<>();
        activity.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStopped(FragmentManager manager, Fragment stopped) {
                lifecycle.add("stopped");
            }

            @Override
            public void onFragmentStarted(FragmentManager manager, Fragment started) {
                lifecycle.add("started");
            }
        }, false);
        // Mode 1 restarts the fragment: once pending transactions run, the callbacks see a stop
        // and then a start, and the fragment ends resumed.
        new SettingsRunnable(fragment, 1).run();
        activity.getFragmentManager().executePendingTransactions();
        assertEquals(Arrays.asList("stopped", "started"), lifecycle);
        assertTrue(fragment.isResumed());
        // Mode 7 clears both the map and the stored preferences.
        new SettingsRunnable(fragment, 7).run();
        assertTrue(fragment.settings.isEmpty());
        assertTrue(activity.getSharedPreferences("settings", 0).getAll().isEmpty());
    }

    @Test
    public void backPressLambdaCallsByIdAndReturnsUnit() {
        StringBuilder calls = new StringBuilder();
        androidx.activity.b dispatcher = new androidx.activity.b() {
            @Override
            public void b() {
                calls.append('b');
            }

            @Override
            public void c() {
                calls.append('c');
            }
        };
        // Id 0 reaches the override that appends c and id 1 the one that appends b; each call
        // returns Unit.
        assertSame(Unit.INSTANCE, new OnBackPressedLambda(dispatcher, 0).invoke());
        assertSame(Unit.INSTANCE, new OnBackPressedLambda(dispatcher, 1).invoke());
        assertEquals("cb", calls.toString());
    }

    @Test
    public void smallRules() {
        assertEquals("Empty{Active}", new EmptyState(true).toString());
        assertEquals("Empty{New}", new EmptyState(false).toString());
        // getEntries returns one cached list holding the enum constants in declaration order.
        assertSame(SuspendState.getEntries(), SuspendState.getEntries());
        assertEquals(Arrays.asList(SuspendState.values()), SuspendState.getEntries());

        Resources.Theme theme = context.getResources().newTheme();
        int[] sets = {0};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, 0) {
            @Override
            public void setDropDownViewTheme(Resources.Theme dropDownTheme) {
                sets[0]++;
                super.setDropDownViewTheme(dropDownTheme);
            }
        };
        // Only the first call with the theme reaches the setter; null leaves the count unchanged,
        // and so does passing the same theme again.
        SpinnerThemeUtils.setDropDownThemeIfChanged(adapter, null);
        SpinnerThemeUtils.setDropDownThemeIfChanged(adapter, theme);
        SpinnerThemeUtils.setDropDownThemeIfChanged(adapter, theme);
        assertEquals(1, sets[0]);

        Display display = context.getSystemService(WindowManager.class).getDefaultDisplay();
        // The real width and height set on the shadow are what getRealSizeInto copies into the
        // point.
        Shadows.shadowOf(display).setRealWidth(640);
        Shadows.shadowOf(display).setRealHeight(480);
        Point size = new Point();
        DisplayUtils.getRealSizeInto(display, size);
        assertEquals(new Point(640, 480), size);
    }
}
