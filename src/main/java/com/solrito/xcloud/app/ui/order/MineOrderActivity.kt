/*
 * Shows the user's orders as five swipeable tabs, each an OrderListFragment2 built for one status
 * code, and manages an optional strip of one or two menu entries above the tabs. initData builds
 * the pager and tabs and registers a page listener. onEventBus receives an OrderList, fills the
 * strip from its third-party menu and records in hasThirdMenu whether that menu had entries. The
 * page listener reads that flag so that the strip reappears only on the first tab.
 */
package com.solrito.xcloud.app.ui.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.order.OrderList
import com.solrito.commons.bean.order.ThirdOrderMenuBean
import mvp.EmptyDataSource
import mvp.EmptyPairHolder
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.xcloud.app.R
import app.binding.MineOrderBinding
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.ImageLoader

class MineOrderActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>() {
    /**
     * Pages are added in the same order as the tab titles passed to setViewPager, so index i of
     * this list is the page under title i.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var binding: MineOrderBinding
    /**
     * Written only by onEventBus and read by the page listener, so a tab change can restore the
     * strip without another event.
     */
    private var hasThirdMenu = false
    override fun createView(): View {
        // binding is lateinit and every later method reads it, so this inflation has to run before
        // initData or onEventBus touch it.
        binding = MineOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarLightMode()
        binding.titleBar.applyStatusBarPadding()
        binding.titleBar.setTitleVisibility(true)
        binding.titleBar.setImageBackVisibility(true)
        binding.titleBar.setTitleText(binding.titleBar.resources.getString(R.string.mine_order))
        binding.titleBar.setOnBackImageListener(View.OnClickListener { finish() })

        binding.viewPager.setScroll(true)
        // ViewPager keeps this many pages alive on each side of the current one; with page 2
        // selected, pages 0 to 4 are all retained.
        binding.viewPager.offscreenPageLimit = 2
        // Every tab passes -1 as the first argument and differs only in the status code taken from
        // the companion object.
        val allOrder: OrderListFragment2 = OrderListFragment2.create(-1, allStatus)
        val preRefundOrder: OrderListFragment2 = OrderListFragment2.create(-1, preRefundStatus)
        val toBeDeliveredOrder: OrderListFragment2 = OrderListFragment2.create(-1, toBeDeliveredStatus)
        val toBeReceivedOrder: OrderListFragment2 = OrderListFragment2.create(-1, toBeReceivedStatus)
        val payFinishOrder: OrderListFragment2 = OrderListFragment2.create(-1, payFinishStatus)
        fragments.add(allOrder)
        fragments.add(preRefundOrder)
        fragments.add(toBeDeliveredOrder)
        fragments.add(toBeReceivedOrder)
        fragments.add(payFinishOrder)
        // The title array and the fragments list are parallel, so adding, removing or reordering a
        // tab means changing both in the same position.
        binding.tabOrder.setViewPager(
            binding.viewPager,
            arrayListOf(
                getString(R.string.order_list_title_all),
                getString(R.string.order_list_title_preRefund),
                getString(R.string.order_list_title_tobe_delivered),
                getString(R.string.order_list_title_tobe_received),
                getString(R.string.order_list_title_payFinish)
            ).toTypedArray(), this, fragments
        )
        //设置第0个选中
        binding.tabOrder.currentTab = 0
        binding.viewPager.addOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Each page change posts the new index under the tag "order_third_list_num", so
                // other listeners can follow which tab is showing.
                EventBusUtils.post(
                    EventMessage<Any>(
                        "order_third_list_num",
                        position
                    )
                )
                // Only the first tab shows the top strip, and only when the last menu received
                // had entries.
                if (position == 0 && hasThirdMenu) {
                    binding.llTop.visibility = View.VISIBLE
                } else {
                    binding.llTop.visibility = View.GONE
                }
            }
        })
    }

    override fun initView2() {
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Only events tagged "order_third_list2" are handled and any other tag is ignored; for that
     * tag, data must be an OrderList, or the cast throws.
     */
    override fun onEventBus(event: EventMessage<*>?) {
        if (event == null) return
        if (event.tag == "order_third_list2") {
            val orderList: OrderList = event.data as OrderList
            val menu: List<ThirdOrderMenuBean>? = orderList.thirdOrderMenu
            val menuEmpty: Boolean = menu.isNullOrEmpty()
            // The flag is updated on every such event, whatever tab is showing, so the page
            // listener later uses the latest menu.
            hasThirdMenu = !menuEmpty
            if (menuEmpty) {
                binding.llTop.visibility = View.GONE
            } else {
                binding.llTop.visibility = View.VISIBLE
                // A false menuEmpty already means menu is non-null. The check is there because the
                // compiler cannot carry that fact through menuEmpty.
                if (menu != null) {
                    // Exactly one entry fills the single wide slot; two or more use menu[0] on the
                    // left and menu[1] on the right, so with three entries the third is never
                    // shown.
                    if (menu.size == 1) {
                        binding.llOrderThirdOne.visibility = View.VISIBLE
                        binding.llOrderThirdLeft.visibility = View.GONE
                        binding.llOrderThirdRight.visibility = View.GONE
                        binding.divider.visibility = View.GONE
                        // The entry's picUrl is loaded into the slot's image, with
                        // R.drawable.default_banner passed as the last argument.
                        ImageLoader.getInstance().loadImageWithTransform(
                            context,
                            menu[0].picUrl,
                            binding.ivOrderThirdOne,
                            null,
                            R.drawable.default_banner
                        )
                        binding.tvOrderThirdOne.setText(menu[0].name)
                        // The listener captures this event's menu, and each new event replaces it,
                        // so a click always opens the entry from the latest menu.
                        binding.llOrderThirdOne.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // A true result from ClickFilter.isQuickClick drops the click,
                                // which keeps a rapid double tap from starting the page twice.
                                if (ClickFilter.isQuickClick()) {
                                    return
                                }
                                // A new empty Bundle is passed on every click, so nothing extra
                                // from this screen goes along with the menu entry.
                                PageJumper.launchFromCmsButton(
                                    this@MineOrderActivity.context, menu[0],
                                    Bundle()
                                )
                            }
                        })
                    } else {
                        // In the two-slot layout the single slot is hidden and the divider is
                        // shown between the left and right entries.
                        binding.llOrderThirdOne.visibility = View.GONE
                        binding.llOrderThirdLeft.visibility = View.VISIBLE
                        binding.llOrderThirdRight.visibility = View.VISIBLE
                        binding.divider.visibility = View.VISIBLE
                        ImageLoader.getInstance().loadImageWithTransform(
                            context,
                            menu[0].picUrl,
                            binding.ivOrderThirdLeft,
                            null,
                            R.drawable.default_banner
                        )
                        binding.tvOrderThirdLeft.setText(menu[0].name)
                        binding.llOrderThirdLeft.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (ClickFilter.isQuickClick()) {
                                    return
                                }
                                PageJumper.launchFromCmsButton(
                                    this@MineOrderActivity.context, menu[0],
                                    Bundle()
                                )
                            }
                        })
                        ImageLoader.getInstance().loadImageWithTransform(
                            context,
                            menu[1].picUrl,
                            binding.ivOrderThirdRight,
                            null,
                            R.drawable.default_banner
                        )
                        binding.tvOrderThirdRight.setText(menu[1].name)
                        // The right slot opens menu[1], the second entry, just as the left slot
                        // opens menu[0].
                        binding.llOrderThirdRight.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (ClickFilter.isQuickClick()) {
                                    return
                                }
                                PageJumper.launchFromCmsButton(
                                    this@MineOrderActivity.context, menu[1],
                                    Bundle()
                                )
                            }
                        })
                    }
                }
            }

        }
    }

    /**
     * These codes are passed to the tabs in the order 0, 1, 4, 5, 2 rather than by number, so the
     * third tab (index 2) gets "4".
     */
    companion object {
        val allStatus: String = "0"
        val preRefundStatus: String = "1"
        val payFinishStatus: String = "2"
        val statusCodeThree: String = "3"
        val toBeDeliveredStatus: String = "4"
        val toBeReceivedStatus: String = "5"
    }
}
