package pagetype;

/** The physical size of the display in pixels. */
public record ScreenSize(int width, int height) {
}
