/*
 * Carries the scanShopID field parsed from OpenInstall install JSON.
 */
package com.solrito.xcloud.app.openinstall

import java.io.Serializable

data class InstallStoreCodeBean(val scanShopID: String)  : Serializable
