package ui;

/** A view that shows the audio bar of an AudioBarComponent. */
public interface AudioBarTarget {
}
