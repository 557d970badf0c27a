/*
 * Bundles fourteen unrelated one-argument callbacks into one Function1 class: the constructor
 * fixes a kind and a target, and invoke casts both the argument and the target to the types that
 * kind expects. The branches write the current page to last_pages, build QariItem rows from
 * QariInfo, render collection elements and map entries as text, and act on a page selection.
 * Others update a set, a key list or a lazily created flow, bind statement parameters and map
 * cursor rows. A target or argument of the wrong type for the kind fails with ClassCastException.
 */
package app.functions;

import app.audio.QariInfo;
import app.bookmark.ArgumentBoundQuery;
import app.bookmark.RecentPagesQuery;
import app.bookmark.ValueBoundQuery;
import kotlin.jvm.functions.Function1;
import app.collections.BaseCollection;
import app.collections.BaseMap;
import kotlin.coroutines.EmptyCoroutineContext;
import app.coroutines.CoroutineBuilders;
import app.data.sqlite.CursorReader;
import app.data.sqlite.DatabaseDriver;
import app.data.sqlite.KeyCollector;
import app.data.sqlite.StatementBinder;
import app.flow.FlowState;
import app.flow.Flows;
import app.flow.MutableFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.pageselect.PageSelectionTask;
import app.quran.CurrentPageSource;
import app.quran.QuranSettings;
import app.quran.TripleMapper;
import app.ui.QariItem;

import android.content.Context;

import com.hiwaselah.salafe.pageselect.PageSelectActivity;
import com.quran.data.model.bookmark.RecentPage;
import com.quran.mobile.feature.downloadmanager.AudioManagerActivity;
import com.quran.mobile.feature.qarilist.QariListWrapper;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.jvm.internal.Ref;

/**
 * Single-argument function whose behaviour is chosen by {@code kind}.
 */
