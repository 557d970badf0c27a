// Stand-in for a fragment view transition effect; controller.owner is the operation it belongs to.
package app.transition;

public final class ViewTransition {
    /** Stand-in for the effect's animation info. */
    public static final class Controller {
        public final Object owner;

        public Controller(Object owner) {
            this.owner = owner;
        }
    }

    public final Controller controller;

    public ViewTransition(TransitionOwner owner) {
        this.controller = new Controller(owner);
        owner.pending.add(this);
    }
}
