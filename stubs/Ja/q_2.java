// Stand-in for a JSON reader, handing on to Moshi's JsonReader.
package Ja;

import com.squareup.moshi.JsonReader;

import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;

import okio.BufferedSource;

public final class q_2 {
    public final JsonReader reader;

    public q_2(BufferedSource source) {
        this.reader = JsonReader.of(source);
    }

    /** The next token, or null at the end of the current array or object. */
    public Object c() throws EOFException, ProtocolException {
        try {
            return reader.hasNext() ? reader.peek() : null;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    static ProtocolException rethrow(IOException e) throws EOFException {
        if (e instanceof EOFException) {
            throw (EOFException) e;
        }
        return e instanceof ProtocolException ? (ProtocolException) e : (ProtocolException) new ProtocolException(e.getMessage()).initCause(e);
    }
}
