/*
 * Converts a byte array to an object of the class given by getDataClass.
 */
package unnamed;

public interface BytesConverter {
    Object convert(byte[] bytes);

    Class getDataClass();
}
