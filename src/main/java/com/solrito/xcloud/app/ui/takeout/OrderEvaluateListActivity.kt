/*
 * Shows a product's comments as one tab per comment label, each tab backed by a
 * LabelCommentFragment built for that label's type. initData reads productId from the launching
 * intent and asks the presenter to load comments. When showLabelList receives a successful,
 * non-empty label list, it builds the tab titles, the fragments and the custom tab views in the
 * same order as the list, so all three share indices. The tab listener restyles tabs and moves the
 * view pager, whose own swiping is turned off. The page-comment, upload, submit and label-detail
 * callbacks do nothing here.
 */
package com.solrito.xcloud.app.ui.takeout

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import api.ApiResponse
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.takeout.LabelCommentBean
import com.solrito.commons.bean.takeout.QueryLabelCommentDetailBean
import com.solrito.commons.bean.takeout.QueryPageCommentBean
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutCommentPresenter
import app.takeout.ProductCommentContract
import app.binding.ActivityOrderEvaluateListBinding
import app.takeout.api2.CommentApiImpl

class OrderEvaluateListActivity : BaseActivity<TakeoutCommentPresenter, CommentApiImpl>(), ProductCommentContract.ProductCommentView {

    /**
     * Read from the "productId" intent extra and handed to every label fragment; it stays null
     * when the extra is missing.
     */
    private var productId: String? = null
    private val titles: ArrayList<String> = ArrayList()
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun showMessage(msg: String?) {
        ToastUtils2.showToast("" + msg)
    }

    override fun showToast(msg: String?) {
        ToastUtils2.showToast("" + msg)
    }

    override fun showPageComments(response: ApiResponse<QueryPageCommentBean?>?) {

    }

    override fun showLabelList(response: ApiResponse<MutableList<LabelCommentBean>?>?) {
        val list = response?.data
        // Setup runs only for code 200 with at least one label; otherwise the tab layout and pager
        // are left untouched.
        if (response?.code == 200 && list != null && list.size > 0) {
            binding.viewPager.setScroll(false)
            // The limit equals the label count, so with 4 labels every other page stays within the
            // limit and no fragment is torn down while switching tabs.
            binding.viewPager.offscreenPageLimit = list.size
            // The selected tab gets the stroked background and the highlight colour, and
            // unselected tabs get the grey style; reselecting a tab reapplies the selected style.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    val tabSelect = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    tabSelect?.setBackgroundResource(R.drawable.shape_white_stroke_018cd7_20)
                    tabSelect?.setTextColor(ColorUtils.getColor(R.color.color018c))
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabSelect = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    tabSelect?.setBackgroundResource(R.drawable.shape_f6f6f6_20)
                    tabSelect?.setTextColor(ColorUtils.getColor(R.color.color66))
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0.
                    val position: Int = if (tab == null) {
                        0
                    } else tab.position
                    val tabSelect = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    tabSelect?.setBackgroundResource(R.drawable.shape_white_stroke_018cd7_20)
                    tabSelect?.setTextColor(ColorUtils.getColor(R.color.color018c))
                    binding.viewPager.currentItem = position
                }

            })
            for (bean in list) {
                // A label "Good" with commentNum 12 gives the title "Good 12"; a null count gives
                // just "Good".
                val num = if (bean.commentNum != null) " " + bean.commentNum else ""
                titles.add(bean.labelValue + num)
            }
            // Index i is also used to read list, because titles was filled from list in the same
            // order.
            for ((i, title) in titles.withIndex()) {
                val type = list[i].type
                // A label with no type is given 10.
                fragments.add(LabelCommentFragment.newInstance(productId, type ?: 10))
                binding.tabLayout.addTab(binding.tabLayout.newTab())
                val tab = binding.tabLayout.getTabAt(i)
                // Inflated with no parent because the tab takes the view as its custom view; each
                // tab starts in the unselected grey colour.
                @SuppressLint("InflateParams") val view =
                    View.inflate(binding.tabLayout.context, R.layout.layout_tab3, null)
                view.findViewById<TextView>(R.id.tv_tab_title).text = title
                view.findViewById<TextView>(R.id.tv_tab_title).setTextColor(ColorUtils.getColor(R.color.color66));
                tab?.customView = view
            }

            // The adapter is set only after every fragment has been created, so its count matches
            // the number of tabs.
            binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, titles)
            binding.viewPager.currentItem = 0
            // Selecting tab 0 explicitly applies the selected style to the first tab and shows
            // page 0.
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    override fun showUploadResult(response: ApiResponse<FileInfoBean?>?, list: MutableList<String>?, index: Int) {

    }

    override fun showSubmitSuccess() {

    }

    override fun showLabelDetail(response: ApiResponse<QueryLabelCommentDetailBean?>?) {

    }


    override fun initView2() {
        presenter?.setData(this, model)
    }

    private lateinit var binding: ActivityOrderEvaluateListBinding

    override fun createView(): View {
        binding = ActivityOrderEvaluateListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Uses intent.extras rather than the bundle parameter. productId is read before
     * loadPageComments so that the request carries it, and binding must already be set by
     * createView.
     */
    override fun initData(bundle: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            productId = bundle.getString("productId")
        }
        binding.ivBack.setOnClickListener { if (ClickGuard.isFastClick()) {
            return@setOnClickListener
        }
            finish() }

        presenter?.loadPageComments(productId)
    }

    /**
     * Serves pages straight from the shared fragments and titles lists by position. The fragment
     * manager must not be null, or the constructor throws. POSITION_NONE makes the pager treat
     * every page as changed on a data-set change, and the empty destroyItem keeps pages from being
     * removed.
     */
    class TabPagerAdapter(fm: FragmentManager?, private val fragments: ArrayList<Fragment>, private val titles: ArrayList<String>) : FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
    }

}
