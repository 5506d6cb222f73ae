/*
 * A check whose token, once it has text, lets dispatch move on.
 */
package com.solrito.xcloud.app.weight.task_login

interface Valid {
    fun launch(code: Int)

    fun getToken(): String?
}
