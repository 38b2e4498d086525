/*
 * Interface type with no members declared, usable only as a type.
 */
package unnamed;

public interface WorkTaskExecutor {
}
