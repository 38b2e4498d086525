/*
 * Empty interface type named DelegateSource.
 */
package unnamed;

public interface DelegateSource {
}
