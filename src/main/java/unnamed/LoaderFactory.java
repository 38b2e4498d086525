/*
 * Single-method factory that builds a DataLoader from a given LoaderRegistry.
 */
package unnamed;

public interface LoaderFactory {
    DataLoader build(LoaderRegistry registry);
}
