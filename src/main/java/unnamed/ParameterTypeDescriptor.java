/*
 * Kotlin Function1 that turns a Class into its JVM type descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ParameterTypeDescriptor implements Function1<Class<?>, CharSequence> {
    public static final ParameterTypeDescriptor INSTANCE = new ParameterTypeDescriptor();

    @Override
    public CharSequence invoke(Class<?> type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (!type.isPrimitive()) {
            return "L" + type.getName().replace('.', '/') + ";";
        }
        // long and boolean need fixed letters because their first letters would give L and B,
        // which already mean object and byte.
        if (type == long.class) {
            return "J";
        }
        if (type == boolean.class) {
            return "Z";
        }
        return String.valueOf(Character.toUpperCase(type.getName().charAt(0)));
    }
}
