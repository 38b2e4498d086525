package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class HttpResponseBody {
    private final InputStream content;

    public HttpResponseBody(InputStream content) {
        this.content = content;
    }

    public void close() {
        try {
            content.close();
        } catch (IOException ignored) {
        }
    }
}
