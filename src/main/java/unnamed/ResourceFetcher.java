/*
 * Memberless interface implemented by UriFetcher and returned by UriFetcherFactory.
 */
package unnamed;

public interface ResourceFetcher {
}
