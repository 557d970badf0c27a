// Stand-in for a JSON adapter, handing on to a Moshi JsonAdapter.
package Ja;

import com.squareup.moshi.JsonAdapter;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ProtocolException;

public class n_2 {
    public final JsonAdapter delegate;

    public n_2(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    public Object a(q_2 reader) throws EOFException, ProtocolException {
        try {
            return delegate.fromJson(reader.reader);
        } catch (IOException e) {
            throw q_2.rethrow(e);
        }
    }

    public void c(A2.D_2 writer, Object value) {
        try {
            delegate.toJson(writer.writer, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
