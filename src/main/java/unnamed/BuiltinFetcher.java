/*
 * Resolves a named value from a map, a list or an iterator, chosen by kind. Any other kind returns
 * the object itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BuiltinFetcher implements ValueFetcher {
    private final int kind;

    public BuiltinFetcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get(Object obj, String name) {
        switch (kind) {
            case 0:
                // Looks up the map by the name as a string key. A missing key gives null.
                return ((Map<?, ?>) obj).get(name);
            case 1:
                // The name is parsed as a list index. Non-digits throw NumberFormatException and
                // an out-of-range index throws IndexOutOfBoundsException.
                return ((List<?>) obj).get(Integer.parseInt(name));
            case 2:
                Iterator<?> it = (Iterator<?>) obj;
                // Skips name elements and returns the next one. For "2", next is called three
                // times and the third element is returned. The iterator stays advanced, and a
                // short iterator throws NoSuchElementException.
                for (int i = Integer.parseInt(name); i > 0; i--) {
                    it.next();
                }
                return it.next();
            default:
                return obj;
        }
    }
}
