/*
 * Creates a ResourceFetcher for the Uri passed to buildFetcher.
 */
package unnamed;

import android.net.Uri;

public interface UriFetcherFactory {
    ResourceFetcher buildFetcher(Uri uri);
}
