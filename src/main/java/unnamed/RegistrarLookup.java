/*
 * Declares no methods; it serves only as a named interface type.
 */
package unnamed;

public interface RegistrarLookup {
}
