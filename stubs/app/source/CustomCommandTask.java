// Stand-in for Media3's remote session task that sends a custom command.
package app.source;

public final class CustomCommandTask {
    public final Object controller;
    public final Object command;

    public CustomCommandTask(Object controller, Object command) {
        this.controller = controller;
        this.command = command;
    }
}
