// Stand-in for a task continuation; kind 7 counts down a latch when the task completes.
package v2;

import java.util.concurrent.CountDownLatch;

public final class B_2 {
    public final int kind;
    public final Object target;

    public B_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object a(m5.m_2 task) {
        ((CountDownLatch) target).countDown();
        return null;
    }
}
