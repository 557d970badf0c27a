// Stand-in for okio's buffered sink under a shrunk name: wraps a real BufferedSink.
package Ka;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;

public final class B_2 implements Closeable {
    public final BufferedSink sink;

    public B_2(BufferedSink sink) {
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
