/*
 * Holds ClipData and int flags for a content info builder.
 */
package unnamed;

import android.content.ClipData;

public final class ContentInfoBuilderCompat {
    public final ClipData clipData;
    public final int flags;

    public ContentInfoBuilderCompat(ClipData clipData, int flags) {
        this.clipData = clipData;
        this.flags = flags;
    }
}
