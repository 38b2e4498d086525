/*
 * Robolectric tests for MultiTypeHolder, a class whose constructor arguments and an int type code
 * decide which small role it plays. Those roles include a completion latch, a scheduler config
 * provider, a byte converter and loader factory, a factory for bindings or hashers, and view
 * helpers. Each test builds holders with the inputs one role expects and checks only that role's
 * observable results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.EnumSet;
import java.util.concurrent.CountDownLatch;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.synenia.media.reader.replica.screens.ReplicaActivity;
import se.synenia.media.reader.replica.screens.ReplicaActivity$onMagicLayoutTapListener$1$tapGestureDetector$2$1;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {
    @Test
    public void latchOpensOnFirstSuccessFailureOrCancel() {
        // Each holder gets its own latch, so each callback is checked against a fresh count.
        MultiTypeHolder[] holders = {new MultiTypeHolder(new Object()), new MultiTypeHolder(new Object()), new MultiTypeHolder(new Object())};
        holders[0].onSuccess("done");
        holders[1].onFailure(new Exception());
        holders[2].onCanceled();
        for (MultiTypeHolder holder : holders) {
            // One call to any of the three callbacks brings the latch to zero, which releases any
            // waiter.
            assertEquals(0, ((CountDownLatch) holder.payload).getCount());
        }
    }

    @Test
    public void schedulerConfigHasThreePrioritiesAndNeedsAClock() {
        Clock clock = new Clock() { };
        // Type 0 with a clock provider selects the scheduler config role, and get() builds the
        // config around the provided clock.
        SchedulerConfig config = (SchedulerConfig) new MultiTypeHolder((Provider<Clock>) () -> clock, 0).get();
        assertSame(clock, config.clock);
        // Indexed by priority ordinal: 30 s, 1 s and one day, in milliseconds; the lookup would
        // throw if the enum had more than three values.
        long[] deltas = {30000L, 1000L, 86400000L};
        for (Priority priority : Priority.values()) {
            ConfigValue value = config.configs.get(priority);
            assertEquals(deltas[priority.ordinal()], value.delta);
            assertEquals(86400000L, value.maxAllowedDelay);
            // Only VERY_LOW waits for the device to be idle; the other priorities carry no flags.
            assertEquals(priority == Priority.VERY_LOW ? EnumSet.of(SchedulerFlag.DEVICE_IDLE) : Collections.emptySet(), value.flags);
        }

        // A provider that returns null makes get() throw rather than build a config without a
        // clock.
        assertEquals("missing required property: clock", assertThrows(NullPointerException.class,
                () -> new MultiTypeHolder((Provider<Clock>) () -> null, 0).get()).getMessage());
    }

    @Test
    public void bytesBecomeStreamsBuffersRewindAndUrisGetFetchers() throws Exception {
        MultiTypeHolder converter = new MultiTypeHolder(0);
        // The byte array is wrapped as a stream, so the first read returns its first byte, 7.
        InputStream in = (InputStream) converter.convert(new byte[] {7, 8});
        assertEquals(7, in.read());
        assertEquals(InputStream.class, converter.getDataClass());
        // The loader keeps the converter that built it.
        assertSame(converter, ((ByteArrayDataLoader) converter.build(null)).converter);

        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3});
        buffer.position(2);
        // Rewinding moves the position from 2 back to 0.
        new MultiTypeHolder(buffer, 0).rewindByteBuffer();
        assertEquals(0, buffer.position());

        Application app = RuntimeEnvironment.getApplication();
        // The fetcher built for the URI keeps the content resolver that was given to the holder.
        UriFetcher fetcher = (UriFetcher) new MultiTypeHolder(app.getContentResolver(), 0).buildFetcher(Uri.parse("content://r/1"));
        assertSame(app.getContentResolver(), fetcher.contentResolver);
    }

    @Test
    public void createGivesBindingForType11AndSha256HasherOtherwise() {
        ArgumentPair pair = new ArgumentPair();
        pair.first = new ServiceSource() { };
        pair.second = new ServiceOptions() { };
        // Type 11 pairs the two arguments into a binding, the first as source and the second as
        // options.
        ServiceBinding binding = (ServiceBinding) new MultiTypeHolder(pair, 11).create();
        assertSame(pair.first, binding.source);
        assertSame(pair.second, binding.options);

        // Type 12 yields a SHA-256 hasher instead.
        DigestHasher hasher = (DigestHasher) new MultiTypeHolder(pair, 12).create();
        byte[] digest = hasher.digest.digest("abc".getBytes(StandardCharsets.US_ASCII));
        // Hex form of the well-known SHA-256 digest of "abc"; signum 1 keeps the value positive,
        // and %064x restores leading zeros that BigInteger would drop.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                String.format("%064x", new BigInteger(1, digest)));
    }

    @Test
    public void viewAccessLaysOutSetsFlagsAndReadsSizes() {
        Application app = RuntimeEnvironment.getApplication();
        MultiTypeHolder holder = new MultiTypeHolder(0);
        View view = new View(app);
        holder.setFrameCompat(view, 1, 2, 30, 40);
        assertEquals("1 2 30 40", view.getLeft() + " " + view.getTop() + " " + view.getRight() + " " + view.getBottom());
        view.setClickable(true);
        // Visibility changes while other view flags, here clickable, stay as they were.
        holder.setViewFlagsCompat(View.INVISIBLE, view);
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertTrue(view.isClickable());

        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = 2;
        // The constructor configures the behavior in place: alpha fades between 0.1 and 0.6 of the
        // swipe distance, and the direction is reset from 2 to 0.
        new MultiTypeHolder(behavior);
        assertEquals(0.1f, behavior.alphaStartSwipeDistance, 0f);
        assertEquals(0.6f, behavior.alphaEndSwipeDistance, 0f);
        assertEquals(0, behavior.swipeDirection);

        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(app);
        GradientDrawable icon = new GradientDrawable();
        icon.setSize(24, 24);
        fab.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        fab.setPaddingRelative(16, 0, 16, 0);
        MultiTypeHolder size = new MultiTypeHolder(fab, 0);
        // A 24 px icon plus 16 px of padding on each side gives 24 + 16 + 16 = 56, and the size is
        // 56 by 56 with both paddings reported as 16.
        assertEquals("56 56 16 16", size.generate().width + " " + size.generate().height + " " + size.getPaddingStart() + " " + size.getPaddingEnd());

        ReplicaActivity activity = Robolectric.buildActivity(ReplicaActivity.class).setup().get();
        GestureDetector detector = (GestureDetector) new MultiTypeHolder(activity,
                new ReplicaActivity$onMagicLayoutTapListener$1$tapGestureDetector$2$1()).payload;
        // The detector built for the activity claims the first touch-down event.
        assertTrue(detector.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
    }

    @Test
    public void smallRoles() {
        FileCollection collection = new FileCollection();
        MultiTypeHolder visitor = new MultiTypeHolder(collection, 0);
        // Every visit is collected; after one call with false and one with true, the collection no
        // longer reports that all succeeded.
        visitor.onFileVisited(null, new File("a"), false);
        visitor.onFileVisited(null, new File("b"), true);
        assertEquals(2, collection.files.size());
        assertFalse(collection.allSucceeded.get());

        FontFileEntry entry = new FontFileEntry();
        entry.weight = 700;
        entry.italic = true;
        assertEquals(700, visitor.getWeight(entry));
        assertTrue(visitor.isItalic(entry));

        TextView text = new TextView(RuntimeEnvironment.getApplication());
        MultiTypeHolder font = new MultiTypeHolder(new TypefaceTextHelper(text), 0);
        // The first call applies the typeface to the view; the second leaves in place a typeface
        // set on the view in between.
        font.setupApi33Onwards(Typeface.SERIF);
        assertSame(Typeface.SERIF, text.getTypeface());
        text.setTypeface(Typeface.MONOSPACE);
        font.setupApi33Onwards(Typeface.SERIF);
        assertSame(Typeface.MONOSPACE, text.getTypeface());

        FragmentRef fragment = new FragmentRef();
        // Type 16 prints the fragment reference in braces at the end of toString.
        assertTrue(new MultiTypeHolder(fragment, 16).toString().endsWith("{fragment=" + fragment + "}"));
    }
}
