/*
 * Lets an encoder be registered for a class. The registry is returned so that calls can be
 * chained.
 */
package unnamed;

public interface EncoderRegistry {
    <T> EncoderRegistry registerEncoder(Class<T> type, ObjectEncoder<? super T> encoder);
}
