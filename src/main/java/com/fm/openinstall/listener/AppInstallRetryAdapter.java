/*
 * Like the plain install adapter, this puts an empty AppData in place of null, but it also passes
 * on whether the error allows a retry.
 */
package com.fm.openinstall.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.openinstall.model.AppData;

/**
 * 适配器<br>
 * 此类实现 {@link AppInstallListener} 接口
 */
public abstract class AppInstallRetryAdapter implements AppInstallListener{

    @Override
    public void onInstallFinish(@Nullable AppData data, @Nullable com.fm.openinstall.model.Error error) {
        if (data == null) {
            data = new AppData();
        }
        // free is false whenever there is no error, so a success and a failure that cannot be
        // retried look the same here.
        onInstall(data, error != null && error.shouldRetry());
    }

    /**
     * 安装事件的回调
     *
     * @param appData 安装数据
     * @param free 是否可以重试获取
     */
    public abstract void onInstall(@NonNull AppData appData, boolean free);

}
