// Stand-in for Media3's SessionResult: a command's result code.
package app.session;

public class CommandResult {
    public final int resultCode;

    public CommandResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
