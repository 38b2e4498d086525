/*
 * Reads an image type with the help of a HeaderParser.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageTypeReader {
    ImageHeaderParser.ImageType readType(HeaderParser parser) throws IOException;
}
