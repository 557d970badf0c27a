package com.quran.mobile.feature.downloadmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.audio.QariInfo;
import app.functions.ActionFunction;
import app.ui.QariItem;

import audio.Qari;

import com.quran.mobile.feature.qarilist.QariListWrapper;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The reciters; picking one opens its downloads. */
public class AudioManagerActivity extends Activity {
    public List<QariItem> qariItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<QariInfo> qaris = new AppConfig(this).qaris();
        ActionFunction toItem = new ActionFunction(1, this);
        qariItems = new ArrayList<>();
        for (QariInfo qari : qaris) {
            qariItems.add((QariItem) toItem.invoke(qari));
        }
        setContentView(new QariListWrapper(this, qaris, qari -> {
            startActivity(new Intent(this, SheikhAudioDownloadsActivity.class)
                    .putExtra(SheikhAudioDownloadsActivity.EXTRA_QARI_ID, ((Qari) qari).id));
            return Unit.INSTANCE;
        }));
    }
}
