/*
 * Runs one of many unrelated deferred actions, chosen by the type code given at construction.
 * These actions span playback events, HTTP callbacks, font loading, work scheduling and
 * media-session handling. The three Object slots target, payload and extra carry each action's
 * inputs and are cast in run according to type. A type whose slot contents do not match fails with
 * ClassCastException when it runs. Type 8 goes to onJobFinished, and any code outside 0 to 20
 * falls to the default connection branch.
 */
package app.compat;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.window.SurfaceSyncGroup;

import androidx.media3.session.MediaSessionService;
import androidx.work.impl.WorkDatabase;

import app.action.Action;
import app.analytics.EventCollector;
import app.collect.ConfigSet;
import app.collect.ConfigSetBuilder;
import app.collect.TagSet;
import app.concurrent.BaseTask;
import app.concurrent.CallbackListener;
import app.concurrent.Cancellation;
import app.concurrent.DirectExecutor;
import app.concurrent.FailureCallback;
import app.concurrent.ObservableTask;
import app.concurrent.PendingTask;
import app.concurrent.ResultTask;
import app.concurrent.TaskFunction;
import app.db.SqlQuery;
import app.emoji.FontMetadataLoader;
import app.emoji.LoaderCallback;
import app.emoji.MetadataLoader;
import app.fonts.FontLoader;
import app.functions.Producer;
import app.futures.Completer;
import app.futures.FutureHolder;
import app.http.Call;
import app.http.HttpResponse;
import app.http.ResponseCallback;
import app.lambda.LambdaBase;
import app.legacy.LegacyItem;
import app.legacy.RemoteUser;
import app.legacy.SessionLock;
import app.mediainfo.MediaItem;
import app.platform.CommandCallback;
import app.platform.SyncGroupFactory;
import app.platform.SyncTask;
import app.platform.TransactionFactory;
import app.player.ListenerBridge;
import app.player.PendingAction;
import app.player.PlayerCore;
import app.player.PlayerHost;
import app.provider.ProviderEntry;
import app.service.ServiceListener;
import app.session.CommandResult;
import app.session.ConnectTask;
import app.session.ConnectionHandler;
import app.session.ConnectionRequest;
import app.session.ControllerCore;
import app.session.ControllerEntry;
import app.session.ControllerInfoKey;
import app.session.ControllerKey;
import app.session.ControllerResult;
import app.session.LegacySessionTask;
import app.session.MediaSessionKey;
import app.session.PackageInfoHolder;
import app.session.PendingCommand;
import app.session.PlayerState;
import app.session.RemoteSession;
import app.session.Session;
import app.session.SessionDispatch;
import app.session.SessionHandle;
import app.session.SessionImpl;
import app.session.SessionOptions;
import app.session.SessionRegistry;
import app.session.SessionService;
import app.session.SessionUtils;
import app.session.TokenInfo;
import app.source.CustomCommandTask;
import app.source.PeriodId;
import app.surface.SurfaceSyncHolder;
import app.tasks.ServiceTask;
import app.tracking.QueueTracker;
import app.transition.TransitionOwner;
import app.transition.ViewTransition;
import app.util.AppLog;
import app.util.Checks;
import app.util.Futures;
import app.work.common.Logger;
import app.work.common.WorkExtras;
import app.work.common.WorkSpecs;
import app.work.model.ValuePair;
import app.work.model.WorkId;
import app.work.model.WorkSpecQueries;
import app.work.runtime.ExecutionListener;
import app.work.runtime.WorkManagerCore;
import app.work.runtime.WorkProcessor;
import app.work.runtime.WorkToken;
import app.work.runtime.WorkerWrapper;
import app.work.utils.WorkCanceller;

