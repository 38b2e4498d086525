/*
 * Robolectric tests that build ViewHelper from a target object, an int, or both, then check one
 * kind of work through it. The areas covered are insets on a toolbar, scrim layout and bar,
 * padding from insets, percent layout params, copying a stream to a file through a byte-array
 * pool, XML writing, an object pool and read-only set view, a pager command, and a few small
 * factory and lookup roles. JUnit makes a new instance for each test, so the context and insets
 * fields are fresh each time.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.*;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import se.synenia.media.reader.R;

@RunWith(RobolectricTestRunner.class)
public class ViewHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Read as left 1, top 2, right 3, bottom 4, as the scrim rect and padding checks below show.
     */
    private final InsetsState insets = new InsetsState(new InsetValues(1, 2, 3, 4));

    @Test
    public void insetsGoToToolbarScrimOrBar() {
        CollapsingToolbarLayout toolbar = new CollapsingToolbarLayout(context);
        toolbar.setFitsSystemWindows(true);
        ViewHelper helper = new ViewHelper(toolbar, 19);
        // A toolbar that fits system windows consumes the insets: the returned state carries no
        // inset values, and the toolbar keeps the very object passed in.
        assertEquals(InsetValues.NONE, helper.onApplyInsets(toolbar, insets).impl.getInsets());
        assertSame(insets, toolbar.O);
        // Layout clears the pending layout request, so the check below shows that a new but equal
        // insets object does not ask for layout again.
        toolbar.layout(0, 0, 1, 1);
        helper.onApplyInsets(toolbar, new InsetsState(new InsetValues(1, 2, 3, 4)));
        assertFalse(toolbar.isLayoutRequested());
        toolbar.setFitsSystemWindows(false);
        helper.onApplyInsets(toolbar, insets);
        // Once the toolbar no longer fits system windows, its stored insets are cleared.
        assertNull(toolbar.O);

        ScrimInsetsFrameLayout scrim = new ScrimInsetsFrameLayout(context);
        scrim.o = new ColorDrawable();
        helper = new ViewHelper(scrim, 23);
        helper.onApplyInsets(scrim, insets);
        assertEquals(new Rect(1, 2, 3, 4), scrim.p);
        // Non-zero insets with a scrim drawable make the layout draw; insets of NONE turn drawing
        // off again.
        assertFalse(scrim.willNotDraw());
        helper.onApplyInsets(scrim, new InsetsState(InsetValues.NONE));
        assertTrue(scrim.willNotDraw());

        View bar = new View(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(1, 1);
        params.bottomMargin = 5;
        bar.setLayoutParams(params);
        new ViewHelper(new TransientBar(bar), 0).onApplyInsets(bar, insets);
        // Insets add to the bar's margins: left 0+1 gives 1, right 0+3 gives 3, and bottom 5+4
        // gives 9.
        assertEquals(Arrays.asList(1, 3, 9), Arrays.asList(params.leftMargin, params.rightMargin, params.bottomMargin));
    }

    @Test
    public void paddingInsets() {
        for (boolean rtl : new boolean[] {false, true}) {
            View view = new View(context);
            view.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            PaddingValues padding = new PaddingValues();
            padding.top = 2;
            new ViewHelper(0).onApplyPaddingInsets(view, insets, padding);
            // Insets go to physical sides, so in RTL start is the right side and reads 3 while end
            // reads 1; the preset top of 2 and the inset top of 2 give 2, not their sum.
            List<Integer> expected = rtl ? Arrays.asList(3, 2, 1, 4) : Arrays.asList(1, 2, 3, 4);
            assertEquals(expected, Arrays.asList(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom()));
        }
    }

    @Test
    public void percentLayout() {
        // An attribute set with no percent attributes gives null.
        assertNull(ViewHelper.parsePercentLayoutInfo(context, Robolectric.buildAttributeSet().build()));
        PercentMarginLayoutParams params = new PercentMarginLayoutParams(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "wrap_content")
                .addAttribute(android.R.attr.layout_height, "100px")
                .addAttribute(R.attr.layout_widthPercent, "50%")
                .addAttribute(R.attr.layout_marginPercent, "20%")
                .addAttribute(R.attr.layout_marginLeftPercent, "10%")
                .build());
        View child = new View(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                setMeasuredDimension(MEASURED_STATE_TOO_SMALL | 10, 10);
            }
        };
        FrameLayout parent = new FrameLayout(context);
        parent.setPadding(20, 0, 30, 0);
        parent.addView(child);
        child.setLayoutParams(params);
        ViewHelper host = new ViewHelper(parent, 0);

        // The parent's padding of 20+30 leaves a width base of 950 from 1000. Width 50% gives 475,
        // the left margin's own 10% overrides the general 20% for 95, and right 20% gives 190. Top
        // 20% uses the height 500 for 100, and height 100 has no percent, so it stays.
        host.applyPercentMargins(1000, 500); // UNSPECIFIED measure specs
        assertEquals(Arrays.asList(475, 100, 95, 100, 190), Arrays.asList(params.width, params.height, params.leftMargin, params.topMargin, params.rightMargin));
        // The child reports MEASURED_STATE_TOO_SMALL on its width, and its width was wrap_content
        // before the percent took over, so the helper puts wrap_content back and returns true.
        child.measure(0, 0);
        assertTrue(host.adjustWrapContentSize());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
        host.restoreLayoutParams();
        // Restoring gives the margins their values from before the percents, here 0.
        assertEquals(Arrays.asList(0, 0), Arrays.asList(params.leftMargin, params.topMargin));
    }

    @Test
    public void encodeCopiesToFile() throws IOException {
        ByteArrayPool pool = new ByteArrayPool();
        byte[] buffer = new byte[65536];
        pool.put(buffer);
        ViewHelper encoder = new ViewHelper(pool, 0);
        File file = File.createTempFile("encoded", null);
        file.deleteOnExit();
        byte[] data = {1, 2};
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // A regular file cannot be a parent directory, so opening file/x fails and encode returns
        // false instead of throwing.
        assertFalse(encoder.encode(new ByteArrayInputStream(data), new File(file, "x"), null));
        // The pooled buffer is handed back even after the failed call, so the same array comes out
        // again.
        assertSame(buffer, pool.get(65536, byte[].class));
    }

    @Test
    public void xmlWriting() throws IOException {
        EncoderConfig config = new EncoderConfig();
        config.registerEncoder(Point.class, (point, ctx) -> ctx.write(point.x));
        config.registerEncoder(Rect.class, (rect, ctx) -> ctx.write(new Object())); // no encoder: IOException
        ViewHelper writer = new ViewHelper(config, 0);
        StringWriter out = new StringWriter();
        writer.writeXml(new BufferedWriter(out), new Point(3, 4));
        // The element is named by the simple class name and holds what the registered encoder
        // wrote.
        assertEquals("<Point>3</Point>\n", out.toString());
        // The inner Object has no encoder, so writing fails; toXmlString returns what was written
        // so far, only the opening tag, and does not throw.
        assertEquals("<Rect>", writer.toXmlString(new Rect()));
        ReflectionHelper.LOG_ENCODER_CONFIG.configure(config);
        // Once configured, LogEventImpl writes as an empty element.
        assertEquals("<LogEventImpl></LogEventImpl>\n", writer.toXmlString(new LogEventImpl()));
    }

    @Test
    public void poolAndSet() {
        ViewHelper pool = new ViewHelper(13);
        List<PooledItem> released = Stream.generate(PooledItem::new).limit(11).collect(Collectors.toList());
        released.forEach(pool::releasePooledObject);
        for (PooledItem item : released.subList(0, 10)) {
            assertSame(item, pool.obtainPooledObject());
        }
        // Eleven are released, but only the first ten come back, in release order; the next obtain
        // gives a new item, so the eleventh release was not kept.
        assertFalse(released.contains(pool.obtainPooledObject()));

        ViewHelper holder = new ViewHelper(0);
        Set view = holder.getUnmodifiableSet();
        ((Set) holder.target).add("a");
        // The set is a live read-only view: additions to the backing target show through it, while
        // adding through it throws.
        assertTrue(view.contains("a"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("b"));
    }

    @Test
    public void pagerCommand() {
        ViewPager2 pager = new ViewPager2(context);
        pager.g(3, false);
        ViewHelper command = new ViewHelper(new PagerAccessibility(pager), 0);
        assertTrue(command.perform(pager));
        // From page 3 the command moves one page back to 2; once F is cleared, it leaves the page
        // unchanged.
        assertEquals(2, pager.getCurrentItem());
        pager.F = false;
        command.perform(pager);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void smallRoles() throws Exception {
        InputStream gif = new ByteArrayInputStream("GIF89a".getBytes());
        assertEquals(ImageHeaderParser.ImageType.GIF, new ViewHelper(gif, 0).readType(new HeaderParser()));
        // The type comes from the leading bytes, and the stream is left at its start, so the next
        // read still gives 'G'.
        assertEquals('G', gif.read());

        BreadcrumbListener listener = new BreadcrumbListener() {
        };
        ViewHelper registry = new ViewHelper(27);
        registry.register(listener);
        assertSame(listener, registry.target);

        // Role numbers 14, 15 and 17 each build a different loader type from build.
        assertTrue(new ViewHelper(context.getAssets(), 14).build(null) instanceof AssetLoader);
        assertTrue(new ViewHelper(15).build(null) instanceof DelegatingLoader);
        assertTrue(new ViewHelper(17).build(null) instanceof CachingLoader);
        assertTrue(new ViewHelper(ClipData.newPlainText("", ""), 1).target instanceof ContentInfoBuilderApi31);
        assertEquals(true, new ViewHelper(0).apply(null).get());
    }
}
