/*
 * Bundles many unrelated deferred jobs into one Runnable: the int taskKind picks a branch in
 * run(), and the target plus up to three Object arguments are cast there to whatever that branch
 * expects. The branches notify work listeners and reschedule work, rebuild a media session queue
 * once every artwork load has finished, persist session user data and rollout state to files, hand
 * events to a transport backend, release an audio track, complete a controller connection
 * handshake, and gate or forward controller commands. Because the fields are untyped, a caller
 * must pass the argument types and order its kind expects, or run() fails with a
 * ClassCastException.
 */
package transport;

import app.compat.TaskRunnable;

import callbacks.ResultCallback;

import runtime.EventPayload;
import runtime.EventRequest;

import scheduling.ScheduleTask;

import backends.BackendFactory;

import persistence.Synchronizer;

import synchronization.SynchronizationGuard;

import platform.Releasable;
import platform.ReleaseInfo;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.measurement.u1_2;

import metadata.TagSet;
import metadata.ConfigSet;

import async.ImageFuture;
import async.PendingTask;
import async.DirectExecutor;
import async.ResultTask;
import async.CompletableTask;

import app.consent.ArtworkLoader;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import media.PlaybackInfo;
import media.MediaItem;

import org.json.JSONObject;

import runnables.CallbackRunnable;

import audio.AudioEngine;

import rollout.MetadataJson;
import rollout.MetadataWriter;

import async.StreamUtils;

import usermetadata.SessionMetadata;

import sequencing.SequenceCounter;

import session.Session;
import session.LegacyBinder;
import session.CommandHandler;
import session.ControllerKey;
import session.ConnectionTask;
import session.ConnectionStub;
import session.ResultTaskAdapter;
import session.SessionImpl;
import session.ControllerCallback;
import session.SessionListener;
import session.ConnectionListener;
import session.SessionRegistry;
import session.SessionOptions;
import session.PendingCommand;
import session.MediaSessionKey;
import session.PlayerState;
import session.BinderStub;
import session.ConnectionInfo;
import session.SessionInfoHolder;
import session.SessionService;
import session.ControllerBinder;
import session.ControllerPolicy;
import session.PackageInfoHolder;
import session.SessionExtras;
import session.ControllerInfoKey;
import session.SessionUtils;
import session.ConnectionState;
import session.SessionHandle;
import session.ControllerResult;
import session.ControllerInfo;

import support.TokenHolder;
import support.MediaMetadata;
import support.MediaItemEntry;
import support.ResultHandle;
import support.SessionLock;
import support.FutureResult;

import playback.ControllerHandle;

import common.Logger2;
import common.Checks;
import common.FutureTransforms;
import common.ResultConsumer;

import workschedulers.TaskListener;
import workschedulers.TaskStarter;

import workconfig.WorkDatabaseHolder;

import workmodel.WorkSpec;

public final class CallbackTask implements Runnable {

    /**
     * Selects the branch in run(); every value from 0 to 14 has its own case, and any other value
     * falls to the default branch, which forwards media items to a CommandHandler.
     */
    public final int taskKind;
    /**
     * Object each branch acts on, cast per kind: an EventScheduler for kind 0, an AudioTrack for
     * kind 2, and a SessionImpl for kinds 5, 6, 7 and 12, for example.
     */
    public final Object target;
    /**
     * The three arguments have no fixed meaning of their own; kind 0, for instance, expects
     * request, callback and payload in that order, matching EventScheduler.schedule.
     */
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;

    public CallbackTask(Object target, Object argument1, Object argument2, Object argument3, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
    }

    /**
     * Fixes the kind to 6, whose branch reads argument1 as the session command name, argument2 as
     * the controller key and argument3 as the future to reject or complete.
     */
    public CallbackTask(Bundle bundle, String argument1, SessionImpl target, ControllerInfoKey argument2, FutureResult argument3) {
        this.taskKind = 6;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
    }

    /**
     * Fixes the kind to 9, whose branch passes argument1 as the package name, argument2 as
     * connection hints and argument3 as the controller to a TaskRunnable on the service executor.
     */
    public CallbackTask(SessionService target, ControllerKey controllerKey, String argument1, Bundle argument2, SessionHandle argument3) {
        this.taskKind = 9;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
    }

