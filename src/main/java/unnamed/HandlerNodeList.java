/*
 * Empty interface type returned by IncompleteState.getPayload.
 */
package unnamed;

public interface HandlerNodeList {
}
