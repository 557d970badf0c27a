/*
 * Exercises media internals under Robolectric: DRM event dispatch across listener loopers,
 * provisioning queues, session connect and command permission checks, future helpers, legacy queue
 * publishing, resumption items, queue tracking, audio track release, program-stream seeking, codec
 * adapters, renderer events, cue ranges, time sync callbacks and surface sync. rec builds logging
 * proxies for listener interfaces and records the thread when a call arrives off the main looper.
 * idle drains the main looper so posted work runs before assertions. registry, controller and
 * allowing build the session registry, controller key and allowed command set that several tests
 * use as fixtures, and every test builds fresh instances of them.
 */
import android.graphics.Bitmap;
import android.media.*;
import android.os.*;
import android.view.*;

import androidx.media3.session.MediaSessionService;

import app.analytics.EventCollector;
import app.compat.*;
import app.concurrent.PendingTask;
import app.media.MediaHelper;
import app.player.*;
import app.session.CommandResult;
import app.source.PeriodId;
import audio.AudioEngine;
import bookmark.BookmarkListBuilder;
import config.CodecConfig;
import d6.M_2;
import media.PlaybackInfo;
import model.MediaEntry;
import ranges.SortedRangeList;
import seek.SeekInput;
import seek.SeekResult;
import session.*;
import support.FutureResult;
import support.MediaItemEntry;
import transport.CallbackTask;

