/*
 * Starts activity T, resolved through the reified type, with the optional Bundle as one extra
 * named bundle.
 */
package com.solrito.commons.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

inline fun <reified T : Activity> Activity.launchActivity(
    context: Context,
    bundle: Bundle? = null,
) {
    startActivity(Intent(context, T::class.java).putExtra("bundle", bundle))
}
