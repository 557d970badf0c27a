package F8;

import G8.H_2;
import U9.a_2;

import android.content.Context;
import android.content.Intent;

import audio.CurrentQariManager;
import audio.Qari;

import download.DownloadInfoStreams;

import java.util.function.UnaryOperator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

import service.DownloadService;

/**
 * The audio bar's presenter: d is the bar state, e..o its actions. Playback actions change the
 * state; next, previous and the reciter choice are posted as events for the reader. The reciter is
 * the current reciter's, and the app's downloads show as Downloading, Error or Stopped.
 */
public final class k {
    static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f};

    public final la.n0_2 d;
    public final MutableSharedFlow<Object> events;
    public final DownloadInfoStreams downloads;
    public final CurrentQariManager qaris;
    public final a_2 e, f, g, h, i, j, k, l, m, n, o;

    public k(la.n0_2 state, MutableSharedFlow<Object> events, DownloadInfoStreams downloads, CurrentQariManager qaris) {
        this.d = state;
        this.events = events;
        this.downloads = downloads;
        this.qaris = qaris;
        show(qaris.get());
        this.e = update(s -> s.withMode(H_2.PLAYING));
        this.f = update(s -> s.mode == H_2.PLAYING ? s.withMode(H_2.PAUSED) : s);
        this.g = update(s -> s.mode == H_2.PAUSED ? s.withMode(H_2.PLAYING) : s);
        this.h = update(s -> s.withMode(H_2.STOPPED));
        this.i = post("next");
        this.j = post("previous");
        this.k = update(s -> new H_2(s.mode, s.qari, (s.repeat + 1) % 4, s.speed, s.message));
        this.l = update(s -> new H_2(s.mode, s.qari, s.repeat, nextSpeed(s.speed), s.message));
        this.m = post("changeQari");
        this.n = update(s -> {
            if (s.mode != H_2.DOWNLOADING) return s;
            Context context = qaris.config.context;
            context.startService(new Intent(context, DownloadService.class).setAction(DownloadService.ACTION_CANCEL));
            return new H_2(H_2.STOPPED, s.qari, s.repeat, s.speed, null);
        });
        this.o = update(s -> s.mode == H_2.ERROR ? new H_2(H_2.STOPPED, s.qari, s.repeat, s.speed, null) : s);
    }

    static float nextSpeed(float speed) {
        for (float s : SPEEDS) {
            if (s > speed) return s;
        }
        return SPEEDS[0];
    }

    /** Makes the reciter the current one and the bar's. */
    public void choose(Qari qari) {
        qaris.set(qari);
        show(qari);
    }

    private void show(Qari qari) {
        H_2 s = (H_2) d.getValue();
        d.setValue(new H_2(s.mode, qaris.config.context.getString(qari.titleRes), s.repeat, s.speed, s.message));
    }

    /** Follows the downloads: running shows its progress, a failure its message, the end or a cancel Stopped. */
    public Object follow(Continuation<? super Unit> continuation) {
        return downloads.updates.collect((intent, c) -> {
            int progress = ((Intent) intent).getIntExtra("progress", 0);
            String error = ((Intent) intent).getStringExtra("error");
            H_2 s = (H_2) d.getValue();
            int mode = progress >= 100 ? H_2.STOPPED : progress >= 0 ? H_2.DOWNLOADING : error != null ? H_2.ERROR : H_2.STOPPED;
            d.setValue(new H_2(mode, s.qari, s.repeat, s.speed,
                    mode == H_2.DOWNLOADING ? "Downloading " + progress + "%" : mode == H_2.ERROR ? error : null));
            return Unit.INSTANCE;
        }, continuation);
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
