/*
 * Single-method interface returning the DescriptorAnnotations of an implementer.
 */
package unnamed;

public interface ReflectFunctionDescriptor {
    DescriptorAnnotations getAnnotations();
}
