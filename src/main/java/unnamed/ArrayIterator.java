/*
 * Iterates over an array through ArrayAccess, so primitive elements come back boxed.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator<Object> {
    private final ArrayAccess access;
    private final Object array;
    private int index;

    public ArrayIterator(ArrayAccess access, Object array) {
        this.access = access;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        // The length is asked for on each call rather than stored.
        return index < access.length(array);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The index advances only after a successful read, so it always points at the next
        // element.
        return access.get(array, index++);
    }
}
