/*
 * Marker interface for a batched log request, written by BatchedLogRequestEncoder.
 */
package unnamed;

public interface BatchedLogRequest {
}
