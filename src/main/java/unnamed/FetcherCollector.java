/*
 * Finds a ValueFetcher for a named property of an object, and gives an iterator over an object.
 */
package unnamed;

import java.util.Iterator;

public interface FetcherCollector {
    ValueFetcher resolveProperty(Object obj, String name);

    Iterator iteratorOf(Object obj);
}
