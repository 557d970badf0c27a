/*
 * Exercises a wide set of library internals under Robolectric, so that Android framework classes
 * run on the JVM: the work runtime and its database, HTTP call callbacks, JSON adapters, emoji
 * font loading, view transitions, crash session files, transport event scheduling, consent
 * sending, material widgets, text editing, and small function and collection helpers. Most tests
 * build a TaskRunnable, CallbackTask, MediaHelper, MultiCallback or DispatchingFunction whose
 * integer argument picks the behaviour. They run it synchronously on the test thread and then
 * compare a recorded log or the resulting state with exact expected values. The tests share
 * nothing but the Application returned by app(). Each one builds its own databases, queues,
 * executors and listeners.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.database.Cursor;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.text.TextPaint;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.FrameLayout;
import androidx.core.widget.NestedScrollView;
import androidx.work.impl.WorkDatabase;
import app.action.Action;
import app.audio.download.FlowAdapter;
import app.audiobar.DispatchingFunction;
import app.collections.*;
import app.compat.TaskRunnable;
import app.concurrent.FailureCallback;
import app.consent.*;
import app.data.sqlite.*;
import app.flow.MutableFlow;
import app.fonts.FontLoader;
import app.functions.ActionFunction;
import app.futures.*;
import app.http.*;
import app.lambda.LambdaBase;
import app.media.*;
import app.reveal.*;
import app.transition.*;
import app.ui.elevation.ElevationOverlayProvider;
import app.work.common.WorkExtras;
import app.work.model.*;
import app.work.runtime.*;
import async.TaskUtils;
import backend.BackendRegistry;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.navigationrail.NavigationRailView;
import com.hiwaselah.salafe.R;
import com.squareup.moshi.Moshi;
import editing.*;
import input.*;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.*;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.*;
import okio.Buffer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.Synchronizer;
import ranges.MultiCallback;
import rollout.*;
import runtime.*;
import transport.*;
import typography.TextAppearance;
import usermetadata.SessionMetadata;
import workconfig.WorkDatabaseHolder;
import workmodel.WorkSpec;
import workschedulers.TaskListener;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/** Area J: other library internals, started from their first-commit classes with the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {
    /**
     * Every Context-taking constructor below uses this one Application, so package-manager shadows
     * and themes set up by a test apply to what it builds.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    // J1: a finished worker is removed only if still registered; listeners told.
    @Test public void j1WorkerEnd() {
        // The processor's executor is queue::add, so nothing it posts runs until the test polls
        // the queue. This lets a stop and a restart happen before any end callback fires.
        ArrayDeque<Runnable> queue = new ArrayDeque<>();
        WorkProcessor processor = new WorkProcessor(queue::add, id -> () -> true);
        List<String> told = new ArrayList<>();
        // Each end notification is recorded as id=reschedule, so the final list shows both the
        // order of completions and the flag each one carried.
        processor.listeners.add((id, reschedule) -> told.add(id.workSpecId + "=" + reschedule));
        // Kind 9, with the processor in the first slot of the ValuePair, starts work "a"
        // generation 0. Running it again after the stop gives a second worker for the same id.
        TaskRunnable start = new TaskRunnable(new ValuePair(processor, null), new WorkToken(new WorkId("a", 0)), new WorkExtras(), 9);
        start.run();
        processor.stopWork("a");
        start.run();
        // Captured before any queued task runs, this is the worker from the restart. The assertion
        // after the first two queued tasks shows that the earlier worker's completion did not
        // unregister it.
        WorkerWrapper newer = processor.findWorker("a");
        // The first two queued tasks belong to the stopped worker. Once they have run, the newer
        // worker must still be the registered one.
        queue.poll().run();
        queue.poll().run();
        assertSame(newer, processor.findWorker("a"));
        while (!queue.isEmpty()) queue.poll().run();
        System.out.println("J1 " + told);
        // Draining the rest of the queue lets the newer worker finish, and because it is the
        // registered one its end does remove it.
        assertNull(processor.findWorker("a"));
        // Listeners hear both completions, in queue order, with reschedule false and then true,
        // even though only one of them removed a worker.
        assertEquals(List.of("a=false", "a=true"), told);
    }

    // J1: cancel-by-name cancels only unfinished ids.
    @Test public void j1CancelByName() {
        WorkDatabase db = WorkDatabase.create();
        // States are stored as integers. The expected result shows that cancelling name n turns a
        // (0) and c (1) into 5, leaves b (2) alone as already finished, and never touches d, which
        // the name does not link.
        db.db.execSQL("INSERT INTO workspec(id, state) VALUES('a', 0), ('b', 2), ('c', 1), ('d', 0)");
        db.db.execSQL("INSERT INTO workname VALUES('n', 'a'), ('n', 'b'), ('n', 'c')");
        WorkProcessor processor = new WorkProcessor(r -> {}, id -> () -> true);
        // Starting c in the processor lets the test check that cancelling also stops a running
        // worker, not only the stored row.
        processor.startWork(new WorkToken(new WorkId("c", 0)), null);
        // Kind 12 cancels every workspec that the workname table links to name n, and uses the
        // WorkManagerCore to reach the processor.
        new TaskRunnable(db, "n", new WorkManagerCore(db, processor), 12).run();
        // group_concat over an ordered subquery gives one string such as a5,b2,c5,d0, so a single
        // comparison checks every id's state in id order.
        Cursor c = db.db.rawQuery("SELECT group_concat(id || state, ',') FROM (SELECT * FROM workspec ORDER BY id)", null);
        c.moveToFirst();
        assertEquals("a5,b2,c5,d0", c.getString(0));
        assertNull(processor.findWorker("c"));
    }

    // J1: schedulers get the id, then the eligible specs.
    @Test public void j1SchedulersTold() {
        WorkDatabase db = WorkDatabase.create();
        // Only a (state 0) is expected to be scheduled, so the spec in state 1 is not eligible
        // here.
        db.db.execSQL("INSERT INTO workspec(id, state) VALUES('a', 0), ('b', 1)");
        List<String> log = new ArrayList<>();
        TaskListener scheduler = new TaskListener() {
            public void process(String id) { log.add("process " + id); }
            public void schedule(WorkSpec... specs) { for (WorkSpec s : specs) log.add("schedule " + s.id); }
        };
        // Kind 1 tells every scheduler process for the spec x first, then schedules the eligible
        // specs read from the database, in that order.
        new CallbackTask(List.of(scheduler), new WorkSpec("x"), new WorkDatabaseHolder(10), db, 1).run();
        assertEquals(List.of("process x", "schedule a"), log);
    }

    // J1: kinds 6, 7 complete unless the flag is set; a throw fails.
    @Test public void j1CompleterJobs() throws Exception {
        // Three separate holders let each path end in a different state: failed with an exception,
        // never completed, and completed with a value.
        FutureHolder<Object> failed = new FutureHolder<>(), skipped = new FutureHolder<>(), produced = new FutureHolder<>();
        // Kind 6 runs the action while the flag is false. The thrown exception becomes the
        // holder's failure and shows up as the cause of the ExecutionException from get().
        new TaskRunnable(new AtomicBoolean(false), new Completer(failed), (Action) () -> { throw new IllegalStateException("x"); }, 6).run();
        // With the flag true the action is skipped and the holder stays incomplete. Only isDone is
        // checked, because get() would block.
        new TaskRunnable(new AtomicBoolean(true), new Completer(skipped), (Action) () -> {}, 6).run();
        // This constructor takes a LambdaBase and no kind, and the holder is completed with the
        // result of produce().
        new TaskRunnable(new AtomicBoolean(false), new Completer(produced), new LambdaBase() {
            public Object produce() { return "v"; }
        }).run();
        assertEquals("x", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
        assertFalse(skipped.isDone());
        assertEquals("v", produced.get());
    }

    // J2: a cancelled call fails with "Canceled".
    @Test public void j2CallCallbacks() {
        List<String> log = new ArrayList<>();
        ResponseCallback callback = new ResponseCallback() {
            public void onResponse(Call call, HttpResponse r) { log.add("response " + r.code); }
            public void onFailure(Call call, Throwable e) { log.add("failure " + e.getMessage()); }
        };
        // The call goes in the second slot of the ValuePair. Kinds 2 and 3 read its cancelled
        // state from there before calling back.
        Call call = new Call("u");
        ValuePair pair = new ValuePair(null, call);
        // Kind 2 delivers a response. Before the cancel it reaches onResponse with code 200.
        new TaskRunnable(pair, callback, new HttpResponse(200, "ok"), 2).run();
        call.cancel();
        // After cancel the same response arrives as onFailure with the message Canceled, so a
        // cancelled call never sees a late success.
        new TaskRunnable(pair, callback, new HttpResponse(200, "ok"), 2).run();
        // Kind 3 passes the IOException to onFailure with its message unchanged.
        new TaskRunnable(pair, callback, new IOException("down"), 3).run();
        System.out.println("J2 " + log);
        assertEquals(List.of("response 200", "failure Canceled", "failure down"), log);
    }

    // J2: null converter result → empty Optional; a list round-trips.
    @Test public void j2JsonAdapters() throws Exception {
        sa.H_2 body = new sa.H_2(new Buffer().writeUtf8("{}"));
        // A converter that returns null must yield Optional.empty(); Optional.of(null) would throw
        // instead.
        assertEquals(Optional.empty(), new MultiCallback(0, (Ma.n_2) v -> null).a(body));
        assertEquals(Optional.of("x"), new MultiCallback(0, (Ma.n_2) v -> "x").a(body));
        // Wrapping a Moshi Integer adapter gives a list adapter. Writing and then reading back
        // checks that the elements keep their values and order.
        MultiCallback list = new MultiCallback(0, new Ja.n_2(new Moshi.Builder().build().adapter(Integer.class)));
        Buffer buffer = new Buffer();
        A2.D_2 writer = new A2.D_2(buffer);
        // The test opens and closes the enclosing JSON array itself, around the list call.
        writer.writer.beginArray();
        list.n(writer, List.of(1, 2, 3));
        writer.writer.endArray();
        // The writer is flushed before the buffer is read, or buffered output would be missing
        // from json.
        writer.writer.flush();
        String json = buffer.readUtf8();
        Ja.q_2 reader = new Ja.q_2(new Buffer().writeUtf8(json));
        // The reader is moved inside the array before reading back, matching how the writer was
        // framed.
        reader.reader.beginArray();
        assertEquals(List.of(1, 2, 3), list.y(reader));
    }

    // J3: no provider → failure message, executor shut down.
    @Test public void j3EmojiFont() {
        List<Object> log = new ArrayList<>();
        FailureCallback callback = new FailureCallback() {
            public void loaded(Object metadata) { log.add("loaded"); }
            public void fail(Throwable e) { log.add(e.getMessage()); }
        };
        // A one-thread executor whose shutdown state is checked once the task has run.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Kind 4 loads the emoji font from the Robolectric app, which has no font provider
        // installed. The callback's fail receives the message and the executor is shut down,
        // leaving no idle thread.
        new TaskRunnable(new FontLoader(app()), callback, executor, 4).run();
        assertEquals(List.of("EmojiCompat font provider not available on this device."), log);
        assertTrue(executor.isShutdown());
    }

    // J4: the view transition ends before completion.
    @Test public void j4TransitionEnd() {
        List<String> log = new ArrayList<>();
        FrameLayout container = new FrameLayout(app()) {
            // The override records the moment the container ends the transition, so the log shows
            // whether that happens before or after completion.
            public void endViewTransition(View view) { log.add("end"); super.endViewTransition(view); }
        };
        View child = new View(app());
        container.addView(child);
        // startViewTransition marks the child as transitioning, which gives endViewTransition
        // something to end.
        container.startViewTransition(child);
        TransitionOwner owner = new TransitionOwner() {
            public void complete(ViewTransition t) { log.add("complete"); super.complete(t); }
        };
        // Kind 5 ends the container's transition for the child and only then completes the
        // ViewTransition through its owner; the log proves that order.
        new TaskRunnable(container, child, new ViewTransition(owner), 5).run();
        assertEquals(List.of("end", "complete"), log);
    }

    /**
     * Reads a whole session file as UTF-8 text, so the assertions can compare exact JSON strings.
     */
    private static String read(File dir, String name) throws IOException {
        return new String(Files.readAllBytes(new File(dir, name).toPath()), "UTF-8");
    }

    // J5: userId "u" → {"userId":"u"}; a 300-character value → 256.
    @Test public void j5SessionFiles() throws Exception {
        // A fresh temporary root for each run. Session files land in sessions/<session id> below
        // it.
        File root = Files.createTempDirectory("crash").toFile();
        SessionMetadata metadata = new SessionMetadata(new MetadataWriter(new MetadataWriter.FileStore(root)));
        // Setting the user id before the task runs makes it part of the user-data file written for
        // session s.
        metadata.userIdReference.set("u", false);
        // The parser cuts the 300-character parameterValue to 256 at parse time. The length is
        // checked both on the parsed object and in the written file.
        RolloutAssignment rollout = ParameterParser.parse("{\"rolloutId\":\"r\",\"parameterKey\":\"k\",\"parameterValue\":\""
                + "v".repeat(300) + "\",\"variantId\":\"x\",\"templateVersion\":3}");
        assertEquals(256, rollout.parameterValue.length());
        // Kind 3 writes the user id, the custom keys map and the rollouts list for session s into
        // separate files under sessions/s.
        new CallbackTask(metadata, "s", Map.of("a", "1"), List.of(rollout), 3).run();
        File dir = new File(root, "sessions/s");
        System.out.println("J5 " + read(dir, "user-data"));
        assertEquals("{\"userId\":\"u\"}", read(dir, "user-data"));
        assertEquals("{\"a\":\"1\"}", read(dir, "keys"));
        // rollouts-state holds an object with a rolloutsState array. Its first entry keeps
        // templateVersion as a number and the truncated parameterValue.
        JSONObject state = new JSONObject(read(dir, "rollouts-state")).getJSONArray("rolloutsState").getJSONObject(0);
        assertEquals(3, state.getLong("templateVersion"));
        assertEquals(256, state.getString("parameterValue").length());
    }

    // J5: a never-completing task → TimeoutException.
    @Test public void j5AwaitTask() throws Exception {
        m5.m_2 done = new m5.m_2();
        // A task completed before await returns at once.
        done.setResult("x");
        TaskUtils.await(done);
        // A task that nobody completes makes await give up with TimeoutException instead of
        // blocking the test thread.
        assertThrows(TimeoutException.class, () -> TaskUtils.await(new m5.m_2()));
    }

    // J5: "clx" events go to the first sink.
    @Test public void j5AnalyticsEvents() {
        List<String> log = new ArrayList<>();
        // Kind 22 takes two sinks. Events whose params carry _o=clx go to the first, and named
        // events without it go to the second.
        MediaHelper helper = new MediaHelper(22, (analytics.AnalyticsSession) (n, p) -> log.add("clx " + n),
                (logging.ControllerHandle) (n, p) -> log.add("other " + n));
        Bundle clx = new Bundle(), params = new Bundle(), other = new Bundle();
        params.putString("_o", "clx");
        clx.putString("name", "e1");
        clx.putBundle("params", params);
        other.putString("name", "e2");
        helper.onAnalyticsMessage(1, clx);
        helper.onAnalyticsMessage(2, other);
        // An empty bundle has no event name and reaches neither sink, so only two entries are
        // logged.
        helper.onAnalyticsMessage(3, new Bundle());
        assertEquals(List.of("clx e1", "other e2"), log);
    }

    // J6: unknown backend → IllegalArgumentException; known → scheduled, then null.
    @Test public void j6ScheduleEvent() {
        BackendRegistry backends = new BackendRegistry();
        // Only backend cct is registered. Its transform appends +cct to the event name, so the
        // stored event shows the backend was applied.
        backends.backends.put("cct", p -> new EventPayload(p.name + "+cct", p.bytes));
        Synchronizer store = new Synchronizer();
        List<String> uploads = new ArrayList<>();
        List<Exception> results = new ArrayList<>();
        // Runnable::run executes the scheduled work inline, so results are filled in as soon as
        // schedule returns. The uploader logs backend name plus attempt number.
        EventScheduler scheduler = new EventScheduler(Runnable::run, backends,
                (context, attempt) -> uploads.add(((EventRequest) context).backendName + attempt), store, store);
        EventPayload event = new EventPayload("e", new byte[0]);
        // An unknown backend gives the callback an IllegalArgumentException, and nothing is stored
        // or uploaded.
        scheduler.schedule(new EventRequest("none"), event, results::add);
        // A known backend stores the transformed event, requests one upload with attempt 1 and
        // reports null to the callback as success.
        scheduler.schedule(new EventRequest("cct"), event, results::add);
        System.out.println("J6 " + results);
        assertTrue(results.get(0) instanceof IllegalArgumentException);
        assertNull(results.get(1));
        assertEquals("e+cct", store.events.get(0).name);
        assertEquals(List.of("cct1"), uploads);
    }

    // J6: "backend:X" = "a, b,," → "b" makes an X.
    @Test public void j6BackendFromMetadata() {
        ServiceInfo service = new ServiceInfo();
        service.packageName = app().getPackageName();
        service.name = TransportBackendDiscovery.class.getName();
        service.metaData = new Bundle();
        // The metadata key is backend: plus the factory class name, and its value is a comma list.
        // With "a, b,," the entry b resolves, so spaces are trimmed, while the empty name does not
        // resolve.
        service.metaData.putString("backend:" + CctBackendFactory.class.getName(), "a, b,,");
        // Registering the service with Robolectric's package manager lets discovery read this
        // metadata.
        shadowOf(app().getPackageManager()).addOrUpdateService(service);
        MediaHelper registry = new MediaHelper(app(), 0);
        assertTrue(registry.getBackendFactory("b") instanceof CctBackendFactory);
        assertNull(registry.getBackendFactory(""));
        assertNull(registry.getBackendFactory("c"));
    }

    // J7: no proxy → warning, nothing sent; failing proxy → error logged.
    @Test public void j7ConsentSend() {
        ConsentHost host = new ConsentHost();
        // A null proxy stands for having no service connection at all.
        ConsentManager none = new ConsentManager(host, null);
        ConsentManager failing = new ConsentManager(host, new ConsentServiceProxy() {
            public void setStorageConsent(Bundle b) throws RemoteException { throw new RemoteException("gone"); }
            public void setDmaConsent(Bundle b) throws RemoteException { throw new RemoteException("gone"); }
        });
        MeasurementService service = new MeasurementService();
        ConsentManager working = new ConsentManager(host, service);
        working.consent.putString("ad_storage", "granted");
        // Kind 0 sends storage consent and kind 1 sends DMA consent, as the message each path logs
        // shows.
        new ConsentTask(none, 0).run();
        new ConsentTask(failing, 1).run();
        new ConsentTask(working, 0).run();
        List<String> messages = host.diagnostics.logger.messages;
        System.out.println("J7 " + messages);
        assertEquals("Failed to send storage consent settings to service", messages.get(0));
        assertTrue(messages.get(1).startsWith("Failed to send Dma consent settings to the service: android.os.RemoteException"));
        // sentCount grows only on a successful send, and each failing path logs exactly one
        // message, giving 0, 0, 1 and two messages in total.
        assertEquals("0 0 1 2", none.sentCount + " " + failing.sentCount + " " + working.sentCount + " " + messages.size());
        assertEquals("granted", service.storageConsent.get(0).getString("ad_storage"));
    }

    // J8: evaluator at 0.5 → midpoint; overlay only on the surface colour.
    @Test public void j8RevealAndOverlay() {
        // Interpolation at 0.5 gives centerX (0+10)/2 = 5, centerY (0+20)/2 = 10 and radius
        // (10+30)/2 = 20.
        RevealInfo mid = (RevealInfo) RevealInfoEvaluator.INSTANCE.evaluate(0.5f, new RevealInfo(0, 0, 10), new RevealInfo(10, 20, 30));
        assertArrayEquals(new float[] {5, 10, 20}, new float[] {mid.centerX, mid.centerY, mid.radius}, 0f);
        // The theme supplies the colours the overlay compares against. The expectations show that
        // elevation 8 changes white but not green, and that elevation 0 leaves white unchanged.
        ElevationOverlayProvider overlay = new ElevationOverlayProvider(new ContextThemeWrapper(app(), R.style.AppTheme));
        int surface = 0xFFFFFFFF, green = 0xFF00FF00;
        assertNotEquals(surface, overlay.a(surface, 8f));
        assertEquals(surface, overlay.a(surface, 0f));
        assertEquals(green, overlay.a(green, 8f));
    }

    // J8: rail insets added by flags (null: fitsSystemWindows).
    @Test public void j8RailInsets() {
        NavigationRailView rail = new NavigationRailView(app());
        rail.E = true;
        rail.F = false;
        // Status bars inset the top by 10, and navigation bars inset the start by 5 and the bottom
        // by 20, so each added padding traces back to one side.
        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 10, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(5, 0, 0, 20)).build();
        View view = new View(app());
        MultiCallback listener = new MultiCallback(0, rail);
        listener.j(view, new G1.F0_2(insets), new I5.K_2(1, 1, 1, 1));
        // With the first field settings, only the status-bar top inset is added to the base
        // padding of 1: the top becomes 11 and the other sides stay 1.
        List<Integer> first = List.of(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        rail.F = true;
        rail.setFitsSystemWindows(true);
        listener.j(view, new G1.F0_2(insets), new I5.K_2(1, 1, 1, 1));
        assertEquals(List.of(1, 11, 1, 1), first);
        // After the second field change and with fitsSystemWindows set, every inset is added:
        // start 1+5 = 6, top 1+10 = 11, end 1, bottom 1+20 = 21.
        assertEquals(List.of(6, 11, 1, 21), List.of(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom()));
    }

    // J8: the appearance fakes the bold its face lacks.
    @Test public void j8TextAppearance() {
        TextAppearance appearance = new TextAppearance(app(), android.R.style.TextAppearance_WindowTitle);
        List<Object> told = new ArrayList<>();
        // The paint records fake-bold and skew calls instead of applying them, so the exact call
        // sequence can be compared.
        TextPaint paint = new TextPaint() {
            public void setFakeBoldText(boolean bold) { told.add("bold " + bold); }
            public void setTextSkewX(float skew) { told.add("skew " + skew); }
        };
        appearance.updateDrawState(app(), paint, new s4.f_2() {
            public void A(Typeface face, boolean sync) { told.add("font " + face.getStyle() + " " + sync); }
            public void z(int reason) { told.add(reason); }
        });
        // The WindowTitle appearance sets a white text colour during updateDrawState.
        assertEquals(0xFFFFFFFF, paint.getColor());
        appearance.applyTypeface(app(), paint, Typeface.DEFAULT);
        System.out.println("J8 " + told);
        // updateDrawState yields the first two bold-false/skew-0 pairs and a synchronous font of
        // style 1, Typeface.BOLD. applyTypeface with the non-bold DEFAULT face then fakes bold,
        // because the appearance wants bold and that face lacks it.
        assertEquals(List.of("bold false", "skew 0.0", "bold false", "skew 0.0", "font 1 true", "bold true", "skew 0.0"), told);
    }

    // J9: a failing command → "Error while applying EditCommand batch…".
    @Test public void j9FailingEditCommand() {
        // The buffer holds abc with the cursor at the end, index 3.
        EditingBuffer buffer = new EditingBuffer("abc", 3, 3);
        // Kind 5 applies the edit commands to this buffer in list order.
        MediaHelper helper = new MediaHelper(5, new EditResult(null, 0L, null), buffer);
        // The insert leaves abcd with selection (4, 4), which is the state the error message
        // reports.
        EditCommand insert = b -> { b.buffer.replace(3, 3, "d"); b.selectionStart = b.selectionEnd = 4; };
        EditCommand fail = b -> { throw new IllegalStateException("bad"); };
        // The second command throws, so the whole batch fails with a RuntimeException. Its message
        // describes the buffer at the time of failure and marks the failing command with " > ".
        RuntimeException e = assertThrows(RuntimeException.class, () -> helper.applyEditCommands(List.of(insert, fail)));
        System.out.println("J9 " + e.getMessage().split("\n")[0]);
        assertTrue(e.getMessage().startsWith("Error while applying EditCommand batch to buffer (length=4, composition=null, selection=TextRange(4, 4)):\n"));
        assertTrue(e.getMessage().contains(" > " + fail));
        // The first command's change is not rolled back when a later command fails.
        assertEquals("abcd", buffer.buffer.toString());
    }

    // J9: listener true → no delegation.
    @Test public void j9CommitContent() {
        List<String> log = new ArrayList<>();
        // A proxy that logs method names shows whether commitContent was delegated to the target.
        // Each handler call returns the boolean result of log.add.
        InputConnection target = (InputConnection) Proxy.newProxyInstance(InputConnection.class.getClassLoader(),
                new Class[] {InputConnection.class}, (p, m, a) -> log.add(m.getName()));
        InputContentInfo info = new InputContentInfo(Uri.parse("content://a/b"), new ClipDescription("img", new String[] {"image/png"}));
        // The listener returns true when it receives this same InputContentInfo wrapped. The
        // connection then reports success without calling the target.
        assertTrue(new ContentInputConnection(target, (c, f, o) -> ((ContentInfoImpl) c.target).info == info).commitContent(info, 0, null));
        assertEquals(List.of(), log);
        // A listener that returns false makes the connection delegate. The proxy's log.add result,
        // true, becomes commitContent's return value.
        assertTrue(new ContentInputConnection(target, (c, f, o) -> false).commitContent(info, 0, null));
        assertEquals(List.of("commitContent"), log);
    }

    // J9: fling 0 → false.
    @Test public void j9Fling() {
        MultiCallback fling = new MultiCallback(0, new NestedScrollView(app()));
        assertFalse(fling.b(0f));
        assertTrue(fling.b(500f));
        // The input method manager is looked up from the view's context, and Robolectric provides
        // the system service.
        assertNotNull(new MediaHelper(new View(app())).getInputMethodManager());
    }

    // J10: "Foo{a=1, b=2}"; ["--"] on "ab--c" → (2, 2); "(this Collection)".
    @Test public void j10SmallPieces() {
        class Foo {}
        // This constructor builds a toString helper named after the object's simple class name,
        // Foo. Entries print as name=value in the order they were added.
        MediaHelper helper = new MediaHelper(new Foo());
        helper.addEntry(1, "a");
        helper.addEntry(2, "b");
        List<Object> items = new ArrayList<>();
        // The collection's toString uses only iterator and size. It shares items, so the
        // collection can be added to its own backing list after creation.
        BaseCollection self = new BaseCollection() {
            public Iterator iterator() { return items.iterator(); }
            public int size() { return items.size(); }
        };
        items.add(1);
        // Adding the collection to itself checks that toString prints (this Collection) instead of
        // recursing without end.
        items.add(self);
        // Kind 3 searches from index 0 for the listed delimiter. The -- in ab--c starts at index 2
        // and has length 2, giving Pair(2, 2).
        Object range = new DispatchingFunction(3, List.of("--")).f("ab--c", 0);
        System.out.println("J10 " + helper + " " + range + " " + self);
        assertEquals("Foo{a=1, b=2}", helper.toString());
        assertEquals(new Pair(2, 2), range);
        assertEquals("[1, (this Collection)]", self.toString());
    }

    // J10: delimiters tried in list order; chars.
    @Test public void j10DelimiterSearch() {
        // With - listed before --, the shorter delimiter wins at index 2 with length 1, so list
        // order decides, not length.
        assertEquals(new Pair(2, 1), new DispatchingFunction(3, List.of("-", "--")).f("ab--c", 0));
        // A StringBuilder works as input, and a negative start still finds -- at index 2.
        assertEquals(new Pair(2, 2), new DispatchingFunction(3, List.of("x", "--")).f(new StringBuilder("ab--c"), -1));
        // Starting at 3 is past the -- at index 2 and none occurs later, so the result is null.
        assertNull(new DispatchingFunction(3, List.of("--")).f("ab--c", 3));
        // Kind 4 takes a char set. From index 3, the first matching char is - at 3, with length 1.
        assertEquals(new Pair(3, 1), new DispatchingFunction(4, new char[] {'c', '-'}).f("ab--c", 3));
    }

    // J10: a foreign job's emission breaks the flow invariant.
    @Test public void j10FlowInvariant() {
        ia.g0_2 collectJob = new ia.g0_2(null);
        DispatchingFunction check = new DispatchingFunction(9, new ma.w_2(M9.j_2.of(collectJob)));
        // Kind 9 accepts an emission from the collecting job and returns 1; the next call shows
        // that an emission from a different job throws.
        assertEquals(1, check.f(0, new na.p_2(collectJob)));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> check.f(0, new ia.g0_2(null)));
        assertTrue(e.getMessage().startsWith("Flow invariant is violated"));
    }

    // J10: other function kinds; observer calls.
    @Test public void j10Functions() {
        Map<Object, Object> entries = new HashMap<>();
        BaseMap map = new BaseMap() {
            public Set entrySet() { return entries.entrySet(); }
        };
        entries.put("k", map);
        // The map's toString uses only entrySet and prints (this Map) for a value that is the map
        // itself.
        assertEquals("{k=(this Map)}", map.toString());
        assertEquals(true, new ActionFunction(6, List.of(1)).invoke(1));
        Ref.ObjectRef ref = new Ref.ObjectRef();
        // Kind 7 stores a new MutableFlow in the ref on the first call. The second call reuses
        // that same flow and sets its state to the newest value, b.
        new ActionFunction(7, ref).invoke("a");
        MutableFlow flow = (MutableFlow) ref.element;
        new ActionFunction(7, ref).invoke("b");
        assertSame(flow, ref.element);
        assertEquals("b", flow.state.getValue());
        // Kind 12 runs a regex find on the text. MappingFunction 16 returns the first run of
        // digits, 12 rather than 3.
        Object match = new DeferredAction(12, new da.f_2("[0-9]+"), "ab12c3").invoke();
        assertEquals("12", new MappingFunction(16).invoke(match));
        // Text without digits gives no match, so the result is null.
        assertNull(new DeferredAction(12, new da.f_2("[0-9]+"), "abc").invoke());
        assertTrue((Integer) new MappingFunction(13).invoke("x") >= 65536);
        assertEquals(true, new MappingFunction(14).invoke(null));
        assertNull(new MappingFunction(18).invoke(new ia.g0_2(null)));
        List<Object> seen = new ArrayList<>();
        observers.ObserverImpl slot = new observers.ObserverImpl();
        MediaHelper observer = new MediaHelper(0, slot, new reactive.ValueObserver() {
            public void onSubscribe(disposables.Releasable r) {}
            public void onNext(Object v) { seen.add(v); }
            public void onError(Throwable e) { seen.add(e); }
        });
        disposables.Releasable upstream = () -> {};
        // The observer stores the upstream in the slot on subscribe, and forwards onNext and
        // onError to the wrapped observer, including a null error.
        observer.onSubscribe(upstream);
        observer.onNext("v");
        observer.onError(null);
        assertSame(upstream, slot.get());
        assertEquals(Arrays.asList("v", null), seen);
    }

    // J10: FlowAdapter kind 2 sends IndexedValue to the channel.
    @Test public void j10FlowAdapterSendsIndexed() throws Exception {
        // Capacity 1 lets the single send complete without a receiver already waiting.
        Channel<Object> channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        // FlowAdapter with index 4 and kind 2 wraps each emitted value together with that index.
        FlowAdapter adapter = new FlowAdapter(4, 2, channel);
        // runBlocking drives the suspend call on the test thread. The Continuation casts adapt the
        // Java lambdas to the suspend signatures.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> adapter.emit("v", (Continuation) c));
        assertEquals(new IndexedValue<>(4, "v"), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> channel.receive((Continuation) c)));
    }
}
