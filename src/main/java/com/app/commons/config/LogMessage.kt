package com.app.commons.config

import android.util.Log

/**
 * Writes a debug line tagged with the simple class name of the object that reports it.
 */
fun logMessage(owner: Any, message: String) {
    Log.d(owner.javaClass.simpleName, message)
}
