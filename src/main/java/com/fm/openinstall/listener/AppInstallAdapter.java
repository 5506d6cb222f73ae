/*
 * Turns the two-argument install callback into a single onInstall call that never receives null
 * data and never sees the error.
 */
package com.fm.openinstall.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 适配器<br>
 * 此类实现 {@link com.fm.openinstall.listener.AppInstallListener} 接口，data 为空时回调空的 AppData
 */
public abstract class AppInstallAdapter implements AppInstallListener{

    @Override
    public void onInstallFinish(@Nullable com.fm.openinstall.model.AppData data, @Nullable com.fm.openinstall.model.Error error) {
        // A failure with no data therefore arrives as an AppData whose channel and data are both
        // empty strings.
        if (data == null) {
            data = new com.fm.openinstall.model.AppData();
        }
        onInstall(data);
    }

    /**
     * 安装事件的回调
     *
     * @param appData 安装数据
     */
    public abstract void onInstall(@NonNull com.fm.openinstall.model.AppData appData);

}
