/*
 * Empty interface type named DataFlow.
 */
package unnamed;

public interface DataFlow {
}
