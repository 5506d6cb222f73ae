/*
 * Builds a two-page tabbed order list. It reads a tab type from its arguments, creates one
 * OrderListFragment2 per page with that type and a different second argument, and binds them with
 * their titles to a SlidingTabLayout over the view pager. Whenever the user settles on a page, it
 * posts the page index on the event bus under "order_third_list_num". Instances should come from
 * create so that initData finds the argument.
 */
package com.solrito.xcloud.app.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.MineOrderTabBinding
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.tablayout.SlidingTabLayout
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

/**
 * 订单列表：全部、售后两个标签页
 */
class OrderListFragment3 : BaseFragment<EmptyPairHolder, EmptyDataSource>() {
    private var binding: MineOrderTabBinding? = null
    /**
     * Unwraps binding, so it throws if read before createView has assigned it.
     */
    private val binding2 get() = binding!!

    private val fragments = arrayListOf<Fragment>()

    /**
     * Stays -1 until initData reads the value passed to create.
     */
    private var tabType = -1

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = MineOrderTabBinding.inflate(inflater, container, false)
        return binding2.root
    }

    override fun initView() {
    }

    override fun initData() {
        tabType = arguments?.get(ARG_PARAM) as Int
        binding2.vpOrder.setScroll(true)
        // With only two pages, a limit of 2 keeps both pages alive when switching tabs.
        binding2.vpOrder.offscreenPageLimit = 2

        val tabLayout: SlidingTabLayout = binding2.tabOrder

        val titles = arrayOf(
            getString(R.string.order_list_title_all),
            getString(R.string.order_list_title_after_sale)

        )

        // The order of the adds must match the titles array: index 0 pairs with the "all" title
        // and index 1 with the after-sale title.
        fragments.add(OrderListFragment2.create(tabType, "0"))
        fragments.add(OrderListFragment2.create(tabType, "3"))

        tabLayout.setViewPager(binding2.vpOrder, titles, childFragmentManager, fragments)
        // The listener is attached only after this line, so selecting page 0 here is never posted
        // on the event bus.
        tabLayout.currentTab = 0

        binding2.vpOrder.addOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Posts the same tag that OrderThirdListFragment posts, with the zero-based page
                // index as data.
                EventBusUtils.post(EventMessage("order_third_list_num", position))
            }
        })
    }

    override fun onEventMessage(message: EventMessage<*>?) {
        message ?: return

        when (message.tag) {

        }
    }

    override fun isEventBusEnabled() = true

    companion object {
        private const val ARG_PARAM = "param1"

        @JvmStatic
        fun create(tabTypeCd: Int): OrderListFragment3 {
            val fragment = OrderListFragment3()
            val bundle = Bundle()
            bundle.putInt(ARG_PARAM, tabTypeCd)
            fragment.arguments = bundle
            return fragment

        }
    }
}
