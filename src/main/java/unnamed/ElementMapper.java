/*
 * Maps a MappedElement to a result object.
 */
package unnamed;

public interface ElementMapper {
    Object map(MappedElement element);
}
