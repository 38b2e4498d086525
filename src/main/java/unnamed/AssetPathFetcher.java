/*
 * Holds an AssetManager, an asset path and an int kind, all fixed at construction.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetPathFetcher {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public AssetPathFetcher(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
