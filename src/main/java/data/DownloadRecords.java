package data;

import android.content.Context;
import android.content.SharedPreferences;

import app.audio.QariInfo;

import config.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import model.StoredDownload;

/** Records of the numbers stored per source; {@link #items} lists every reciter with its records. */
public final class DownloadRecords {
    /** Bumped on each change so collectors of items read again. */
    static final AtomicInteger COUNT = new AtomicInteger();
    static final MutableStateFlow<Integer> CHANGES = StateFlowKt.MutableStateFlow(0);

    public final AppConfig config;
    public final Dao dao;
    public final Flow<List<StoredDownload>> items = new Flow<List<StoredDownload>>() {
        @Override
        public Object collect(FlowCollector<? super List<StoredDownload>> collector, Continuation<? super Unit> cont) {
            return CHANGES.collect((v, c) -> collector.emit(load(), c), cont);
        }
    };

    public DownloadRecords(Context context, AppConfig config) {
        this.config = config;
        this.dao = new Dao(context.getSharedPreferences("audio_downloads", Context.MODE_PRIVATE));
    }

    public List<StoredDownload> load() {
        List<StoredDownload> result = new ArrayList<>();
        for (QariInfo qari : config.qaris()) {
            result.add(new StoredDownload(qari, dao.numbers(qari.id)));
        }
        return result;
    }

    /** Stored numbers keyed by source id. */
    public static final class Dao {
        public final SharedPreferences preferences;

        Dao(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public synchronized List<Integer> numbers(int sourceId) {
            List<Integer> result = new ArrayList<>();
            for (String s : preferences.getStringSet(String.valueOf(sourceId), Collections.emptySet())) {
                result.add(Integer.valueOf(s));
            }
            Collections.sort(result);
            return result;
        }

        public synchronized void add(int sourceId, int number) {
            Set<String> set = new HashSet<>(preferences.getStringSet(String.valueOf(sourceId), Collections.emptySet()));
            set.add(String.valueOf(number));
            preferences.edit().putStringSet(String.valueOf(sourceId), set).commit();
            CHANGES.setValue(COUNT.incrementAndGet());
        }

        public synchronized void deleteBySource(int sourceId) {
            preferences.edit().remove(String.valueOf(sourceId)).commit();
            CHANGES.setValue(COUNT.incrementAndGet());
        }
    }
}
