/*
 * Memberless interface; ReaderRepository takes one and stores it in a public field.
 */
package unnamed;

public interface RepositoryApiProvider {
}
