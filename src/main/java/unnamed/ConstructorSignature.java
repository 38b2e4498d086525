package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorSignature extends CallableSignature {
    public final Constructor constructor;

    public ConstructorSignature(Constructor constructor) {
        RuntimeChecks.checkParameterNotNull(constructor, "constructor");
        this.constructor = constructor;
    }

    @Override // unnamed.CallableSignature
    public final String getDescriptor() {
        Class<?>[] parameterTypes = this.constructor.getParameterTypes();
        RuntimeChecks.checkValueNotNull(parameterTypes, "constructor.parameterTypes");
        return ArrayJoiner.joinToString(parameterTypes, "", "<init>(", ")V", ParameterTypeDescriptor.INSTANCE);
    }
}
