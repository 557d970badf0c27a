/*
 * Holds three shared ComposableBlock instances created once in the static initializer: one from
 * MessageTextContent.EMPTY, a cancel button label, and the downloading subtitle drawn with its
 * extra modifier.
 */
package audiomanager;

import lambdas.ComposableBlock;

public abstract class EmptyAndCancelLambdas {
    public static final ComposableBlock emptyMessageContent;
    public static final ComposableBlock cancelButtonContent;
    public static final ComposableBlock downloadingSubtitleContent;

    static {
        emptyMessageContent = new ComposableBlock(-1712473605, MessageTextContent.EMPTY, false);
        cancelButtonContent = new ComposableBlock(2002482490, TextButtonContent.CANCEL, false);
        downloadingSubtitleContent = new ComposableBlock(-377709825, MessageTextContent.DOWNLOADING_SUBTITLE, false);
    }
}
