/*
 * Lists field value kinds, each with a default: zero, false, empty string or empty ByteString, and
 * null for ENUM and MESSAGE.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum JavaType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    private final Object defaultDefault;

    private JavaType(Object defaultDefault) {
        this.defaultDefault = defaultDefault;
    }
}
