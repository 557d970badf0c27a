/*
 * Holds four shared ComposableBlock instances built once when the class initializes: the platform
 * ok label and a cancel label from TextButtonContent, plus the notification-permission title and
 * description from MessageTextContent. Each one wraps an existing shared constant.
 */
package audiomanager;

import lambdas.ComposableBlock;

public abstract class MixedButtonLambdas {
    public static final ComposableBlock okAndroidButtonContent;
    public static final ComposableBlock cancelDialogButtonContent;
    public static final ComposableBlock permissionTitleContent;
    public static final ComposableBlock permissionDescriptionContent;

    static {
        okAndroidButtonContent = new ComposableBlock(-1693055784, TextButtonContent.OK_ANDROID, false);
        cancelDialogButtonContent = new ComposableBlock(-1479438698, TextButtonContent.CANCEL_DIALOG, false);
        permissionTitleContent = new ComposableBlock(-1604326799, MessageTextContent.PERMISSION_TITLE, false);
        permissionDescriptionContent = new ComposableBlock(649965392, MessageTextContent.PERMISSION_DESCRIPTION, false);
    }
}
