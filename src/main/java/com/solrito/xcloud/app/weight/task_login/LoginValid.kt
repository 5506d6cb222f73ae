/*
 * A Valid whose token is the stored auth token; launching opens LoginActivity with the dispatch
 * code, and the context must be an Activity or the cast throws.
 */
package com.solrito.xcloud.app.weight.task_login

import android.app.Activity
import android.content.Context
import com.solrito.commons.commonutils.SpUtils
import com.solrito.xcloud.app.ui.home.login.LoginActivity

class LoginValid(private val context: Context) : Valid {
    override fun getToken(): String {
        return SpUtils.get("app_auth_token", "") as String
    }

    override fun launch(code: Int) {
        LoginActivity.start2(context as Activity, 0, code)
    }

}
