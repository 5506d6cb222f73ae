/*
 * Starts activity T through the fragment, which must be attached to a host. The optional Bundle is
 * nested under the extra named bundle.
 */
package com.solrito.commons.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Fragment.launchActivity(
    context: Context,
    bundle: Bundle? = null,
) {
    startActivity(Intent(context, T::class.java).putExtra("bundle", bundle))
}
