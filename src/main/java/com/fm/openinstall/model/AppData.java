/*
 * Serializable holder for two string parameters, channel and custom data, both starting as empty
 * strings so that a freshly constructed instance counts as empty.
 */
package com.fm.openinstall.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 此类包含从openinstall获取的安装信息
 */
public final class AppData implements Serializable {
    public String channel = "";

    public String data = "";


    /**
     * 获取渠道参数
     *
     * @return String: 渠道参数
     */
    @NonNull
    public String getChannel() {
        return channel;
    }

    /**
     * 获取自定义参数
     *
     * @return String: 自定义参数
     */
    @NonNull
    public String getData() {
        return data;
    }

    /**
     * 渠道参数和自定义参数是否都为空
     *
     * @return boolean：是否为空
     */
    public boolean isEmpty() {
        // TextUtils.isEmpty treats null and "" alike, so this is true only when both fields are
        // null or empty; a channel of "a" with data "" gives false.
        return TextUtils.isEmpty(getChannel())
                && TextUtils.isEmpty(getData());
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppData{" +
                "channel='" + channel + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
