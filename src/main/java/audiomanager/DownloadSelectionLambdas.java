/*
 * Holds one shared ComposableBlock, built in the static initializer, that shows the upper-cased
 * download-selection button text.
 */
package audiomanager;

import lambdas.ComposableBlock;

public abstract class DownloadSelectionLambdas {
    public static final ComposableBlock downloadSelectionContent;

    static {
        downloadSelectionContent = new ComposableBlock(-601034930, TextButtonContent.DOWNLOAD_SELECTION, false);
    }
}
