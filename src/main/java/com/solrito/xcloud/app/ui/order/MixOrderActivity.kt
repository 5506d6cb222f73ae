/*
 * Shows a pager of order-list fragments, one page per tab that the presenter returns, under a
 * custom tab strip. initData reads an optional "menuValue" page index from the intent, pads the
 * header for the status bar and asks the presenter to load tabs. The presenter answers through
 * showOrderTabs, which builds the fragments, titles and navigator and then selects the requested
 * page. TabAdapter draws each title; its nested listeners restyle titles as the selection changes
 * and move the pager when a title is tapped.
 */
package com.solrito.xcloud.app.ui.order

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.OrderTabBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.order.OrderTabPresenter
import com.solrito.xcloud.app.ui.member.adapter.FragmentTitlePagerAdapter
import com.solrito.xcloud.app.utils.EmptyPagerTitleListener
import com.solrito.xcloud.app.weight.view.ImageLoader

import app.contract2.OrderTabContract
import app.binding.ActivityMixOrderBinding
import api.ApiResponse
import app.order.remote.OrderTabApi
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MixOrderActivity : BaseActivity<OrderTabPresenter, OrderTabApi>(), OrderTabContract.View2 {

    private lateinit var binding: ActivityMixOrderBinding
    /**
     * Raw page index from the intent extra; it is parsed to an Int only in showOrderTabs, and a
     * non-numeric value is ignored there.
     */
    private var menuValue: String? = null
    /**
     * Filled in the same order as the titles and the tab list handed to TabAdapter, so page i,
     * title i and tab i all match.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * A null message returns at once, and the when has no branches, so no tag is handled.
     */
    override fun onEventBus(eventMessage: EventMessage<*>?) {
        if (eventMessage == null) return
        when (eventMessage.tag) {
        }
    }

    override fun showMessage(message: String?) {
    }

    override fun showToast(message: String?) {
    }

    override fun createView(): View {
        binding = ActivityMixOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // Hands the presenter this view and the model; presenter.loadOrderTabs relies on the
        // presenter being set up this way.
        presenter?.setData(this,model);
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarLightMode()
        val extras = intent.extras
        // The safe cast leaves menuValue null when the extra is missing or is not a String.
        menuValue = extras?.get("menuValue") as? String
        binding.backFrame.setOnClickListener{
            finish()
        }
        // Top padding equal to the status bar height keeps the header's contents below the status
        // bar.
        binding.topFrame.setPadding(0, BarUtils.getStatusBarHeight(),0,0)
        binding.topFrame.requestLayout()
        // The result comes back through showOrderTabs.
        presenter.loadOrderTabs()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun showOrderTabs(apiResponse: ApiResponse<List<OrderTabBean?>>?) {
        // Only code 200 with non-null data builds pages; any other response, including a null one,
        // shows the no-network toast. A list that is empty after filtering shows nothing and no
        // toast.
        if (apiResponse != null && apiResponse.code == 200 && apiResponse.data != null) {
            // A null bean gives a null typeCd, which fails the range check, so nulls are dropped
            // and the later !! on tabBean cannot throw. For example, typeCd 5 is also dropped.
            val tabList = apiResponse.data?.filter { it?.typeCd in 1..4 }
            val titles = ArrayList<String?>()
            if (tabList!!.isNotEmpty()) {
                for (tabBean in tabList) {
                    titles.add(tabBean!!.name)
                    // Types 3 and 4 share one fragment class and differ only by the typeCd passed
                    // in; the else branch cannot be reached after the filter.
                    when (tabBean.typeCd) {
                        1 -> {
                            fragments.add(OrderListFragment3.create(tabBean.typeCd))
                        }
                        2 -> {
                            fragments.add(MyOrderFragment.newInstance(tabBean.typeCd))
                        }
                        3 -> {
                            fragments.add(OrderThirdListFragment.create(tabBean.typeCd))
                        }
                        4 -> {
                            fragments.add(OrderThirdListFragment.create(tabBean.typeCd))
                        }
                        else -> {}
                    }
                }
                binding.orderPager.setScroll(false)
                // Keeps pages within two positions of the current one alive, so with four tabs the
                // page three away from the current one can still be released.
                binding.orderPager.setOffscreenPageLimit(2)
                binding.orderPager.setAdapter(FragmentTitlePagerAdapter(supportFragmentManager, fragments, titles as List<String>))
                binding.orderPager.addOnPageChangeListener(PageChangeListener())

                val commonNavigator = CommonNavigator(this)
                //是否平分宽度
                commonNavigator.setAdjustMode(true)
                // TabAdapter gets the filtered list, so its positions line up with the fragments.
                commonNavigator.setAdapter(TabAdapter(tabList,this))
                binding.indicator.setNavigator(commonNavigator)
                // Links the indicator and the pager so that each follows the other's scroll and
                // selection.
                ViewPagerHelper.bind(binding.indicator, binding.orderPager)
                //根据menuValue选中对应的标签页
                if (StringUtils.hasText(menuValue)) {
                    // For example, "2" gives 2 and selects the third page when at least three
                    // fragments exist; "abc" gives null and the first page stays selected.
                    val menuVal = menuValue?.toIntOrNull()
                    menuVal?.let {
                        if (menuVal < fragments.size) {
                            binding.orderPager.setCurrentItem(menuVal)
                        }
                    }
                }
            }
        } else {
            ToastUtils2.showToast(resources.getString(R.string.no_net_error))
        }
    }

    private class PageChangeListener : SimplePageChangeListener() {
        override fun onPageSelected(position: Int) {}
    }

    private class TabAdapter(
        private val data: List<OrderTabBean?>,
        private val activity: MixOrderActivity
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return data.size
        }

        /**
         * With no indicator drawn, the selected tab is shown only by TitleStyleListener's text and
         * icon changes.
         */
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        override fun getTitleView(context: Context, position: Int): IPagerTitleView {
            //根据循环中的index生成相应的网页标签容器,根据实际情况还可以添加图片标签,只要是继承IPagerTitleView的对象就可以了
            val simplePagerTitleView = CommonPagerTitleView(context)
            val tabView = LayoutInflater.from(context).inflate(R.layout.item_sticky_order_title, null)
            val iconView = tabView.findViewById<ImageView>(R.id.iv_icon)
            val nameView = tabView.findViewById<TextView>(R.id.tv_name)
            // Every tab loads the same icon; TitleStyleListener shows it only while that tab is
            // selected.
            ImageLoader.getInstance().loadImage(context, R.drawable.home_cms_order_tab_icon, iconView)
            nameView.setText(data.get(position)!!.name)
            simplePagerTitleView.setContentView(tabView)
            simplePagerTitleView.setOnPagerTitleChangeListener(TitleStyleListener(nameView, context, iconView))
            simplePagerTitleView.setOnClickListener(TabClickListener(activity, position, nameView))
            return simplePagerTitleView
        }

        private class TitleStyleListener(
            private val textView: TextView,
            private val context: Context,
            private val iconView: ImageView
        ) : EmptyPagerTitleListener() {
            /**
             * INVISIBLE rather than GONE keeps the icon's space, so the title does not shift when
             * it is selected.
             */
            override fun onDeselected(index: Int, totalCount: Int) {
                textView.setTextColor(context.getResources().getColor(R.color.color99))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                textView.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                iconView.setVisibility(View.INVISIBLE)
            }

            override fun onSelected(index: Int, totalCount: Int) {
                textView.setTextColor(context.getResources().getColor(R.color.color121))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                textView.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                iconView.setVisibility(View.VISIBLE)
            }
        }

        private class TabClickListener(
            private val activity: MixOrderActivity,
            private val position: Int,
            private val nameView: TextView
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                // Rapid repeated taps are dropped before any page change or tracking happens.
                if (ClickFilter.isQuickClick()) {
                    return
                }
                // Tapping the tab that is already selected does nothing, so a click is tracked
                // only when the page actually changes.
                if (position != activity.binding.orderPager.getCurrentItem()) {
                    activity.binding.orderPager.setCurrentItem(position)
                    SensorsTracker.trackClick("首页", nameView.text.toString(), "", "")

                }
            }
        }
    }
}
