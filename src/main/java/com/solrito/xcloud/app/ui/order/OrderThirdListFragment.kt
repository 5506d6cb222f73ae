/*
 * Shows a five-page order list with a top area, llTop, holding one or two menu entries. initData
 * creates one OrderListFragment2 per status constant from MineOrderActivity, each with this
 * fragment's tab type, and attaches them with their titles to the SlidingTabLayout. Menu data
 * arrives on the event bus as an OrderList tagged "order_third_list". A message is used only when
 * its typeCd equals this fragment's tab type. For types 3 and 4 the menu is cached so that the
 * page listener can later show llTop on page 0 or hide it on the other pages.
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
import com.solrito.commons.bean.order.OrderList
import com.solrito.commons.bean.order.ThirdOrderMenuBean
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.tablayout.SlidingTabLayout
import com.solrito.xcloud.app.weight.view.ImageLoader
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

class OrderThirdListFragment : BaseFragment<EmptyPairHolder, EmptyDataSource>() {
    private var binding: MineOrderTabBinding? = null
    private val binding2 get() = binding!!

    private val fragments = arrayListOf<Fragment>()

    private var tabType = -1

    /**
     * Holds the last menu received while the tab type is 3 and stays null until such a message
     * arrives. type4Menu does the same for type 4.
     */
    private var type3Menu: ArrayList<ThirdOrderMenuBean>? = null
    private var type4Menu: ArrayList<ThirdOrderMenuBean>? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = MineOrderTabBinding.inflate(inflater, container, false)
        return binding2.root
    }

    override fun initView() {
    }

    override fun initData() {
        tabType = arguments?.get(ARG_PARAM) as Int
        binding2.vpOrder.setScroll(true)
        binding2.vpOrder.offscreenPageLimit = 2

        val tabLayout: SlidingTabLayout = binding2.tabOrder

        val titles = arrayOf(
            getString(R.string.order_list_title_all),
            getString(R.string.order_list_title_preRefund),
            getString(R.string.order_list_title_tobe_delivered),
            getString(R.string.order_list_title_tobe_received),
            getString(R.string.order_list_title_payFinish)

        )

        // The five statuses are added in the same order as the five titles, so page i shows status
        // i.
        fragments.add(OrderListFragment2.create(tabType, MineOrderActivity.allStatus))
        fragments.add(OrderListFragment2.create(tabType, MineOrderActivity.preRefundStatus))
        fragments.add(OrderListFragment2.create(tabType, MineOrderActivity.toBeDeliveredStatus))
        fragments.add(OrderListFragment2.create(tabType, MineOrderActivity.toBeReceivedStatus))
        fragments.add(OrderListFragment2.create(tabType, MineOrderActivity.payFinishStatus))

        tabLayout.setViewPager(binding2.vpOrder, titles, childFragmentManager, fragments)
        tabLayout.currentTab = 0

        binding2.vpOrder.addOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                EventBusUtils.post(EventMessage("order_third_list_num", position))
                // On page 0, llTop follows the cached menu for type 3 or 4. Any other page hides
                // it. For any other tab type, page 0 leaves llTop as it is. Example: tabType 4
                // with a cached list of two entries shows llTop when the user returns to page 0,
                // then hides it on page 1.
                if (position == 0) {
                    if (tabType == 3) {
                        if (!type3Menu.isNullOrEmpty()) {
                            binding2.llTop.visibility = View.VISIBLE
                        } else {
                            binding2.llTop.visibility = View.GONE
                        }
                    } else if (tabType == 4) {
                        if (!type4Menu.isNullOrEmpty()) {
                            binding2.llTop.visibility = View.VISIBLE
                        } else {
                            binding2.llTop.visibility = View.GONE
                        }
                    }
                } else {
                    binding2.llTop.visibility = View.GONE
                }
            }
        })
    }

    override fun onEventMessage(message: EventMessage<*>?) {
        message ?: return

        when (message.tag) {
            "order_third_list" -> {
                val list = message.data as OrderList
                val data = list.thirdOrderMenu
                val typeCd = list.typeCd

                // Every instance receives the same message. An instance whose tab type differs
                // drops it, so one post fills only the matching fragment.
                if (typeCd != tabType) return

                // The cache is written before the empty check. A null or empty menu is stored too,
                // and llTop then stays hidden when the user returns to page 0.
                if (tabType == 3) {
                    type3Menu = data
                }

                if (tabType == 4) {
                    type4Menu = data
                }

                if (data.isNullOrEmpty()) {
                    binding2.llTop.visibility = View.GONE
                    return
                }

                // This makes llTop visible regardless of which page is currently selected.
                binding2.llTop.visibility = View.VISIBLE

                // 只有一个菜单时显示单个入口，否则显示左右两个入口
                val isSingle = data.size == 1
                // Only the first two entries are used. With three entries, data[0] fills the left
                // slot, data[1] fills the right slot, and data[2] is not shown.
                if (isSingle) {
                    binding2.llOrderThirdOne.visibility = View.VISIBLE
                    binding2.llOrderThirdLeft.visibility = View.GONE
                    binding2.llOrderThirdRight.visibility = View.GONE
                    // binding2.view follows the right slot: it is gone with one entry and visible
                    // with two.
                    binding2.view.visibility = View.GONE
                    ImageLoader.getInstance().loadImageWithTransform(context, data[0]?.picUrl, binding2.ivOrderThirdOne, null, R.drawable.default_banner)
                    binding2.tvOrderThirdOne.setText(data[0]?.name)

                    // Each matching message replaces this listener, so a tap opens the entry from
                    // the latest list. Taps that ClickFilter reports as too quick are dropped.
                    binding2.llOrderThirdOne.setOnClickListener {
                        if (ClickFilter.isQuickClick()) return@setOnClickListener
                        // An entry can be null. In that case the tap does nothing, while the text
                        // and image calls above still receive null values.
                        data[0]?.let {
                            PageJumper.launchFromCmsJump(context, it, Bundle())
                        }
                    }
                } else {
                    binding2.llOrderThirdOne.visibility = View.GONE
                    binding2.llOrderThirdLeft.visibility = View.VISIBLE
                    binding2.llOrderThirdRight.visibility = View.VISIBLE
                    binding2.view.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImageWithTransform(context, data[0]?.picUrl, binding2.ivOrderThirdLeft, null, R.drawable.default_banner)
                    binding2.tvOrderThirdLeft.setText(data[0]?.name)

                    binding2.llOrderThirdLeft.setOnClickListener {
                        if (ClickFilter.isQuickClick()) return@setOnClickListener
                        data[0]?.let {
                            PageJumper.launchFromCmsJump(context, it, Bundle())
                        }
                    }

                    // The right slot uses the same steps as the left slot, applied to data[1].
                    ImageLoader.getInstance().loadImageWithTransform(context, data[1]?.picUrl, binding2.ivOrderThirdRight, null, R.drawable.default_banner)
                    binding2.tvOrderThirdRight.setText(data[1]?.name)

                    binding2.llOrderThirdRight.setOnClickListener {
                        if (ClickFilter.isQuickClick()) return@setOnClickListener
                        data[1]?.let {
                            PageJumper.launchFromCmsJump(context, it, Bundle())
                        }
                    }

                }

            }

        }
    }

    override fun isEventBusEnabled() = true

    companion object {
        private const val ARG_PARAM = "param1"


        @JvmStatic
        fun create(tabTypeCd: Int): OrderThirdListFragment {
            val fragment = OrderThirdListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_PARAM, tabTypeCd)
            fragment.arguments = bundle
            return fragment
        }
    }
}
