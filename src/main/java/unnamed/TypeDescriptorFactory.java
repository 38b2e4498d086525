/*
 * Memberless interface, usable only as a type to implement or hold.
 */
package unnamed;

public interface TypeDescriptorFactory {
}
