/*
 * Two fixed provider instances, told apart by kind; each get call builds a new object rather than
 * returning a shared one.
 */
package audiobar;

import di.ValueProvider;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.audiobar.AudioBarState;

/** Providers of the audio bar: CONTROLLER the bar's playback state, SESSION the audio events the bar posts. */
public final class AudioBarFactories implements ValueProvider<Object> {
    public static final AudioBarFactories CONTROLLER = new AudioBarFactories(0);
    public static final AudioBarFactories SESSION = new AudioBarFactories(1);
    public final int kind;

    private AudioBarFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new la.n0_2(AudioBarState.INITIAL);
        }
        // No replay and 16 buffered slots; when the buffer is full the oldest event is dropped, so
        // emitting never suspends.
        return SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }
}
