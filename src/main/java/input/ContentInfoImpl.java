/*
 * Implements ContentInfo by passing every accessor and requestPermission to one wrapped
 * InputContentInfo, which getInputContentInfo hands out untyped.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoImpl implements ContentInfo {
    public final InputContentInfo info;

    /**
     * Casts the argument, so anything other than an InputContentInfo fails with
     * ClassCastException.
     */
    public ContentInfoImpl(Object obj) {
        this.info = (InputContentInfo) obj;
    }

    /**
     * Builds the platform object directly from the content URI, description and link URI.
     */
    public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final Object getInputContentInfo() {
        return this.info;
    }

    @Override
    public final void requestPermission() {
        this.info.requestPermission();
    }
}
