/*
 * Owns everything the translation screen needs and wires it together. translations builds a flow
 * that reads the list through TranslationListFlow and turns each row into an AvailableTranslation.
 * refresh collects that flow on the screen's scope: TranslationListSteps(1) comes first, then an
 * OnEachCollector that runs SaveUpdateFlagJob and then showTranslations. b waits on indexLoader
 * for the installed rows and pairs them with the list. Any failure in the chain reaches
 * errorHandler, which passes it to two TranslationErrorJob instances.
 */
package app.translation;

import android.content.Context;

import app.quran.QuranSettings;
import app.translation.loader.TranslationConverter;
import app.translation.loader.TranslationFetchHandler;

import com.hiwaselah.salafe.dao.translation.TranslationList;
import com.hiwaselah.salafe.ui.TranslationManagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import app.translation.loader.JsonAdapters;
import app.translation.loader.TranslationListFlow;
import app.translation.loader.TranslationListSteps;
import operators.OnEachCollector;
import translation.AvailableTranslation;
import translation.Translation;
import translation.TranslationItem;
import translation.TranslationListStore;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The translation list of the translation screen: loads it (cached or from the server), sorts
 * it, adds the installed versions, saves whether any has an update, and shows it; failures are
 * logged and reported on the screen.
 */
public final class TranslationManager {
    public static final String CACHE_FILE = "kurdish_tafser_quran.cache";
    public static final String DATABASE = bookmarks.BookmarksDatabase.NAME;

    public final QuranSettings settings;
    /** filesStore.preferences: the settings' preferences; cacheStore.folder(): the cache folder; listAdapter: the list's JSON adapter. */
    public final TranslationListStore filesStore;
    public final TranslationListStore cacheStore;
    public final Lazy listAdapter;
    public final JsonAdapters json = new JsonAdapters();
    public final File translationsDir;
    public final TranslationCache localCache;
    public final TranslationIndexLoader indexLoader;
    public final TranslationCacheLoader cacheLoader;

    public TranslationManager(Context context, QuranSettings settings, CoroutineScope scope) {
        this.settings = settings;
        // Both stores share the settings' preferences and differ only in folder: the files folder
        // here, the cache folder below, which the system may clear.
        this.filesStore = new TranslationListStore(settings.preferences, context.getFilesDir());
        this.cacheStore = new TranslationListStore(settings.preferences, context.getCacheDir());
        // Lazy, so the Moshi adapter is built on first use and then reused by every reader of
        // listAdapter.
        this.listAdapter = LazyKt.lazy(() -> json.adapter(TranslationList.class));
        this.translationsDir = new File(context.getFilesDir(), "translations");
        this.localCache = new TranslationCache(scope);
        // Installed rows are read from the database at this path, and the loader writes them into
        // localCache.
        this.indexLoader = new TranslationIndexLoader(context.getDatabasePath(DATABASE), localCache);
        this.cacheLoader = new TranslationCacheLoader(this);
    }

    /** The sorted translations of the list, cached or, when forced or old, from the server. */
    public la.g_2 translations(boolean forceDownload) {
        // Nothing loads here: the returned flow runs its steps each time it is collected.
        return new TranslationFetchHandler(new TranslationListFlow(this, forceDownload), new TranslationConverter(json),
                row -> new AvailableTranslation((Translation) row), cacheStore, filesStore);
    }

    /** Loads the list on the screen's scope and shows it there. */
    public ia.n0_2 refresh(TranslationManagerActivity activity, boolean forceDownload) {
        la.h show = (items, continuation) -> {
            activity.showTranslations((List) items);
            return Unit.INSTANCE;
        };
        // Order matters: items pass TranslationListSteps(1) first, then SaveUpdateFlagJob, and
        // only then reach show.
        la.h collector = new TranslationListSteps(1, this, new OnEachCollector(0, new SaveUpdateFlagJob(this, null), show));
        la.g_2 flow = translations(forceDownload);
        // Launched on the activity's scope, so collection stops with the screen; the handler
        // catches failures from the whole chain.
        return ia.x_2.v(activity.scope, errorHandler(activity), null,
                (scope, continuation) -> flow.b(collector, (Continuation) continuation));
    }

    /** Logs a failure and shows the list's error. */
    public static CoroutineExceptionHandler errorHandler(TranslationManagerActivity activity) {
        return CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
            new TranslationErrorJob(3, null).e(null, error, null);
            new TranslationErrorJob(activity, null).e(null, error, null);
            return Unit.INSTANCE;
        });
    }

    /** Suspends; pairs each translation of the list with its installed version, when its file is there. */
    public static Object b(TranslationManager owner, Object translations, Continuation completion) {
        LoadTranslationsContinuation c;
        if (completion instanceof LoadTranslationsContinuation
                && (((LoadTranslationsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (LoadTranslationsContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new LoadTranslationsContinuation(owner, (O9.c_2) completion);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The list is stored on the continuation before suspending, because a resumed call
                // has only the continuation to read it from.
                c.entries = (List) translations;
                c.label = 1;
                result = owner.indexLoader.j(c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Map installed = (Map) result;
        List<TranslationItem> items = new ArrayList<>();
        c.collection = items;
        for (Object entry : c.entries) {
            AvailableTranslation translation = (AvailableTranslation) entry;
            Translation local = (Translation) installed.get(translation.fileName);
            c.file = new File(owner.translationsDir, translation.fileName);
            // A row without its file, or a file without a row, gives null, so the item counts as
            // not installed. Example: a row with version 3 and its file present gives 3.
            items.add(new TranslationItem(translation, local != null && c.file.exists() ? Integer.valueOf(local.version) : null));
        }
        return items;
    }
}
