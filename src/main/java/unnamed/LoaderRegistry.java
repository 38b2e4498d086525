/*
 * Empty interface; LoaderFactory.build takes an instance of it as input.
 */
package unnamed;

public interface LoaderRegistry {
}
