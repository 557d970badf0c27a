// Stand-in for a JSON adapter interface: writes a value, reads one back.
package Ja;

import java.io.EOFException;
import java.net.ProtocolException;

public interface h {
    void n(A2.D_2 writer, Object value);

    Object y(q_2 reader) throws EOFException, ProtocolException;
}
