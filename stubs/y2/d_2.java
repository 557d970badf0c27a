// Stand-in for a media source's SntpClient initialization callback; y is the source told of the outcome.
package y2;

import java.io.IOException;

public final class d_2 {
    /** The media source side. */
    public interface Source {
        void w(IOException error);

        void a(long elapsedRealtimeOffsetMs);
    }

    public final Source y;

    public d_2(Source y) {
        this.y = y;
    }

    /** Initialization done: the source gets the clock offset. */
    public void b() {
        y.a(L2.b_2.offset());
    }
}
