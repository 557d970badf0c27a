package F8;

import G8.H_2;
import U9.a_2;

import java.util.function.UnaryOperator;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The audio bar's presenter: d is the bar state, e..o its actions. Playback actions change the
 * state; next, previous and the reciter choice are posted as events for the reader.
 */
public final class k {
    static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f};

    public final la.n0_2 d;
    public final MutableSharedFlow<Object> events;
    public final a_2 e, f, g, h, i, j, k, l, m, n, o;

    public k(la.n0_2 state, MutableSharedFlow<Object> events) {
        this.d = state;
        this.events = events;
        this.e = update(s -> s.withMode(H_2.PLAYING));
        this.f = update(s -> s.mode == H_2.PLAYING ? s.withMode(H_2.PAUSED) : s);
        this.g = update(s -> s.mode == H_2.PAUSED ? s.withMode(H_2.PLAYING) : s);
        this.h = update(s -> s.withMode(H_2.STOPPED));
        this.i = post("next");
        this.j = post("previous");
        this.k = update(s -> new H_2(s.mode, s.qari, (s.repeat + 1) % 4, s.speed, s.message));
        this.l = update(s -> new H_2(s.mode, s.qari, s.repeat, nextSpeed(s.speed), s.message));
        this.m = post("changeQari");
        this.n = update(s -> s.mode == H_2.DOWNLOADING ? new H_2(H_2.STOPPED, s.qari, s.repeat, s.speed, null) : s);
        this.o = update(s -> s.mode == H_2.ERROR ? new H_2(H_2.STOPPED, s.qari, s.repeat, s.speed, null) : s);
    }

    static float nextSpeed(float speed) {
        for (float s : SPEEDS) {
            if (s > speed) return s;
        }
        return SPEEDS[0];
    }

    private a_2 update(UnaryOperator<H_2> change) {
        return () -> {
            d.setValue(change.apply((H_2) d.getValue()));
            return I9.n_2.a;
        };
    }

    private a_2 post(String event) {
        return () -> {
            events.tryEmit(event);
            return I9.n_2.a;
        };
    }
}
