/*
 * A DataLoader that holds an AssetManager and the factory that makes fetchers for asset paths.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetLoader implements DataLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
