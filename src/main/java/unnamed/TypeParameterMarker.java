/*
 * Interface with no members, serving purely as a type marker.
 */
package unnamed;

public interface TypeParameterMarker {
}
