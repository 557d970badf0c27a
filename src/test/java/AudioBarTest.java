/*
 * Drives the audio bar and the media adapter with nothing posted to the main looper running until
 * the test idles it, so each step that changes state is followed by idle() before the composition
 * tree is read, and get() idles before waiting on a Future. The reader comes from read(), which
 * opens it the way the launcher's first menu item does.
 */
import android.os.Bundle;
import android.os.Looper;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import app.audio.QariInfo;
import app.playback.MediaSessionAdapter;
import app.playback.Sample;
import app.playback.SpringDefaults;
import app.playback.SpringProperties;

import com.hiwaselah.salafe.QuranApplication;
import com.hiwaselah.salafe.R;
import com.hiwaselah.salafe.ui.PagerActivity;
import com.quran.labs.feature.autoquran.service.QuranBrowsableAudioPlaybackService;
import com.quran.mobile.feature.audiobar.AudioBarWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.audiobar.AudioBarState;
import bar.AudioBarHost;
import collect.ConfigSet;
import config.AppConfig;
import injection.AppComponent;
import injection.AudioBarComponent;
import media.MediaItem;
import reactive.ZipCoordinator;
import runtime.UiNode;
import session.ConnectionState;
import session.PlaybackExecutor;
import session.SessionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import app.audiobar.AudioBarPresenter;

