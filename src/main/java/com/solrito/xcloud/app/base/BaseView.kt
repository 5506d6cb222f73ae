package com.solrito.xcloud.app.base

import android.os.Bundle

/**
 * 视图接口 - UI初始化
 */
interface BaseView {

    /**
     * 初始化布局
     */
    fun initView()

    /**
     * 初始化数据
     */
    fun initData(savedInstanceState: Bundle?)
}
