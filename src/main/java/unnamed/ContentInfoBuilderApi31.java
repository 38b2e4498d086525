/*
 * Holds ClipData and int flags for a content info builder.
 */
package unnamed;

import android.content.ClipData;

public final class ContentInfoBuilderApi31 {
    public final ClipData clipData;
    public final int flags;

    public ContentInfoBuilderApi31(ClipData clipData, int flags) {
        this.clipData = clipData;
        this.flags = flags;
    }
}
