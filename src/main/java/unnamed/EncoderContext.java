/*
 * Writes objects to a Writer as XML-like text. Each value is handled by the first matching rule:
 * null, an object encoder, a value encoder, plain text, the fallback, or an error. Encoders write
 * their children by calling back into write on the same context, so nested objects become nested
 * elements. finish ends the output with a line break.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes values as XML: a value with an object encoder becomes an element named after its class,
 * a value encoder or a plain value writes text.
 */
public final class EncoderContext {
    public final Writer output;
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ObjectEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;
    private final boolean ignoreNullValues;

    public EncoderContext(Writer output, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ObjectEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @SuppressWarnings("unchecked")
    public EncoderContext write(Object value) throws IOException {
        // A null is written as <null/>, or skipped entirely when ignoreNullValues is set.
        if (value == null) {
            if (!ignoreNullValues) {
                output.write("<null/>");
            }
            return this;
        }
        // The lookup uses the exact runtime class, so a subclass of a registered class does not
        // match.
        ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
        if (encoder != null) {
            // The tag is the simple class name, so classes with the same simple name in different
            // packages produce the same tag.
            String name = value.getClass().getSimpleName();
            output.write("<" + name + ">");
            encoder.encode(value, this);
            output.write("</" + name + ">");
        } else if ((encoder = (ObjectEncoder<Object>) valueEncoders.get(value.getClass())) != null) {
            encoder.encode(value, this);
        } else if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
            // The & is replaced first, so the & of a later &lt; is not escaped again. For example,
            // "a<b&c" becomes "a&lt;b&amp;c".
            output.write(value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        } else if (fallbackEncoder != null) {
            fallbackEncoder.encode(value, this);
        } else {
            // Reached when no encoder or fallback handles the class. Anything already written
            // stays in the output.
            throw new IOException("No encoder for " + value.getClass());
        }
        return this;
    }

    /** Ends the document with a line break. */
    public void finish() throws IOException {
        output.write('\n');
    }
}
