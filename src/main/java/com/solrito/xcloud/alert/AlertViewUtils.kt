/*
 * Helpers for the alert views: converting dp to pixels through the context's display metrics, and
 * changing a view's visibility only when it differs.
 */
package com.solrito.xcloud.alert

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

/**
 * For 50dp at a density of 3.0, the result is 150f.
 */
fun dpToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resolveDisplayMetrics(context))

fun View.setViewVisibility(visibility: Int) {
    if (this.visibility != visibility) {
        this.visibility = visibility
    }
}

/**
 * A null context falls back to the system display metrics.
 */
private fun resolveDisplayMetrics(context: Context?): DisplayMetrics {
    val resources = if (context == null) Resources.getSystem() else context.resources
    return resources.displayMetrics
}
