/*
 * Holds the route path strings that CmbRouter navigates to.
 */
package com.solrito.commons.router

object RouterPaths {
    const val CMB_API_ENTRY_PATH = "/cmb/CMBApiEntryActivity"
    const val CMB_WEB_PATH = "/cmb/CMBWebActivity"
}
