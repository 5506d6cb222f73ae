/*
 * Shows the user's orders as four tabbed pages, each an OrderListFragment for one fixed status
 * code, inside a view pager. An "order_third_list" event carrying an OrderList fills an optional
 * top strip with one or two menu entries. The handler records in hasThirdMenu whether that menu
 * had entries, and the page-change listener reads this flag to decide whether the strip shows
 * after a tab switch. Each page selection also posts "order_third_list_num" with the new page
 * index. The binding is assigned in createView, and every later method reads it.
 */
package com.solrito.xcloud.app.ui.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.MineOrderBinding
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.order.OrderList
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.ImageLoader
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

class MineOrderNewActivity : BaseActivity<EmptyPairHolder,EmptyDataSource>() {

    /**
     * Being lateinit, any read before createView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MineOrderBinding
    /**
     * Index matches pager position and tab title, so fragment 0 is the all-status list.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Starts false, so tab switches keep the strip hidden until an event with a non-empty menu
     * arrives; each later event overwrites it.
     */
    private var hasThirdMenu = false

    companion object {
        // fixed filter status
        const val STATUS_ALL = -1
        const val STATUS_PRE_REFUND = 100
        const val STATUS_TO_BE_DELIVERED = 190
        const val STATUS_TO_BE_RECEIVED = 200

        const val ORDER_TYPE_DEFAULT = "4"
    }

    override fun createView(): View {
        binding = MineOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarLightMode()
        binding.titleBar.run {
            applyStatusBarPadding()
            setTitleVisibility(true)
            setImageBackVisibility(true)
            setTitleText(resources.getString(R.string.mine_order))
            setOnBackImageListener {
                finish()
            }
        }
        binding.viewPager.run {
            setScroll(true)
            // Keeps up to two pages on each side alive, so from page 0 pages 1 and 2 stay built
            // while page 3 is created on demand.
            offscreenPageLimit = 2
        }
        val tabLayout = binding.tabOrder
        val tabs = arrayOf(
            getString(R.string.order_list_title_all),
            getString(R.string.order_list_title_preRefund),
            getString(R.string.order_list_title_tobe_delivered),
            getString(R.string.order_list_title_tobe_received)
        )
        // Insertion order must follow the tabs array, because setViewPager pairs titles and
        // fragments by index; each fragment gets its status code and an empty second argument.
        fragments.add(OrderListFragment.create(STATUS_ALL, ""))
        fragments.add(OrderListFragment.create(STATUS_PRE_REFUND, ""))
        fragments.add(OrderListFragment.create(STATUS_TO_BE_DELIVERED, ""))
        fragments.add(OrderListFragment.create(STATUS_TO_BE_RECEIVED, ""))
        tabLayout.setViewPager(binding.viewPager, tabs, this, fragments)
        tabLayout.currentTab = 0

        binding.viewPager.addOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Posted before the strip visibility changes, with the zero-based index of the
                // page just selected.
                EventBusUtils.post(EventMessage("order_third_list_num",position))
                // Switching pages shows the top strip only on the first page, and only when the
                // last menu received had entries. A later "order_third_list" event can still set
                // it visible whatever page is showing.
                if(position == 0 && hasThirdMenu){
                    binding.llTop.visibility = View.VISIBLE
                }else{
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

    override fun onEventBus(event: EventMessage<*>?) {
        if(event == null){
            return;
        }
        if(event.tag == "order_third_list"){
            // The cast throws ClassCastException if an event with this tag carries anything other
            // than an OrderList.
            val data = (event.data as OrderList)
            val thirdOrderMenu = data.thirdOrderMenu
            // Set before the empty check returns, so later tab switches also keep the strip hidden
            // after an empty menu.
            hasThirdMenu = !thirdOrderMenu.isNullOrEmpty()
            if(thirdOrderMenu.isNullOrEmpty()){
                binding.llTop.visibility = View.GONE
                return
            }
            binding.llTop.visibility = View.VISIBLE
            // Exactly one entry uses the single wide slot. Two or more entries fill the left and
            // right slots from indexes 0 and 1, and anything after is ignored; with three entries,
            // the third is never shown.
            if(thirdOrderMenu.size == 1){
                binding.llOrderThirdOne.visibility = View.VISIBLE
                binding.llOrderThirdLeft.visibility = View.GONE
                binding.llOrderThirdRight.visibility = View.GONE
                binding.divider.visibility = View.GONE

                // Passes R.drawable.default_banner to the loader along with the entry's picUrl.
                ImageLoader.getInstance().loadImageWithTransform(context,thirdOrderMenu[0].picUrl,binding.ivOrderThirdOne,null,R.drawable.default_banner)
                binding.tvOrderThirdOne.text = thirdOrderMenu[0].name
                binding.llOrderThirdOne.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Repeated taps that ClickFilter judges too quick are dropped, so one tap
                        // opens one page.
                        if(ClickFilter.isQuickClick()){
                            return
                        }
                        // The listener captures this event's list, so a later event replaces it
                        // and taps open the newest entry.
                        PageJumper.launchFromCmsJump(context,thirdOrderMenu[0],Bundle())
                    }
                })
            }else{
                // The wide slot is hidden and the two side slots with their divider are shown,
                // undoing any single-entry layout left by an earlier event.
                binding.llOrderThirdOne.visibility = View.GONE
                binding.llOrderThirdLeft.visibility = View.VISIBLE
                binding.llOrderThirdRight.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE

                ImageLoader.getInstance().loadImageWithTransform(context,thirdOrderMenu[0].picUrl,binding.ivOrderThirdLeft,null,R.drawable.default_banner)
                binding.tvOrderThirdLeft.text = thirdOrderMenu[0].name
                binding.llOrderThirdLeft.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        if(ClickFilter.isQuickClick()){
                            return
                        }
                        PageJumper.launchFromCmsJump(context,thirdOrderMenu[0],Bundle())
                    }
                })

                ImageLoader.getInstance().loadImageWithTransform(context,thirdOrderMenu[1].picUrl,binding.ivOrderThirdRight,null,R.drawable.default_banner)
                binding.tvOrderThirdRight.text = thirdOrderMenu[1].name
                binding.llOrderThirdRight.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        if(ClickFilter.isQuickClick()){
                            return
                        }
                        PageJumper.launchFromCmsJump(context,thirdOrderMenu[1],Bundle())
                    }
                })
            }
        }

    }


}
