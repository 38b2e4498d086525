/*
 * Exposes the PercentLayoutInfo attached to a set of layout params.
 */
package unnamed;

public interface PercentLayoutParams {
    PercentLayoutInfo getPercentLayoutInfo();
}
