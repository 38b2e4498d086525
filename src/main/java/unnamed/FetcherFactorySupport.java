/*
 * Holds an opener object and an int kind for fetcher factories.
 */
package unnamed;

public final class FetcherFactorySupport {
    public final Object opener;
    public final int kind;

    public FetcherFactorySupport(Object opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
