// Stand-in for the fragment special-effects operation that waits for its transitions.
package app.transition;

import java.util.ArrayList;
import java.util.List;

public class TransitionOwner {
    public final List<ViewTransition> pending = new ArrayList<>();
    public boolean completed;

    public void complete(ViewTransition transition) {
        if (pending.remove(transition) && pending.isEmpty()) {
            completed = true;
        }
    }
}
