/*
 * Immutable record of a content URI, its ClipDescription, an optional link URI, a kind and flags.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentRecord {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;
    public final int flags;

    public ContentRecord(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
        this.flags = flags;
    }
}
