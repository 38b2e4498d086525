package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectiveFetcher implements ValueFetcher {
    private final AccessibleObject member;

    /**
     * source marks where the member was found (0 class method, 1 interface method, 2 field); all
     * three are read alike.
     */
    public ReflectiveFetcher(AccessibleObject member, int source) {
        this.member = member;
    }

    @Override
    public Object get(Object obj, String name) throws Exception {
        if (member instanceof Method) {
            return ((Method) member).invoke(obj);
        }
        return ((Field) member).get(obj);
    }
}
