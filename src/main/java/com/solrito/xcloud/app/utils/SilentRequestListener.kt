/*
 * Glide request listener that reports every failure and every ready resource as handled, so the
 * target's own callbacks are not run; subclasses may override either method.
 */
package com.solrito.xcloud.app.utils

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

open class SilentRequestListener<T> : RequestListener<T> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean {
        // 返回 true 表示已处理该失败
        return true
    }

    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        target: Target<T>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning true keeps the target from receiving the resource.
        return true
    }
}
