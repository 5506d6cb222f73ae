/*
 * Builds each requested ViewModel reflectively through its no-argument constructor, so a class
 * without one makes creation throw.
 */
package com.solrito.xcloud.app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory
 */
object ViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.newInstance()
    }
}
