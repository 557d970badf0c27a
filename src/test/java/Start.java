/*
 * Opens one activity under Robolectric and prints its view tree, indented by depth, to standard
 * output. Compose hosts also print their composition tree. The activity is built with setup(),
 * which runs it through create, start and resume, and then the main looper is idled before
 * printing. fromLauncher reaches a screen the way a user would, through a menu item on the
 * launcher, and other tests use it for that.
 */
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: Robolectric starts the application that the manifest names, then this opens the launcher screen
 * (or the one named by -Dscreen=) and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void open() throws Exception {
        // With no -Dscreen= set, QuranActivity is opened. An unknown class name throws
        // ClassNotFoundException, and a class that is not an Activity makes asSubclass throw
        // ClassCastException.
        String screen = System.getProperty("screen", "com.hiwaselah.salafe.ui.QuranActivity");
        Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup().get();
        // Runs the tasks that setup posted to the main looper, so that the printed tree includes
        // what they add.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("Screen " + screen);
        print(activity.getWindow().getDecorView(), "");
    }

    /** The screen that the launcher's menu item opens, set up as the user's tap starts it. */
    static <T extends Activity> ActivityController<T> fromLauncher(int item, Class<T> screen) {
        Activity launcher = Robolectric.buildActivity(com.hiwaselah.salafe.ui.QuranActivity.class).setup().get();
        // The click is replayed on the launcher's shadow. getNextStartedActivity then returns the
        // intent that the click started, so the new screen gets the same extras the launcher set.
        shadowOf(launcher).clickMenuItem(item);
        return Robolectric.buildActivity(screen, shadowOf(launcher).getNextStartedActivity()).setup();
    }

    static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        // The (?m)^ pattern puts the view's indent plus two spaces in front of every line of the
        // composition text, so it nests under its host view.
        if (view instanceof AndroidComposeView && ((AndroidComposeView) view).composition != null) {
            System.out.print(((AndroidComposeView) view).composition.tree().toString().replaceAll("(?m)^", indent + "  "));
        }
        if (view instanceof ViewGroup) {
            // Recurses depth first, and each level adds two spaces.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
