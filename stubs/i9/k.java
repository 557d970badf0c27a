// Stand-in for Moshi's JsonAdapter under a shrunk name: hands on to a real Moshi adapter.
package i9;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import okio.BufferedSource;

public final class k {
    public final JsonAdapter<Object> adapter;

    @SuppressWarnings("unchecked")
    public k(JsonAdapter<?> adapter) {
        this.adapter = (JsonAdapter<Object>) adapter;
    }

    public void toJson(Ka.B_2 sink, Object value) throws IOException {
        adapter.toJson(sink.sink, value);
    }

    public Object fromJson(BufferedSource source) throws IOException {
        return adapter.fromJson(source);
    }
}
