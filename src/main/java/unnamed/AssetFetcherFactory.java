/*
 * Builds an AssetPathFetcher for a path within an AssetManager.
 */
package unnamed;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    AssetPathFetcher buildFetcher(AssetManager assetManager, String path);
}
