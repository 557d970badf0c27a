// Stand-in for the data encoder's JSON configuration: object encoders, value encoders, fallback, null handling.
package K6;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class d_2 {
    /** Writes one value through the context; object encoders add named fields. */
    public interface ObjectEncoder {
        void encode(Object value, e_2 context) throws IOException;
    }

    public final Map<Class, ObjectEncoder> a = new HashMap<>();
    public final Map<Class, ObjectEncoder> b = new HashMap<>();
    public ObjectEncoder c = (value, context) -> {
        throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean d;
}
