/*
 * Links a text input controller to the layout tree. Each global positioning result is published
 * into an observable state that starts at null. On attach the node sets itself as the controller's
 * active modifier node, warning if one is already set. On detach it hands itself to the
 * controller's register method.
 */
package app.media;

import node.GlobalPositioned;
import node.AttachListener;
import node.DetachListener;
import node.NodeCoordinates;

import textinput.Callback;

import selection.ResultHolder;

import runtime.ObservableState;
import runtime.StateFactory;

import modifier.Node;

import debug.Diagnostics;

public final class ModifierNodeImpl extends Node implements GlobalPositioned, AttachListener, DetachListener {

    public TextInputController owner;

    public Callback state;
    public final ObservableState layoutResult;
    public ResultHolder layout;

    public ModifierNodeImpl(TextInputController textInputController, Callback pointerInputHandler, ResultHolder textLayoutState) {
        this.owner = textInputController;
        this.state = pointerInputHandler;
        this.layout = textLayoutState;
        this.layoutResult = StateFactory.create(null);
    }

    @Override 
    public final void onGloballyPositioned(NodeCoordinates layoutCoordinates) {
        this.layoutResult.setValue(layoutCoordinates);
    }

    @Override 
    public final void onAttach() {
        TextInputController textInputController = this.owner;
        // A non-null value means an earlier node never detached. The warning is only logged, and
        // this node replaces it anyway.
        if (textInputController.activeModifierNode != null) {
            Diagnostics.warn("Expected textInputModifierNode to be null");
        }
        textInputController.activeModifierNode = this;
    }

    @Override 
    public final void onDetach() {
        this.owner.register(this);
    }

}
