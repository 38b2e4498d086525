/*
 * Produces the JVM method descriptor of a wrapped reflective constructor: the name is always
 * "<init>", each parameter type is mapped through ParameterTypeDescriptor, the results are joined
 * with no separator, and the return type is void.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

public final class ConstructorSignature extends CallableSignature {
    public final Constructor constructor;

    public ConstructorSignature(Constructor constructor) {
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        this.constructor = constructor;
    }

    @Override // unnamed.CallableSignature
    public final String getDescriptor() {
        Class<?>[] parameterTypes = this.constructor.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "constructor.parameterTypes");
        return ArrayJoiner.joinToString(parameterTypes, "", "<init>(", ")V", ParameterTypeDescriptor.INSTANCE);
    }
}
