/*
 * Mutable encoder settings: object and value encoders keyed by exact class, an optional fallback,
 * and whether nulls are skipped.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EncoderConfig implements EncoderRegistry {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ObjectEncoder<?>> valueEncoders = new HashMap<>();
    public ObjectEncoder<Object> fallbackEncoder;
    public boolean ignoreNullValues;

    @Override
    public <T> EncoderRegistry registerEncoder(Class<T> type, ObjectEncoder<? super T> encoder) {
        // Only the object encoder map is filled here. Registering the same class again replaces
        // the earlier encoder.
        objectEncoders.put(type, encoder);
        return this;
    }
}
