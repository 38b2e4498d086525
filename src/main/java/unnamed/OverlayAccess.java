/*
 * Member-free interface type that other code can implement or reference.
 */
package unnamed;

public interface OverlayAccess {
}
