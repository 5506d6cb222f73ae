/*
 * Shows an order's shipment packages as a horizontal strip of title tabs above a swipeable pager
 * with one fragment per package. initData reads the order number and phone from the intent extras
 * and asks the presenter for the package list. showProBuyList then builds one TitleBean and one
 * LogisticsFragment per returned item. Tab clicks and page swipes both mark only the tab at the
 * chosen position as selected, redraw the strip and scroll it to centre that tab, keeping strip
 * and pager in step.
 */
package com.solrito.xcloud.app.ui.order

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import api.ApiResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.order.OrderAddrProBuyBean
import com.solrito.commons.bean.order.TitleBean
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.order.OrderAddrProBuyPresenter
import com.solrito.xcloud.app.weight.task_login.Action
import app.contract2.ProBuyContract
import app.binding.LogisticsInformationActivityBinding
import app.order.remote.OrderAddressProductApi

/**
 * 订单物流详情
 *
 */
class LogisticsInformationActivity :
    BaseActivity<OrderAddrProBuyPresenter, OrderAddressProductApi>(), ProBuyContract.View2,
    Action {
    private lateinit var binding: LogisticsInformationActivityBinding
    private var orderNo: String? = null
    private var pagerAdapter: FragmentPagerAdapter? = null
    /**
     * Pages handed to the pager, in the same order as the tabs in titleAdapter, so a tab position
     * is also a page index.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titleAdapter by lazy { TitleAdapter() }

    override fun createView(): View {
        binding = LogisticsInformationActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // Hands this view and the model to the presenter, so that the list it loads comes back
        // through showProBuyList.
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarLightMode()
        binding.titleBar.apply {
            applyStatusBarPadding()
            setTitleVisibility(true)
            setImageBackVisibility(true)
            setTitleText(resources.getString(R.string.logistics_information))
            setOnBackImageListener {
                finish()
            }
        }

        val bundle = intent.extras
        // May be null when the extra is absent; it is passed to the presenter as it is.
        orderNo = bundle?.getString("orderNo")
        // When the phone extra is absent, toString on the null receiver puts the text "null" in
        // the field.
        bundle?.getString("phone").apply { binding.phoneText.text = this.toString() }

        presenter?.loadProBuyList(orderNo)


        binding.packageList.apply {
            layoutManager = LinearLayoutManager(this@LogisticsInformationActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = titleAdapter
        }
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data as List<TitleBean>).forEachIndexed { index, titleBean ->
                titleBean.isSelect = index == position
            }
            titleAdapter.notifyDataSetChanged()
            binding.viewPager.currentItem = position
            // Centres the tapped tab: for a tab at x=300 that is 200 wide on a 1080 screen, 300 +
            // 100 - 540 = -140, so the strip scrolls 140 pixels left.
            binding.packageList.smoothScrollBy(view.x.toInt()+ view.measuredWidth/2 - ScreenUtils.getScreenWidth(this@LogisticsInformationActivity)/2,view.y.toInt())
        }

        binding.viewPager.apply {
            setScroll(true)
            addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    (titleAdapter.data as List<TitleBean>).forEachIndexed { index, titleBean ->
                        titleBean.isSelect = index == position
                    }
                    titleAdapter.notifyDataSetChanged()
                    // Returns null when the tab at this position has no bound view, and then the
                    // strip is not scrolled.
                    val view = titleAdapter.getViewByPosition(position, R.id.root)
                    view?.let {
                        binding.packageList.smoothScrollBy(view.x.toInt()+ view.measuredWidth/2 - ScreenUtils.getScreenWidth(this@LogisticsInformationActivity)/2,view.y.toInt())
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
    }


    /**
     * Callback from Action that reloads the package list for the same order number.
     */
    override fun call(code: Int) {
        presenter?.loadProBuyList(orderNo)
    }

    override fun showProBuyList(respond: ApiResponse<List<OrderAddrProBuyBean>>?) {
        // Only code 200 counts as success; a successful response with null or empty data changes
        // nothing and shows no toast.
        if (respond != null && respond.code == 200) {
            val dataList = respond.data
            if (!dataList.isNullOrEmpty()) {
                val titleBeanList: MutableList<TitleBean?> = mutableListOf()
                dataList.forEachIndexed { index, bean ->
                    titleBeanList.add(
                        TitleBean("包裹${index + 1}", index == 0)
                    )
                    val packageFragment =
                        LogisticsFragment(bean)
                    fragments.add(packageFragment)
                }
                titleAdapter.setList(titleBeanList)
                pagerAdapter = FragmentPagerAdapter(supportFragmentManager, fragments)

                binding.viewPager.apply {
                    adapter = pagerAdapter
                    // Keeps every package page alive next to the current one, so swiping between
                    // them does not rebuild them.
                    offscreenPageLimit = fragments.size
                }
                binding.viewPager.currentItem = 0
            }
        } else {
            // A null response shows a toast with an empty message.
            ToastUtils2.showToastAt(respond?.message ?: "", Gravity.CENTER)
        }
    }

    override fun showToast(msg: String?) {
    }

    override fun showMessage(message: String?) {
    }

    class TitleAdapter : BaseQuickAdapter<TitleBean?, BaseViewHolder>(R.layout.item_pre_package_layout) {
        override fun convert(holder: BaseViewHolder, item: TitleBean?) {
            item?.let {
                holder.setText(R.id.tv_title, it.title)
                // A null isSelect counts as unselected, because it is compared with true.
                holder.setVisible(R.id.iv_indicator, it.isSelect == true)
                if (it.isSelect == true) {
                    holder.setTextColorRes(R.id.tv_title, R.color.color33)
                    holder.getView<TextView>(R.id.tv_title).typeface = Typeface.DEFAULT_BOLD
                } else {
                    holder.setTextColorRes(R.id.tv_title, R.color.color99)
                    holder.getView<TextView>(R.id.tv_title).typeface = Typeface.DEFAULT
                }
            }
        }
    }

    /**
     * Serves the fragments list by index; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible page is resumed.
     */
    class FragmentPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>) :
        FragmentStatePagerAdapter(fm,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        /**
         * Reporting POSITION_NONE for every item makes the pager drop and re-create all its pages
         * whenever the adapter is notified of a change.
         */
        override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

        /**
         * Page titles stay empty because the tab strip shows the package names.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return ""
        }
    }
}
