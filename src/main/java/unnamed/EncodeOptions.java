/*
 * Empty options type passed to FileEncoder.encode.
 */
package unnamed;

public interface EncodeOptions {
}
