// Stand-in for Media3's SntpClient state: the lock b, initialized c and the elapsed-realtime offset d.
package L2;

public final class b_2 {
    public static final Object b = new Object();
    public static boolean c;
    public static long d;

    private b_2() {
    }

    public static long offset() {
        synchronized (b) {
            return c ? d : -9223372036854775807L;
        }
    }
}
