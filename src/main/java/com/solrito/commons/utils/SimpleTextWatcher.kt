/*
 * Implements TextWatcher with empty bodies so that a subclass of this open class overrides only
 * the callbacks it needs, such as afterTextChanged alone.
 */
package com.solrito.commons.utils

import android.text.Editable
import android.text.TextWatcher

open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 空实现，子类可选择性重写
    }
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 空实现，子类可选择性重写
    }
    
    override fun afterTextChanged(s: Editable?) {
        // 空实现，子类可选择性重写
    }
}
