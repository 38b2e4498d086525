/*
 * A mutable font weight and italic flag.
 */
package unnamed;

public class FontFileEntry {
    public int weight;
    public boolean italic;
}
