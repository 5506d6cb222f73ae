package com.fm.openinstall.listener;

import androidx.annotation.Nullable;

/**
 * 应用安装事件回调接口类
 */
public interface AppInstallListener {


    /**
     * @param appData 安装数据
     * @param error 错误信息
     */
    void onInstallFinish(@Nullable com.fm.openinstall.model.AppData appData, @Nullable com.fm.openinstall.model.Error error);

}
