/*
 * When Android creates this provider, its Context is passed to setAppContext, so code running
 * later can reach it through getAppContext. The provider stores nothing and answers every data
 * request with an empty result.
 */
package com.solrito.commons

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log

/**
 * Captures the application context at startup; all data operations are no-ops.
 */
class ContextProvider : ContentProvider() {

    val tag = "x-era"

    override fun onCreate(): Boolean {
        // context is the provider's own property, which the framework sets before onCreate;
        // storing null here would make getAppContext throw.
        setAppContext(context)
        Log.i(tag, "onCreate: context success")
        return true
    }

    /**
     * Query and getType return null, insert returns no URI, and delete and update report zero
     * affected rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

}
