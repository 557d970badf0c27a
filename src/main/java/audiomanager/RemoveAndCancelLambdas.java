/*
 * Holds two shared ComposableBlock instances, built once at class initialization: the remove and
 * cancel button labels, both drawn through OutlinedTextKt.Text.
 */
package audiomanager;

import lambdas.ComposableBlock;

public abstract class RemoveAndCancelLambdas {
    public static final ComposableBlock removeButtonContent;
    public static final ComposableBlock cancelTextButtonContent;

    static {
        removeButtonContent = new ComposableBlock(955779261, TextButtonContent.REMOVE, false);
        cancelTextButtonContent = new ComposableBlock(2113311551, TextButtonContent.CANCEL_ALT, false);
    }
}
