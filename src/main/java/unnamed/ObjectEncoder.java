/*
 * Encodes a value of type T into an EncoderContext and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(T value, EncoderContext context) throws IOException;
}
