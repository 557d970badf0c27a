/*
 * Holds eleven no-argument callbacks for the bar and invokes none of them itself.
 */
package app.audiobar;

import kotlin.jvm.functions.Function0;

/** The audio bar's actions, in the order the bar's content takes them. */
public final class AudioBarActions {
    public final Function0 stop, next, previous, repeat, play, pause, resume, speed, changeQari, cancelDownload, dismissError;

    /**
     * Arguments are positional and all of type Function0, so callers must follow this order (stop,
     * next, previous first), which differs from AudioBarPresenter's field order; a swap still
     * compiles but wires the wrong button.
     */
    public AudioBarActions(Function0 stop, Function0 next, Function0 previous, Function0 repeat, Function0 play, Function0 pause, Function0 resume, Function0 speed,
            Function0 changeQari, Function0 cancelDownload, Function0 dismissError) {
        this.stop = stop;
        this.next = next;
        this.previous = previous;
        this.repeat = repeat;
        this.play = play;
        this.pause = pause;
        this.resume = resume;
        this.speed = speed;
        this.changeQari = changeQari;
        this.cancelDownload = cancelDownload;
        this.dismissError = dismissError;
    }
}
