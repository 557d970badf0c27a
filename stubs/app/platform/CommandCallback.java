// Stand-in for Media3's custom-command future callback; kind 11 logs a failed command.
package app.platform;

import app.session.CommandResult;
import app.util.AppLog;

import com.google.common.util.concurrent.FutureCallback;

public final class CommandCallback implements FutureCallback<Object> {
    public final int kind;
    public final String action;
    public final boolean flag;

    public CommandCallback(int kind, String action, boolean flag) {
        this.kind = kind;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object result) {
        if (((CommandResult) result).resultCode != 0) {
            AppLog.warn("MediaNtfMng", "custom command " + action + " not successful");
        }
    }

    @Override
    public void onFailure(Throwable error) {
        AppLog.logWarning("MediaNtfMng", "custom command " + action + " produced an error", error);
    }
}
