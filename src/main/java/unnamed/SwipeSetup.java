/*
 * Interface with no declared members, used purely as a type.
 */
package unnamed;

public interface SwipeSetup {
}
