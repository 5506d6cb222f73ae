/*
 * Filters wake-up results so that onWakeUp runs only when there is no error and the data has a
 * non-empty channel or data string.
 */
package com.fm.openinstall.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 适配器<br>
 * 此类提供唤醒事件回调，仅在无错误且数据不为空时回调<br>
 * 此类实现 {@link com.fm.openinstall.listener.AppWakeUpListener} 接口
 */
public abstract class AppWakeUpAdapter implements AppWakeUpListener{

    @Override
    public void onWakeUpFinish(@Nullable com.fm.openinstall.model.AppData appData, @Nullable com.fm.openinstall.model.Error error) {
        if (error != null) {
            return;
        }
        // Null or empty results are dropped without any callback, so subclasses never learn that a
        // wake-up produced nothing.
        if (appData != null && !appData.isEmpty()) {
            onWakeUp(appData);
        }
    }

    /**
     * 唤醒事件回调
     *
     * @param appData 唤醒时获取的数据
     */
    public abstract void onWakeUp(@NonNull com.fm.openinstall.model.AppData appData);

}
