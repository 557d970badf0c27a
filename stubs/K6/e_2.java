// Stand-in for the data encoder's JSON context, handing the writing to android.util.JsonWriter.
package K6;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class e_2 {
    public final JsonWriter b;
    private final Map<Class, d_2.ObjectEncoder> objectEncoders;
    private final Map<Class, d_2.ObjectEncoder> valueEncoders;
    private final d_2.ObjectEncoder fallback;
    private final boolean ignoreNullValues;

    public e_2(Writer writer, Map<Class, d_2.ObjectEncoder> objectEncoders, Map<Class, d_2.ObjectEncoder> valueEncoders,
            d_2.ObjectEncoder fallback, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    public e_2 add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        b.name(name);
        return h(value);
    }

    public e_2 h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Character || value instanceof Enum) {
            b.value(value.toString());
        } else if (value instanceof Collection || value.getClass().isArray()) {
            b.beginArray();
            if (value instanceof Collection) {
                for (Object element : (Collection) value) {
                    h(element);
                }
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    h(Array.get(value, i));
                }
            }
            b.endArray();
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type go through String.valueOf here, while Firebase's encoder
                // accepts only String keys.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            b.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            d_2.ObjectEncoder encoder = objectEncoders.get(value.getClass());
            if (encoder == null) {
                fallback.encode(value, this);
            } else {
                b.beginObject();
                encoder.encode(value, this);
                b.endObject();
            }
        }
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
