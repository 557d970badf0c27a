/*
 * Abstracts one piece of committed rich content: its description, content and link URIs, and
 * permission request.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    ClipDescription getDescription();

    Object getInputContentInfo();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();
}
