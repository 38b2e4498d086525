/*
 * Writes an object's textual form into the given StringBuilder.
 */
package unnamed;

import java.io.IOException;

public interface ObjectAppender {
    void appendTo(Object obj, StringBuilder sb, AppendOptions options) throws IOException;
}
