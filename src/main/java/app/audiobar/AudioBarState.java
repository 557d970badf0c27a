/*
 * An immutable value: every change builds a new instance. equals and hashCode cover all five
 * fields, so states with the same contents compare equal.
 */
package app.audiobar;

import java.util.Objects;

/** What the audio bar shows: the playback mode, the reciter, repeat count, speed and a message. */
public final class AudioBarState {
    /**
     * mode takes one of these five values, and AudioBarRow indexes its labels with them.
     */
    public static final int STOPPED = 0, PLAYING = 1, PAUSED = 2, DOWNLOADING = 3, ERROR = 4;
    /**
     * The starting state: stopped, no reciter title, repeat 0, speed 1x and no message.
     */
    public static final AudioBarState INITIAL = new AudioBarState(STOPPED, null, 0, 1f, null);

    public final int mode;
    public final String qari;
    public final int repeat;
    public final float speed;
    public final String message;

    public AudioBarState(int mode, String qari, int repeat, float speed, String message) {
        this.mode = mode;
        this.qari = qari;
        this.repeat = repeat;
        this.speed = speed;
        this.message = message;
    }

    /**
     * Keeps the message, so changing the mode alone does not clear a download or error text.
     */
    public AudioBarState withMode(int newMode) {
        return new AudioBarState(newMode, qari, repeat, speed, message);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AudioBarState)) return false;
        AudioBarState s = (AudioBarState) o;
        return mode == s.mode && repeat == s.repeat && speed == s.speed && Objects.equals(qari, s.qari) && Objects.equals(message, s.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, qari, repeat, speed, message);
    }

    @Override
    public String toString() {
        return "AudioBarState(mode=" + mode + ", qari=" + qari + ", repeat=" + repeat + ", speed=" + speed + ", message=" + message + ")";
    }
}
