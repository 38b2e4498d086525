/*
 * Reads a weight and an italic flag from an untyped entry object.
 */
package unnamed;

public interface StyleExtractor {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
