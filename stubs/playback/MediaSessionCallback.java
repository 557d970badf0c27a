// Stand-in for the media library's renderer event listener; DispatchTask kinds 8 and 9 call it.
package playback;

import app.compat.DispatchTask;

public interface MediaSessionCallback extends DispatchTask.RendererListener {
}
