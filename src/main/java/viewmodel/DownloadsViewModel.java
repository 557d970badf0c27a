/*
 * Holds one reciter's selected rows and the running download's progress; select hands the rows to
 * the manager as pending entries, and the constructor's collectors feed progress back.
 */
package viewmodel;

import app.audio.download.AudioDownloadManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import model.DatabaseEntry;
import model.SuraEntry;
import model.SuraItem;

import state.Downloading;
import state.PendingDatabase;
import state.PendingFile;
import kotlin.collections.CollectionsKt;

/** One reciter's downloads screen: the selected rows and the running download's progress. */
public final class DownloadsViewModel {
    public final AudioDownloadManager manager;
    public final int qariId;
    public final la.n0_2 selection = new la.n0_2(CollectionsKt.emptyList());
    /** Fraction done of the running download, -1 on failure, null before any. */
    public final la.n0_2 progress = new la.n0_2(null);

    public DownloadsViewModel(AudioDownloadManager manager, int qariId, CoroutineScope scope) {
        this.manager = manager;
        this.qariId = qariId;
        // Follows each download so the manager turns Idle again when it ends.
        FlowKt.launchIn(FlowKt.onEach(manager.getPending(), (state, c) -> {
            // Other states are ignored, so progress keeps the last value it got; each Downloading
            // launches its own collector, and all of them end when scope is cancelled.
            if (state instanceof Downloading) {
                FlowKt.launchIn(FlowKt.onEach(((Downloading) state).progress, (p, c2) -> {
                    progress.setValue(p);
                    return Unit.INSTANCE;
                }), scope);
            }
            return Unit.INSTANCE;
        }), scope);
    }

    public List<SuraItem> selected() {
        return (List<SuraItem>) selection.getValue();
    }

    /** Adds the row to the selection, or removes it when already there. */
    public void toggle(SuraItem item) {
        // Works on a copy, so the list already in the selection is never changed; from [a, b],
        // toggling b gives [a] and toggling c gives [a, b, c], with c appended.
        List<SuraItem> items = new ArrayList<>(selected());
        if (!items.remove(item)) {
            items.add(item);
        }
        selection.setValue(items);
    }

    /** Puts the rows into the manager's selection: suras as files, the database entry as the database. */
    public void select(List<?> rows) {
        List<Object> pending = new ArrayList<>();
        // Rows of other types, and null rows, which fail every instanceof, are dropped: [3, a
        // SuraEntry of sura 7, a DatabaseEntry, "x"] becomes PendingFiles 3 and 7 and one
        // PendingDatabase.
        for (Object row : rows) {
            if (row instanceof Integer) {
                pending.add(new PendingFile((Integer) row));
            } else if (row instanceof SuraEntry) {
                pending.add(new PendingFile(((SuraEntry) row).sura));
            } else if (row instanceof DatabaseEntry) {
                pending.add(new PendingDatabase());
            }
        }
        manager.getStatus().setValue(pending);
    }
}