import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.measurement.u1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch of run. Codes 0 to 20 each have a case, and any other value, including a
    * negative one, takes the default branch.
    */
   public final int type;
   public final Object payload;
   public final Object extra;
   public final Object target;

   /**
    * General constructor. Callers must place objects in target, payload and extra exactly as the
    * chosen type's branch casts them. For example, type 0 expects an EventDispatcher, an
    * EventDispatchListener and an Exception.
    */
   public TaskRunnable(Object target, Object payload, Object extra, int type) {
      this.type = type;
      this.target = target;
      this.payload = payload;
      this.extra = extra;
   }

   /**
    * Type 8 reports a finished worker run. The target is the WorkProcessor, the payload holds the
    * run's future, and extra is the WorkerWrapper that ran.
    */
   private void onJobFinished() {
      WorkProcessor processor = (WorkProcessor)this.target;
      FutureHolder future = (FutureHolder)this.payload;
      WorkerWrapper wrapper = (WorkerWrapper)this.extra;
      // getClass here serves only to throw NullPointerException on a null object; the same idiom
      // recurs throughout run.
      processor.getClass();
      // Starts as true, so an interrupted wait or a failed run is reported as needing a
      // reschedule. Only a completed future replaces this with its own Boolean.
      boolean reschedule = true;

      try {
         reschedule = (Boolean)future.delegate.get();
      } catch (InterruptedException | ExecutionException e) {
         // a failed or interrupted run keeps reschedule set
      }

      // Removal and notification both happen under processor.lock, so every ExecutionListener is
      // called while the lock is held.
      synchronized(processor.lock) {
         WorkId workId = WorkSpecs.idOf(wrapper.workSpec);
         String workSpecId = workId.workSpecId;
         // Removes the worker only if the entry for this id is still this same wrapper. A
         // different wrapper registered under the id in the meantime is left in place.
         if (processor.findWorker(workSpecId) == wrapper) {
            processor.removeWorker(workSpecId);
         }

         Logger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);

         for(Object listener : processor.listeners) {
            ((ExecutionListener)listener).onExecuted(workId, reschedule);
         }
      }

   }

   @Override
   public final void run() {
      Bitmap bitmap = null;
      RemoteSession remoteSession = null;
      int index = 0;
      switch (this.type) {
         case 0: {
            EventDispatcher dispatcher = (EventDispatcher)this.target;
            int windowIndex = dispatcher.windowIndex;
            EventDispatchListener listener = (EventDispatchListener)this.payload;
            Exception error = (Exception)this.extra;
            listener.onLoadError(windowIndex, dispatcher.mediaPeriodId, error);
            break;
         }
         case 1: {
            SurfaceSyncHolder holder = (SurfaceSyncHolder)this.target;
            holder.getClass();
            AttachedSurfaceControl rootSurfaceControl = ((SurfaceView)this.payload).getRootSurfaceControl();
            // With no root surface control nothing happens, and the FrameTask in extra does not
            // run. Otherwise a new sync group is stored on the holder and the root control is
            // added with SyncTask(0), with the add result passed to Checks.check. Only after the
            // frame task runs is a transaction applied to the root control.
            if (rootSurfaceControl != null) {
               SurfaceSyncGroup syncGroup = SyncGroupFactory.create();
               holder.syncGroup = syncGroup;
               Checks.check(syncGroup.add(rootSurfaceControl, new SyncTask(0)));
               ((FrameTask)this.extra).run();
               SurfaceApiHelper.applyTransaction(rootSurfaceControl, TransactionFactory.create());
            }
            break;
         }
         case 2: {
            // The ValuePair target carries the Call in its second slot. If the call's transmitter
            // is canceled, this path reports onFailure with IOException("Canceled") and drops the
            // response in extra.
            Call call = (Call)((ValuePair)this.target).second;
            boolean canceled = call.transmitter.isCanceled();
            ResponseCallback callback = (ResponseCallback)this.payload;
            if (canceled) {
               callback.onFailure(call, new IOException("Canceled"));
            } else {
               callback.onResponse(call, (HttpResponse)this.extra);
            }
            break;
         }
         case 3: {
            Call call = (Call)((ValuePair)this.target).second;
            ResponseCallback callback = (ResponseCallback)this.payload;
            // Type 3 passes the Throwable in extra straight to onFailure for the same Call.
            Throwable error = (Throwable)this.extra;
            callback.onFailure(call, error);
            break;
         }
         case 4: {
            FontLoader loader = (FontLoader)this.target;
            FailureCallback callback = (FailureCallback)this.payload;
            ThreadPoolExecutor executor = (ThreadPoolExecutor)this.extra;
            loader.getClass();

            try {
               // Any Throwable in this block goes to callback.fail and shuts the executor down.
               // This includes the RuntimeException for a null entry and a failed cast of the
               // loader. On success the executor is stored on the metadata loader under its lock
               // and stays running for the load.
               ProviderEntry entry = W1_2.k(loader.context);
               if (entry == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }

               FontMetadataLoader metadataLoader = (FontMetadataLoader)(MetadataLoader)entry.loader;
               synchronized(metadataLoader.lock) {
                  metadataLoader.executor = executor;
               }

               ((MetadataLoader)entry.loader).load(new LoaderCallback(callback, executor));
            } catch (Throwable e) {
               callback.fail(e);
               executor.shutdown();
            }
            break;
         }
         case 5: {
            ViewGroup container = (ViewGroup)this.target;
            ViewTransition transition = (ViewTransition)this.extra;
            // The view is first released from the container's pending transition, and only then is
            // the controller's owner told the transition is complete.
            container.endViewTransition((View)this.payload);
            ((TransitionOwner)transition.controller.owner).complete(transition);
            break;
         }
         case 6: {
            Completer completer = (Completer)this.payload;
            Action action = (Action)this.extra;
            // If the AtomicBoolean target is already true, the action is skipped and the completer
            // is never set. Otherwise a normal return completes it with null, and any Throwable
            // completes it exceptionally.
            if (!((AtomicBoolean)this.target).get()) {
               try {
                  action.invoke();
                  completer.set((Object)null);
               } catch (Throwable e) {
                  completer.setException(e);
               }
            }
            break;
         }
         case 7: {
            Completer completer = (Completer)this.payload;
            LambdaBase producer = (LambdaBase)this.extra;
            // Same shape as type 6, but the completer receives the producer's value. The
            // three-argument constructor builds this type.
            if (!((AtomicBoolean)this.target).get()) {
               try {
                  completer.set(((Producer)producer).produce());
               } catch (Throwable e) {
                  completer.setException(e);
               }
            }
            break;
         }
         case 8:
            this.onJobFinished();
            break;
         case 9:
            ((WorkProcessor)((ValuePair)this.target).first).startWork((WorkToken)this.payload, (WorkExtras)this.extra);
            break;
         case 10: {
            ObservableTask source = (ObservableTask)this.target;
            PendingTask result = (PendingTask)this.payload;
            TaskFunction function = (TaskFunction)this.extra;

            Object value;
            try {
               // The source's value comes from u1_2.j. Any failure there ends the task without
               // calling the function. Cancellation cancels result with false, and an
               // ExecutionException passes on its cause, or the exception itself when the cause is
               // null. Other runtime exceptions and errors are set as they are.
               value = u1_2.j(source);
            } catch (CancellationException e) {
               result.cancel(false);
               return;
            } catch (ExecutionException e) {
               Throwable cause = e.getCause();
               result.setException(cause != null ? cause : e);
               return;
            } catch (RuntimeException e) {
               result.setException(e);
               return;
            } catch (Error e) {
               result.setException(e);
               return;
            }

            try {
               // The future returned by the function becomes result's future. If apply throws,
               // that throw is set as the exception instead.
               result.setFuture(function.apply(value));
            } catch (Throwable e) {
               result.setException(e);
            }
            break;
         }
         case 11: {
            BaseTask task = (PendingTask)this.target;
            PendingAction action = (PendingAction)this.payload;
            CommandResult commandResult = (CommandResult)this.extra;

            try {
               // An already-cancelled task neither runs the action nor receives a result.
               // Otherwise the action runs first, and commandResult is set only after it returns.
               // A throw from either step becomes the exception.
               if (!(task.state instanceof Cancellation)) {
                  action.run();
                  task.set(commandResult);
               }
            } catch (Throwable e) {
               task.setException(e);
            }
            break;
         }
         case 12: {
            WorkSpecQueries queries = ((WorkDatabase)this.target).u();
            queries.getClass();
            // Selects the ids of work specs linked by name to the string in payload, leaving out
            // specs whose state is one of the listed values.
            SqlQuery query = SqlQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
            query.bindString(1, (String)this.payload);
            WorkDatabase database = queries.database;
            database.b();
            Cursor cursor = database.m(query);

            ArrayList ids;
            // All ids are collected, and the cursor and query are released in finally, before any
            // cancellation runs. A failure while reading still releases both.
            try {
               ids = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  ids.add(cursor.getString(0));
               }
            } finally {
               cursor.close();
               query.release();
            }

            int size = ids.size();
            // index starts at 0 from the top of run, and each collected id is cancelled in turn
            // through the WorkManagerCore in extra. An empty result cancels nothing.
            while (index < size) {
               Object id = ids.get(index);
               index++;
               WorkCanceller.cancel((WorkManagerCore)this.extra, (String)id);
            }
            break;
         }
         case 13: {
            PlayerCore player = (PlayerCore)this.target;
            player.getClass();
            // Type 13 rebuilds the queue tracker's state from the builder in payload.
            ConfigSet periods = ((ConfigSetBuilder)this.payload).build();
            EventCollector collector = player.collector;
            PlayerHost host = collector.player;
            host.getClass();
            QueueTracker tracker = collector.queueTracker;
            tracker.getClass();
            tracker.queue = TagSet.copyOf(periods);
            // Only a non-empty queue moves playingId to its first period and readingId to the
            // PeriodId in extra. With an empty queue both keep their earlier values. For example,
            // a built set of A and B gives playingId A and readingId the passed id.
            if (!periods.isEmpty()) {
               tracker.playingId = (PeriodId)periods.get(0);
               PeriodId readingId = (PeriodId)this.extra;
               readingId.getClass();
               tracker.readingId = readingId;
            }

            // currentId is resolved from the host, queue, playingId and timeline only when none is
            // set; an existing value is kept. The tracker then updates against the host's current
            // timeline.
            if (tracker.currentId == null) {
               tracker.currentId = QueueTracker.resolvePeriod(host, tracker.queue, tracker.playingId, tracker.timeline);
            }

            tracker.update(host.currentTimeline());
            break;
         }
         case 14: {
            EventCollector collector = (EventCollector)((ListenerBridge)this.target).owner.eventCollector;
            Pair pair = (Pair)this.payload;
            // Forwards an error to the owner's event collector. The index and period id come from
            // the Pair in payload, and the exception comes from extra.
            collector.onSessionError((Integer)pair.first, (PeriodId)pair.second, (Exception)this.extra);
            break;
         }
         case 15: {
            ObservableTask source = (ObservableTask)this.target;

            try {
               // A cancelled or failed source leaves bitmap null and only logs a warning. The
               // legacy item is still built and set on the pending task, so the task completes
               // without a bitmap instead of failing.
               bitmap = (Bitmap)u1_2.j(source);
            } catch (CancellationException | ExecutionException e) {
               AppLog.logWarning("MLSLegacyStub", "failed to get bitmap", e);
            }

            LegacyItem item = SessionUtils.toLegacyItem((MediaItem)this.extra, bitmap);
            ((PendingTask)this.payload).set(item);
            break;
         }
         case 16: {
            SessionImpl session = (SessionImpl)this.target;
            SessionLock sessionLock = session.sessionLock;
            ControllerInfoKey controller = (ControllerInfoKey)this.payload;
            // The command string in extra is handled only if sessionLock allows this controller
            // for the fixed code 50002; otherwise nothing happens.
            if (sessionLock.allows(controller, 50002)) {
               session.handler.handleCommand(controller, (String)this.extra);
            }
            break;
         }
         case 17: {
            SessionRegistry registry = (SessionRegistry)this.target;
            registry.getClass();
            ControllerInfoKey controller = (ControllerInfoKey)this.payload;
            PackageInfoHolder packageInfo = controller.packageInfo;
            packageInfo.getClass();
            com.google.common.collect.b_2 controllerMap = registry.controllerMap;
            String action = (String)this.extra;
            // Records the controller under the action string in controllerMap and registers the
            // action with the tracker for the controller's package. A null packageInfo throws
            // before either step.
            controllerMap.b(action, controller);
            registry.tracker.register(packageInfo, action);
            break;
         }
         case 18: {
            SessionHandle handle = (SessionHandle)this.target;
            handle.checkThread();
            ControllerCore controller = handle.controller;
            // A disconnected controller is searched against the keys of PlayerState.EMPTY instead
            // of its commands.
            Iterator iterator = (!controller.isConnected() ? PlayerState.EMPTY : controller.commands).keys.keyIterator();

            // look for a custom command (code 0) with the requested action
            String action;
            MediaSessionKey key;
            do {
               boolean hasNext = iterator.hasNext();
               action = (String)this.payload;
               // When the iterator runs out, key is left null, which skips the whole send below.
               if (!hasNext) {
                  key = null;
                  break;
               }

               key = (MediaSessionKey)iterator.next();
            } while(key.code != 0 || !key.action.equals(action));

            if (key != null) {
               handle.checkThread();
               PlayerState state;
               if (!controller.isConnected()) {
                  state = PlayerState.EMPTY;
               } else {
                  state = controller.commands;
               }

               state.getClass();
               // The send path is built only while the found key is still contained in the state's
               // keys.
               if (state.keys.contains(key)) {
                  MediaSessionKey command = new MediaSessionKey(action, (Bundle)this.extra);
                  Bundle args = Bundle.EMPTY;
                  handle.checkThread();
                  ObservableTask task;
                  // A connected controller gets a CustomCommandTask passed to sendCommand.
                  // controller.remoteSession is passed only when the new command, made of the
                  // action plus the Bundle from extra, is in controller.commands; otherwise a
                  // warning is logged and null is passed. A disconnected controller gets a
                  // ResultTask that already holds CommandResult(-100).
                  if (controller.isConnected()) {
                     CustomCommandTask commandTask = new CustomCommandTask(controller, command);
                     PlayerState commands = controller.commands;
                     commands.getClass();
                     if (!commands.keys.contains(command)) {
                        AppLog.warn("MCImplBase", "Controller isn't allowed to call custom session command:".concat(action));
                     } else {
                        remoteSession = controller.remoteSession;
                     }

                     task = controller.sendCommand(remoteSession, commandTask, false);
                  } else {
                     CommandResult result = new CommandResult(-100);
                     task = new ResultTask(result);
                  }

                  CommandCallback callback = new CommandCallback(11, action, false);
                  DirectExecutor executor = DirectExecutor.INSTANCE;
                  // Either task gets a CallbackListener wrapping a CommandCallback for the action,
                  // registered with DirectExecutor.INSTANCE.
                  task.addListener(new CallbackListener(0, task, callback), executor);
               }
            }
            break;
         }
         case 19: {
            android.support.v4.media.a_2 mediaCallback = (android.support.v4.media.a_2)this.target;
            SessionRegistry registry = (SessionRegistry)mediaCallback.c;
            ControllerInfoKey controller = (ControllerInfoKey)this.payload;
            // A trusted controller's KeyEvent goes straight to handleMediaButton. For any other
            // controller, a LegacySessionTask is dispatched on the session for its remote user.
            if (registry.isTrustedController(controller)) {
               registry.handleMediaButton((KeyEvent)this.extra, false, false);
            } else {
               RemoteUser remote = controller.remote;
               remote.getClass();
               Session session = registry.session;
               session.getClass();
               session.dispatch(1, new LegacySessionTask(session, 1), remote, true);
            }

            mediaCallback.b = null;
            break;
         }
         case 20: {
            int serviceFlag = MediaSessionService.D;
            MediaSessionService service = (MediaSessionService)this.target;
            service.getClass();
            SessionService sessionService = (SessionService)this.payload;
            HashMap controllers = sessionService.controllers;
            ControllerKey key = (ControllerKey)this.extra;
            // A connection is built only when sessionService.controllers has no entry for this
            // key, so a repeat call with the same key creates no second controller.
            boolean containsKey = controllers.containsKey(key);
            SessionRegistry registry = key.session;
            if (!containsKey) {
               MediaSessionService owner = sessionService.service;
               PendingCommand command = new PendingCommand(sessionService, owner, key);
               Bundle connectionHints = new Bundle();
               // The connection hints carry one true flag under the MediaNotificationManager key
               // and are copied into a fresh Bundle for the handle.
               connectionHints.putBoolean("androidx.media3.session.MediaNotificationManager", true);
               TokenInfo token = registry.token;
               owner.getClass();
               token.getClass();
               Bundle emptyExtras = Bundle.EMPTY;
               int apiLevel = Futures.apiLevel;
               if (Looper.myLooper() == null) {
                  Looper.getMainLooper();
               }

               Bundle hints = new Bundle(connectionHints);
               Looper mainLooper = Looper.getMainLooper();
               mainLooper.getClass();
               ControllerResult result = new ControllerResult(mainLooper);
               token.impl.getClass();
               SessionHandle handle = new SessionHandle(owner, token, hints, command, mainLooper, result);
               // The handle and its ControllerResult are bound to the main looper, and the
               // ConnectTask is posted to a main-looper Handler instead of running here.
               Futures.post(new Handler(mainLooper), new ConnectTask(result, handle, 0));
               // The entry is stored before the result completes, so a repeat call made while
               // connecting already sees the key. The ServiceTask listener runs on
               // sessionService.executor once the result completes.
               controllers.put(key, new ControllerEntry(result));
               result.addListener(new ServiceTask(sessionService, result, command, key, 10), sessionService.executor);
            }

            // Runs whether or not a connection was started, replacing any earlier serviceListener
            // on the key's registry.
            registry.serviceListener = new ServiceListener(service);
            break;
         }
         default: {
            SessionRegistry registry = (SessionRegistry)this.target;
            // A released registry ignores the request. Otherwise the registry's options and the
            // ConnectionRequest in extra go to SessionDispatch.apply. The handler in payload is
            // only null-checked.
            if (!registry.isReleased()) {
               SessionOptions options = registry.options;
               ConnectionHandler handler = (ConnectionHandler)this.payload;
               ConnectionRequest request = (ConnectionRequest)this.extra;
               handler.getClass();
               SessionDispatch.apply(options, request);
            }
         }
      }

   }

   /**
    * Builds a type 7 task, putting the flag in target, the completer in payload and the producer
    * in extra to match the casts in that branch.
    */
   public TaskRunnable(AtomicBoolean canceled, Completer completer, Producer producer) {
      this.type = 7;
      this.target = canceled;
      this.payload = completer;
      this.extra = (LambdaBase)producer;
   }

   /**
    * Builds a type 18 task with the handle in target, the custom action name in payload and its
    * Bundle in extra.
    */
   public TaskRunnable(SessionService sessionService, SessionHandle handle, String action, Bundle args) {
      this.type = 18;
      this.target = handle;
      this.payload = action;
      this.extra = args;
   }
}
