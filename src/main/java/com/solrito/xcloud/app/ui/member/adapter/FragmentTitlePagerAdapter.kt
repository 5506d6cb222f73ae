/*
 * Serves a fixed list of fragments and matching titles to a ViewPager by index. titles needs at
 * least one entry per fragment or getPageTitle throws, and a null FragmentManager fails at
 * construction.
 */
package com.solrito.xcloud.app.ui.member.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class FragmentTitlePagerAdapter(
    fm: FragmentManager?, private var fragments: List<Fragment>,
    private var titles: List<String>
) : FragmentPagerAdapter(
    fm!!
) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        if (fragments != null && fragments.isNotEmpty()) {
            return fragments.size
        }
        return 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * The empty body skips the superclass's detach, so fragments stay attached once created.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // 不销毁页面
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged treat all pages as changed and rebuild them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
