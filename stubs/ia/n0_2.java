// Stand-in for the Job that kotlinx's launch returns, under a shrunk name: x is the real job.
package ia;

import kotlinx.coroutines.Job;

public final class n0_2 {
    public final Job x;

    public n0_2(Job x) {
        this.x = x;
    }

    public void cancel() {
        x.cancel(null);
    }
}
