// Stand-in for Compose's node detach callback.
package node;

public interface DetachListener {
    void onDetach();
}
