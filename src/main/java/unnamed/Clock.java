/*
 * Empty interface type named Clock.
 */
package unnamed;

public interface Clock {
}
