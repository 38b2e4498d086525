/*
 * Memberless interface, available only as a type to implement or hold.
 */
package unnamed;

public interface WorkDatabaseAccess {
}
