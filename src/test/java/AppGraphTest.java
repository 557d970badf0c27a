import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.consent.NetworkModule;
import app.quran.QuranSettings;

import bar.AudioBarHost;

import com.hiwaselah.salafe.QuranApplication;
import com.hiwaselah.salafe.R;
import com.hiwaselah.salafe.ui.PagerActivity;
import com.hiwaselah.salafe.ui.QuranActivity;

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

import pagetype.ScreenSize;

import util.ContextProviders;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {
    private final QuranApplication app = (QuranApplication) RuntimeEnvironment.getApplication();

    // A2: the application builds the graph; the manifest's launcher screen opens and shows the bookmarks list.
    @Test
    public void start() {
        assertNotNull(app.appComponent);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(QuranActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(QuranActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) activity.findViewById(R.id.bookmarks_container)).getChildCount() > 0);
        Start.print(activity.getWindow().getDecorView(), "A2 ");
    }

    // C1: first run stores the default page type; a stored one is kept; an unknown one throws as coded.
    @Test
    public void pageType() {
        AppComponent graph = app.appComponent;
        QuranSettings settings = (QuranSettings) graph.quranSettings.get();
        settings.appPreferences.edit().putString("defaultImagesDir", "/x").commit();
        assertSame(MadaniPageType.CONFIG.getValue(), graph.pageSource().imageConfig.layout);
        assertEquals("madani", settings.preferences.getString("pageTypeKey", null));
        assertFalse(settings.appPreferences.contains("defaultImagesDir"));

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
        shadowOf(ContextProviders.getDisplay(app)).setRealWidth(1080);
        shadowOf(ContextProviders.getDisplay(app)).setRealHeight(2400);
        ScreenSize size = app.appComponent.screenInfo().sizeCalculator.screenSize;
        assertEquals(new ScreenSize(1080, 2400), size);
        assertSame(MadaniPageType.CONFIG.getValue(), app.appComponent.pageContext().imageConfig.layout);
        System.out.println("C2 " + size);
    }

    // C3: cached providers give one instance per component; the reader's audio bar gets its presenter from the host.
    @Test
    public void providers() {
        AppComponent graph = app.appComponent;
        AppComponent other = new AppComponent(new NetworkModule(), new SettingsModule(), new DeviceModule(), app);
        assertSame(graph.quranSettings.get(), graph.quranSettings.get());
        assertNotSame(graph.quranSettings.get(), other.quranSettings.get());
        AudioBarComponent bar = new AudioBarComponent(graph, new AudioBarHost(graph.audioSession), null);
        assertSame(bar.pageInfoCommand.get(), bar.pageInfoCommand.get());
        assertNotSame(bar.pageInfoCommand.get(), new AudioBarComponent(graph, new AudioBarHost(graph.audioSession), null).pageInfoCommand.get());

        PagerActivity reader = Robolectric.buildActivity(PagerActivity.class).setup().get();
        F8.k presenter = reader.audioBar.getAudioBarPresenter();
        assertSame(presenter, reader.audioBar.component.audioBarPresenter.get());
        assertSame(graph.audioSession.get(), presenter.events);
        assertThrows(ClassCastException.class, () -> new AudioBarComponent(graph, new AudioBarHost(new Object()), null));
        System.out.println("C3 " + presenter.d.getValue());
    }
}
