// Stand-in for Compose's holder of a pending text input callback.
package selection;

import textinput.Callback;

public class ResultHolder {
    public Callback callback;
}
