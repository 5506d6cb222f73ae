// Stand-in for the OpenInstall attribution SDK (com.fm.openinstall.OpenInstall, not served by a
// registry; its listener and model classes are vendored in src/main/java). Wake-up data comes
// from the link that opened the app (its "data" and "channelCode" query parameters); install data
// is what a test set with setInstallData, else what the run was given (-Dopeninstall.data,
// -Dopeninstall.channel: the parameters of the link the app was installed from), else empty.
// Registrations are counted.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {
    private static boolean initialized;
    private static String installChannel = System.getProperty("openinstall.channel", "");
    private static String installData = System.getProperty("openinstall.data", "");
    private static int registrations;

    private OpenInstall() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** For tests: the parameters the install link carried. */
    public static void setInstallData(String channel, String data) {
        installChannel = channel == null ? "" : channel;
        installData = data == null ? "" : data;
    }

    public static void getInstall(AppInstallListener listener) {
        AppData appData = new AppData();
        appData.setChannel(installChannel);
        appData.setData(installData);
        listener.onInstallFinish(appData, null);
    }

    public static void getWakeUp(Intent intent, AppWakeUpListener listener) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || uri.isOpaque()) {
            listener.onWakeUpFinish(null, null);
            return;
        }
        AppData appData = new AppData();
        String channel = uri.getQueryParameter("channelCode");
        String data = uri.getQueryParameter("data");
        appData.setChannel(channel == null ? "" : channel);
        appData.setData(data == null ? "" : data);
        listener.onWakeUpFinish(appData, null);
    }

    public static void reportRegister() {
        registrations++;
    }

    public static int getRegistrations() {
        return registrations;
    }
}
