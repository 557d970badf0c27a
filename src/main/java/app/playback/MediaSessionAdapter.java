/*
 * Adapts one untyped object, kept in x, to many playback and session callbacks. Each working
 * method casts x to the type it needs (audio attributes builder, browsable service, browser
 * service executor, player delegate, clock or zip coordinator) and forwards the call to it. The
 * remaining overrides return fixed values or do nothing. The constructor chosen fixes what x
 * holds, so callers must use only the methods that match it. A mismatched object makes the cast
 * throw ClassCastException.
 */
package app.playback;

import android.app.Notification;
import android.media.AudioAttributes;
import android.os.Bundle;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.quran.labs.feature.autoquran.service.QuranBrowsableAudioPlaybackService;

import java.util.Objects;

import browse.LoadItemTask;
import browse.LoadMediaItemsTask;
import collect.ConfigSet;
import compat.AudioAttributesWrapper;
import compat.SessionLock;
import concurrent.PendingTask;
import coroutines.CoroutineLauncher;
import delegates.PlayerDelegate;
import events.ChangeListener;
import functions.ObjectsFunction;
import media.PlaybackInfo;
import reactive.ZipCoordinator;
import session.BrowserMarker;
import session.ConnectionState;
import session.ControllerCallback;
import session.ControllerInfoKey;
import session.ControllerKey;
import session.ItemChunk;
import session.MediaSessionKey;
import session.PackageInfoHolder;
import session.PlaybackExecutor;
import session.SessionResult;
import tasks.NotifyTask;
import timing.Clock;
import util.Futures;

public class MediaSessionAdapter implements PlaybackHost, PackageInfoHolder, ChangeListener, ObjectsFunction {
    /**
     * The constructors set it, and its runtime type decides which methods below can run.
     */
    public Object x;

    /**
     * Starts a fresh AudioAttributes.Builder so setUsage and buildAttributes can be used on this
     * adapter.
     */
    public MediaSessionAdapter() {
        this.x = new AudioAttributes.Builder();
    }

    public MediaSessionAdapter(Notification notification) {
        this.x = notification;
    }

    public MediaSessionAdapter(Object value) {
        this.x = value;
    }

    /**
     * Leaves x null, and the int argument is not read.
     */
    public MediaSessionAdapter(int ignored) {
    }

    @Override
    public long resolveStart(long delta, long maxDuration) {
        return 1L;
    }

    @Override
    public long lookupBase(long baseMillis) {
        return 0L;
    }

    @Override
    public void onResult(int controllerHandle, int controllerHash, String packageName, SessionResult result) {

    }

    /**
     * Creates the future, hands it to a LoadMediaItemsTask launched in the service's serviceScope,
     * and returns it without waiting. x must hold a QuranBrowsableAudioPlaybackService.
     */
    public PendingTask loadMediaItems(ControllerKey mediaSession, ControllerInfoKey controller, ConfigSet mediaItems) {
        final PendingTask future = new PendingTask();
        final QuranBrowsableAudioPlaybackService service = (QuranBrowsableAudioPlaybackService) this.x;
        CoroutineLauncher.launch(service.serviceScope, null, null, new LoadMediaItemsTask(null, service, mediaItems, future), 3);
        return future;
    }

    /**
     * Follows the same pattern as loadMediaItems, but the task receives only the mediaId to look
     * up.
     */
    public PendingTask loadItem(ControllerKey session, ControllerInfoKey browser, String mediaId) {
        final PendingTask future = new PendingTask();
        final QuranBrowsableAudioPlaybackService service = (QuranBrowsableAudioPlaybackService) this.x;
        CoroutineLauncher.launch(service.serviceScope, null, null, new LoadItemTask(service, mediaId, future, null), 3);
        return future;
    }

    @Override
    public long computeDelta(long baseMillis, long durationMillis) {
        return 0L;
    }

    @Override
    public void onEvent(int controllerHash, MediaSessionKey session) {

    }

    /**
     * Ignores value and returns maxValue, so clampValue(5, 100) and clampValue(500, 100) both give
     * 100.
     */
    @Override
    public long clampValue(long value, long maxValue) {
        return maxValue;
    }

    @Override
    public void onSessionChanged(int controllerHash, ControllerCallback key, PlaybackInfo playbackInfo, boolean session, boolean browser) {

    }

    @Override
    public long getOffset(long position, long duration) {
        return 0L;
    }

    /**
     * Builds a new AudioAttributes from the builder's current settings on each call, so x must
     * still be the builder.
     */
    public AudioAttributesWrapper buildAttributes() {
        return new AudioAttributesWrapper(((AudioAttributes.Builder) this.x).build());
    }