    /**
     * Kind 4: under the session lock, queues latestCall when mainCheck is false, and otherwise
     * sets flag to true instead of queuing. Reading mainCheck and adding the command inside one
     * synchronized block means other code holding the same lock sees the check and the add as a
     * single step.
     */
    private final void dispatch() {
        SessionLock sessionLock = (SessionLock) target;
        AtomicBoolean mainCheck = (AtomicBoolean) argument1;
        PendingCommand latestCall = (PendingCommand) argument2;
        AtomicBoolean flag = (AtomicBoolean) argument3;
        synchronized (sessionLock.lock) {
            if (!mainCheck.get()) {
                sessionLock.addPendingCommand(latestCall);
            } else {
                flag.set(true);
            }
        }
    }

    /**
     * Runs the branch for taskKind; an exception not caught inside a branch propagates to whatever
     * thread runs this task.
     */
    @Override
    public final void run() {
        switch (taskKind) {
            case 1:
                List<TaskListener> listeners = (List<TaskListener>) target;
                for (TaskListener listener : listeners) {
                    // Each listener gets the work spec id first; only after the loop is the same
                    // listener list passed on for scheduling.
                    listener.process(((WorkSpec) argument1).id);
                }
                TaskStarter.schedule((WorkDatabaseHolder) argument2, (WorkDatabase) argument3, (List<TaskListener>) target);
                break;

            // Kind 11 runs once per finished artwork load: the shared counter goes up each time,
            // and only the run that brings it to items.size() builds the queue. With three items,
            // the first two runs only increment the counter to 1 and 2, and the third, reaching 3,
            // rebuilds the whole queue from all the futures.
            case 11: {
                ArtworkLoader loader = (ArtworkLoader) target;
                loader.getClass();
                AtomicInteger count = (AtomicInteger) argument1;
                ArrayList<MediaItem> items = (ArrayList<MediaItem>) argument2;
                if (count.incrementAndGet() == items.size()) {
                    ArrayList<MediaItemEntry> entries = new ArrayList<MediaItemEntry>();

                    // argument3 holds one future per item at the same index, so the future at
                    // index i supplies the artwork for items.get(i).
                    for (int index = 0; index < ((ArrayList<ImageFuture>) argument3).size(); index++) {
                        ImageFuture future = ((ArrayList<ImageFuture>) argument3).get(index);
                        Bitmap bitmap = null;
                        // A null, cancelled or failed future leaves bitmap null; the item is still
                        // added with metadata built without artwork, and the failure is only
                        // logged.
                        if (future != null) {
                            try {
                                bitmap = (Bitmap) u1_2.j(future);
                            } catch (CancellationException | ExecutionException exception) {
                                Logger2.logError("MediaSessionLegacyStub", "Failed to get bitmap", exception);
                            }
                        }

                        MediaItem item = items.get(index);
                        MediaMetadata metadata = SessionUtils.buildMetadata(item, bitmap);
                        // The queue id is the item's position in the list, so the third item gets
                        // id 2.
                        long queueId;
                        if (index == -1) queueId = -1;
                        else queueId = index;
                        MediaItemEntry entry = new MediaItemEntry(null, metadata, queueId);
                        entries.add(entry);
                    }
                    Session.updateQueue(((Session) loader.owner).sessionCompat, entries);
                }
                break;
            }

            // Kind 3 persists per-session metadata in up to three steps, each skipped when its
            // input is absent: the user id as JSON in the user-data file, the key map through
            // writeKeyData, and the rollout assignments in the rollouts-state file.
            case 3: {
                SessionMetadata serializer = (SessionMetadata) this.target;
                String sessionId = (String) this.argument1;

                String userId = serializer.userIdReference.getReference();
                MetadataWriter writer = serializer.metadataWriter;
                if (userId != null) {
                    String value = serializer.userIdReference.getReference();
                    File file = writer.fileStore.getSessionFile(sessionId, "user-data");

                    BufferedWriter out = null;
                    try {
                        JSONObject json = new MetadataJson();
                        json.put("userId", value);
                        String bytes = json.toString();
                        // FileOutputStream opened this way truncates any existing file, so the
                        // user-data file holds only the latest user id, written in the writer's
                        // fixed charset.
                        out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataWriter.CHARSET));
                        out.write(bytes);
                        out.flush();
                    } catch (Exception serializationError) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", serializationError);
                    } finally {
                        StreamUtils.closeQuietly(out, "Failed to close user metadata file.");
                    }
                }
                Map attributes = (Map) this.argument2;
                if (!attributes.isEmpty()) {
                    writer.writeKeyData(sessionId, attributes, false);
                }

