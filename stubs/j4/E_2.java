// Stand-in for okio's Okio helpers under a shrunk name: M opens a file sink, f buffers a sink.
package j4;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;
import okio.Sink;

public final class E_2 {
    private E_2() {
    }

    public static Sink M(File file) throws FileNotFoundException {
        return Okio.sink(file);
    }

    public static Ka.B_2 f(Sink sink) {
        return new Ka.B_2(Okio.buffer(sink));
    }
}