public final class ActionFunction implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 12 have their own cases and every other value, negative
     * ones included, runs the default statement-binding branch.
     */
    public final int kind;
    /**
     * Captured once at construction; its required type depends on kind, for example a
     * CurrentPageSource for 0 or a BaseMap for 3.
     */
    public final Object target;

    public ActionFunction(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        String elementText;
        Unit unit = Unit.INSTANCE;
        Object value = this.target;
        // Branches that only cause an effect return Unit.INSTANCE; the others return a built
        // object, a string or a Boolean.
        switch (this.kind) {
            case 0:
                DatabaseDriver driver = (DatabaseDriver) p;
                Intrinsics.checkNotNullParameter(driver, "it");
                CurrentPageSource page = (CurrentPageSource) value;
                CurrentPageLoader loader = new CurrentPageLoader(page, null);
                // runBlocking blocks the calling thread until the loader coroutine yields the page
                // number.
                int intValue = ((Number) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, loader)).intValue();
                // A result of -1 or lower skips the insert, while a page of 42 becomes INSERT INTO
                // last_pages(page) values(42).
                if (intValue > -1) {
                    driver.execute(null, "INSERT INTO last_pages(page) values(" + intValue + ")", null);
                }
                return unit;
            case 1:
                QariInfo qari = (QariInfo) p;
                Intrinsics.checkNotNullParameter(qari, "it");
                // Cases 1 and 5 build the same QariItem from the same QariInfo fields and differ
                // only in which Context resolves the name resource.
                String stringResName = ((AudioManagerActivity) value).getString(qari.nameResId);
                Intrinsics.checkNotNullExpressionValue(stringResName, "getString(...)");
                return new QariItem(qari.id, stringResName, qari.url, null, qari.path, false, qari.database);
            case 2:
                // Identity check, not equals: a collection that contains itself prints the
                // placeholder instead of recursing into its own toString.
                if (p == ((BaseCollection) value)) {
                    elementText = "(this Collection)";
                } else {
                    elementText = String.valueOf(p);
                }
                return elementText;
            case 3:
                Map.Entry entry = (Map.Entry) p;
                Intrinsics.checkNotNullParameter(entry, "it");
                BaseMap map = (BaseMap) value;
                // Builds key=value, so key "a" with value 1 gives a=1; a key or value that is the
                // map itself is replaced by the placeholder to avoid recursion.
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value2 = entry.getValue();
                if (value2 == map) {
                    value2 = "(this Map)";
                }
                sb.append(value2);
                return sb.toString();
            case 4:
                String quarter = (String) p;
                Intrinsics.checkNotNullParameter(quarter, "it");
                PageSelectActivity pageSelectActivity = (PageSelectActivity) value;
                QuranSettings settings = pageSelectActivity.quranSettings;
                // quranSettings is a late-initialised property; reading it before it is set throws
                // UninitializedPropertyAccessException here.
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("quranSettings");
                    throw null;
                }
                String currentValue = settings.getSelectedValue();
                // Choosing a value different from the stored one starts PageSelectionTask on the
                // activity's scope with the old and new values, while choosing the same value just
                // closes the activity.
                if (!Intrinsics.areEqual(currentValue, quarter)) {
                    PageSelectionTask task = new PageSelectionTask(pageSelectActivity, currentValue, quarter, null);
                    CoroutineBuilders.launch(pageSelectActivity.scope, null, null, task, 3);
                } else {
                    pageSelectActivity.finish();
                }
                return unit;
            case 5:
                QariInfo qari2 = (QariInfo) p;
                Intrinsics.checkNotNullParameter(qari2, "it");
                Context context = ((QariListWrapper) value).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String stringResName2 = context.getString(qari2.nameResId);
                Intrinsics.checkNotNullExpressionValue(stringResName2, "getString(...)");
                return new QariItem(qari2.id, stringResName2, qari2.url, null, qari2.path, false, qari2.database);
            case 6:
                // Membership test against the target collection, returned boxed as a Boolean.
                return Boolean.valueOf(((Collection) value).contains(p));
            case 7:
                Ref.ObjectRef ref = (Ref.ObjectRef) value;
                // The first call creates the flow from p and stores it in the shared ref; later
                // calls only replace its value, so everyone holding the ref sees one flow.
                MutableFlow flow = (MutableFlow) ref.element;
                if (flow != null) {
                    ((FlowState) flow).setValue(p);
                } else {
                    ref.element = Flows.mutableFlowOf(p);
                }
                return unit;
            case 8:
                String block = (String) p;
                Intrinsics.checkNotNullParameter(block, "it");
                ((KeyCollector) value).keys.add(block);
                return unit;
            case 9:
                String name = (String) p;
                Intrinsics.checkNotNullParameter(name, "it");
                ((LinkedHashSet) value).add(name);
                return unit;
            case 10:
                StatementBinder executeQuery = (StatementBinder) p;
                Intrinsics.checkNotNullParameter(executeQuery, "$this$executeQuery");
                // Binds the query's stored value to parameter index 0 of the statement being
                // executed.
                executeQuery.bindValue(0, ((ValueBoundQuery) value).value);
                return unit;
            case 11:
                CursorReader cursor = (CursorReader) p;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Column 0 must be non-null or checkNotNull throws, although its value is not used
                // in the result.
                Intrinsics.checkNotNull(cursor.readLong(0));
                ((RecentPagesQuery) value).queries.getClass();
                Long readLong = cursor.readLong(1);
                Intrinsics.checkNotNull(readLong);
                // Column 1 is narrowed from long to int, so 604L becomes 604, but values outside
                // the int range would wrap.
                int longValue = (int) readLong.longValue();
                Long readLong2 = cursor.readLong(2);
                Intrinsics.checkNotNull(readLong2);
                return new RecentPage(longValue, readLong2.longValue());
            case 12:
                CursorReader cursorReader = (CursorReader) p;
                Intrinsics.checkNotNullParameter(cursorReader, "cursor");
                // Reads a long, a string and a long from columns 0 to 2; any null column throws
                // before the mapper runs.
                Long readLong3 = cursorReader.readLong(0);
                Intrinsics.checkNotNull(readLong3);
                long longValue2 = readLong3.longValue();
                String readString = cursorReader.readString(1);
                Intrinsics.checkNotNull(readString);
                String str = readString;
                Long readLong4 = cursorReader.readLong(2);
                Intrinsics.checkNotNull(readLong4);
                return ((TripleMapper) value).map(Long.valueOf(longValue2), str, Long.valueOf(readLong4.longValue()));
            default:
                // Reached for kind 13 and any unmatched kind; binds the query's argument to
                // parameter index 0.
                StatementBinder executeQuery2 = (StatementBinder) p;
                Intrinsics.checkNotNullParameter(executeQuery2, "$this$executeQuery");
                executeQuery2.bindArgument(0, ((ArgumentBoundQuery) value).argument);
                return unit;
        }
    }
}
