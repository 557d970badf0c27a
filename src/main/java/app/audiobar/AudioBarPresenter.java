/*
 * Keeps the bar state in state and builds each action once, in the constructor. Update-based
 * actions read the current AudioBarState, apply a change and write the result back; post-based
 * actions only emit a string on events. follow rewrites mode and message from download broadcasts,
 * and choose and show keep the reciter title in step with CurrentQariManager.
 */
package app.audiobar;

import kotlin.jvm.functions.Function0;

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
 * The audio bar's presenter: state is the bar state, play..dismissError its actions. Playback actions change the
 * state; next, previous and the reciter choice are posted as events for the reader. The reciter is
 * the current reciter's, and the app's downloads show as Downloading, Error or Stopped.
 */
public final class AudioBarPresenter {
    /**
     * Kept in ascending order, which nextSpeed relies on.
     */
    static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f};

    public final la.n0_2 state;
    public final MutableSharedFlow<Object> events;
    public final DownloadInfoStreams downloads;
    public final CurrentQariManager qaris;
    public final Function0 play, pause, resume, stop, next, previous, repeat, speed, changeQari, cancelDownload, dismissError;

    public AudioBarPresenter(la.n0_2 state, MutableSharedFlow<Object> events, DownloadInfoStreams downloads, CurrentQariManager qaris) {
        this.state = state;
        this.events = events;
        this.downloads = downloads;
        this.qaris = qaris;
        // Runs before the actions are built and casts state.getValue() to AudioBarState, so state
        // must already hold one when the presenter is created.
        show(qaris.get());
        this.play = update(s -> s.withMode(AudioBarState.PLAYING));
        // Pause and resume change only a matching mode, so pressing pause while stopped leaves the
        // state as it was.
        this.pause = update(s -> s.mode == AudioBarState.PLAYING ? s.withMode(AudioBarState.PAUSED) : s);
        this.resume = update(s -> s.mode == AudioBarState.PAUSED ? s.withMode(AudioBarState.PLAYING) : s);
        this.stop = update(s -> s.withMode(AudioBarState.STOPPED));
        this.next = post("next");
        this.previous = post("previous");
        // Repeat cycles through 0..3: 3 becomes (3 + 1) % 4 = 0.
        this.repeat = update(s -> new AudioBarState(s.mode, s.qari, (s.repeat + 1) % 4, s.speed, s.message));
        this.speed = update(s -> new AudioBarState(s.mode, s.qari, s.repeat, nextSpeed(s.speed), s.message));
        this.changeQari = post("changeQari");
        // Only a running download is cancelled: the service receives the cancel action, and the
        // bar drops to Stopped with its message cleared. In any other mode the state is returned
        // unchanged.
        this.cancelDownload = update(s -> {
            if (s.mode != AudioBarState.DOWNLOADING) return s;
            Context context = qaris.config.context;
            context.startService(new Intent(context, DownloadService.class).setAction(DownloadService.ACTION_CANCEL));
            return new AudioBarState(AudioBarState.STOPPED, s.qari, s.repeat, s.speed, null);
        });
        this.dismissError = update(s -> s.mode == AudioBarState.ERROR ? new AudioBarState(AudioBarState.STOPPED, s.qari, s.repeat, s.speed, null) : s);
    }

    /**
     * Returns the first listed speed above the given one and wraps to the slowest: 1f gives 1.25f,
     * 0.6f gives 0.75f, and 1.5f finds none and gives 0.5f.
     */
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
        AudioBarState s = (AudioBarState) state.getValue();
        state.setValue(new AudioBarState(s.mode, qaris.config.context.getString(qari.titleRes), s.repeat, s.speed, s.message));
    }

    /** Follows the downloads: running shows its progress, a failure its message, the end or a cancel Stopped. */
    public Object follow(Continuation<? super Unit> continuation) {
        return downloads.updates.collect((intent, c) -> {
            // A broadcast with no progress extra reads as 0 and shows as Downloading 0%.
            int progress = intent.getIntExtra("progress", 0);
            String error = intent.getStringExtra("error");
            AudioBarState s = (AudioBarState) state.getValue();
            // 100 or more means Stopped. 0..99 means Downloading, with text such as "Downloading
            // 42%". A negative value with an error string means Error, showing that string. A
            // negative value without one means Stopped.
            int mode = progress >= 100 ? AudioBarState.STOPPED : progress >= 0 ? AudioBarState.DOWNLOADING : error != null ? AudioBarState.ERROR : AudioBarState.STOPPED;
            state.setValue(new AudioBarState(mode, s.qari, s.repeat, s.speed,
                    mode == AudioBarState.DOWNLOADING ? "Downloading " + progress + "%" : mode == AudioBarState.ERROR ? error : null));
            return Unit.INSTANCE;
        }, continuation);
    }

    private Function0 update(UnaryOperator<AudioBarState> change) {
        return () -> {
            state.setValue(change.apply((AudioBarState) state.getValue()));
            return Unit.INSTANCE;
        };
    }

    private Function0 post(String event) {
        return () -> {
            events.tryEmit(event);
            return Unit.INSTANCE;
        };
    }
}
