/*
 * Empty class named FragmentRef.
 */
package unnamed;

public class FragmentRef {
}
