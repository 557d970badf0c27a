/*
 * Holds the shared state of a page-folder scan and starts it. storeState, pageState and dirState
 * each wrap a MutableStateFlow, so a collector always sees the latest value. start launches a new
 * PageScanLauncher on the caller's scope and hands it this manager. DirRepository turns a recorded
 * folder and the path found for it into a PageStore. PageStore compares by value, so an unchanged
 * result equals the previous one. scanPages is separate from the scan loop and only enqueues
 * background work.
 */
package app.scan;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.storage.StorageUtils;

import com.hiwaselah.salafe.worker.MissingPageDownloadWorker;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okio.FileSystem;
import okio.Path;

/**
 * Scans the page folders: publishes the recorded folders' state in storeState, and scans the
 * pages again whenever the shown page (pageState) or the pages folder (dirState) changes.
 */
public final class PageScanManager {
    public final Config config;
    public final DirRepository dirRepository;
    public final State<List<PageStore>> storeState = new State<>(Collections.emptyList());
    /**
     * Null until a page is set, so collectors must handle the case where no page is shown yet.
     */
    public final State<Integer> pageState = new State<>(null);
    public final State<String> dirState;
    private final Context context;

    public PageScanManager(Context context, StorageUtils storage, FileSystem fileSystem) {
        this.context = context;
        this.config = new Config(storage);
        this.dirRepository = new DirRepository(fileSystem, storage);
        // Null when the pages folder is missing at construction. The value is not checked again
        // here, so a folder created later appears only if something updates dirState.
        this.dirState = new State<>(StorageUtils.pagesDirPath(storage));
    }

    /** Starts the scan; it keeps collecting until the scope ends. */
    public Job start(CoroutineScope scope) {
        // Each call launches a separate coroutine with its own PageScanLauncher, so calling start
        // twice on live scopes runs two scans over the same state.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> new PageScanLauncher(this).launch(continuation));
    }

    /** Looks for missing pages and downloads them, through the missing-pages worker. */
    public void scanPages() {
        // Each call enqueues a new one-time request rather than unique work, so two quick calls
        // can queue two runs of the worker.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(MissingPageDownloadWorker.class));
    }

    public static final class Config {
        public final StorageUtils storage;

        public Config(StorageUtils storage) {
            this.storage = storage;
        }
    }

    public static final class State<T> {
        public final MutableStateFlow<T> flow;

        public State(T initial) {
            this.flow = StateFlowKt.MutableStateFlow(initial);
        }
    }

    public static final class DirRepository {
        public final FileSystem fileSystem;
        public final StorageUtils storage;

        public DirRepository(FileSystem fileSystem, StorageUtils storage) {
            this.fileSystem = fileSystem;
            this.storage = storage;
        }

        /** A recorded folder's state: its path on disk, or null when it is gone. */
        public PageStore calculateStoreChanges(StorageUtils.PageDir dir, Path match) {
            // For example, a recorded folder "p1" with no matching path gives changes(p1, null).
            return new PageStore(dir.dirName, match == null ? null : match.toString());
        }
    }

    public static final class PageStore {
        public final String dirName;
        public final String path;

        public PageStore(String dirName, String path) {
            this.dirName = dirName;
            this.path = path;
        }

        @Override
        public boolean equals(Object o) {
            // The path is compared with Objects.equals because it is null for a missing folder, so
            // two gone folders with the same name are equal.
            return o instanceof PageStore && ((PageStore) o).dirName.equals(dirName) && Objects.equals(((PageStore) o).path, path);
        }

        @Override
        public int hashCode() {
            return Objects.hash(dirName, path);
        }

        @Override
        public String toString() {
            return "changes(" + dirName + ", " + path + ")";
        }
    }
}
