/*
 * Makes objects through create(), returned as Object, so callers must cast them.
 */
package unnamed;

public interface InstanceFactory {
    Object create();
}
