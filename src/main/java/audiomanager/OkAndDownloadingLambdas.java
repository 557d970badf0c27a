/*
 * Holds two shared ComposableBlock instances, built once at class initialization: the ok button
 * label and the plain downloading text.
 */
package audiomanager;

import lambdas.ComposableBlock;

public abstract class OkAndDownloadingLambdas {
    public static final ComposableBlock okButtonContent;
    public static final ComposableBlock downloadingTextContent;

    static {
        okButtonContent = new ComposableBlock(2017479247, TextButtonContent.OK, false);
        downloadingTextContent = new ComposableBlock(134552598, MessageTextContent.DOWNLOADING, false);
    }
}
