// Stand-in for Retrofit's Converter.
package Ma;

public interface n_2 {
    Object a(Object value);
}
