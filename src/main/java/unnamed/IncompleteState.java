/*
 * Reports whether a state is active and gives its HandlerNodeList payload.
 */
package unnamed;

public interface IncompleteState {
    boolean isActive();

    HandlerNodeList getPayload();
}
