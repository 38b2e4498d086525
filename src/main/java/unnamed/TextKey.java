/*
 * Holds one text string, fixed at construction and publicly readable.
 */
package unnamed;

public final class TextKey {
    public final String text;

    public TextKey(String text) {
        this.text = text;
    }
}
