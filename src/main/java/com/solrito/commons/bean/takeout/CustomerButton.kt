/*
 * Pairs an icon string with a url string, either of which may be null.
 */
package com.solrito.commons.bean.takeout

data class CustomerButton(val icon:String?, val url:String?)
