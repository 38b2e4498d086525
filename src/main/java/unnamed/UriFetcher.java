/*
 * ResourceFetcher holding a ContentResolver, a Uri and an int type, all fixed at construction and
 * publicly readable.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public class UriFetcher implements ResourceFetcher {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int type;

    public UriFetcher(ContentResolver contentResolver, Uri uri, int type) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.type = type;
    }
}
