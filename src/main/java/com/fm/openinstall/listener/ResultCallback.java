package com.fm.openinstall.listener;

import androidx.annotation.Nullable;

/**
 * 数据获取结果回调接口
 *
 * @param <Result> 主要返回数据类型
 */
public interface ResultCallback<Result> {

    /**
     * 结果回调
     *
     * @param result 主要数据结果
     * @param error  错误信息
     */
    void onResult(@Nullable Result result, @Nullable com.fm.openinstall.model.Error error);
  

}
