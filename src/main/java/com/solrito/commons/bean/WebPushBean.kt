/*
 * Serializable wrapper for one required text string, compared and copied by value.
 */
package com.solrito.commons.bean

import java.io.Serializable

data class WebPushBean(val text: String):Serializable
