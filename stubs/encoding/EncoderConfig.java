// Stand-in for the data encoder's JSON builder, joined with the configuration MultiCallback reads as K6.d_2.
package encoding;

public final class EncoderConfig extends K6.d_2 {
    public EncoderConfig register(Class type, ObjectEncoder encoder) {
        a.put(type, encoder);
        b.remove(type);
        return this;
    }
}
