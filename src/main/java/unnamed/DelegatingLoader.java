/*
 * A DataLoader that keeps a FetcherFactorySupport and an int kind.
 */
package unnamed;

public final class DelegatingLoader implements DataLoader {
    public final FetcherFactorySupport factory;
    public final int kind;

    public DelegatingLoader(FetcherFactorySupport factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }
}
