/*
 * Kinds of click that ItemClickListener passes with each item callback.
 */
package com.solrito.commons.callback;

enum ClickType {
    SingleClick,
    DoubleClick,
    LongClick
}
