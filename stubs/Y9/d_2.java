// Stand-in for Kotlin's default platform Random under a shrunk name: y.a() gives the Random.
package Y9;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class d_2 {
    public static final d_2 y = new d_2();

    public Random a() {
        return ThreadLocalRandom.current();
    }
}
