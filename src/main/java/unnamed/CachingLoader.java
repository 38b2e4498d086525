/*
 * A DataLoader that keeps a ModelCache.
 */
package unnamed;

public final class CachingLoader implements DataLoader {
    public final ModelCache cache;

    public CachingLoader(ModelCache cache) {
        this.cache = cache;
    }
}
