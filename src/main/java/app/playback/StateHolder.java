/*
 * Final holder for one ControllerHandle reference supplied at construction.
 */
package app.playback;

public final class StateHolder {
    public final control.ControllerHandle source;

    public StateHolder(control.ControllerHandle source) {
        this.source = source;
    }
}
