/*
 * Implements ViewPager.OnPageChangeListener with empty bodies so that a subclass of this open
 * class overrides only the callbacks it needs, such as onPageSelected alone.
 */
package com.solrito.commons.utils

import androidx.viewpager.widget.ViewPager

open class SimplePageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // 空实现，子类可选择性重写
    }
    
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // 空实现，子类可选择性重写
    }
    
    override fun onPageScrollStateChanged(state: Int) {
        // 空实现，子类可选择性重写
    }
}
