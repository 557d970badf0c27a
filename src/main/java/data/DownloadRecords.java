/*
 * Reports which of suras 1 to 114 are stored for each configured reciter, judged from the audio
 * folder on disk. The items flow collects the shared CHANGES flow and emits a fresh load for each
 * value, so collectors reload whenever Dao.changed bumps the counter. Both counters are static, so
 * any instance's Dao reaches every collector.
 */
package data;

import android.content.Context;

import app.audio.QariInfo;

import config.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import model.StoredDownload;

import service.DownloadService;

import storage.AudioStorage;

/** The numbers stored per source, as its folder holds them; {@link #items} lists every reciter with them. */
public final class DownloadRecords {
    /** Bumped on each change so collectors of items read again. */
    static final AtomicInteger COUNT = new AtomicInteger();
    /**
     * Starts at 0, so a new collector loads at once. Rising COUNT values are never dropped as
     * duplicates.
     */
    static final MutableStateFlow<Integer> CHANGES = StateFlowKt.MutableStateFlow(0);

    public final AppConfig config;
    public final String root;
    public final Dao dao = new Dao();
    public final Flow<List<StoredDownload>> items = new Flow<List<StoredDownload>>() {
        @Override
        public Object collect(FlowCollector<? super List<StoredDownload>> collector, Continuation<? super Unit> cont) {
            return CHANGES.collect((v, c) -> collector.emit(load(), c), cont);
        }
    };

    public DownloadRecords(Context context, AppConfig config) {
        this.config = config;
        this.root = new AudioStorage(context).root;
    }

    /** Gapless sources count a sura whose file is there, the others a sura whose folder holds all its ayahs. */
    public List<StoredDownload> load() {
        List<StoredDownload> result = new ArrayList<>();
        String audio = AudioStorage.resolvePath(root);
        for (QariInfo qari : config.qaris()) {
            File dir = new File(audio, qari.path);
            List<Integer> numbers = new ArrayList<>();
            for (int n = 1; n <= 114; n++) {
                // list gives null for a missing folder, which the check below counts as not
                // stored.
                String[] ayahs = new File(dir, String.valueOf(n)).list();
                // Gapless: sura 7 needs 007.mp3, with ASCII digits from Locale.US. Otherwise
                // folder 7 needs at least AYAHS[6] entries.
                if (qari.isGapless ? new File(dir, String.format(Locale.US, "%03d.mp3", n)).isFile()
                        : ayahs != null && ayahs.length >= DownloadService.AYAHS[n - 1]) {
                    numbers.add(n);
                }
            }
            // Every reciter gets an entry, which is empty when nothing is stored.
            result.add(new StoredDownload(qari, numbers));
        }
        return result;
    }

    /** Tells the collectors of items that files changed. */
    public static final class Dao {
        public void changed() {
            CHANGES.setValue(COUNT.incrementAndGet());
        }

        /** The records follow the disk, so files still there stay recorded. */
        public void deleteBySource(int sourceId) {
            changed();
        }
    }
}
