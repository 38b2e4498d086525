/*
 * Interface without members; implementers need provide nothing to satisfy it.
 */
package unnamed;

public interface TrackerTaskExecutor {
}
