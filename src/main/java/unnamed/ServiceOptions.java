/*
 * Memberless interface; ServiceBinding holds one alongside its ServiceSource.
 */
package unnamed;

public interface ServiceOptions {
}
