/*
 * Runs one of several deferred actions when invoked, chosen by kind, with receiver and value as
 * its two captured inputs. Their types depend on kind. The actions open or compile against the
 * database, start download or delete tasks from the audio downloads screen, forward a Qari to a
 * callback, filter a named list by search text, start a sheet task, apply an intent to the pager,
 * remove listeners, or run a regex find. A receiver or value of the wrong type for its kind throws
 * ClassCastException inside invoke.
 */
package app.data.sqlite;

import T.I_2;

import W.Q0_2;
import W.W_2;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import audio.Qari;

import com.hiwaselah.salafe.ui.PagerActivity;
import com.quran.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;

import database.SupportDatabase;
import database.SupportOpenHelper;

import downloadtasks.DeleteSelectionTask;
import downloadtasks.SuraClickTask;

import framework.FrameworkDatabase;

import ia.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import la.n0_2;

import model.DatabaseEntry;
import model.DownloadsState;
import model.NamedItem;
import model.SuraEntry;
import model.SuraItem;

import pager.PageChangeListener;

import picker.QariChoice;

import search.SearchText;

import settings.PreferenceListener;
import settings.SettingsObserver;

import sheet.SheetTask;

import viewmodel.DownloadsViewModel;
import kotlin.collections.CollectionsKt;

public final class DeferredAction implements Function0 {
    /**
     * Any value other than 0 through 11, negatives included, runs the regex branch in default.
     */
    public final int kind;
    public final Object receiver;
    public final Object value;

    public DeferredAction(int kind, Object obj, Object value) {
        this.kind = kind;
        this.receiver = obj;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        Object value = this.value;

        switch (kind) {
            case 0: {
                // Prefer the helper's writable database, else fall back to the given one.
                SupportOpenHelper openHelper = ((SqlDriver) receiver).openHelper;
                SupportDatabase database;
                if (openHelper != null) {
                    database = openHelper.getWritableDatabase();
                    if (database != null) {
                        return database;
                    }
                }
                database = (FrameworkDatabase) value;
                // The fallback value must be a non-null FrameworkDatabase, or checkNotNull throws.
                Intrinsics.checkNotNull(database);
                return database;
            }
            case 1:
                // value is compiled as SQL against the driver's current database on each call, and
                // it comes back wrapped in a SqlStatementBinder.
                return new SqlStatementBinder(((SqlDriver) receiver).getDatabase().compileStatement((String) value));
            case 2: {
                SheikhAudioDownloadsActivity activity = (SheikhAudioDownloadsActivity) receiver;
                x_2.w(activity.scope, null, null, new SuraClickTask(activity, (SuraItem) value, null), 3);
                return unit;
            }
            case 3: {
                // An empty receiver list finishes the activity. Otherwise an empty list is handed
                // to the view model's selection.
                boolean empty = ((List) receiver).isEmpty();
                SheikhAudioDownloadsActivity activity = (SheikhAudioDownloadsActivity) value;
                if (empty) {
                    activity.finish();
                } else {
                    DownloadsViewModel viewModel = activity.getViewModel();
                    List emptyList = CollectionsKt.emptyList();
                    n0_2 selection = viewModel.selection;
                    selection.i(null, emptyList);
                }
                return unit;
            }
            case 4: {
                // Splits the state items into sura numbers taken from SuraEntry items and a flag
                // for whether any DatabaseEntry is present. For example, [SuraEntry(2),
                // DatabaseEntry, SuraEntry(18)] gives suras [2, 18] and a flag of true.
                Iterable items = ((DownloadsState) value).items;
                SheikhAudioDownloadsActivity activity = (SheikhAudioDownloadsActivity) receiver;
                ArrayList suraEntries = new ArrayList<>();
                for (Object o : items) {
                    if (o instanceof SuraEntry) {
                        suraEntries.add(o);
                    }
                }
                // collectionSizeOrDefault returns the list's size here, so the capacity exactly
                // fits one number per sura entry.
                ArrayList suras = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suraEntries, 10));
                int size = suraEntries.size();
                int i = 0;
                while (i < size) {
                    Object o = suraEntries.get(i);
                    i++;
                    suras.add(Integer.valueOf(((SuraEntry) o).sura));
                }
                ArrayList databaseEntries = new ArrayList<>();
                for (Object o : items) {
                    if (o instanceof DatabaseEntry) {
                        databaseEntries.add(o);
                    }
                }
                // Only the presence of a DatabaseEntry is passed on, not how many there are.
                boolean hasDatabaseEntry = !databaseEntries.isEmpty();
                DeleteSelectionTask task = new DeleteSelectionTask(activity, suras, hasDatabaseEntry, null);
                x_2.w(activity.scope, null, null, task, 3);
                return unit;
            }
            case 5: {
                Qari qari = ((QariChoice) value).qari;
                ((Function1) receiver).invoke(qari);
                return unit;
            }
            case 6: {
                // Keeps items whose name contains the query or whose id equals it as a number.
                Q0_2 textState = (W_2) receiver;
                String query = SearchText.combine(((X0.x_2) textState.getValue()).a.y,
                        SearchText.simplify(((X0.x_2) textState.getValue()).a.y));
                Integer number = da.n_2.N(query);
                ArrayList matches = new ArrayList<>();
                ArrayList all = (ArrayList) value;
                int size = all.size();
                int i = 0;
                while (i < size) {
                    Object o = all.get(i);
                    i++;
                    NamedItem item = (NamedItem) o;
                    // For example, the query "12" keeps an item with id 12 even when its name
                    // lacks "12". A non-numeric query leaves number null, so only name matches
                    // survive.
                    if (!da.g_2.O(item.name, query, true)) {
                        if (number == null) {
                            continue;
                        }
                        int intValue = number;
                        if (item.id != intValue) {
                            continue;
                        }
                    }
                    matches.add(o);
                }
                return matches;
            }
            case 7: {
                SheetTask task = new SheetTask((I_2) value, null);
                return x_2.w((ia.v_2) receiver, null, null, task, 3);
            }
            case 8:
                ((Function1) receiver).invoke((Qari) value);
                return unit;
            case 9: {
                PagerActivity activity = (PagerActivity) receiver;
                activity.initFromIntent((Intent) value);
                // intentTask is cleared only after initFromIntent returns; if that call throws,
                // the field stays set.
                activity.intentTask = null;
                return unit;
            }
            case 10: {
                ViewPager viewPager = ((PagerActivity) receiver).viewPager;
                // viewPager is a lateinit property, so running this before it is assigned throws
                // UninitializedPropertyAccessException.
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                PageChangeListener listener = (PageChangeListener) value;
                ArrayList listeners = viewPager.r0;
                // When r0 is null, nothing is removed and the action still returns Unit.
                if (listeners != null) {
                    listeners.remove(listener);
                }
                return unit;
            }
            case 11:
                ((SettingsObserver) receiver).settings.preferences
                        .unregisterOnSharedPreferenceChangeListener((PreferenceListener) value);
                return unit;
            default: {
                da.f_2 regex = (da.f_2) receiver;
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "input");
                Matcher matcher = regex.x.matcher(input);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // find(0) resets the matcher and searches from the start of input. It returns null
                // when nothing matches; otherwise it returns a da.d_2 built from the matcher and
                // input.
                return matcher.find(0) ? new da.d_2(matcher, input) : null;
            }
        }
    }
}
