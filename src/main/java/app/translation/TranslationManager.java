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

/**
 * The translation list of the translation screen: loads it (cached or from the server), sorts
 * it, adds the installed versions, saves whether any has an update, and shows it; failures are
 * logged and reported on the screen.
 */
public final class TranslationManager {
    public static final String CACHE_FILE = "kurdish_tafser_quran.cache";
    public static final String DATABASE = bookmarks.BookmarksDatabase.NAME;

    public final QuranSettings settings;
    /** c.c: the settings' preferences; e.h(): the cache folder; g: the list's JSON adapter. */
    public final o8.c_2 c;
    public final o8.c_2 e;
    public final Lazy g;
    public final app.scan.k json = new app.scan.k();
    public final File translationsDir;
    public final G5.b_2 localCache;
    public final TranslationIndexLoader indexLoader;
    public final TranslationCacheLoader cacheLoader;

    public TranslationManager(Context context, QuranSettings settings, CoroutineScope scope) {
        this.settings = settings;
        this.c = new o8.c_2(settings.preferences, context.getFilesDir());
        this.e = new o8.c_2(settings.preferences, context.getCacheDir());
        this.g = LazyKt.lazy(() -> json.adapter(TranslationList.class));
        this.translationsDir = new File(context.getFilesDir(), "translations");
        this.localCache = new G5.b_2(scope);
        this.indexLoader = new TranslationIndexLoader(context.getDatabasePath(DATABASE), localCache);
        this.cacheLoader = new TranslationCacheLoader(this);
    }

    /** The sorted translations of the list, cached or, when forced or old, from the server. */
    public la.g_2 translations(boolean forceDownload) {
        return new TranslationFetchHandler(new D7.e_2(this, forceDownload), new TranslationConverter(json),
                row -> new i7.a_2((Z8.a_2) row), e, c);
    }

    /** Loads the list on the screen's scope and shows it there. */
    public ia.n0_2 refresh(TranslationManagerActivity activity, boolean forceDownload) {
        la.h show = (items, continuation) -> {
            activity.showTranslations((List) items);
            return Unit.INSTANCE;
        };
        la.h collector = new D7.d_2(1, this, new C.f_2(0, new SaveUpdateFlagJob(this, null), show));
        la.g_2 flow = translations(forceDownload);
        return ia.x_2.v(activity.scope, errorHandler(activity), null,
                (scope, continuation) -> flow.b(collector, M9.d_2.of(continuation)));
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
    public static Object b(TranslationManager owner, Object translations, M9.d_2 completion) {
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
                j6.b_2.E(result);
                c.entries = (List) translations;
                c.label = 1;
                result = owner.indexLoader.j(c);
                if (result == N9.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                // fall through
            case 1:
                j6.b_2.E(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Map installed = (Map) result;
        List<t7.b_2> items = new ArrayList<>();
        c.collection = items;
        for (Object entry : c.entries) {
            i7.a_2 translation = (i7.a_2) entry;
            Z8.a_2 local = (Z8.a_2) installed.get(translation.b);
            c.file = new File(owner.translationsDir, translation.b);
            items.add(new t7.b_2(translation, local != null && c.file.exists() ? Integer.valueOf(local.version) : null));
        }
        return items;
    }
}
