/*
 * Implementation of BatchedLogRequest with no members of its own.
 */
package unnamed;

public final class BatchedLogRequestImpl implements BatchedLogRequest {
}
