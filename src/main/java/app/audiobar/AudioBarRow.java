/*
 * Renders one row from the newest AudioBarState: a label (the message if set, otherwise the mode's
 * name), the reciter title when present, and the buttons for the current mode, each wired to its
 * callback in AudioBarActions.
 */
package app.audiobar;

import material.Components;
import runtime.ComposeContext;
import vectoricons.IconVectors;
import kotlin.jvm.functions.Function0;

/** The audio bar's row: show displays the latest state of the flow with the buttons its mode offers. */
public final class AudioBarRow {
    /**
     * Indexed by AudioBarState.mode, so the order must match its constants 0..4; a mode outside
     * that range throws here.
     */
    static final String[] MODES = {"Stopped", "Playing", "Paused", "Downloading", "Error"};

    private AudioBarRow() {
    }

    public static void show(la.l0_2 state, AudioBarActions actions, i0.q_2 modifier, ComposeContext composer, int changed) {
        composer.restart(-1219374580, c -> {
            AudioBarState s = (AudioBarState) W.b_2.k(state, c, 0).getValue();
            Components.Layout("Row", modifier, c, row -> {
                // A message such as "Downloading 42%" replaces the mode name.
                Components.Text(s.message != null ? s.message : MODES[s.mode], row);
                if (s.qari != null) Components.Text(s.qari, row);
                switch (s.mode) {
                    case AudioBarState.PLAYING:
                        button(actions.previous, "SkipPrevious", "Previous", row);
                        button(actions.pause, "Pause", "Pause", row);
                        button(actions.next, "SkipNext", "Next", row);
                        button(actions.stop, "Stop", "Stop", row);
                        // The labels carry the current values, for example "Repeat 2" and "Speed
                        // 1.25x".
                        button(actions.repeat, "Repeat", "Repeat " + s.repeat, row);
                        button(actions.speed, "Speed", "Speed " + s.speed + "x", row);
                        break;
                    case AudioBarState.PAUSED:
                        button(actions.resume, "PlayArrow", "Resume", row);
                        button(actions.stop, "Stop", "Stop", row);
                        break;
                    case AudioBarState.DOWNLOADING:
                        button(actions.cancelDownload, "Close", "Cancel download", row);
                        break;
                    case AudioBarState.ERROR:
                        button(actions.dismissError, "Close", "Dismiss", row);
                        break;
                    // Stopped, and any mode not listed above, offers Play and Change reciter.
                    default:
                        button(actions.play, "PlayArrow", "Play", row);
                        button(actions.changeQari, "Person", "Change reciter", row);
                }
            });
        });
    }

    /**
     * Uses the callback as the click handler of an icon button that is always enabled, with the
     * icon name and the text as its description.
     */
    static void button(Function0 action, String icon, String description, ComposeContext c) {
        Components.IconButton(action::invoke, true, new IconVectors(icon), description, c);
    }
}
