/*
 * Interface type with no declared methods or constants.
 */
package unnamed;

public interface TypeConstructor {
}
