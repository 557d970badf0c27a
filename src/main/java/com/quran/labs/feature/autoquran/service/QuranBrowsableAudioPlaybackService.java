package com.quran.labs.feature.autoquran.service;

import androidx.media3.session.MediaSessionService;

import app.audio.QariInfo;
import app.playback.MediaSessionAdapter;

import com.hiwaselah.salafe.R;

import config.AppConfig;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import media.MediaItem;
import qurantext.QuranText;

/**
 * The browse/playback service for media browsers (cars, watches). Its library callback is a
 * MediaSessionAdapter over this service, which resolves media ids "qariId/sura" (e.g. "4/18")
 * to items from the app's reciters and suras.
 */
public class QuranBrowsableAudioPlaybackService extends MediaSessionService {
    public static final int SURA_COUNT = 114;

    public final CoroutineScope serviceScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public MediaSessionAdapter libraryCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        libraryCallback = new MediaSessionAdapter(this);
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(serviceScope, null);
        super.onDestroy();
    }

    /** The item for a "qariId/sura" media id, or null when the app knows no such reciter or sura. */
    public MediaItem resolveItem(String mediaId) {
        int slash = mediaId == null ? -1 : mediaId.indexOf('/');
        if (slash < 0) return null;
        int qariId;
        int sura;
        try {
            qariId = Integer.parseInt(mediaId.substring(0, slash));
            sura = Integer.parseInt(mediaId.substring(slash + 1));
        } catch (NumberFormatException e) {
            return null;
        }
        if (sura < 1 || sura > SURA_COUNT) return null;
        for (QariInfo qari : new AppConfig(this).qaris()) {
            if (qari.id == qariId) {
                String title = getString(R.string.quran_sura_title, QuranText.getSuraName(this, sura, false, false));
                return new MediaItem(mediaId, title, getString(qari.nameResId));
            }
        }
        return null;
    }
}
