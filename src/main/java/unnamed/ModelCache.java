/*
 * Holds one source object, set once in the constructor and publicly readable.
 */
package unnamed;

public final class ModelCache {
    public final Object source;

    public ModelCache(Object source) {
        this.source = source;
    }
}