                List assignments = (List) this.argument3;
                if (!assignments.isEmpty()) {
                    File rolloutsFile = writer.fileStore.getSessionFile(sessionId, "rollouts-state");
                    if (assignments.isEmpty()) {
                        MetadataWriter.clearWithMessage(rolloutsFile, "Rollout state is empty for session: " + sessionId);
                        break;
                    }

                    BufferedWriter out = null;
                    try {
                        // The assignments are serialized to a string before the file is opened, so
                        // a serialization error does not truncate an existing rollouts file.
                        String payload = MetadataWriter.serializeRollouts(assignments);
                        out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolloutsFile), MetadataWriter.CHARSET));
                        out.write(payload);
                        out.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                        // A failed write can leave a truncated file, so the file is deleted rather
                        // than left with partial content.
                        MetadataWriter.deleteFile(rolloutsFile);
                    } finally {
                        StreamUtils.closeQuietly(out, "Failed to close rollouts state file.");
                    }
                }
                break;
            }

            // Kind 0, queued by EventScheduler.schedule: looks up the backend named in the
            // request, lets it prepare the payload, stores the result through the synchronizer,
            // and reports the outcome to the callback instead of throwing.
            case 0: {
                EventRequest request = (EventRequest) argument1;
                String backendName = request.backendName;
                ResultCallback callback = (ResultCallback) argument2;
                EventPayload payload = (EventPayload) argument3;
                EventScheduler scheduler = (EventScheduler) target;
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    BackendFactory factory = scheduler.backendRegistry.get(backendName);
                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException, and nothing is stored.
                    if (factory == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onComplete(new IllegalArgumentException(message));
                    } else {
                        EventPayload prepared = factory.prepare(payload);
                        SynchronizationGuard sg = scheduler.synchronizer;
                        // ScheduleTask kind 2 carries the scheduler, request and prepared payload;
                        // the callback receives null only after runSynchronized returns without
                        // throwing.
                        ScheduleTask scheduleTask = new ScheduleTask(scheduler, request, prepared, 2);
                        Synchronizer synchronizer = (Synchronizer) sg;
                        synchronizer.runSynchronized(scheduleTask);
                        callback.onComplete(null);
                    }
                } catch (Exception e) {
                    // Exceptions from prepare or from the synchronized run are logged with their
                    // message and handed to the callback, so they do not reach the executor
                    // thread.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onComplete(e);
                }
                break;
            }

            // Kind 12 looks up the controller's policy and publishes it in the shared
            // AtomicReference, and only then calls release on argument3, so the policy is set
            // before the release happens.
            case 12: {
                SessionImpl session = (SessionImpl) target;
                ControllerInfoKey controllerKey = (ControllerInfoKey) argument2;
                ControllerPolicy controllerPolicy = session.policySource.getPolicy(controllerKey);
                ((AtomicReference<ControllerPolicy>) argument1).set(controllerPolicy);
                ((Releasable) argument3).release();
                break;
            }

            // Kind 2 flushes and releases the audio track; the finally block runs even if either
            // call throws, so the completion callback and the release bookkeeping are never
            // skipped.
            case 2: {
                AudioTrack track = (AudioTrack) target;
                ControllerHandle callback = (ControllerHandle) argument1;
                Handler handler = (Handler) argument2;
                ReleaseInfo attribution = (ReleaseInfo) argument3;

                try {
                    track.flush();
                    track.release();
                } finally {
                    // The callback is posted only when one was given and the handler's looper
                    // thread is still alive; handler must be non-null whenever callback is.
                    if (callback != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new CallbackRunnable(10, callback, attribution));
                    }
                    // Every release task shares the pending count, so it changes only under
                    // releaseLock. With two releases outstanding, the first takes the count from 2
                    // to 1 and keeps the executor; the second takes it to 0, shuts the executor
                    // down and clears the static field.
                    synchronized (AudioEngine.releaseLock) {
                        AudioEngine.pendingReleaseCount--;
                        if (AudioEngine.pendingReleaseCount == 0) {
                            AudioEngine.releaseExecutor.shutdown();
                            AudioEngine.releaseExecutor = null;
                        }
                    }
                }
                break;
            }

            case 4:
                dispatch();
                break;

            // Kind 13 completes a controller connection: it removes the controller from the
            // pending set, registers it with its policy, builds the connection info and sends it
            // through onConnected. calledOnControllerCallback becomes true only after onConnected
            // returns, so a released registry, a missing sequence counter, a RemoteException or
            // any other exception all end in the disconnect in finally.
            case 13: {
                ConnectionStub stub = (ConnectionStub) target;
                SessionLock lock = stub.connectedControllers;
                ControllerInfoKey controllerKey = (ControllerInfoKey) argument1;
                SessionRegistry registry = (SessionRegistry) argument2;
                ControllerBinder controllerBinder = (ControllerBinder) argument3;

                boolean calledOnControllerCallback = false;
                try {
                    stub.pendingControllers.remove(controllerKey);
                    if (!registry.isReleased()) {
                        ControllerInfo controllerInfo = (ControllerInfo) controllerKey.callback;
                        Checks.checkNotNull(controllerInfo);
                        IBinder iBinder = controllerInfo.binderInterface.asBinder();
                        ControllerPolicy controllerPolicy = registry.getPolicy(controllerKey);
                        // A repeated connection request is only logged; the controller is still
                        // added again with the current policy's player state and playback info.
                        boolean alreadyConnected = lock.isConnected(controllerKey);
                        if (alreadyConnected) {
                            Logger2.logWarning("MediaSessionStub", "Controller " + controllerKey + " has sent connection request multiple times");
                        }
                        lock.addController(iBinder, controllerKey, controllerPolicy.playerState, controllerPolicy.playbackInfo);
                        SequenceCounter sequenceCounter = lock.getSequenceCounter(controllerKey);
                        // A missing sequence counter means the lock does not track this
                        // controller, so no connection info is sent and the finally block
                        // disconnects it.
                        if (sequenceCounter == null) {
                            Logger2.logWarning("MediaSessionStub", "Ignoring connection request from unknown controller info");
                        } else {
                            SessionOptions sessionOptions = registry.options;
                            ControllerCallback controllerCallback = stub.wrapPlayerInfo(sessionOptions.getPlayerInfo());
                            MediaSession.Token legacyToken = (MediaSession.Token) ((TokenHolder) registry.legacyStub.sessionCompat.impl).sessionToken.token;

                            // A tag set from the controller's policy takes precedence; when it is
                            // null, the registry default is used.
                            TagSet fullTimelines = (controllerPolicy.primaryTags != null) ? controllerPolicy.primaryTags : registry.defaultPrimaryTags;
                            TagSet fullMetadata = (controllerPolicy.secondaryTags != null) ? controllerPolicy.secondaryTags : registry.defaultSecondaryTags;

                            ConfigSet sessionCommands = registry.configSet;
                            PlayerState playerState = controllerPolicy.playerState;
                            PlaybackInfo playbackInfo = controllerPolicy.playbackInfo;
                            PlaybackInfo sessionInfo = sessionOptions.getPlaybackInfo();
                            // The extras are copied into a new Bundle, so later changes to the
                            // session's own extras bundle do not change what this controller
                            // receives.
                            Bundle sessionExtras = new Bundle(registry.sessionData.settings.extras);
                            Bundle customLayout = registry.customExtras;

                            ConnectionInfo bundle = new ConnectionInfo(1007001300, 4, stub, null, fullTimelines, fullMetadata, sessionCommands, playerState, playbackInfo, sessionInfo, sessionExtras, customLayout, controllerCallback, legacyToken);
                            // Release is checked again just before sending; if the registry was
                            // released in the meantime, nothing is sent and the controller is
                            // disconnected instead.
                            if (!registry.isReleased()) {
                                try {
                                    int seq = sequenceCounter.nextSequence();
                                    Bundle command;
                                    // A LegacyBinder receives the connection info wrapped in a
                                    // BinderStub under BINDER_KEY, while any other binder gets it
                                    // flattened to a Bundle for the controller's interface
                                    // version.
                                    if (controllerBinder instanceof LegacyBinder) {
                                        command = new Bundle();
                                        BinderStub binder3 = new BinderStub(bundle);
                                        command.putBinder(ConnectionInfo.BINDER_KEY, binder3);
                                    } else {
                                        command = bundle.toBundle(controllerKey.interfaceVersion);
                                    }

                                    // The sequence number is taken before sending, so it is used
                                    // up even when onConnected throws.
                                    controllerBinder.onConnected(seq, command);
                                    calledOnControllerCallback = true;
                                } catch (RemoteException e) {
                                    // ignored
                                }
                                if (calledOnControllerCallback && !(registry.trustedOnly && SessionRegistry.isTrustedController(controllerKey))) {
                                    registry.listener.getClass();
                                }
                            }
                        }
                    }
                } finally {
                    // A controller that was not told about the connection is disconnected.
                    if (!calledOnControllerCallback) {
                        try {
                            controllerBinder.onDisconnected();
                        } catch (RemoteException e) {
                            // ignored
                        }
                    }
                }
                break;
            }

            // Kind 6 builds a session command key from the name in argument1 with empty extras and
            // rejects the future if the controller lacks that command; otherwise the registry's
            // result is forwarded to the future by CallbackRunnable kind 12.
            case 6: {
                SessionImpl session = (SessionImpl) target;
                Object defaultKey = MediaSessionKey.DEFAULT;
                MediaSessionKey sessionKey = new MediaSessionKey((String) argument1, Bundle.EMPTY);
                ControllerInfoKey controllerInfo = (ControllerInfoKey) argument2;
                boolean allowed = session.sessionLock.hasSessionCommand(controllerInfo, sessionKey);
                ResultHandle future = (FutureResult) argument3;
                if (!allowed) {
                    future.reject();
                } else {
                    ResultTask itemsFuture = session.registry.onSessionCommand(controllerInfo);
                    itemsFuture.addListener(new CallbackRunnable(12, itemsFuture, future), DirectExecutor.INSTANCE);
                }

                break;
            }

            // Kind 7: a controller without command code 50004 gets its handle resolved with null;
            // otherwise the request named by argument3 goes to the session callback, and its
            // chained result is passed on to the handle.
            case 7: {
                SessionImpl session = (SessionImpl) target;
                SessionLock sessionLock = session.sessionLock;
                ControllerInfoKey controllerInfo = (ControllerInfoKey) argument1;
                ResultHandle resultHandle = (ResultHandle) argument2;
                if (!sessionLock.hasCommand(controllerInfo, 50004)) {
                    resultHandle.resolve(null);
                } else {
                    SessionRegistry keySink = session.registry;
                    ControllerInfoKey controllerInfoKey2 = keySink.resolveController(controllerInfo);
                    PendingTask pendingConnectionTask = keySink.sessionCallback.handleRequest(keySink.session, controllerInfoKey2, (String) argument3);
                    pendingConnectionTask.addListener(new ConnectionListener(keySink, pendingConnectionTask, controllerInfo, 0), new SessionListener(keySink, 0));
                    PendingTask acceptTask = FutureTransforms.chain(pendingConnectionTask, new ConnectionTask(session, 0));
                    acceptTask.addListener(new ResultTaskAdapter(acceptTask, resultHandle, 0), DirectExecutor.INSTANCE);
                }
                break;
            }

            // Kind 8 does nothing when the task's result is non-null with result code 0; a null
            // result or any other code, such as 1, records the controller key and its package info
            // against the compat session id in both registries.
            case 8: {
                SessionRegistry registry = (SessionRegistry) target;
                registry.getClass();
                PendingTask pendingConnectionTask = (PendingTask) argument1;
                String sessionIdForCompat = (String) argument3;
                ConnectionState connectionState = (ConnectionState) SessionRegistry.getDoneResult(pendingConnectionTask);
                if (connectionState != null && connectionState.resultCode == 0) {
                    break;
                }

                ControllerInfoKey legacyKey = (ControllerInfoKey) argument2;
                PackageInfoHolder packageInfo = legacyKey.callback;
                registry.pendingControllers.b(sessionIdForCompat, legacyKey);
                registry.callbackRegistry.add(packageInfo, sessionIdForCompat);
                break;
            }

            // Kind 9 only hands the work on: the TaskRunnable runs later on the service's own
            // executor, not on the thread running this task.
            case 9: {
                SessionService service = (SessionService) target;
                SessionHandle controller = (SessionHandle) argument3;
                String ownerPackageName = (String) argument1;
                Bundle connectionHints = (Bundle) argument2;

                service.executor.execute(new TaskRunnable(service, controller, ownerPackageName, connectionHints));
                break;
            }

            // Kind 14 always completes argument1: with null without running the block once the
            // registry is released, with null after the block succeeds, or with whatever the block
            // throws.
            case 14: {
                SessionRegistry registry = (SessionRegistry) target;
                ResultConsumer block = (ResultConsumer) argument2;
                ImageFuture params = (ImageFuture) argument3;

                if (registry.isReleased()) {
                    ((PendingTask) argument1).set(null);
                } else {
                    // Throwable is caught, not just Exception, so even an Error completes the task
                    // with a failure instead of leaving it pending.
                    try {
                        block.accept(params);
                        ((PendingTask) argument1).set(null);
                    } catch (Throwable unexpected) {
                        ((PendingTask) argument1).setException(unexpected);
                    }
                }
                break;
            }

            // Kind 5 silently drops the custom command unless the controller holds command code
            // 50001; when it does, the bundle is wrapped with the registry's command context and
            // dispatched under the name in argument3.
            case 5: {
                SessionImpl session = (SessionImpl) target;
                SessionLock sessionLock = session.sessionLock;
                ControllerInfoKey keyHolder = (ControllerInfoKey) argument1;
                if (sessionLock.hasCommand(keyHolder, 50001)) {
                    SessionRegistry controller = session.registry;
                    SessionExtras resultToSend = SessionUtils.createExtras(controller.commandContext, (Bundle) argument2);
                    controller.dispatchCustomCommand(keyHolder, (String) argument3, resultToSend);
                }
                break;
            }

            // Kind 10 expects the controller future to be finished already: get with a zero
            // timeout returns the value if it is done and throws TimeoutException otherwise. Every
            // failure, including timeout, cancellation and interruption, removes the controller
            // from the service monitor.
            case 10: {
                SessionService service = (SessionService) target;
                service.getClass();
                CompletableTask sessionFuture = (ControllerResult) this.argument1;
                SessionInfoHolder key = (SessionInfoHolder) this.argument2;
                ControllerKey packageInfo = (ControllerKey) this.argument3;

                SessionHandle controller;
                try {
                    controller = (SessionHandle) sessionFuture.get(0L, TimeUnit.MILLISECONDS);
                    // For a package the service still lists as pending, the monitor entry is
                    // updated with false before connect is called.
                    if (service.isPending(packageInfo)) {
                        ControllerKey controller2 = key.controllerKey;
                        key.controllerMonitor.update(controller2, false);
                    }
                    controller.connect(key);
                } catch (CancellationException | ExecutionException | InterruptedException
                        | TimeoutException e) {
                    service.controllerMonitor.removeController(packageInfo);
                }
                break;
            }

            // Any taskKind outside 0 to 14 lands here: the media item list goes to the command
            // handler together with the session options, unless the registry is already released,
            // in which case nothing happens.
            default: {
                SessionRegistry registry = (SessionRegistry) target;
                if (!registry.isReleased()) {
                    SessionOptions sessionOptions = registry.options;
                    CommandHandler callback = (CommandHandler) argument1;
                    ControllerInfoKey controllerInfo = (ControllerInfoKey) argument2;
                    List mediaItems = (List) argument3;
                    callback.handle(sessionOptions, controllerInfo, mediaItems);
                }
            }
        }
    }
}
