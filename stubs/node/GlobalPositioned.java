// Stand-in for Compose's GlobalPositionAwareModifierNode.
package node;

public interface GlobalPositioned {
    void onGloballyPositioned(NodeCoordinates coordinates);
}
