/*
 * Gathers many unrelated behaviours in one class: constructors pick an integer kind and a target
 * object, and each method casts target to the type it needs. A call on a helper whose target has
 * another type fails with ClassCastException. The inset listeners push window insets into a
 * toolbar, a scrim layout or a bar. The percent-layout methods resolve percent sizes and margins
 * on a ViewGroup's children, undo wrap-content overrides, and later restore the saved values;
 * restoreLayoutParams copies back the margins that applyPercentMargins saved. Other methods encode
 * streams to files, read image types, build loaders, pool items in a bounded queue and write
 * values through an encoder config.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Multi-purpose helper whose behaviour is selected by {@code kind}.
 */
public final class ViewHelper implements FileEncoder, ImageTypeReader, AssetFetcherFactory, LoaderFactory, PaddingInsetsListener, AsyncTransform, InsetsListener, MenuCallback, BreadcrumbRegistry, ViewCommand {
    /**
     * Shared instance slot; volatile, so a write on one thread is visible to reads on any other.
     */
    public static volatile ViewHelper instance;

    /**
     * Chooses the behaviour only in onApplyInsets and build, which switch on it; every other
     * method ignores it and relies on the runtime type of target.
     */
    public final int kind;

    /**
     * Its type depends on the constructor and kind, and register overwrites it with a listener.
     */
    public Object target;

    public ViewHelper() {
        this.kind = 11;
        this.target = new AtomicInteger(1);
    }

    /**
     * Creates a default target per kind: 13 gets the queue used by the pooling methods, 15 a
     * FetcherFactorySupport wrapping this helper, 17 a ModelCache, 27 leaves target null, and
     * every other kind gets a HashSet, which getUnmodifiableSet reads.
     */
    public ViewHelper(int kind) {
        this.kind = kind;
        if (kind == 13) {
            this.target = new ArrayDeque<>();
        } else if (kind == 15) {
            this.target = new FetcherFactorySupport(this, 14);
        } else if (kind == 17) {
            this.target = new ModelCache(null);
        } else if (kind != 27) {
            this.target = new HashSet<>();
        }
    }

    public ViewHelper(DelegateSource source) {
        this.kind = 3;
        this.target = source;
    }

    public ViewHelper(ClipData clipData, int flags) {
        this.kind = 4;
        // On API 31 and above the builder is ContentInfoBuilderApi31; below that a compat builder
        // takes the same clip and flags.
        this.target = Build.VERSION.SDK_INT >= 31 ? new ContentInfoBuilderApi31(clipData, flags) : new ContentInfoBuilderCompat(clipData, flags);
    }

