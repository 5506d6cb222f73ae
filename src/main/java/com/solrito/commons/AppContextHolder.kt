/*
 * Stores one process-wide Context; getAppContext throws until setAppContext has stored a non-null
 * value.
 */
@file:JvmName("AppContextHolder")

package com.solrito.commons

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
private var appContext: Context? = null

fun setAppContext(context: Context?) {
    appContext = context
}

fun getAppContext() = appContext ?: throw Exception("no context")
