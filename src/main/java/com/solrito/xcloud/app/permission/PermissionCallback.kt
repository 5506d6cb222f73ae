/*
 * Callback for a permission request, with one method for each outcome: granted or denied.
 */
package com.solrito.xcloud.app.permission

interface PermissionCallback {
    fun onSuccess()
    fun onDenied()
}
