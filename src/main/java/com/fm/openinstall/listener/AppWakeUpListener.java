package com.fm.openinstall.listener;

import androidx.annotation.Nullable;

import com.fm.openinstall.model.AppData;

/**
 * 应用唤醒事件监听
 */
public interface AppWakeUpListener {


    /**
     * @param appData 唤醒数据
     * @param error   错误信息
     */
    void onWakeUpFinish(@Nullable AppData appData, @Nullable com.fm.openinstall.model.Error error);


}
