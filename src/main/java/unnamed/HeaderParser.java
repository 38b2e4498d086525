/*
 * Reads up to 12 bytes of a stream and compares them with fixed leading byte patterns for JPEG,
 * PNG, GIF and WEBP. Each type needs enough bytes read to cover its pattern. The checks run in
 * order and the first match wins. Otherwise the result is UNKNOWN.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Tells the image type from the first bytes of the stream; the caller resets the stream.
 */
public class HeaderParser {
    public ImageHeaderParser.ImageType getType(InputStream inputStream) throws IOException {
        byte[] header = new byte[12];
        int length = 0;
        int read;
        // A read may return fewer bytes than asked for, so the loop goes on until 12 bytes are in
        // or the stream ends. A stream of 5 bytes leaves length at 5.
        while (length < header.length && (read = inputStream.read(header, length, header.length - length)) != -1) {
            length += read;
        }
        // The bytes are masked with 0xFF because Java bytes are signed.
        if (length >= 3 && (header[0] & 0xFF) == 0xFF && (header[1] & 0xFF) == 0xD8 && (header[2] & 0xFF) == 0xFF) {
            return ImageHeaderParser.ImageType.JPEG;
        }
        // The PNG test needs 8 bytes: one byte, then a 7-character pattern starting at offset 1.
        if (length >= 8 && (header[0] & 0xFF) == 0x89 && startsWith(header, 1, "PNG\r\n\u001a\n")) {
            return ImageHeaderParser.ImageType.PNG;
        }
        if (length >= 3 && startsWith(header, 0, "GIF")) {
            return ImageHeaderParser.ImageType.GIF;
        }
        // Only bytes 0 to 3 and 8 to 11 are compared. Bytes 4 to 7 may hold anything.
        if (length >= 12 && startsWith(header, 0, "RIFF") && startsWith(header, 8, "WEBP")) {
            return ImageHeaderParser.ImageType.WEBP;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Does no bounds check of its own, so callers test length first. The compare of a signed byte
     * with a char only matches characters below 0x80, which holds for all the patterns used here.
     */
    private static boolean startsWith(byte[] header, int offset, String magic) {
        for (int i = 0; i < magic.length(); i++) {
            if (header[offset + i] != magic.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
