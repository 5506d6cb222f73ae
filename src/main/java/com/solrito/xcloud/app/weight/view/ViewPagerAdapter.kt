package com.solrito.xcloud.app.weight.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Each page maps to the list entry at the same position.
 */
class ViewPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment> // 直接传入 Fragment 列表
) : FragmentPagerAdapter(fm) {

    // 获取指定位置的 Fragment
    override fun getItem(position: Int): Fragment {
        // Positions outside 0 until fragments.size throw IndexOutOfBoundsException.
        return fragments[position]  // 根据位置返回对应的 Fragment
    }

    // 返回 Fragment 列表的大小
    override fun getCount(): Int {
        return fragments.size  // 返回 Fragment 的数量
    }
}
