/*
 * Open, memberless class that other types can extend or instantiate directly.
 */
package unnamed;

public class PooledItem {
}
