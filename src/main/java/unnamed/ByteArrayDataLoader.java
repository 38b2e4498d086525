/*
 * A DataLoader that keeps a BytesConverter.
 */
package unnamed;

public class ByteArrayDataLoader implements DataLoader {
    public final BytesConverter converter;

    public ByteArrayDataLoader(BytesConverter converter) {
        this.converter = converter;
    }
}
