/*
 * Robolectric tests of the app's wiring: the launcher's bookmarks and menu, how the reader settles
 * the page type, how the display size reaches page sizing, and which providers cache per
 * component. Within a test every activity shares one application object, so preference and
 * database writes carry over between steps.
 */
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.consent.NetworkModule;
import app.quran.QuranSettings;

import bar.AudioBarHost;

import com.hiwaselah.salafe.QuranApplication;
import com.hiwaselah.salafe.R;
import com.hiwaselah.salafe.pageselect.PageSelectActivity;
import com.hiwaselah.salafe.ui.PagerActivity;
import com.hiwaselah.salafe.ui.QuranActivity;
import com.hiwaselah.salafe.ui.TranslationManagerActivity;
import com.quran.mobile.feature.downloadmanager.AudioManagerActivity;
import com.quran.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;

import device.DeviceModule;

import injection.AppComponent;
import injection.AudioBarComponent;

import madani.MadaniPageType;

import modules.SettingsModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import pagetype.ScreenSize;

import util.ContextProviders;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import app.audiobar.AudioBarPresenter;

@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {
    /**
     * The cast holds only while the manifest names QuranApplication as the application class.
     */
    private final QuranApplication app = (QuranApplication) RuntimeEnvironment.getApplication();

    // A2, A3: the launcher shows the bookmarks; its menu opens each screen (the reader at page 1 with no current
    // page); a recent-page row opens the reader at its page, a header nothing.
    @Test
    public void start() {
        // Seeds one recent page before the launcher is built, so its list starts with a header row
        // at 0 and page 42 at 1.
        bookmarks.BookmarksDatabase.get(app).driver.execute(null, "INSERT INTO last_pages(page, added_date) VALUES(42, 10)", null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(QuranActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(QuranActivity.class, launch).setup().get();
        // Runs everything posted to the main looper so the list's rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.bookmarks_list);
        assertEquals("Page 42", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        Start.print(activity.getWindow().getDecorView(), "A2 ");

        ShadowActivity launcher = shadowOf(activity);
        assertEquals("Read", launcher.getOptionsMenu().getItem(0).getTitle());
        Class<?>[] screens = {PagerActivity.class, TranslationManagerActivity.class, AudioManagerActivity.class, PageSelectActivity.class};
        // getIntExtra falls back to 0, so reading 1 proves each menu intent carries the page extra
        // set to 1.
        for (int i = 0; i < 4; i++) {
            launcher.clickMenuItem(i);
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // activity started since the previous one.
            Intent opened = launcher.getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals(1, opened.getIntExtra(PagerActivity.EXTRA_PAGE, 0));
        }
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(42, launcher.getNextStartedActivity().getIntExtra(PagerActivity.EXTRA_PAGE, 0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Null because the queue was drained above and the header click starts nothing.
        assertNull(launcher.getNextStartedActivity());
        // The start command's downloads screen, with no reciter given, is the first reciter's.
        assertEquals(1, Robolectric.buildActivity(SheikhAudioDownloadsActivity.class).setup().get().viewModel.qariId);
    }

    // C1: the reader's first run stores the default page type; a stored one is kept; an unknown one throws.
    @Test
    public void pageType() {
        AppComponent graph = app.appComponent;
        QuranSettings settings = (QuranSettings) graph.quranSettings.get();
        // commit writes synchronously, so the reader built next already sees this stored folder.
        settings.appPreferences.edit().putString("defaultImagesDir", "/x").commit();
        PagerActivity reader = Robolectric.buildActivity(PagerActivity.class).setup().get();
        assertSame(MadaniPageType.CONFIG.getValue(), reader.pageContext.imageConfig.layout);
        // The first run both stores the madani page type and removes the folder entry planted
        // above.
        assertEquals("madani", settings.preferences.getString("pageTypeKey", null));
        assertFalse(settings.appPreferences.contains("defaultImagesDir"));

        // With a page type now stored, the same folder entry survives a call to pageType.
        settings.appPreferences.edit().putString("defaultImagesDir", "/x").commit();
        assertTrue(graph.pageType() instanceof MadaniPageType);
        assertEquals("/x", settings.appPreferences.getString("defaultImagesDir", null));

        settings.preferences.edit().putString("pageTypeKey", "other").commit();
        assertThrows(NullPointerException.class, graph::imageConfig);
        System.out.println("C1 " + settings.preferences.getAll());
    }

    // C2: the display's real size gives the screen size; the page context holds the Madani layout.
    @Test
    public void screenInfo() {
        // Both sizes are set on the default display's shadow before the reader is built, so
        // whatever reads the display during setup sees 1080 by 2400.
        shadowOf(ContextProviders.getDisplay(app)).setRealWidth(1080);
        shadowOf(ContextProviders.getDisplay(app)).setRealHeight(2400);
        PagerActivity reader = Robolectric.buildActivity(PagerActivity.class).setup().get();
        ScreenSize size = reader.pageContext.pageDisplay.screenInfo.sizeCalculator.screenSize;
        assertEquals(new ScreenSize(1080, 2400), size);
        assertSame(MadaniPageType.CONFIG.getValue(), reader.pageContext.imageConfig.layout);
        System.out.println("C2 " + size);
    }

    // C3: cached providers give one instance per component; the reader's audio bar gets its presenter from the host.
    @Test
    public void providers() {
        AppComponent graph = app.appComponent;
        // A component built from fresh modules on the same app must not share the first one's
        // cached settings.
        AppComponent other = new AppComponent(new NetworkModule(), new SettingsModule(), new DeviceModule(), app);
        assertSame(graph.quranSettings.get(), graph.quranSettings.get());
        assertNotSame(graph.quranSettings.get(), other.quranSettings.get());
        AudioBarComponent bar = new AudioBarComponent(graph, new AudioBarHost(graph.audioSession), null);
        assertSame(bar.pageInfoCommand.get(), bar.pageInfoCommand.get());
        // A second bar component gets its own command instance even over the same graph.
        assertNotSame(bar.pageInfoCommand.get(), new AudioBarComponent(graph, new AudioBarHost(graph.audioSession), null).pageInfoCommand.get());

        PagerActivity reader = Robolectric.buildActivity(PagerActivity.class).setup().get();
        AudioBarPresenter presenter = reader.audioBar.getAudioBarPresenter();
        assertSame(presenter, reader.audioBar.component.audioBarPresenter.get());
        // The presenter's events are the app graph's audio session itself, not a copy made for the
        // bar.
        assertSame(graph.audioSession.get(), presenter.events);
        // Wrapping a plain Object instead of the session provider makes the component constructor
        // throw ClassCastException.
        assertThrows(ClassCastException.class, () -> new AudioBarComponent(graph, new AudioBarHost(new Object()), null));
        System.out.println("C3 " + presenter.state.getValue());
    }
}