/** Area H: the audio bar of the reader, the sheet callback, the browse/playback service and the adapter's other roles. */
@RunWith(RobolectricTestRunner.class)
public class AudioBarTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object get(Future<?> f) throws Exception {
        idle();
        // Waits at most five seconds, so a result that never comes fails the test with a
        // TimeoutException instead of hanging.
        return f.get(5, TimeUnit.SECONDS);
    }

    // H1: the reader's bar shows the presenter's state S1, then S2 after a click on it; its height is audiobar_height / density.
    @Test
    @Config(qualifiers = "xhdpi")
    public void h1AudioBarShowsLatestState() {
        PagerActivity activity = read().get();
        AudioBarWrapper bar = activity.audioBar;
        assertTrue("bar shown in the reader", bar.isAttachedToWindow());
        AudioBarPresenter presenter = bar.getAudioBarPresenter();
        // Sets the state directly on the presenter, without any playback, and idles so the
        // composition catches up.
        presenter.state.setValue(new AudioBarState(AudioBarState.PLAYING, "Q", 0, 1f, null));
        idle();
        UiNode tree = bar.composition.tree();
        assertNotNull(tree.find("Playing"));
        // The Paused state checked after this comes from the click alone; the test never sets it.
        tree.find("Pause").click();
        idle();
        // Fetched again after idling; all later finds use this tree.
        tree = bar.composition.tree();
        System.out.println("H1 " + presenter.state.getValue() + "\n" + tree);
        assertNotNull(tree.find("Paused"));
        assertNotNull(tree.find("Resume"));
        assertNull(tree.find("Playing"));
        // The row measured is the parent of the Paused text node.
        UiNode row = tree.find("Paused").parent;
        // At xhdpi the density is 2, so audiobar_height in pixels is twice the row height; 56 pins
        // it at 112 pixels.
        float px = activity.getResources().getDimension(R.dimen.audiobar_height);
        assertEquals(px / 2f, row.height, 0.01f);
        assertEquals(56f, row.height, 0.01f);
    }

    // H1: the notifier named by the system property: an unknown name acts as WhileActive (a global write observer
    // while the bar lives), External registers none; leaving the window drops the observer.
    @Test
    public void h1NotifierModesAndTeardown() {
        AppComponent app = ((QuranApplication) RuntimeEnvironment.getApplication()).appComponent;
        try {
            for (String mode : new String[]{"bogus", "External"}) {
                System.setProperty("app.cash.molecule.snapshotNotifier", mode);
                // Counts the entries of g0.o_2.h before the bar composes, as the baseline for both
                // checks.
                int before = g0.o_2.h.size();
                AudioBarWrapper bar = new AudioBarWrapper(RuntimeEnvironment.getApplication());
                // A fresh bar on the application context, outside any activity, with its component
                // built over the app graph's audio session.
                bar.setComponent(new AudioBarComponent(app, new AudioBarHost(app.audioSession), bar));
                bar.compose();
                idle();
                assertNotNull(bar.composition.find("Stopped"));
                // The mode string is the failure message, so a failing assertion names the mode.
                assertEquals(mode, mode.equals("External") ? before : before + 1, g0.o_2.h.size());
                // Disposing must bring the count back to the baseline in either mode.
                bar.disposeComposition();
                idle();
                assertEquals(mode, before, g0.o_2.h.size());
            }
        } finally {
            // Cleared even on failure, so later tests in the same process see no notifier
            // property.
            System.clearProperty("app.cash.molecule.snapshotNotifier");
        }
    }

    // H2: from the launcher's "Read", the bar shows the first reciter; "Change reciter" opens the sheet expanded with the
    // reciters; pulled to partly expanded it hides; opened again, a pick makes it the bar's reciter and hides the sheet;
    // the reader left and opened again shows it.
    @Test
    public void h2SheetCallback() {
        ActivityController<PagerActivity> reader = read();
        AudioBarWrapper bar = reader.get().audioBar;
        // Reciter names are resolved through the bar's context from the configured list, first and
        // last.
        List<QariInfo> qaris = new AppConfig(bar.getContext()).qaris();
        String first = bar.getContext().getString(qaris.get(0).nameResId), last = bar.getContext().getString(qaris.get(qaris.size() - 1).nameResId);
        assertNotNull(bar.composition.find(first));
        // The last reciter must be absent at each round's start, which in round 1 shows that round
        // 0's dismissal picked nobody.
        for (int round = 0; round < 2; round++) {
            assertNull(bar.composition.find(last));
            bar.composition.find("Change reciter").click();
            idle();
            // The value read through bar.sheet confirms the click opened the sheet fully, not
            // partway.
            assertEquals(T.b1.Expanded, bar.sheet.a.b.g.getValue());
            assertNotNull(bar.composition.find(last));
            if (round == 0) bar.sheet.snapTo(T.b1.PartiallyExpanded);
            else bar.composition.find(last).click();
            idle();
            assertEquals(T.b1.Hidden, bar.sheet.a.b.g.getValue());
        }
        System.out.println("H2 " + bar.composition.tree());
        assertNull(bar.composition.find(first));
        assertNotNull(bar.composition.find(last));
        // Tearing the reader down fully before reopening shows the pick is kept outside this
        // activity instance.
        reader.pause().stop().destroy();
        assertNotNull(read().get().audioBar.composition.find(last));
    }

    /** The reader, opened by the launcher's menu "Read". */
    private static ActivityController<PagerActivity> read() {
        // Menu index 0 is the launcher's Read item, as AppGraphTest checks.
        ActivityController<PagerActivity> reader = Start.fromLauncher(0, PagerActivity.class);
        idle();
        return reader;
    }

    // H3: the service's adapter resolves an id and a list of items from the app's reciters and suras.
    @Test
    public void h3BrowseService() throws Exception {
        // setupService creates the service and runs onCreate, so its library callback is ready to
        // use.
        QuranBrowsableAudioPlaybackService service = Robolectric.setupService(QuranBrowsableAudioPlaybackService.class);
        MediaSessionAdapter adapter = service.libraryCallback;
        // The part after the slash picks the sura: 18, 1 and 2 come back as Al-Kahf, Al-Fatihah
        // and Al-Baqarah.
        ConnectionState one = (ConnectionState) get(adapter.loadItem(null, null, "4/18"));
        MediaItem item = (MediaItem) one.value;
        System.out.println("H3 " + item.mediaId + " " + item.title + " / " + item.subtitle);
        assertEquals(0, one.resultCode);
        assertEquals("Sura Al-Kahf", item.title.toString());
        assertEquals(service.getString(R.string.qari_gapless), item.subtitle.toString());
        assertEquals(-3, ((ConnectionState) get(adapter.loadItem(null, null, "9/1"))).resultCode);
        MediaItem unknown = new MediaItem("4/115", "x", null);
        // The list keeps input order; resolved items gain their sura titles, and one that is not
        // resolved comes back as the same instance.
        List<?> items = (List<?>) get(adapter.loadMediaItems(null, null,
                new ConfigSet(Arrays.asList(new MediaItem("1/1", null, null), new MediaItem("4/2", null, null), unknown))));
        assertEquals("Sura Al-Fatihah", ((MediaItem) items.get(0)).title.toString());
        assertEquals("Sura Al-Baqarah", ((MediaItem) items.get(1)).title.toString());
        assertSame(unknown, items.get(2));
    }

    // H4: children changed go to the lock at once and to compat subscribers through the posted NotifyTask.
    @Test
    public void h4ChildrenChanged() {
        MediaBrowserServiceCompat executor = new PlaybackExecutor();
        MediaSessionAdapter adapter = new MediaSessionAdapter(executor);
        Bundle extras = new Bundle();
        // A null parent id is rejected with or without a result, and nothing is recorded for it.
        assertThrows(IllegalArgumentException.class, () -> adapter.notifyChildrenChanged(0, null, new SessionResult(extras)));
        assertThrows(IllegalArgumentException.class, () -> adapter.notifyChildrenChanged(0, null, null));
        assertTrue(executor.x.frameworkChanges.isEmpty());
        adapter.notifyChildrenChanged(0, "root", new SessionResult(extras));
        adapter.notifyChildrenChanged(0, "4", new SessionResult(null));
        // Both valid calls are recorded on the first path at once, while the compat path stays
        // empty until the posted task runs.
        assertEquals(2, executor.x.frameworkChanges.size());
        assertTrue(executor.x.compatChanges.isEmpty());
        idle();
        System.out.println("H4 " + executor.x.frameworkChanges + " " + executor.x.compatChanges);
        // After idling both paths hold the same changes in the same order; the extras bundle is
        // passed on as the same instance, and a result without extras gives null.
        assertEquals(executor.x.frameworkChanges, executor.x.compatChanges);
        assertSame(extras, executor.x.compatChanges.get(0).second);
        assertEquals("4", executor.x.compatChanges.get(1).first);
        assertNull(executor.x.compatChanges.get(1).second);
    }

    // H5: usage 16 becomes 12, others pass; the zipper gets the input in an array and may not return null; 9 thresholds.
    @Test
    public void h5AttributesAndHelpers() {
        assertEquals(12, new MediaSessionAdapter().setUsage(16).buildAttributes().audioAttributes.getUsage());
        assertEquals(14, new MediaSessionAdapter().setUsage(14).buildAttributes().audioAttributes.getUsage());
        Object[][] seen = new Object[1][];
        // The zipper records the array it receives and returns null when that array's only element
        // is null.
        MediaSessionAdapter zip = new MediaSessionAdapter(new ZipCoordinator(v -> (seen[0] = (Object[]) v)[0] == null ? null : "z"));
        assertEquals("z", zip.apply("in"));
        assertArrayEquals(new Object[]{"in"}, seen[0]);
        // A null result is rejected with this exact message rather than passed on.
        NullPointerException e = assertThrows(NullPointerException.class, () -> zip.apply(null));
        assertEquals("The zipper returned a null value", e.getMessage());
        // Cast from the raw field; the three keys checked are a sample of the nine entries.
        Map<?, ?> specs = (Map<?, ?>) SpringDefaults.defaultSpecs;
        System.out.println("H5 " + specs);
        assertEquals(9, specs.size());
        assertEquals(0.01f, specs.get(SpringProperties.hundredthKey));
        assertEquals(0.5f, specs.get(SpringProperties.thirdHalfKey));
        assertEquals(0.1f, specs.get(SpringProperties.secondTenthKey));
        Sample s = new Sample();
        // Each delegate method returns a different argument, so getting s back shows the adapter
        // passes arguments through in position: fourth for blend, third for interpolate, first for
        // pick, and measureGap's 7 unchanged.
        MediaSessionAdapter delegating = new MediaSessionAdapter((delegates.PlayerDelegate) new delegates.PlayerDelegate() {
            public Sample blend(long t, Sample a, Sample b, Sample v) { return v; }
            public Sample interpolate(long t, Sample a, Sample b, Sample v) { return b; }
            public Sample pick(Sample a, Sample b, Sample v) { return a; }
            public long measureGap(Sample a, Sample b, Sample v) { return 7; }
        });
        assertSame(s, delegating.blend(0, null, null, s));
        assertSame(s, delegating.interpolate(0, null, s, null));
        assertSame(s, delegating.pick(s, null, null));
        assertEquals(7, delegating.measureGap(null, null, null));
    }
}
