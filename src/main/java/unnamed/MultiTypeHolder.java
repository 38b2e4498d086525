/*
 * Bundles many unrelated roles into one class: the constructor picks an int type tag and an Object
 * payload holding the collaborator for that role, such as a latch, a view overlay, a gesture
 * detector, a work database or a button. Each interface method casts payload to the type its role
 * needs, so calling a method of another role fails with ClassCastException. Two static reflection
 * caches, filled on first use, let setFrameCompat and setViewFlagsCompat reach hidden View
 * members. get assembles a per-priority scheduler configuration around a clock taken from a
 * provider held in payload.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.components.ComponentDiscoveryService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import se.synenia.media.reader.replica.screens.ReplicaActivity;
import se.synenia.media.reader.replica.screens.ReplicaActivity$onMagicLayoutTapListener$1$tapGestureDetector$2$1;

public class MultiTypeHolder implements DataRewinder, SuccessListener, LoaderFactory, FailureListener, CancelListener, InstanceFactory, UriFetcherFactory, FileVisitCallback, ValueProvider, BytesConverter, StyleExtractor, ElementMapper, FontApplier, ViewSize, OverlayAccess, RegistrarLookup, WorkDatabaseAccess, SwipeSetup, ToggleGroupBinding {
   /**
    * Cached handle to the hidden View.setFrame; null when the lookup failed or has not run yet.
    */
   public static Method setFrameMethod;
   /**
    * Set after the first lookup attempt, whether or not it succeeded, so later calls skip the
    * reflection.
    */
   public static boolean setFrameLookupDone;
   /**
    * Cached handle to the hidden View.mViewFlags field; null when the lookup failed or has not run
    * yet.
    */
   public static Field mViewFlagsField;
   public static boolean viewFlagsLookupDone;
   /**
    * Role tag; create and toString switch on it to pick their behavior.
    */
   public int type;
   /**
    * Role-specific collaborator; its runtime type must match what the current role's methods cast
    * it to.
    */
   public Object payload;

   public MultiTypeHolder() {
      // The default role stores the ComponentDiscoveryService class object itself as payload,
      // under tag 28.
      this(ComponentDiscoveryService.class, 28);
   }

   public MultiTypeHolder(int type) {
      this.type = type;
      // Only tag 17 gets a fresh list as payload; every other tag leaves payload null.
      if (type != 17) {
         return;
      }
      this.payload = new ArrayList<>();
   }

   public MultiTypeHolder(ViewGroup group) {
      super();
      this.type = 24;
      // Keeps the group's overlay rather than the group itself.
      this.payload = group.getOverlay();
   }

   public MultiTypeHolder(ReplicaActivity activity, ReplicaActivity$onMagicLayoutTapListener$1$tapGestureDetector$2$1 listener) {
      super();
      this.type = 5;
      // With a null handler argument, the detector uses the looper of the calling thread.
      this.payload = new GestureDetector(activity, listener, null);
   }

   public MultiTypeHolder(MaterialButtonToggleGroup group) {
      this(group, 21);
   }

   public MultiTypeHolder(Object ignored) {
      this.type = 19;
      // A latch of count one, released by whichever of onSuccess, onFailure or onCanceled is
      // called first.
      this.payload = new CountDownLatch(1);
   }

   public MultiTypeHolder(Object payload, int type) {
      this.type = type;
      this.payload = payload;
   }

   public MultiTypeHolder(String text) {
      super();
      this.type = 3;
      this.payload = new TextKey(text);
   }

   public MultiTypeHolder(SwipeDismissBehavior behavior) {
      super();
      this.type = 26;
      // getClass throws NullPointerException for a null behavior before any field is written.
      behavior.getClass();
      // Clamping keeps both distances within 0 to 1; with these constants the start stays 0.1 and
      // the end stays 0.6.
      behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
      behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
      behavior.swipeDirection = 0;
   }

   public MultiTypeHolder(WorkDatabase workDatabase) {
      super();
      this.type = 9;
      // A null database is rejected with an exception that names the parameter, before it is
      // stored.
      Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
      this.payload = workDatabase;
   }

   public MultiTypeHolder(HostContext host) {
      super();
      this.type = 10;
   }

   @Override
   public final ResourceFetcher buildFetcher(Uri uri) {
      // Payload must be a ContentResolver in this role; the 1 is passed through to the fetcher
      // unchanged.
      return new UriFetcher((ContentResolver) this.payload, uri, 1);
   }

   @Override
   public final Object convert(byte[] bytes) {
      // The stream reads the caller's array directly, so later changes to the array show through.
      return new ByteArrayInputStream(bytes);
   }

   @Override
   public final Class getDataClass() {
      return InputStream.class;
   }

   @Override
   public final ViewGroup.LayoutParams generate() {
      // Width and height both come from the collapsed size, so the layout params are square.
      return new ViewGroup.LayoutParams(this.getWidth(), this.getHeight());
   }

   @Override
   public final int getWidth() {
      return ((ExtendedFloatingActionButton) this.payload).getCollapsedSize();
   }

   @Override
   public final int getHeight() {
      return ((ExtendedFloatingActionButton) this.payload).getCollapsedSize();
   }

   /**
    * Start and end padding are the same value, the button's collapsed padding.
    */
   @Override
   public final int getPaddingStart() {
      return ((ExtendedFloatingActionButton) this.payload).getCollapsedPadding();
   }

   @Override
   public final int getPaddingEnd() {
      return ((ExtendedFloatingActionButton) this.payload).getCollapsedPadding();
   }

   /**
    * Cancellation, success and failure all count down the same latch, so a waiting thread wakes on
    * whichever outcome arrives first.
    */
   @Override
   public final void onCanceled() {
      ((CountDownLatch) this.payload).countDown();
   }

   @Override
   public final void onSuccess(Object result) {
      ((CountDownLatch) this.payload).countDown();
   }

   @Override
   public final void onFailure(Exception e) {
      ((CountDownLatch) this.payload).countDown();
   }

   /**
    * Every visited file is recorded, whether or not its visit succeeded.
    */
   @Override
   public final void onFileVisited(FileWalk walk, File file, boolean succeeded) {
      ((FileCollection) this.payload).files.add(file);
      // A failed visit clears the shared success flag, and no later visit sets it back.
      if (!succeeded) {
         ((FileCollection) this.payload).allSucceeded.set(false);
      }
   }

   /**
    * Entry must be a FontFileEntry; weight and italic are read straight from its fields.
    */
   @Override
   public final int getWeight(Object entry) {
      return ((FontFileEntry) entry).weight;
   }

   @Override
   public final boolean isItalic(Object entry) {
      return ((FontFileEntry) entry).italic;
   }

   @Override
   public final Object map(MappedElement element) {
      return null;
   }

   @Override
   public final DataLoader build(LoaderRegistry registry) {
      return new ByteArrayDataLoader(this);
   }

   /**
    * Moves the buffer to position 0 and returns the same buffer, so the caller reads it from the
    * start. The cast to Buffer binds the call to Buffer.position, whose return type differs from
    * ByteBuffer's on newer Java versions.
    */
   @Override
   public final Object rewindByteBuffer() {
      ((Buffer) (ByteBuffer) this.payload).position(0);
      return (ByteBuffer) this.payload;
   }

   @Override
   public final void cleanup() {
   }

   @Override
   public final Object create() {
      // Tag 11 builds a service binding from the pair held in payload; every other tag gets a new
      // SHA-256 hasher.
      switch (this.type) {
         case 11:
            {
               ArgumentPair pair = (ArgumentPair) this.payload;
               return new ServiceBinding((ServiceSource) pair.first, (ServiceOptions) pair.second);
            }
         default:
            try {
               return new DigestHasher(MessageDigest.getInstance("SHA-256"));
            } catch (NoSuchAlgorithmException e) {
               // Every Java platform must provide SHA-256, so this rethrow is not expected in
               // practice.
               throw new RuntimeException(e);
            }
      }
   }

   // Builds the scheduling configuration for each priority.
   @Override
   public final Object get() {
      // Payload must be a Provider of the clock; it is queried once on each call.
      Clock clock = (Clock) ((Provider) this.payload).get();
      SchedulerConfigBuilder builder = new SchedulerConfigBuilder(9);
      Priority defaultPriority = Priority.DEFAULT;
      ConfigValueBuilder defaultBuilder = new ConfigValueBuilder(19);
      Set defaultFlags = Collections.emptySet();
      if (defaultFlags == null) {
         throw new NullPointerException("Null flags");
      }
      defaultBuilder.flags = defaultFlags;
      defaultBuilder.delta = 30000L;
      defaultBuilder.maxAllowedDelay = 86400000L;
      ConfigValue defaultValue = defaultBuilder.build();
      builder.configs.put(defaultPriority, defaultValue);
      Priority highestPriority = Priority.HIGHEST;
      ConfigValueBuilder highestBuilder = new ConfigValueBuilder(19);
      Set highestFlags = Collections.emptySet();
      if (highestFlags == null) {
         throw new NullPointerException("Null flags");
      }
      highestBuilder.flags = highestFlags;
      // HIGHEST's delta of 1000 is 30 times smaller than DEFAULT's 30000, while both share the
      // same maximum allowed delay.
      highestBuilder.delta = 1000L;
      highestBuilder.maxAllowedDelay = 86400000L;
      ConfigValue highestValue = highestBuilder.build();
      builder.configs.put(highestPriority, highestValue);
      Priority veryLowPriority = Priority.VERY_LOW;
      ConfigValueBuilder veryLowBuilder = new ConfigValueBuilder(19);
      Set emptyFlags = Collections.emptySet();
      if (emptyFlags == null) {
         throw new NullPointerException("Null flags");
      }
      veryLowBuilder.flags = emptyFlags;
      // VERY_LOW's delta equals its maximum allowed delay, 86400000.
      veryLowBuilder.delta = 86400000L;
      veryLowBuilder.maxAllowedDelay = 86400000L;
      // The empty flags set above is replaced by a read-only set holding only DEVICE_IDLE.
      SchedulerFlag[] idleFlags = {SchedulerFlag.DEVICE_IDLE};
      Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
      if (veryLowFlags == null) {
         throw new NullPointerException("Null flags");
      }
      veryLowBuilder.flags = veryLowFlags;
      ConfigValue veryLowValue = veryLowBuilder.build();
      builder.configs.put(veryLowPriority, veryLowValue);
      // The clock is stored before its null check, but a null clock still aborts the build with an
      // exception.
      builder.clock = clock;
      if (clock == null) {
         throw new NullPointerException("missing required property: clock");
      }
      // Exactly three priorities are configured here, so the build fails if Priority declares any
      // constants beyond these three.
      if (builder.configs.keySet().size() < Priority.values().length) {
         throw new IllegalStateException("Not all priorities have been configured");
      }
      Map configs = builder.configs;
      // The built config takes the filled map and the builder gets a fresh one, so later use of
      // the builder cannot alter the result.
      builder.configs = new HashMap<>();
      return new SchedulerConfig(builder.clock, configs);
   }

   public void setFrameCompat(View view, int left, int top, int right, int bottom) {
      // The lookup runs on the first call only; a missing method is logged once and is not
      // retried.
      if (!setFrameLookupDone) {
         try {
            Method method = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
            setFrameMethod = method;
            method.setAccessible(true);
         } catch (NoSuchMethodException e) {
            Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
         }

         setFrameLookupDone = true;
      }

      // If the lookup failed, the call does nothing.
      Method method = setFrameMethod;
      if (method != null) {
         try {
            method.invoke(view, left, top, right, bottom);
         } catch (InvocationTargetException e) {
            // An exception thrown inside setFrame is rethrown unchecked with its original cause,
            // while an access failure is ignored.
            throw new RuntimeException(e.getCause());
         } catch (IllegalAccessException e) {
         }
      }
   }

   /**
    * Follows the same one-time lookup pattern as setFrameCompat, for the hidden mViewFlags field.
    */
   public void setViewFlagsCompat(int visibility, View view) {
      if (!viewFlagsLookupDone) {
         try {
            Field field = View.class.getDeclaredField("mViewFlags");
            mViewFlagsField = field;
            field.setAccessible(true);
         } catch (NoSuchFieldException e) {
            Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
         }

         viewFlagsLookupDone = true;
      }

      Field field = mViewFlagsField;
      if (field != null) {
         try {
            // -13 is ~12, so the mask clears the bits worth 4 and 8 before visibility is OR-ed in.
            // For example, flags 0x0D with visibility 4 gives 0x01 | 4 = 0x05. Visibility is not
            // masked, so any other bit it carries is set as well.
            int flags = field.getInt(view);
            // replace the visibility bits of the view flags
            mViewFlagsField.setInt(view, flags & -13 | visibility);
         } catch (IllegalAccessException e) {
         }
      }

   }

   @Override
   public final void setupApi33Onwards(Typeface typeface) {
      TypefaceTextHelper helper = (TypefaceTextHelper) this.payload;
      // Recalculation runs only when setTypefaceInternal returns true.
      if (helper.setTypefaceInternal(typeface)) {
         helper.recalculate(false);
      }

   }

   @Override
   public final String toString() {
      // Tag 16 appends the fragment payload as {fragment=...}; every other tag returns Object's
      // default text.
      switch (this.type) {
         case 16:
            return super.toString() + "{fragment=" + (FragmentRef) this.payload + "}";
         default:
            return super.toString();
      }
   }
}
