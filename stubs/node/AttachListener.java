// Stand-in for Compose's node attach callback.
package node;

public interface AttachListener {
    void onAttach();
}
