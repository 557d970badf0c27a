package app.audiobar;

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
public final class AudioBarPresenter {
    static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f};

    public final la.n0_2 d;
    public final MutableSharedFlow<Object> events;
    public final DownloadInfoStreams downloads;
    public final CurrentQariManager qaris;
    public final a_2 e, f, g, h, i, j, k, l, m, n, o;

    public AudioBarPresenter(la.n0_2 state, MutableSharedFlow<Object> events, DownloadInfoStreams downloads, CurrentQariManager qaris) {
        this.d = state;
        this.events = events;
        this.downloads = downloads;
        this.qaris = qaris;
        show(qaris.get());
        this.e = update(s -> s.withMode(AudioBarState.PLAYING));
        this.f = update(s -> s.mode == AudioBarState.PLAYING ? s.withMode(AudioBarState.PAUSED) : s);
        this.g = update(s -> s.mode == AudioBarState.PAUSED ? s.withMode(AudioBarState.PLAYING) : s);
        this.h = update(s -> s.withMode(AudioBarState.STOPPED));
        this.i = post("next");
        this.j = post("previous");
        this.k = update(s -> new AudioBarState(s.mode, s.qari, (s.repeat + 1) % 4, s.speed, s.message));
        this.l = update(s -> new AudioBarState(s.mode, s.qari, s.repeat, nextSpeed(s.speed), s.message));
        this.m = post("changeQari");
        this.n = update(s -> {
            if (s.mode != AudioBarState.DOWNLOADING) return s;
            Context context = qaris.config.context;
            context.startService(new Intent(context, DownloadService.class).setAction(DownloadService.ACTION_CANCEL));
            return new AudioBarState(AudioBarState.STOPPED, s.qari, s.repeat, s.speed, null);
        });
        this.o = update(s -> s.mode == AudioBarState.ERROR ? new AudioBarState(AudioBarState.STOPPED, s.qari, s.repeat, s.speed, null) : s);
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
        AudioBarState s = (AudioBarState) d.getValue();
        d.setValue(new AudioBarState(s.mode, qaris.config.context.getString(qari.titleRes), s.repeat, s.speed, s.message));
    }

    /** Follows the downloads: running shows its progress, a failure its message, the end or a cancel Stopped. */
    public Object follow(Continuation<? super Unit> continuation) {
        return downloads.updates.collect((intent, c) -> {
            int progress = ((Intent) intent).getIntExtra("progress", 0);
            String error = ((Intent) intent).getStringExtra("error");
            AudioBarState s = (AudioBarState) d.getValue();
            int mode = progress >= 100 ? AudioBarState.STOPPED : progress >= 0 ? AudioBarState.DOWNLOADING : error != null ? AudioBarState.ERROR : AudioBarState.STOPPED;
            d.setValue(new AudioBarState(mode, s.qari, s.repeat, s.speed,
                    mode == AudioBarState.DOWNLOADING ? "Downloading " + progress + "%" : mode == AudioBarState.ERROR ? error : null));
            return Unit.INSTANCE;
        }, continuation);
    }

    private a_2 update(UnaryOperator<AudioBarState> change) {
        return () -> {
            d.setValue(change.apply((AudioBarState) d.getValue()));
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
