// Stand-in for Media3's MediaLibrarySessionImpl: connection policy, subscriptions and callbacks.
package session;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import async.PendingTask;
import async.ResultTask;
import metadata.ConfigSet;
import metadata.TagSet;

import com.google.common.collect.b_2;

public class SessionRegistry extends app.session.SessionRegistry {
    public final Session legacyStub;
    public final CommandHandler sessionCallback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final b_2 pendingControllers = controllerMap;
    public final Subscriptions callbackRegistry = tracker;
    public final SessionData sessionData = new SessionData();
    public TagSet defaultPrimaryTags = new TagSet();
    public TagSet defaultSecondaryTags = new TagSet();
    public ConfigSet configSet = new ConfigSet();
    public Bundle customExtras = new Bundle();
    public boolean trustedOnly;
    public Object listener;
    public Context commandContext;

    public SessionRegistry(SessionOptions options, app.session.TokenInfo token, CommandHandler sessionCallback, Object compatImpl) {
        super(options, token);
        this.sessionCallback = sessionCallback;
        this.listener = sessionCallback;
        this.legacyStub = new Session(this, compatImpl);
        this.session = legacyStub;
    }

    public ControllerPolicy getPolicy(ControllerInfoKey controller) {
        return sessionCallback.onConnect(this, controller);
    }

    public ResultTask onSessionCommand(ControllerInfoKey controller) {
        return sessionCallback.onCustomCommand(this, controller);
    }

    public ControllerInfoKey resolveController(ControllerInfoKey controller) {
        return controller;
    }

    /** Subscribes the controller to parentId. */
    public void dispatchCustomCommand(ControllerInfoKey controller, String parentId, SessionExtras params) {
        pendingControllers.b(parentId, controller);
        callbackRegistry.add(controller.callback, parentId);
    }

    /** The value of a done future, or null when it failed or was cancelled. */
    public static Object getDoneResult(PendingTask future) {
        // Guava's Futures.getDone also throws when the future is not done yet, and that exception
        // is caught here too, so an unfinished future likewise yields null after logging the
        // warning.
        try {
            return com.google.common.util.concurrent.Futures.getDone(future);
        } catch (Exception e) {
            Log.w("MSImplBase", "Library operation failed", e);
            return null;
        }
    }

    public static final class SessionData {
        public final Settings settings = new Settings();
    }

    public static final class Settings {
        public Bundle extras = new Bundle();
    }
}
