/*
 * Memberless interface that ReaderRepository's constructor accepts and keeps as
 * dispatcherProvider.
 */
package unnamed;

public interface RepositoryDispatcherProvider {
}
