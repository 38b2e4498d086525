/*
 * Marker interface shared by the loader classes.
 */
package unnamed;

public interface DataLoader {
}