    public ViewHelper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 6;
        // API 25 is the cut-off; on older versions a ContentRecord holds the same content URI,
        // description and link URI.
        this.target = Build.VERSION.SDK_INT >= 25 ? new InputContentInfoApi25(contentUri, clipDescription, linkUri) : new ContentRecord(contentUri, clipDescription, linkUri, 7, 0);
    }

    /**
     * Pairs any target with any kind; the caller must keep them consistent, since methods cast
     * target without checking kind.
     */
    public ViewHelper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ViewHelper(View view) {
        InsetsControllerCompatImpl controllerImpl;
        this.kind = 5;
        // API 30 and above use InsetsControllerApi30 and also record the host view on it; older
        // versions build the compat implementation from the same view.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 api30Impl = new InsetsControllerApi30(view);
            api30Impl.hostView = view;
            controllerImpl = api30Impl;
        } else {
            controllerImpl = new InsetsControllerCompatImpl(view);
        }
        this.target = controllerImpl;
    }

    public ViewHelper(WindowInsetsController controller) {
        this.kind = 5;
        // Wraps an existing platform controller: no host view is given, and the controller is
        // stored on the API 30 implementation.
        InsetsControllerApi30 api30Impl = new InsetsControllerApi30(null);
        api30Impl.insetsController = controller;
        this.target = api30Impl;
    }

    /**
     * Kind 26 with target left null; the argument is not stored.
     */
    public ViewHelper(Object ignored) {
        this.kind = 26;
    }

    public ViewHelper(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        // For kind 9 the target is the group's overlay rather than the group; for any other kind a
        // null group throws IllegalArgumentException and a non-null group is stored directly.
        if (kind != 9) {
            if (viewGroup != null) {
                this.target = viewGroup;
                return;
            }
            throw new IllegalArgumentException("host must be non-null");
        }
        this.target = viewGroup.getOverlay();
    }

    /**
     * The cast throws if target is not a NavigationView; returning false reports the item as not
     * handled.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ((NavigationView) this.target).getClass();
        return false;
    }

    @Override
    public final InsetsState onApplyInsets(View view, InsetsState insets) {
        // Read before the switch because case 19 may set insets to null and still needs the
        // original to consume.
        InsetsImpl impl = insets.impl;
        switch (this.kind) {
            case 19:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                collapsingToolbarLayout.getClass();
                // A toolbar that does not fit system windows is given null, so any insets stored
                // in O earlier are cleared on the next dispatch.
                if (!ViewApi16Helper.getFitsSystemWindows(collapsingToolbarLayout)) {
                    insets = null;
                }
                // requestLayout runs only when the stored value changes, so repeated identical
                // dispatches cost no relayout.
                if (!Intrinsics.areEqual(collapsingToolbarLayout.O, insets)) {
                    collapsingToolbarLayout.O = insets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Returns impl's consumed result, not the insets passed in, even when the toolbar
                // was given null.
                return impl.consumeInsets();

            case 23:
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
                // The Rect in p is created on the first dispatch and reused afterwards.
                if (scrimInsetsFrameLayout.p == null) {
                    scrimInsetsFrameLayout.p = new Rect();
                }
                scrimInsetsFrameLayout.p.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                scrimInsetsFrameLayout.a(insets);
                // Drawing is turned off when the insets equal InsetValues.NONE or o is null; in
                // either case an invalidate is still posted for the next animation frame.
                scrimInsetsFrameLayout.setWillNotDraw(impl.getInsets().equals(InsetValues.NONE) || scrimInsetsFrameLayout.o == null);
                ViewApi16Helper.postInvalidateOnAnimation(scrimInsetsFrameLayout);
                return impl.consumeInsets();

            // Every other kind treats target as a TransientBar: it copies the bottom, left and
            // right insets but not the top, recomputes margins and returns the insets unchanged.
            default:
                ((TransientBar) this.target).extraBottomInset = insets.getBottomInset();
                ((TransientBar) this.target).extraLeftInset = insets.getLeftInset();
                ((TransientBar) this.target).extraRightInset = insets.getRightInset();
                ((TransientBar) this.target).updateMargins();
                return insets;
        }
    }

    @Override
    public final FutureValue apply(Object input) {
        // Ignores input and returns a future already completed with true.
        return FutureUtils.immediate(true);
    }

    @Override
    public final InsetsState onApplyPaddingInsets(View view, InsetsState insets, PaddingValues relativePadding) {
        // Adds to the caller's PaddingValues in place, so the same object passed twice accumulates
        // both insets.
        relativePadding.bottom += insets.getBottomInset();
        boolean isRtl = ViewApi17Helper.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        // Start and end follow layout direction: with left inset 10 and right 20, LTR adds 10 to
        // start and 20 to end, while RTL adds 20 to start and 10 to end; top is left as it was.
        relativePadding.start += isRtl ? right : left;
        relativePadding.end += isRtl ? left : right;
        ViewApi17Helper.setPaddingRelative(view, relativePadding.start, relativePadding.top, relativePadding.end, relativePadding.bottom);
        return insets;
    }

    @Override
    public final void register(BreadcrumbListener listener) {
        // Replaces whatever target held with the listener; the debug line is written only when
        // debug logging is on for that tag.
        this.target = listener;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final ImageHeaderParser.ImageType readType(HeaderParser parser) throws IOException {
        // Target must be a stream positioned at a mark; reset in finally rewinds it even when
        // parsing throws, so the next reader starts at the same bytes.
        InputStream inputStream = (InputStream) this.target;
        try {
            return parser.getType(inputStream);
        } finally {
            inputStream.reset();
        }
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        // Kind 15 wraps the FetcherFactorySupport made in the constructor, kind 14 an AssetManager
        // with this helper as fetcher factory, and any other kind a ModelCache, such as the one
        // kind 17 creates.
        switch (this.kind) {
            case 15:
                return new DelegatingLoader((FetcherFactorySupport) this.target, 1);

            case 14:
                return new AssetLoader((AssetManager) this.target, this);

            default:
                return new CachingLoader((ModelCache) this.target);
        }
    }

    /**
     * Returns true if any percent child had its width or height switched back to wrap_content, so
     * the caller can tell whether to measure again.
     */
    public final boolean adjustWrapContentSize() {
        int childCount = ((ViewGroup) this.target).getChildCount();
        boolean changed = false;
        for (int i = 0; i < childCount; i++) {
            View childAt = ((ViewGroup) this.target).getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            if (layoutParams instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) layoutParams).getPercentLayoutInfo();
                if (info != null) {
                    // The mask keeps only the high state bits, so this matches a child given less
                    // width than it wanted. A percent width whose original width was wrap_content
                    // then goes back to wrap_content.
                    int measuredWidthAndState = childAt.getMeasuredWidthAndState() & View.MEASURED_STATE_MASK;
                    PreservedMarginLayoutParams preserved = info.preserved;
                    if (measuredWidthAndState == View.MEASURED_STATE_TOO_SMALL && info.widthPercent >= 0.0f && preserved.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        changed = true;
                    }
                    // Height gets the same test against its own measured state, independent of the
                    // width result.
                    if ((childAt.getMeasuredHeightAndState() & View.MEASURED_STATE_MASK) == View.MEASURED_STATE_TOO_SMALL && info.heightPercent >= 0.0f && preserved.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }

    /**
     * Percentages resolve against the parent size minus padding: a 400 px width spec with 20 px
     * padding on each side gives 360, so a 0.25 left margin becomes 90.
     */
    public final void applyPercentMargins(int widthMeasureSpec, int heightMeasureSpec) {
        int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - ((ViewGroup) this.target).getPaddingLeft() - ((ViewGroup) this.target).getPaddingRight();
        int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec) - ((ViewGroup) this.target).getPaddingTop() - ((ViewGroup) this.target).getPaddingBottom();
        int childCount = ((ViewGroup) this.target).getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = ((ViewGroup) this.target).getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            if (layoutParams instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) layoutParams).getPercentLayoutInfo();
                if (info != null) {
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        // Sizes are filled first, then the current margins are copied into
                        // preserved before being overwritten, so restoreLayoutParams can put them
                        // back after layout.
                        info.fillLayoutParams(marginLayoutParams, availableWidth, availableHeight);
                        PreservedMarginLayoutParams preserved = info.preserved;
                        preserved.leftMargin = marginLayoutParams.leftMargin;
                        preserved.topMargin = marginLayoutParams.topMargin;
                        preserved.rightMargin = marginLayoutParams.rightMargin;
                        preserved.bottomMargin = marginLayoutParams.bottomMargin;
                        MarginCompat.setMarginStart(preserved, MarginCompat.getMarginStart(marginLayoutParams));
                        MarginCompat.setMarginEnd(preserved, MarginCompat.getMarginEnd(marginLayoutParams));
                        float leftPercent = info.leftMarginPercent;
                        // A negative percent means unset and leaves that margin alone; results are
                        // rounded, so 0.333 of 360 (119.88) gives 120.
                        if (leftPercent >= 0.0f) {
                            marginLayoutParams.leftMargin = Math.round(availableWidth * leftPercent);
                        }
                        float topPercent = info.topMarginPercent;
                        if (topPercent >= 0.0f) {
                            marginLayoutParams.topMargin = Math.round(availableHeight * topPercent);
                        }
                        float rightPercent = info.rightMarginPercent;
                        if (rightPercent >= 0.0f) {
                            marginLayoutParams.rightMargin = Math.round(availableWidth * rightPercent);
                        }
                        float bottomPercent = info.bottomMarginPercent;
                        if (bottomPercent >= 0.0f) {
                            marginLayoutParams.bottomMargin = Math.round(availableHeight * bottomPercent);
                        }
                        float startPercent = info.startMarginPercent;
                        // Tracks whether a start margin was written, so direction is resolved only
                        // when start or end changed.
                        boolean startSet = false;
                        if (startPercent >= 0.0f) {
                            MarginCompat.setMarginStart(marginLayoutParams, Math.round(availableWidth * startPercent));
                            startSet = true;
                        }
                        float endPercent = info.endMarginPercent;
                        if (endPercent >= 0.0f) {
                            MarginCompat.setMarginEnd(marginLayoutParams, Math.round(availableWidth * endPercent));
                        } else if (!startSet) {
                            // With neither start nor end percent set, direction resolution is
                            // skipped for this child.
                            continue;
                        }
                        // Resolving with the child's own layout direction maps the new start and
                        // end margins onto left and right.
                        MarginCompat.resolveLayoutDirection(marginLayoutParams, ViewApi17Helper.getLayoutDirection(childAt));
                    } else {
                        // Without margin params only sizes are filled; no margins are saved or
                        // changed.
                        info.fillLayoutParams(layoutParams, availableWidth, availableHeight);
                    }
                }
            }
        }
    }

    /**
     * Shares the queue's lock with obtainPooledObject; once 10 items are held, further items are
     * dropped instead of queued.
     */
    public final void releasePooledObject(PooledItem item) {
        synchronized (((Queue) this.target)) {
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(item);
            }
        }
    }

    @Override
    public final boolean encode(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        byte[] buffer = ((ByteArrayPool) this.target).get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read gives -1 only at end of stream, which ends the loop; a read of 0 bytes
                // writes nothing and loops again.
                int read = inputStream.read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    outputStream.close();
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                    ((ByteArrayPool) this.target).put(buffer);
                    return true;
                }
            }
        } catch (IOException e) {
            // The failure is logged only when debug logging is on for this tag, then false is
            // returned.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ByteArrayPool) this.target).put(buffer);
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ByteArrayPool) this.target).put(buffer);
            throw th;
        }
    }

    @Override
    public final boolean perform(View view) {
        ViewPager2 viewPager = (ViewPager2) view;
        PagerAccessibility provider = (PagerAccessibility) this.target;
        int currentItem = viewPager.getCurrentItem() - 1;
        ViewPager2 targetPager = provider.pager;
        if (targetPager.F) {
            targetPager.g(currentItem, true);
        }
        return true;
    }

    @Override
    public final AssetPathFetcher buildFetcher(AssetManager assetManager, String path) {
        return new AssetPathFetcher(assetManager, path, 1);
    }

    /**
     * Puts the preserved width, height and margins back into each percent child once layout with
     * the percent values is done.
     */
    public final void restoreLayoutParams() {
        int childCount = ((ViewGroup) this.target).getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewGroup.LayoutParams layoutParams = ((ViewGroup) this.target).getChildAt(i).getLayoutParams();
            if (layoutParams instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) layoutParams).getPercentLayoutInfo();
                if (info != null) {
                    PreservedMarginLayoutParams preserved = info.preserved;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        // A dimension taken from the aspect ratio keeps its computed value instead
                        // of the saved one; both flags are then cleared so the next pass starts
                        // fresh.
                        if (!preserved.widthFromAspectRatio) {
                            marginLayoutParams.width = preserved.width;
                        }
                        if (!preserved.heightFromAspectRatio) {
                            marginLayoutParams.height = preserved.height;
                        }
                        preserved.widthFromAspectRatio = false;
                        preserved.heightFromAspectRatio = false;
                        marginLayoutParams.leftMargin = preserved.leftMargin;
                        marginLayoutParams.topMargin = preserved.topMargin;
                        marginLayoutParams.rightMargin = preserved.rightMargin;
                        marginLayoutParams.bottomMargin = preserved.bottomMargin;
                        MarginCompat.setMarginStart(marginLayoutParams, MarginCompat.getMarginStart(preserved));
                        MarginCompat.setMarginEnd(marginLayoutParams, MarginCompat.getMarginEnd(preserved));
                    } else {
                        if (!preserved.widthFromAspectRatio) {
                            layoutParams.width = preserved.width;
                        }
                        if (!preserved.heightFromAspectRatio) {
                            layoutParams.height = preserved.height;
                        }
                        preserved.widthFromAspectRatio = false;
                        preserved.heightFromAspectRatio = false;
                    }
                }
            }
        }
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
    }

    /**
     * An IOException from the encoder is swallowed, so the result is whatever was written before
     * the failure, possibly empty.
     */
    public final String toXmlString(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeXml(stringWriter, value);
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    /**
     * A new EncoderContext is built on each call from the config's object and value encoders,
     * fallback encoder and null policy; finish runs after write and before the output is flushed.
     */
    public final void writeXml(Writer writer, Object value) throws IOException {
        EncoderConfig config = (EncoderConfig) this.target;
        EncoderContext context = new EncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.write(value);
        context.finish();
        context.output.flush();
    }

    /**
     * Takes the same lock as releasePooledObject; poll gives null on an empty queue, so a new item
     * is made instead.
     */
    public final PooledItem obtainPooledObject() {
        PooledItem item;
        synchronized (((Queue) this.target)) {
            item = (PooledItem) ((Queue) this.target).poll();
        }
        return item == null ? new PooledItem() : item;
    }

    /**
     * Reads each attribute as a fraction with base and parent base 1, so 50% comes back as 0.5,
     * and -1 marks an absent attribute. Returns null when none is set, otherwise one info object
     * with only the found fields written.
     */
    public static PercentLayoutInfo parsePercentLayoutInfo(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, PercentStyleable.PercentLayout_Layout);
        PercentLayoutInfo info = null;
        float widthPercent = typedArray.getFraction(PercentStyleable.PercentLayout_Layout_layout_widthPercent, 1, 1, -1.0f);
        if (widthPercent != -1.0f) {
            PercentLayoutInfo created = new PercentLayoutInfo();
            created.widthPercent = widthPercent;
            info = created;
        }
        float heightPercent = typedArray.getFraction(PercentStyleable.PercentLayout_Layout_layout_heightPercent, 1, 1, -1.0f);
        if (heightPercent != -1.0f) {
            if (info == null) {
                info = new PercentLayoutInfo();
            }
            info.heightPercent = heightPercent;
        }
        float marginPercent = typedArray.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginPercent, 1, 1, -1.0f);
        // The general margin fills all four sides first, and the side attributes read after it
        // override single sides: marginPercent 10% with marginLeftPercent 20% gives left 0.2 and
        // the other three 0.1.
        if (marginPercent != -1.0f) {
            if (info == null) {
                info = new PercentLayoutInfo();
            }
            info.leftMarginPercent = marginPercent;
            info.topMarginPercent = marginPercent;
            info.rightMarginPercent = marginPercent;
            info.bottomMarginPercent = marginPercent;
        }
        float leftPercent = typedArray.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginLeftPercent, 1, 1, -1.0f);
        if (leftPercent != -1.0f) {
            if (info == null) {
                info = new PercentLayoutInfo();
            }
            info.leftMarginPercent = leftPercent;
        }
        float topPercent = typedArray.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginTopPercent, 1, 1, -1.0f);
        if (topPercent != -1.0f) {
            if (info == null) {
                info = new PercentLayoutInfo();
            }
            info.topMarginPercent = topPercent;
        }
        float rightPercent = typedArray.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginRightPercent, 1, 1, -1.0f);
        if (rightPercent != -1.0f) {
            if (info == null) {
                info = new PercentLayoutInfo();
            }
            info.rightMarginPercent = rightPercent;
        }
        float bottomPercent = typedArray.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginBottomPercent, 1, 1, -1.0f);
        if (bottomPercent != -1.0f) {
            if (info == null) {
                info = new PercentLayoutInfo();
            }
            info.bottomMarginPercent = bottomPercent;
        }
        // Start and end are kept apart from left and right; applyPercentMargins writes them and
        // then resolves them by layout direction.
        float startPercent = typedArray.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginStartPercent, 1, 1, -1.0f);
        if (startPercent != -1.0f) {
            if (info == null) {
                info = new PercentLayoutInfo();
            }
            info.startMarginPercent = startPercent;
        }
        float endPercent = typedArray.getFraction(PercentStyleable.PercentLayout_Layout_layout_marginEndPercent, 1, 1, -1.0f);
        if (endPercent != -1.0f) {
            if (info == null) {
                info = new PercentLayoutInfo();
            }
            info.endMarginPercent = endPercent;
        }
        float aspectRatio = typedArray.getFraction(PercentStyleable.PercentLayout_Layout_layout_aspectRatio, 1, 1, -1.0f);
        if (aspectRatio != -1.0f) {
            if (info == null) {
                info = new PercentLayoutInfo();
            }
            info.aspectRatio = aspectRatio;
        }
        // Recycled only after the last attribute is read, since a recycled TypedArray must not be
        // read again.
        typedArray.recycle();
        return info;
    }

    /**
     * Wraps the set under its own lock; the result is a read-only view that still shows later
     * changes to the backing set.
     */
    public final Set getUnmodifiableSet() {
        Set unmodifiableSet;
        synchronized (((Set) this.target)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) this.target);
        }
        return unmodifiableSet;
    }
}
