/*
 * Application class that stores itself in a static field for app-wide access. In onCreate it
 * initialises the utility context holders, two MMKV stores opened with a crypt key, ARouter and
 * the video player setup. Each store is filled once from the SharedPreferences file of the same
 * name, and that file is then emptied. The static getters return null until onCreate has run.
 */
package com.solrito.commons.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.solrito.commons.AppContextHolder;
import com.solrito.commons.R;
import com.solrito.commons.api.ApiFeatureFlags;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class BaseApp extends Application {
    private static BaseApp instance;
    private static MMKV defaultStore;
    private static MMKV userLoginStore;

    public static Application getApp() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Resources getAppResources() {
        // Dereferences instance, so calling this before onCreate throws NullPointerException.
        return instance.getResources();
    }

    public static MMKV getDefaultStore() {
        return defaultStore;
    }

    public static MMKV getUserLoginStore() {
        return userLoginStore;
    }

    private void initRouter() {
        // ARouter's logging and debug mode are switched on only when the feature flag reports
        // false. Both calls have to come before ARouter.init.
        if (!ApiFeatureFlags.isAvailable()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    private void initStore() {
        // MMKV must be initialised before mmkvWithID opens any store.
        MMKV.initialize(this);
        String key = getString(R.string.rsa_key_rlease);
        defaultStore = MMKV.mmkvWithID("sp_data", MMKV.SINGLE_PROCESS_MODE, key);
        userLoginStore = MMKV.mmkvWithID("user_login_data", MMKV.SINGLE_PROCESS_MODE, key);

        SharedPreferences sp = getSharedPreferences("sp_data", MODE_PRIVATE);
        // One-time migration: old preference contents are imported and the file is cleared, so
        // later launches find it empty and skip the import.
        if (!sp.getAll().isEmpty()) {
            defaultStore.importFromSharedPreferences(sp);
            sp.edit().clear().apply();
        }
        SharedPreferences loginSp = getSharedPreferences("user_login_data", MODE_PRIVATE);
        if (!loginSp.getAll().isEmpty()) {
            userLoginStore.importFromSharedPreferences(loginSp);
            loginSp.edit().clear().apply();
        }
    }

    private void initVideoPlayer() {
        // Every video view uses the Ijk player factory and does not follow device orientation.
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .setEnableOrientation(false)
                .build();
        VideoViewManager.setConfig(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the static getters already work for the setup calls below.
        instance = this;
        // On a device the manifest's providers have done this before onCreate (utilcode's
        // UtilsFileProvider, the commons ContextProvider); the Robolectric host installs none.
        Utils.init(this);
        AppContextHolder.setAppContext(this);
        initStore();
        initRouter();
        initVideoPlayer();
    }
}
