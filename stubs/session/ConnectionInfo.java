// Stand-in for Media3's ConnectionState: what a session sends a controller when it connects.
package session;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

import media.PlaybackInfo;
import metadata.ConfigSet;
import metadata.TagSet;

public final class ConnectionInfo {
    public static final String BINDER_KEY = "in_process_binder";
    public final int libraryVersion;
    public final int sessionInterfaceVersion;
    public final ConnectionStub sessionBinder;
    public final PendingIntent sessionActivity;
    public final TagSet customLayout;
    public final TagSet mediaButtonPreferences;
    public final ConfigSet commandButtonsForMediaItems;
    public final PlayerState sessionCommands;
    public final PlaybackInfo playerCommandsFromSession;
    public final PlaybackInfo playerCommandsFromPlayer;
    public final Bundle tokenExtras;
    public final Bundle sessionExtras;
    public final ControllerCallback playerInfo;
    public final MediaSession.Token platformToken;

    public ConnectionInfo(int libraryVersion, int sessionInterfaceVersion, ConnectionStub sessionBinder, PendingIntent sessionActivity, TagSet customLayout, TagSet mediaButtonPreferences, ConfigSet commandButtonsForMediaItems, PlayerState sessionCommands, PlaybackInfo playerCommandsFromSession, PlaybackInfo playerCommandsFromPlayer, Bundle tokenExtras, Bundle sessionExtras, ControllerCallback playerInfo, MediaSession.Token platformToken) {
        this.libraryVersion = libraryVersion;
        this.sessionInterfaceVersion = sessionInterfaceVersion;
        this.sessionBinder = sessionBinder;
        this.sessionActivity = sessionActivity;
        this.customLayout = customLayout;
        this.mediaButtonPreferences = mediaButtonPreferences;
        this.commandButtonsForMediaItems = commandButtonsForMediaItems;
        this.sessionCommands = sessionCommands;
        this.playerCommandsFromSession = playerCommandsFromSession;
        this.playerCommandsFromPlayer = playerCommandsFromPlayer;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.playerInfo = playerInfo;
        this.platformToken = platformToken;
    }

    public Bundle toBundle(int controllerInterfaceVersion) {
        // Writes only the versions, binder, activity, extras and token, and ignores
        // controllerInterfaceVersion; Media3's ConnectionState also writes the layouts, command
        // sets and player info.
        Bundle bundle = new Bundle();
        bundle.putInt("libraryVersion", libraryVersion);
        bundle.putInt("sessionInterfaceVersion", sessionInterfaceVersion);
        bundle.putBinder("sessionBinder", sessionBinder);
        bundle.putParcelable("sessionActivity", sessionActivity);
        bundle.putBundle("tokenExtras", tokenExtras);
        bundle.putBundle("sessionExtras", sessionExtras);
        bundle.putParcelable("platformToken", platformToken);
        return bundle;
    }
}
