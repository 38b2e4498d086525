/*
 * Empty interface type named FileWalk.
 */
package unnamed;

public interface FileWalk {
}
