/*
 * Reads elements of primitive or object arrays for a ValueFetcher. The kind given at construction
 * chooses which array type the object is cast to. ArrayIterator uses the int overload of get and
 * the length method to walk an array.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayAccess implements ValueFetcher {
    private final int kind;

    public ArrayAccess(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get(Object array, String name) {
        // The name must be a decimal index. A name like "x" makes parseInt throw
        // NumberFormatException.
        return get(array, Integer.parseInt(name));
    }

    public Object get(Object array, int index) {
        // Kind must match the real array type, or the cast throws ClassCastException. An index
        // outside the array throws ArrayIndexOutOfBoundsException. Primitive elements come back
        // boxed.
        switch (kind) {
            case 0:
                return ((short[]) array)[index];
            case 1:
                return ((int[]) array)[index];
            case 2:
                return ((long[]) array)[index];
            case 3:
                return ((float[]) array)[index];
            case 4:
                return ((double[]) array)[index];
            case 6:
                return ((boolean[]) array)[index];
            case 7:
                return ((byte[]) array)[index];
            case 8:
                return ((char[]) array)[index];
            default:
                // Any kind value not listed above is read as an Object[].
                return ((Object[]) array)[index];
        }
    }

    public int length(Object array) {
        // The length is found by reflection, so it works for any array type whatever the kind.
        return Array.getLength(array);
    }
}
