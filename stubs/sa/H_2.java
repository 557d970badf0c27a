// Stand-in for OkHttp's ResponseBody over an okio source.
package sa;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

public class H_2 implements Closeable {
    public final BufferedSource source;

    public H_2(BufferedSource source) {
        this.source = source;
    }

    public String string() throws IOException {
        // Always decodes UTF-8, where OkHttp follows a byte-order mark or the content type's
        // charset.
        return source.readUtf8();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
