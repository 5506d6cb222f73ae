/*
 * Callback contract; SingleCall.dispatch calls it with the code once no validators remain.
 */
package com.solrito.xcloud.app.weight.task_login

interface Action {
    fun call(code: Int)
}
