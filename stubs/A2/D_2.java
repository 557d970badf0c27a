// Stand-in for a JSON writer, handing on to Moshi's JsonWriter.
package A2;

import com.squareup.moshi.JsonWriter;

import okio.BufferedSink;

public final class D_2 {
    public final JsonWriter writer;

    public D_2(BufferedSink sink) {
        this.writer = JsonWriter.of(sink);
    }
}