    @Override
    public long getFallback(long bufferedUntil, long bufferedBefore) {
        // Returns Long.MIN_VALUE + 1 whatever the buffered positions are.
        return -9223372036854775807L;
    }

    /**
     * Forwards the extras only when both diffPayload and its extras are non-null, and passes null
     * otherwise. On either path a null parentId throws IllegalArgumentException before anything is
     * dispatched. After that check, the change goes to the session lock directly and again as a
     * NotifyTask posted through the service's D.
     */
    @Override
    public void notifyChildrenChanged(int controllerHandle, String parentId, SessionResult diffPayload) {
        MediaBrowserServiceCompat executor = (PlaybackExecutor) this.x;
        if (diffPayload != null) {
            Bundle bundle = diffPayload.extras;
            if (bundle != null) {
                int sdkInt = Futures.sdkInt;
                if (parentId == null) {
                    throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
                }
                SessionLock sessionLock = executor.x;
                sessionLock.dispatchChildrenChanged(parentId, bundle);
                MediaBrowserServiceCompat mediaBrowserServiceCompat = sessionLock.service;
                NotifyTask notifyTask = new NotifyTask(sessionLock, parentId, bundle, 13);
                mediaBrowserServiceCompat.D.post(notifyTask);
                return;
            }
        }
        // Reached when diffPayload or its extras is null, so the same steps run with no bundle.
        if (parentId == null) {
            throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
        }
        SessionLock sessionLock = executor.x;
        sessionLock.dispatchChildrenChanged(parentId, null);
        MediaBrowserServiceCompat mediaBrowserServiceCompat = sessionLock.service;
        NotifyTask notifyTask = new NotifyTask(sessionLock, parentId, null, 13);
        mediaBrowserServiceCompat.D.post(notifyTask);
    }

    /**
     * blend, pick, measureGap and interpolate all pass their arguments unchanged to x as a
     * PlayerDelegate.
     */
    @Override
    public Sample blend(long position, Sample segment, Sample neighbor, Sample voiceCue) {
        return ((PlayerDelegate) this.x).blend(position, segment, neighbor, voiceCue);
    }

    @Override
    public Clock getClock(long position) {
        // Returns x itself as the clock, and position is not read.
        return (Clock) this.x;
    }

    @Override
    public Sample pick(Sample rate, Sample speed, Sample sample) {
        return ((PlayerDelegate) this.x).pick(rate, speed, sample);
    }

    @Override
    public boolean hasNext() {
        return true;
    }

    @Override
    public long measureGap(Sample a, Sample b, Sample fallback) {
        return ((PlayerDelegate) this.x).measureGap(a, b, fallback);
    }

    @Override
    public void onStart(int controllerHash) {

    }

    @Override
    public void onBind(int controllerHandle, BrowserMarker browser) {

    }

    @Override
    public long getBase() {
        return 0L;
    }

    @Override
    public void release() {

    }

    @Override
    public void onState(int controllerHash, ConnectionState state) {

    }

    @Override
    public void onBuffer(int controllerHandle, ItemChunk stream, boolean buffered, boolean paused, int cacheKey) {

    }

    @Override
    public long scale(long value) {
        return 1L;
    }

    @Override
    public Sample interpolate(long position, Sample segment, Sample neighbor, Sample voiceCue) {
        return ((PlayerDelegate) this.x).interpolate(position, segment, neighbor, voiceCue);
    }

    @Override
    public void onPlayerStatus(int controllerHandle, PlaybackInfo bufferedPosition) {

    }

    /**
     * Maps 16 to 12 before storing, so setUsage(16) sets 12 while setUsage(5) sets 5. Returns this
     * for chaining.
     */
    public MediaSessionAdapter setUsage(int usage) {
        int mappedUsage = usage;
        if (mappedUsage == 16) {
            mappedUsage = 12;
        }
        ((AudioAttributes.Builder) this.x).setUsage(mappedUsage);
        return this;
    }

    /**
     * Passes straight to setUsage, so the 16-to-12 mapping applies here too.
     */
    public MediaSessionAdapter setUsageCompat(int usage){
        return this.setUsage(usage);
    }

    @Override
    public boolean isReady() {
        return false;

    }

    /**
     * Wraps the input as a one-element array for the zipper. A null result throws
     * NullPointerException with the message below, so apply never returns null.
     */
    @Override
    public Object apply(Object input) {
        final Object apply = ((ZipCoordinator) x).zipper.apply(new Object[]{input});
        Objects.requireNonNull(apply, "The zipper returned a null value");
        return apply;

    }
}
