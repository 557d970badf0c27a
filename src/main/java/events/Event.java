package events;

/** An event of the audio manager's controls. */
public interface Event {
}
