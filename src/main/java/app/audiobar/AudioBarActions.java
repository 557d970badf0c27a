package app.audiobar;

import U9.a_2;

/** The audio bar's actions, in the order the bar's content takes them. */
public final class AudioBarActions {
    public final a_2 stop, next, previous, repeat, play, pause, resume, speed, changeQari, cancelDownload, dismissError;

    public AudioBarActions(a_2 stop, a_2 next, a_2 previous, a_2 repeat, a_2 play, a_2 pause, a_2 resume, a_2 speed,
            a_2 changeQari, a_2 cancelDownload, a_2 dismissError) {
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
