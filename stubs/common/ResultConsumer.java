// Stand-in for Media3's Consumer run on a session's thread.
package common;

public interface ResultConsumer {
    void accept(Object value);
}
