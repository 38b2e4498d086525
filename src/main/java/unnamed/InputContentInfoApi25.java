/*
 * Immutable holder of a content URI, its description and an optional link URI.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoApi25 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
