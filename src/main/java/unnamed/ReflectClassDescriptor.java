/*
 * Interface with no declared members, usable as a plain type.
 */
package unnamed;

public interface ReflectClassDescriptor {
}
