// Stand-in for Compose's text edit command.
package editing;

public interface EditCommand {
    void apply(EditingBuffer buffer);
}
