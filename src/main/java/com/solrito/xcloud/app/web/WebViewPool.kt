/*
 * Keeps a prebuilt WebView that is created on the application context inside a
 * MutableContextWrapper. obtain can then hand it out and rebind it to the caller's context.
 */
package com.solrito.xcloud.app.web

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebView
import com.just.agentweb.LollipopFixedWebView
import com.solrito.xcloud.app.base.AppApplication

object WebViewPool {

    @JvmStatic
    fun preload() {
        // Only fills an empty pool, so repeated preload calls never hold more than one view.
        if (pool.isEmpty()) {
            createWebView()?.let { pool.add(it) }
        }
    }

    @JvmStatic
    fun obtain(context: Context): WebView {
        val webView = if (pool.isNotEmpty()) {
            pool.removeFirst()
        } else {
            // A fallback built directly on the given context has no MutableContextWrapper, so the
            // rebinding below is skipped for it.
            createWebView() ?: LollipopFixedWebView(context)
        }

        (webView.context as? MutableContextWrapper)?.baseContext = context
        return webView
    }

    private val pool = ArrayDeque<WebView>()

    private fun createWebView(): WebView? {
        val app = AppApplication.getInstance() ?: return null
        return LollipopFixedWebView(MutableContextWrapper(app))
    }
}
