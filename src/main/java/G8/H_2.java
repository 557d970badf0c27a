package G8;

import java.util.Objects;

/** What the audio bar shows: the playback mode, the reciter, repeat count, speed and a message. */
public final class H_2 {
    public static final int STOPPED = 0, PLAYING = 1, PAUSED = 2, DOWNLOADING = 3, ERROR = 4;
    public static final H_2 INITIAL = new H_2(STOPPED, null, 0, 1f, null);

    public final int mode;
    public final String qari;
    public final int repeat;
    public final float speed;
    public final String message;

    public H_2(int mode, String qari, int repeat, float speed, String message) {
        this.mode = mode;
        this.qari = qari;
        this.repeat = repeat;
        this.speed = speed;
        this.message = message;
    }

    public H_2 withMode(int newMode) {
        return new H_2(newMode, qari, repeat, speed, message);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof H_2)) return false;
        H_2 s = (H_2) o;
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
