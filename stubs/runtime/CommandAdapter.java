// Stand-in for the edit processor's log line of a command: " > " marks the failed one.
package runtime;

import kotlin.jvm.functions.Function1;

public final class CommandAdapter implements Function1 {
    public final int kind;
    public final Object failed;
    public final Object processor;

    public CommandAdapter(int kind, Object failed, Object processor) {
        this.kind = kind;
        this.failed = failed;
        this.processor = processor;
    }

    @Override
    public Object invoke(Object command) {
        return (command == failed ? " > " : "   ") + command;
    }
}
