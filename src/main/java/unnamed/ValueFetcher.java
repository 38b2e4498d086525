/*
 * Reads a value by name from an object, letting any Exception propagate.
 */
package unnamed;

public interface ValueFetcher {
    Object get(Object obj, String name) throws Exception;
}
