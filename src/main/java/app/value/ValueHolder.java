/*
 * Wraps one ActionFunction so it can be passed as a ValueHolder, such as to the createWithActions
 * varargs.
 */
package app.value;

import app.functions.ActionFunction;

public final class ValueHolder {
    public final ActionFunction action;

    public ValueHolder(ActionFunction actionFunction) {
        this.action = actionFunction;
    }
}
