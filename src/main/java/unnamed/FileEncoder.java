/*
 * Writes data to a file, returning whether it succeeded.
 */
package unnamed;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
