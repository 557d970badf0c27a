/*
 * Builds the app component from its network, settings and device modules when the process starts.
 * It then creates the page scan manager over app storage and the system file system, and starts it
 * in a main scope. Activities read both fields from here.
 */
package com.hiwaselah.salafe;

import android.app.Application;

import app.consent.NetworkModule;
import app.scan.PageScanManager;
import app.storage.StorageUtils;

import device.DeviceModule;

import injection.AppComponent;

import kotlinx.coroutines.CoroutineScopeKt;

import modules.SettingsModule;

import okio.FileSystem;

/** The application: builds the app's graph and starts the page folder scan. */
public class QuranApplication extends Application {
    public AppComponent appComponent;
    public PageScanManager pageScanManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new AppComponent(new NetworkModule(), new SettingsModule(), new DeviceModule(), this);
        pageScanManager = new PageScanManager(this, new StorageUtils(this), FileSystem.SYSTEM);
        pageScanManager.start(CoroutineScopeKt.MainScope());
    }
}
