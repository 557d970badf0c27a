/*
 * Holds one shared ComposableBlock, built in the static initializer, that draws the
 * delete-selection icon.
 */
package audiomanager;

import lambdas.ComposableBlock;

public abstract class DeleteSelectionLambdas {
    public static final ComposableBlock deleteSelectionContent;

    static {
        deleteSelectionContent = new ComposableBlock(-2145980042, MessageTextContent.DELETE_SELECTION, false);
    }
}
