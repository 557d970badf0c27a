// Stand-in for Media3's MediaSession.ConnectionResult: commands and buttons a controller gets.
package session;

import media.PlaybackInfo;
import metadata.TagSet;

public final class ControllerPolicy {
    public final PlayerState playerState;
    public final PlaybackInfo playbackInfo;
    public final TagSet primaryTags;
    public final TagSet secondaryTags;

    public ControllerPolicy(PlayerState playerState, PlaybackInfo playbackInfo, TagSet primaryTags, TagSet secondaryTags) {
        this.playerState = playerState;
        this.playbackInfo = playbackInfo;
        this.primaryTags = primaryTags;
        this.secondaryTags = secondaryTags;
    }
}
