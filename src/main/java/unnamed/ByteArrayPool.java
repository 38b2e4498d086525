package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Hands out a returned array that is large enough, else a new one.
 */
public final class ByteArrayPool {
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    public synchronized <T> T get(int size, Class<T> arrayClass) {
        for (Iterator<byte[]> it = arrays.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return arrayClass.cast(array);
            }
        }
        return arrayClass.cast(new byte[size]);
    }

    public synchronized void put(byte[] array) {
        arrays.push(array);
    }
}
