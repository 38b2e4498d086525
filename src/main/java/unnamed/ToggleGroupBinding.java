/*
 * Member-free interface type, declared with no methods or constants.
 */
package unnamed;

public interface ToggleGroupBinding {
}