import com.google.common.util.concurrent.Futures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Area I: media library internals, started from their first-commit classes with the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MediaInternalsTest {
    /**
     * One above Long.MIN_VALUE. The expectations use it wherever a time or position is left unset,
     * and keep it distinct from Long.MIN_VALUE itself.
     */
    static final long UNSET = -9223372036854775807L;

    /** A listener of the interface that logs "method[args]", with "@thread" off the main thread. */
    static <T> T rec(Class<T> type, List<String> log) {
        // Every interface method is answered by logging and returning null. The proxy therefore
        // only suits methods that return void or an object, since a primitive return type would
        // fail when unboxing null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            Thread thread = Thread.currentThread();
            // Thread names come from HandlerThread names, so the log shows which looper delivered
            // each call. Arguments print as a list, and nothing is appended when there are none.
            log.add(m.getName() + (thread == Looper.getMainLooper().getThread() ? "" : "@" + thread.getName()) + (a == null ? "" : asList(a)));
            return null;
        }));
    }

    static void idle() {
        // Runs everything posted to the main looper so far. Posted work does not run in these
        // tests until this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SessionRegistry registry(Object token) {
        // The command handler ignores its calls. The token object decides what later code sees: i4
        // passes a RemoteSession for a real session and a plain string for one that is refused.
        return new SessionRegistry(new SessionOptions(new ControllerCallback(), new PlaybackInfo()), new app.session.TokenInfo(token), (o, c, items) -> { }, new support.TokenHolder(null));
    }

    static ControllerInfoKey controller(boolean trusted) {
        // The last argument marks the controller trusted. i4 uses a trusted controller for media
        // key handling.
        return new ControllerInfoKey(new app.legacy.RemoteUser("pkg", 1, 2), 3, new ControllerInfo(new LegacyBinder()), trusted);
    }

    static PlayerState allowing(Object... keys) {
        // Only commands added to this set are allowed, and anything not listed is rejected.
        metadata.ConfigSet set = new metadata.ConfigSet();
        set.addAll(asList(keys));
        return new PlayerState(set);
    }

    @Test // I1
    public void i1DrmErrorOnEachListenersLooper() throws Exception {
        // Synchronized because both HandlerThreads append to the log at the same time.
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        CopyOnWriteArrayList<ListenerHandler> listeners = new CopyOnWriteArrayList<>();
        HandlerThread[] threads = {new HandlerThread("t1"), new HandlerThread("t2")};
        for (HandlerThread thread : threads) {
            thread.start();
            listeners.add(new ListenerHandler(new Handler(thread.getLooper()), rec(EventDispatchListener.class, log)));
        }
        PeriodId period = new PeriodId("p");
        Exception error = new IOException("drm");
        // notifyError posts onLoadError with window index 3, the period and the error to each
        // listener through that listener's own handler.
        new EventDispatcher(listeners, 3, period).notifyError(error);
        for (HandlerThread thread : threads) {
            // quitSafely runs the messages already posted before the looper stops, and join waits
            // for that, so the log is complete afterwards.
            thread.quitSafely();
            thread.join();
        }
        // Sorting removes the dependence on which thread ran first.
        Collections.sort(log);
        assertEquals(asList("onLoadError@t1" + asList(3, period, error), "onLoadError@t2" + asList(3, period, error)), log);
        // TaskRunnable 14: through the player's collector
        EventCollector collector = new EventCollector(new PlayerHost());
        collector.listeners.add(rec(EventDispatchListener.class, log));
        // Kind 14 carries index 4 from the Pair and the period through the player core to the
        // collector, which calls the listener on the main thread. That call is the third log
        // entry, after the two sorted ones.
        new TaskRunnable(new ListenerBridge(new PlayerCore(collector)), android.util.Pair.create(4, period), error, 14).run();
        assertEquals("onLoadError" + asList(4, period, error), log.get(2));
    }

    @Test // I2
    public void i2ProvisioningQueue() {
        List<Object> sent = new ArrayList<>();
        // The callback records the message's what and then its request. && adds the request only
        // after the first add returns true, which List.add always does.
        Handler handler = new Handler(Looper.getMainLooper(), m -> sent.add(m.what) && sent.add(((app.compat.Message) m.obj).request));
        SessionEntry.Owner owner = () -> new SessionState(new byte[] {1}, "url");
        SessionEntry first = new SessionEntry(owner, handler), second = new SessionEntry(owner, handler);
        MediaHelper provisioning = new MediaHelper(1);
        provisioning.enqueue(first);
        provisioning.enqueue(second);
        // Both entries are queued but only the first is sent. The second stays with null state
        // while the first is outstanding.
        idle();
        assertEquals(asList(1, first.state, null), asList(sent.get(0), sent.get(1), second.state));
        Exception error = new IllegalStateException("denied");
        // With true, both queued entries fail with source 1, and the second keeps the error.
        provisioning.failAll(error, true);
        assertEquals(asList(1, 1, error), asList(first.errorSource, second.errorSource, second.error));
        provisioning.enqueue(second);
        provisioning.failAll(error, false);
        // After the second is queued again and failAll runs with false, it ends with source 3.
        // sent grows from 2 to 4, so one more message was handled.
        idle();
        assertEquals(asList(1, 3, 4), asList(first.errorSource, second.errorSource, sent.size()));
    }

    @Test // I3
    public void i3SessionConnect() {
        support.SessionLock lock = new support.SessionLock();
        ConnectionStub stub = new ConnectionStub(lock);
        SessionRegistry registry = registry("token");
        ControllerInfoKey key = controller(false);
        LegacyBinder binder = (LegacyBinder) ((ControllerInfo) key.callback).binderInterface;
        // CallbackTask 12: policy stored before the release
        AtomicReference<ControllerPolicy> policy = new AtomicReference<>();
        List<Object> seen = new ArrayList<>();
        // Kind 12 stores the controller policy in the reference before the release callback runs,
        // so the callback reads it as non-null.
        new CallbackTask(new SessionImpl(lock, registry), policy, key, (platform.Releasable) () -> seen.add(policy.get()), 12).run();
        assertNotNull(seen.get(0));
        for (boolean released : new boolean[] {true, false}) {
            registry.released = released;
            binder.disconnected = false;
            stub.pendingControllers.add(key);
            new CallbackTask(stub, key, registry, binder, 13).run();
            // A released registry disconnects the binder, leaves seq at -1 and does not connect
            // the controller. A live one gives seq 0 and a connected controller. Either way the
            // pending controller is removed.
            assertEquals(asList(released, released ? -1 : 0, !released, true), asList(binder.disconnected, binder.seq, lock.isConnected(key), stub.pendingControllers.isEmpty()));
        }
    }

    @Test // I4
    public void i4CommandsAllowedOrNot() throws Exception {
        support.SessionLock lock = new support.SessionLock();
        SessionRegistry registry = registry("token");
        ControllerInfoKey allowed = controller(false), denied = controller(false);
        // Only allowed is added to the lock, with commands 50001, 50002, 50004 and the custom
        // like. denied has no entry, so every checked command is rejected for it.
        lock.addController(null, allowed, allowing(new MediaSessionKey(50001), new MediaSessionKey(50002), new MediaSessionKey(50004), new MediaSessionKey("like", Bundle.EMPTY)), new PlaybackInfo());
        SessionImpl impl = new SessionImpl(lock, registry);
        FutureResult handled = new FutureResult(), rejected = new FutureResult(), item = new FutureResult(), none = new FutureResult();
        for (ControllerInfoKey key : asList(allowed, denied)) {
            new TaskRunnable(registry, key, "news", 17).run(); // subscribes without a check
            new TaskRunnable(impl, key, "news", 16).run(); // unsubscribes with 50002 only
            new CallbackTask(impl, key, new Bundle(), "sura", 5).run(); // subscribes with 50001 only
            new CallbackTask(new Bundle(), "like", impl, key, key == allowed ? handled : rejected).run(); // 6
            new CallbackTask(impl, key, key == allowed ? item : none, "id", 7).run(); // needs 50004
        }
        idle();
        // For news, the unchecked subscribe adds both controllers and the checked unsubscribe
        // removes only allowed, leaving denied. For sura, only allowed passes the 50001 check.
        assertEquals(asList(asList(denied), asList(allowed)), asList(registry.controllerMap.get("news"), registry.controllerMap.get("sura")));
        // 6: -6 (unsupported) from the session callback, -4 rejected
        assertEquals(asList(-6, -4), asList(((CommandResult) handled.get()).resultCode, ((CommandResult) rejected.get()).resultCode));
        // The item request answers allowed with code -6 and gives denied nothing, so the future
        // holds null.
        assertEquals(asList(-6, null), asList(((ConnectionState) item.get()).resultCode, none.get()));
        // CallbackTask 4 queues unless the main check holds
        AtomicBoolean flag = new AtomicBoolean();
        PendingCommand command = new PendingCommand(() -> { });
        // The command is queued only on the pass where the main check is false, which leaves one
        // pending command; the flag ends up set.
        for (boolean mainCheck : new boolean[] {false, true}) new CallbackTask(lock, new AtomicBoolean(mainCheck), command, flag, 4).run();
        assertEquals(asList(1, true), asList(lock.pendingCommands.size(), flag.get()));
        // CallbackTask 8 records the controller unless the result succeeded
        async.PendingTask ok = new async.PendingTask(), failed = new async.PendingTask();
        ok.set(new ConnectionState(0, 0, null, null, "x", 4));
        failed.setException(new IOException());
        new CallbackTask(registry, ok, allowed, "s0", 8).run();
        new CallbackTask(registry, failed, allowed, "s1", 8).run();
        assertTrue(!registry.pendingControllers.containsKey("s0") && registry.pendingControllers.containsKey("s1"));
        // TaskRunnable 19: trusted: the key (NEXT: no toggle); others: the session toggles play
        android.support.v4.media.a_2 media = new android.support.v4.media.a_2(registry);
        media.b = new Object();
        new TaskRunnable(media, controller(true), new KeyEvent(0, KeyEvent.KEYCODE_MEDIA_NEXT), 19).run();
        new TaskRunnable(media, denied, null, 19).run();
        assertEquals(asList(true, null), asList(registry.session.playWhenReady, media.b));
    }

    @Test // I4
    public void i4OneControllerPerSession() throws Exception {
        List<String> log = new ArrayList<>();
        List<Object> sent = new ArrayList<>();
        app.session.RemoteSession remote = new app.session.RemoteSession() {
            public app.session.PlayerState commands() {
                // The remote session allows only the custom command like.
                return allowing(new MediaSessionKey("like", Bundle.EMPTY));
            }

            public app.concurrent.ObservableTask send(Object task) {
                // Each sent task's command is captured, and the call returns an already-complete
                // success with code 0.
                sent.add(((app.source.CustomCommandTask) task).command);
                return new app.concurrent.ResultTask<>(new CommandResult(0));
            }
        };
        // Runnable::run makes the service's executor run inline. The Monitor proxy logs update and
        // removeController calls.
        SessionService service = new SessionService(new MediaSessionService(), Runnable::run, rec(SessionService.Monitor.class, log));
        // refused wraps a plain string, which is not a session, so connecting it fails and its
        // session is removed.
        ControllerKey key = new ControllerKey(registry(remote)), refused = new ControllerKey(registry("not a session"));
        // TaskRunnable 20 builds one controller per session; CallbackTask 10 connects it or removes the session
        for (ControllerKey session : asList(key, key, refused)) new TaskRunnable(service.service, service, session, 20).run();
        idle();
        SessionHandle handle = (SessionHandle) ((app.session.ControllerEntry) service.controllers.get(key)).result.get();
        // key was submitted twice but still leads to one connected handle with a single listener.
        // The controllers map ends with two entries.
        assertEquals(asList(2, 1), asList(service.controllers.size(), handle.listeners.size()));
        assertEquals(asList("update" + asList(key, false), "removeController" + asList(refused)), log);
        assertNotNull(key.session.serviceListener);
        // CallbackTask 9 -> TaskRunnable 18: only an allowed custom command, only when connected
        Bundle extras = new Bundle();
        new CallbackTask(service, key, "like", extras, handle).run();
        new CallbackTask(service, key, "other", extras, handle).run();
        // Clearing the remote session makes the controller look disconnected, so the third send is
        // dropped.
        handle.controller.remoteSession = null;
        new CallbackTask(service, key, "like", extras, handle).run();
        app.session.MediaSessionKey command = (app.session.MediaSessionKey) sent.get(0);
        // Only the first like goes out: other is not in the allowed set, and the last like came
        // after the disconnect.
        assertEquals(asList(1, "like", extras), asList(sent.size(), command.action, command.extras));
        System.out.println("I4 " + log);
    }

    @Test // I5
    public void i5FutureHelpers() throws Exception {
        // TaskRunnable 10
        IOException cause = new IOException("x");
        List<PendingTask> results = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            PendingTask source = new PendingTask(), result = new PendingTask();
            // i chooses the source outcome: a value, a failure or a cancellation.
            if (i == 0) source.set("v"); else if (i == 1) source.setException(cause); else source.cancel(false);
            // Kind 10 applies the function to a successful value, copies a failure into result's
            // state, and cancels result when the source was cancelled.
            new TaskRunnable(source, result, (app.concurrent.TaskFunction) v -> Futures.immediateFuture(v + "!"), 10).run();
            results.add(result);
        }
        assertEquals(asList("v!", cause, true), asList(results.get(0).get(), results.get(1).state, results.get(2).isCancelled()));
        // TaskRunnable 11
        List<String> ran = new ArrayList<>();
        PendingTask done = new PendingTask(), cancelled = new PendingTask(), thrown = new PendingTask();
        cancelled.cancel(false);
        CommandResult success = new CommandResult(0);
        // Kind 11 runs the action and then completes the task with success. The cancelled task
        // skips its action, so b never appears, and a throwing action stores its exception as the
        // task's failure.
        new TaskRunnable(done, (PendingAction) () -> ran.add("a"), success, 11).run();
        new TaskRunnable(cancelled, (PendingAction) () -> ran.add("b"), success, 11).run();
        new TaskRunnable(thrown, (PendingAction) () -> { throw new IllegalStateException("c"); }, success, 11).run();
        assertEquals(asList(success, "c"), asList(done.get(), ((Throwable) thrown.state).getMessage()));
        // TaskRunnable default, CallbackTask 14 and default
        SessionRegistry registry = registry("token");
        async.PendingTask[] finished = {new async.PendingTask(), new async.PendingTask()};
        for (int i = 0; i < 2; i++) {
            // The first pass uses a released registry and the second a live one.
            registry.released = i == 0;
            new TaskRunnable(registry, new app.session.ConnectionHandler() { }, (app.session.ConnectionRequest) o -> ran.add("request"), 21).run();
            new CallbackTask(registry, (CommandHandler) (o, c, items) -> ran.add("items" + items), controller(false), asList(1), 99).run();
            // On the released pass none of the three blocks runs, and kind 14 only completes its
            // future with null. On the live pass each block runs once, and the consumer's
            // exception fails the future.
            new CallbackTask(registry, finished[i], (common.ResultConsumer) v -> { ran.add("consumer"); throw new IllegalStateException(); }, null, 14).run();
        }
        assertEquals(asList("a", "request", "items[1]", "consumer"), ran);
        assertNull(finished[0].get()); // released: completed without running the block
        assertThrows(ExecutionException.class, finished[1]::get);
    }

    @Test // I6
    public void i6LegacyQueue() throws Exception {
        Session session = registry("token").legacyStub;
        ArrayList<media.MediaItem> items = new ArrayList<>();
        ArrayList<async.ImageFuture> images = new ArrayList<>();
        Bitmap art = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 3; i++) {
            items.add(new media.MediaItem("m" + i, "t" + i, null));
            async.PendingTask image = new async.PendingTask();
            // Only the first item's artwork loads; the other two fail.
            if (i == 0) image.set(art); else image.setException(new IOException());
            images.add(image);
        }
        AtomicInteger loaded = new AtomicInteger();
        List<Object> published = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Kind 11 runs four times with a shared counter. Only the third run publishes a queue,
            // and clearing the queue after every run shows that no later run publishes it again.
            new CallbackTask(new app.consent.ArtworkLoader(session), loaded, items, images, 11).run();
            published.add(session.sessionCompat.queue);
            session.sessionCompat.queue = null;
        }
        List<MediaItemEntry> queue = (List<MediaItemEntry>) published.get(2);
        assertEquals(asList(null, null, queue, null), published);
        List<Object> seen = new ArrayList<>();
        for (MediaItemEntry entry : queue) seen.addAll(asList(entry.queueId, entry.description.mediaId, entry.description.iconBitmap));
        // Queue ids follow list position from 0. A failed image leaves a null icon rather than
        // dropping the item.
        assertEquals(asList(0L, "m0", art, 1L, "m1", null, 2L, "m2", null), seen);
        // TaskRunnable 15
        PendingTask image = new PendingTask(), out = new PendingTask();
        image.setException(new IOException());
        // Kind 15 still builds the legacy item when the image failed, with iconBitmap left null.
        new TaskRunnable(image, out, new app.mediainfo.MediaItem("m", "t"), 15).run();
        app.legacy.LegacyItem item = (app.legacy.LegacyItem) out.get();
        assertEquals(asList("m", null), asList(item.mediaId, item.iconBitmap));
        System.out.println("I6 " + seen);
    }

    @Test // I7
    public void i7ResumptionItem() throws Exception {
        SessionResult params = new SessionResult(Bundle.EMPTY);
        futures.PendingTask picked = new futures.PendingTask(), empty = new futures.PendingTask(), failed = new futures.PendingTask();
        MediaEntry[] entries = {new MediaEntry("a"), new MediaEntry("b"), new MediaEntry("c")};
        // Kind 23 turns a list result into a resumption item. The expected value is a list holding
        // only the last entry, c, with the params attached.
        new MediaHelper(23, picked, params).onNext(new ListResult(lists.TagSet.of((Object[]) entries), 7, 0));
        new MediaHelper(23, empty, params).onNext(new ListResult(lists.TagSet.of(), 0, 0));
        // An empty list yields result code -2, and a failure yields a session error with code -1.
        new MediaHelper(23, failed, params).onFailure(new IOException());
        ConnectionState item = (ConnectionState) picked.get();
        List<Object> codes = asList(item.resultCode, ((ConnectionState) empty.get()).resultCode, ((ConnectionState) failed.get()).sessionError.code);
        assertEquals(asList(asList(entries[2]), params, asList(0, -2, -1)), asList(item.value, item.params, codes));
        System.out.println("I7 " + codes);
    }

    @Test // I8
    public void i8QueueTracker() {
        PlayerHost host = new PlayerHost();
        host.timeline = new app.mediainfo.TimelineSnapshot("p0", "p1");
        EventCollector collector = new EventCollector(host);
        PeriodId p0 = new PeriodId("p0"), p1 = new PeriodId("p1");
        // Kind 13, given queue p0, p1 with p1 reading, makes p0 both playing and current, and the
        // tracker keeps two timeline entries.
        new TaskRunnable(new PlayerCore(collector), new app.collect.ConfigSetBuilder().add(p0).add(p1), p1, 13).run();
        app.tracking.QueueTracker tracker = collector.queueTracker;
        assertEquals(asList(p0, p1, p0, 2), asList(tracker.playingId, tracker.readingId, tracker.currentId, tracker.timelines.size()));
        // An empty queue with a null reading id clears the queue but keeps the previous playing
        // and reading ids.
        new TaskRunnable(new PlayerCore(collector), new app.collect.ConfigSetBuilder(), null, 13).run();
        assertEquals(asList(0, p0, p1), asList(tracker.queue.size(), tracker.playingId, tracker.readingId));
    }

    @Test // I9
    public void i9AudioTrackRelease() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        AudioEngine.releaseExecutor = executor;
        // The release executor and a pending count of 2 are set up so that two releases use up the
        // count. After the second, the executor is shut down and the static field is cleared to
        // null.
        AudioEngine.pendingReleaseCount = 2;
        List<String> log = new ArrayList<>();
        platform.ReleaseInfo config = new platform.ReleaseInfo();
        List<Boolean> shut = new ArrayList<>();
        for (playback.ControllerHandle listener : asList(rec(playback.ControllerHandle.class, log), null)) {
            AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM);
            // Kind 2 releases the track and reports onAudioTrackReleased through the main-looper
            // handler. With a null listener nothing is reported.
            new CallbackTask(track, listener, new Handler(Looper.getMainLooper()), config, 2).run();
            // The executor is still running after the first release and is shut down after the
            // second.
            shut.add(executor.isShutdown());
        }
        // The listener call is posted to the main looper, so it reaches the log only after idle.
        idle();
        assertEquals(asList(asList(false, true), null, asList("onAudioTrackReleased" + asList(config))), asList(shut, AudioEngine.releaseExecutor, log));
    }

    /** Program-stream packs with the given SCRs (90 kHz), each followed by one 4-byte packet. */
    static byte[] packs(long... scrs) {
        // 24 bytes per SCR, so pack i starts at offset 24*i and three packs make a 72-byte stream.
        byte[] out = new byte[24 * scrs.length];
        for (int i = 0; i < scrs.length; i++) {
            long s = scrs[i];
            long[] pack = {0, 0, 1, 0xBA, 0x44 | (s >> 30 & 7) << 3 | (s >> 28 & 3), s >> 20, (s >> 15 & 0x1F) << 3 | 4 | (s >> 13 & 3), s >> 5, (s & 0x1F) << 3 | 4, 1, 0, 0, 3, 0xF8, 0, 0, 1, 0xE0, 0, 4, 9, 9, 9, 9};
            // The byte cast keeps the low eight bits of each long value.
            for (int j = 0; j < 24; j++) out[24 * i + j] = (byte) pack[j];
        }
        return out;
    }

    @Test // I10
    public void i10ProgramStreamSeek() {
        MediaHelper seeker = new MediaHelper(new mediautil.ScrAdjuster());
        byte[] stream = packs(90000, 180000, 270000);
        List<String> results = new ArrayList<>();
        // SCRs 90000, 180000 and 270000 at 90 kHz are 1, 2 and 3 s. A target of 0.5 s lies before
        // the first pack: type -1, 1000000 us, offset 0. A target of 9 s lies past the last: type
        // -2, 3000000 us, offset 72, the stream end. Targets of 2.05 s and 2.5 s both give type 0
        // with an UNSET time at offset 28.
        for (long target : new long[] {500000, 2050000, 2500000, 9000000}) {
            SeekResult r = seeker.read(new SeekInput(stream, 0), target);
            results.add(r.type + " " + r.timestamp + " " + r.offset);
        }
        assertEquals(asList("-1 1000000 0", "0 " + UNSET + " 28", "0 " + UNSET + " 28", "-2 3000000 72"), results);
        // A buffer of zeros holds no pack, so the result is NONE.
        assertSame(SeekResult.NONE, seeker.read(new SeekInput(new byte[40], 0), 0));
        seeker.release();
        // release leaves the scanner holding an empty data array.
        assertEquals(0, ((mediautil.ByteScanner) seeker.holder).data.length);
        System.out.println("I10 " + results);
    }

    @Test // I11
    public void i11CodecAdapter() throws Exception {
        List<HandlerThread> threads = new ArrayList<>();
        codec.ThreadProvider provider = new codec.ThreadProvider("codec") {
            @Override public HandlerThread get() {
                // Each new thread goes in at index 0, so the list is newest first.
                threads.add(0, super.get());
                return threads.get(0);
            }
        };
        // The same provider serves both thread roles, so every thread created appears in one list.
        MediaHelper factory = new MediaHelper(0, provider, provider);
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 8000, 1);
        List<Integer> flags = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three configs: i 0 has the flag true and no surface, i 1 has a surface, and i 2 has
            // the flag false. Only the first adapter ends up with flags 8.
            codec.ControllerInfo adapter = factory.createAdapter(new CodecConfig(new codec.CodecInfo("codec", i != 2), format, null, i == 1 ? new Surface(new android.graphics.SurfaceTexture(0)) : null, null));
            flags.add(adapter.flags);
            // Releasing each adapter stops its threads before the next one is built.
            adapter.release();
        }
        assertEquals(asList(8, 0, 0), flags);
        // The decoder named failing throws from onConfigured, so building its adapter fails during
        // configure.
        ShadowMediaCodec.addDecoder("failing", new ShadowMediaCodec.CodecConfig(64, 64, new ShadowMediaCodec.CodecConfig.Codec() {
            @Override public void process(java.nio.ByteBuffer in, java.nio.ByteBuffer out) { }
            @Override public void onConfigured(MediaFormat f, Surface s, MediaCrypto c, int fl) {
                throw new IllegalStateException("configure");
            }
        }));
        // Cleared so that index 1 below, in the newest-first list, is the earlier of the two
        // threads handed out for the failing codec.
        threads.clear();
        // The exception from configure reaches the caller unchanged.
        Exception e = assertThrows(IllegalStateException.class, () -> factory.createAdapter(new CodecConfig(new codec.CodecInfo("failing", true), format, null, null, null)));
        threads.get(1).join(5000); // the started callback thread ends with the release
        assertEquals(asList("configure", false), asList(e.getMessage(), threads.get(1).isAlive()));
        System.out.println("I11 " + flags);
    }

    @Test // I12
    public void i12RendererEvents() {
        // Drains leftover work so the idle check below reflects only what each renderer posts.
        idle();
        List<String> log = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        model.ChangeEvent change = new model.ChangeEvent();
        playback.Listener counters = new playback.Listener();
        List<Boolean> idle = new ArrayList<>();
        // A renderer with a null listener posts nothing. One with a listener posts onChange and
        // onDisabled to the handler rather than calling them directly.
        for (MediaHelper renderer : asList(new MediaHelper(handler, null), new MediaHelper(handler, rec(playback.MediaSessionCallback.class, log)))) {
            renderer.dispatchChange(change);
            renderer.notifyListeners(counters);
            // The second renderer leaves work queued with the log still empty, so its check is
            // false.
            idle.add(shadowOf(Looper.getMainLooper()).isIdle() && log.isEmpty());
        }
        assertEquals(asList(true, false), idle);
        idle();
        assertEquals(asList("onChange" + asList(change), "onDisabled" + asList(counters)), log);
    }

    static l3.a_2 cue(String text, long start, long duration) {
        return new l3.a_2(M_2.r(text), start, duration);
    }

    @Test // I13; getCuesAt orders active cues by start, the longer first on a tie
    public void i13CueRanges() {
        SortedRangeList ranges = new SortedRangeList();
        // The results match whether each new cue spans time 7: b (5–20) and a (0–10) do, d (5–7)
        // ends exactly at 7, and c starts at 30.
        assertEquals(asList(false, true, false, true), asList(ranges.addRange(cue("d", 5, 2), 7), ranges.addRange(cue("b", 5, 15), 7), ranges.addRange(cue("c", 30, 10), 7), ranges.addRange(cue("a", 0, 10), 7)));
        // At 6, a, b and d are active. b and d tie at start 5, and b, the longer one, comes first.
        assertEquals(asList("a", "b", "d"), ranges.getCuesAt(6));
        // From 7 the next change is 10, where a ends, and the last end before 12 is also 10.
        // Nothing changes after 45, giving Long.MIN_VALUE, and nothing has ended before -1, giving
        // UNSET.
        assertEquals(asList(10L, 10L, Long.MIN_VALUE, UNSET), asList(ranges.getNextChange(7), ranges.getPreviousEnd(12), ranges.getNextChange(45), ranges.getPreviousEnd(-1)));
        ranges.removeBefore(25);
        // Removing before 25 drops every cue ending by then, so only c, which starts at 30,
        // remains.
        assertEquals(asList(1, 30L), asList(ranges.ranges.size(), ((l3.a_2) ranges.ranges.get(0)).b));
        // A cue whose start is UNSET is rejected.
        assertThrows(IllegalArgumentException.class, () -> ranges.addRange(cue("x", UNSET, 1), 0));
    }

    @Test // I14
    public void i14TimeSyncCallback() {
        List<String> log = new ArrayList<>();
        ranges.MultiCallback callback = new ranges.MultiCallback(0, new y2.d_2(rec(y2.d_2.Source.class, log)));
        callback.c(null, 0, 0);
        callback.u(null, 0, 0, false);
        L2.b_2.c = false;
        callback.o(null, 0, 0);
        IOException error = new IOException("sntp");
        assertSame(K2.m_2.A, callback.p(null, error, 1));
        L2.b_2.c = true;
        L2.b_2.d = 42;
        callback.o(null, 0, 0);
        // The static field is restored to false so its value does not carry over to later tests in
        // the same JVM.
        L2.b_2.c = false;
        assertEquals(asList("w[java.io.IOException: java.util.ConcurrentModificationException]", "w[" + error + "]", "a[42]"), log);
        System.out.println("I14 " + log);
    }

    @Test // I15
    public void i15SessionMediaItems() {
        y3.d0_2 session = new y3.d0_2(new y3.d0_2.Player() {
            // The player reports index 4 and position 900, the values the builder copies when it
            // does not reset.
            public int Z() { return 4; }
            public long P0() { return 900; }
        });
        y3.m0_2 controller = new y3.m0_2("pkg");
        d6.f0_2 items = M_2.r(new o2.G_2("a"));
        List<Object> seen = new ArrayList<>();
        for (boolean reset : new boolean[] {true, false}) {
            new BookmarkListBuilder(0, items, reset).f(session, controller, 0);
            // With reset true the session records index -1 and an UNSET position. With reset false
            // it takes the player's index 4 and position 900.
            seen.addAll(asList(session.lastIndex, session.lastPositionMs));
        }
        assertEquals(asList(-1, UNSET, 4, 900L), seen);
        o2.G_2 single = new o2.G_2("b");
        // Kind 1 sets the single item, which the session stores as a one-element list.
        new BookmarkListBuilder(1, single, true).f(session, controller, 0);
        assertEquals(asList(single), session.lastItems);
        List<String> log = new ArrayList<>();
        o2.c_2 value = new o2.c_2();
        // Kind 0's accept forwards the value and true to the target's y0 call.
        new BookmarkListBuilder(0, value, true).accept(rec(y3.d1_2.class, log));
        assertEquals(asList("y0" + asList(value, true)), log);
    }

    @Test // I16
    public void i16SurfaceSync() {
        app.surface.SurfaceSyncHolder holder = new app.surface.SurfaceSyncHolder();
        View view = new View(RuntimeEnvironment.getApplication());
        // Clears Robolectric's invalidation record, so the assertion sees only invalidations
        // caused by this task.
        shadowOf(view).clearWasInvalidated();
        // Kind 1 leaves the holder's syncGroup null and does not invalidate the frame task's view.
        new TaskRunnable(holder, new SurfaceView(RuntimeEnvironment.getApplication()), new FrameTask(view), 1).run();
        assertEquals(asList(null, false), asList(holder.syncGroup, shadowOf(view).wasInvalidated()));
    }
}
