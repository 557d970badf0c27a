// Stand-in for the media library's load event id counter.
package ids;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public static final AtomicLong nextId = new AtomicLong();
}
