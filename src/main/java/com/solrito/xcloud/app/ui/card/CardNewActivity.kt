/*
 * Shows a coupon-bag screen with a horizontal list of cards, a redemption-code image, and one tab
 * and page per coupon bag. On start, when a network is present, it asks the presenter for coupon
 * bags using the saved "address" preference, and onCouponBagResult builds the whole layout from
 * the reply. That method also posts sticky "ntb_true"/"ntb_false" events, and onStickyEvent shows
 * or hides the title bar's Alipay entry in response. Tapping that entry opens a dialog that starts
 * Alipay auth; the auth code comes back through onAuthSuccess to the presenter, and onCommonResult
 * hides the entry once binding succeeds.
 */
package com.solrito.xcloud.app.ui.card

import auth.AlipayAuthCallback
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import api.ApiResponse
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.solrito.commons.getAppContext
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.bean.CardCouponBagModel
import com.solrito.commons.bean.CardcouponBean
import com.solrito.commons.bean.Coupon
import com.solrito.commons.bean.CouponBag
import com.solrito.commons.bean.coupon.CouponTab
import com.solrito.commons.bean.homebean.AliHomeBean
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import com.solrito.commons.bean.takeout.ApplyCodeBean
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonwidget.StatusBarUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.card.CardBagAdapter
import com.solrito.xcloud.app.coupon.EnterAppEndMonitor
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.card.CardCouponPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.decoration.MarginHorizontalDecoration
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.wxapi.PayAppLauncher
import contract.CardCouponContract
import app.binding.ActivityCardBinding
import app.binding.IcTitleLayoutBinding
import java.util.ArrayList
import app.coupon.remote.CouponRemoteRepository

/**
 * 卡卷包页面
 */
@SensorsDataIgnoreTrackAppViewScreen
class CardNewActivity : BaseActivity<CardCouponPresenter, CouponRemoteRepository>(),
    CardCouponContract.View, AlipayAuthCallback {

    /**
     * Kept from the last successful load so the "event_refresh_coupon_list" handler can rebuild
     * the tabs and change counts without a new request; null until a load succeeds.
     */
    private var couponBags: List<CouponBag>? = null
    private lateinit var binding: ActivityCardBinding
    private lateinit var icBinding: IcTitleLayoutBinding
    /**
     * Sized to the number of coupon bags in onCouponBagResult and reused by the refresh handler,
     * so it is only set once coupon bags have loaded.
     */
    private lateinit var tabTitles: Array<String?>
    private val adapter by lazy { CardBagAdapter() }

    /**
     * Raw value of the EXTRA_COUPON_TYPE extra, later parsed as the index of the tab to open
     * first.
     */
    private var couponType: String? = null

    override fun createView(): View {
        binding = ActivityCardBinding.inflate(layoutInflater)
        // The title layout is bound on the same root, so both bindings refer to one view tree.
        icBinding = IcTitleLayoutBinding.bind(binding.root)
        return binding.root
    }

    override fun initView2() {
        // Hands the view and the repository to the presenter; loadCouponBag in initData goes
        // through this presenter, so that call relies on this setup.
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(this)
        // A safe cast, so a non-String extra leaves couponType null and the first tab opens.
        couponType = intent.extras?.get(EXTRA_COUPON_TYPE) as? String
        val pageFrom = intent.getStringExtra("pageFrom")
        if (StringUtils.isNotEmpty(pageFrom)) {
            SensorsTracker.setPageFrom(pageFrom)
        }

        EnterAppEndMonitor.report(3)
        //卡卷包标题设置
        icBinding.titleBar.apply {
            setTitleVisibility(true)
            setImageBackVisibility(false)
            setImageBackleftVisibility(true)
            setTitleText("卡券包")
            setOnBackLeftImageListener { finish() }
        }

        binding.noScrollViewPager.apply {
            setScroll(false)
            setOffscreenPageLimit(3)
        }
        // With no connection the empty view shows the no-wifi state and no request is sent, so
        // none of the result callbacks run.
        if (!NetworkUtils.isConnected(getAppContext())) binding.llEmptys.apply {
            visibility =View.VISIBLE
            showEmpty(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            // Falls back to "上海" when no address has been stored.
            val address = SpUtils.get("address", "上海")
            presenter?.loadCouponBag(address)
        }
        //AppBar 完全折叠时，Tab 栏背景变为白色
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            if (Math.abs(verticalOffset) == layout.height) {
                binding.tabLayout.setBackgroundResource(R.color.white)
                binding.viewLeft.setBackgroundResource(R.color.white)
            } else {
                binding.tabLayout.setBackgroundResource(R.color.transparent)
                binding.viewLeft.setBackgroundResource(R.color.transparent)
            }
        })
         // 监听Tab切换
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Repeats the selected styling without changing the page, so a tab that is already
            // current keeps its look.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                tabTextView?.setBackgroundResource(R.drawable.shape_white_stroke_018c_3)
                tabTextView?.setTextColor(Color.parseColor("#018cd7"))
                tabTextView?.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab maps to page 0; selecting a tab is what moves the pager.
                val pos = tab?.position ?: 0
                val tabTextView = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                tabTextView?.setBackgroundResource(R.drawable.shape_white_stroke_018c_3)
                tabTextView?.setTextColor(Color.parseColor("#018cd7"))
                tabTextView?.typeface = Typeface.DEFAULT_BOLD
                binding.noScrollViewPager.currentItem = pos
            }

            // Resets the tab to the grey outline, dark text and normal weight used for unselected
            // tabs.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                tabTextView?.setBackgroundResource(R.drawable.shape_white_stroke_e3e3e3_3)
                tabTextView?.setTextColor(Color.parseColor("#121E26"))
                tabTextView?.typeface = Typeface.DEFAULT
            }
        })
    }


    //卡券包
    @SuppressLint("SetTextI18n")
    override fun onCouponBagResult(model: ApiResponse<CardCouponBagModel>?) {

        // Only a 200 code with data builds the page; anything else shows the server message as a
        // toast.
        if (model?.code == 200 && model.data != null) {
            // Sticky events are posted in order, so the second post decides the title bar state:
            // "ntb_true" shows the Alipay entry unless alipayAuthCd equals ALI_AUTHORIZATION.
            EventBusUtils.post(EventMessage<Any>("ntb_false"))
            if (model.data!!.alipayAuthCd != CardcouponBean.ALI_AUTHORIZATION) {
                EventBusUtils.post(EventMessage<Any>("ntb_true"))
            } else {
                EventBusUtils.post(EventMessage<Any>("ntb_false"))
            }
            val cardBagList = model.data?.cardBagList

            // With cards, the header and the "my card" label show, and a tap opens the card at
            // that position in cardBagList.
            if (!cardBagList.isNullOrEmpty()) {
               binding.llHead.visibility=View.VISIBLE
                binding.tvMyCard.visibility = View.VISIBLE
                binding.rvBagCoupon.apply {
                    layoutManager = LinearLayoutManager(this@CardNewActivity, RecyclerView.HORIZONTAL, false)
                    // Each successful load adds another decoration to the same RecyclerView.
                    addItemDecoration(MarginHorizontalDecoration(6f, 16f, 15f))
                    adapter = this@CardNewActivity.adapter
                    this@CardNewActivity.adapter.setOnItemClickListener { _, _, position ->
                        cardBagList[position]?.let { cardBag ->
                            ActivityNavigator.openMyCard(this@CardNewActivity, cardBag)
                        }
                    }
                }
                adapter.setList(cardBagList)
            } else {
                // Without cards, the header stays visible only for the redemption image and the
                // card label is hidden; with no image URL, the header is hidden.
                if(StringUtils.isNotEmpty(model.data?.codeInPicUrl)){
                    binding.llHead.visibility=View.VISIBLE
                    binding?.tvMyCard?.visibility = View.GONE
                }else{
                    binding.llHead.visibility=View.GONE
                }
            }

            // The redemption image loads whether or not there are cards, with default_new as the
            // placeholder.
            ImageLoader.getInstance().loadImageWithTransform(context, model.data!!.codeInPicUrl,
                binding.ivInputRedemptionCode, null, R.drawable.default_new)
            binding.ivInputRedemptionCode.setOnClickListener {
                model.data?.apply {
                    // Before the jump, an empty h5Url takes jumpLinkUrl, and a missing h5Params
                    // takes a copy of jointParams. If jointParams is null too, h5Params stays
                    // null.
                    if (TextUtils.isEmpty(h5Url)) h5Url = jumpLinkUrl.toString()
                    if (h5Params == null) {
                        val list = ArrayList<Int>()
                        if (jointParams != null) {
                            list.addAll(jointParams)
                            h5Params = list
                        }
                    }
                }
                // The response model is passed to the jumper as a CMS jump bean.
                PageJumper.launchFromCmsJump(context, model.data as CommonCmsJumpBean)
            }
            //处理数据
            couponBags = model.data!!.couponBagList
            if (!couponBags.isNullOrEmpty()) {
                // One title slot per bag; titles hold only tabName, while the tab views also show
                // the count.
                couponBags?.size?.let { tabTitles = arrayOfNulls<String>(it)}
                val fragments: ArrayList<Fragment> = ArrayList()
                couponBags?.forEachIndexed { index, couponBag ->
                    tabTitles[index] = couponBag?.tabName
                    // Each page gets its bag, the Alipay user id and its own index.
                    val fragment = CardFragment.newInstance(couponBag,
                        model.data!!.aliPayUid,
                        index)
                    fragments.add(fragment)
                    // Tabs are appended in order, so getTabAt(index) returns the tab just added.
                    binding.tabLayout.addTab(binding.tabLayout.newTab())
                    val newTab: TabLayout.Tab? = binding.tabLayout.getTabAt(index)
                    val tabView: View = View.inflate(binding.tabLayout.context,
                        R.layout.layout_tab2,
                        null)
                    val tabTextView = tabView.findViewById<TextView>(R.id.tv_tab_title)
                    // The label is the tab name followed by its count, e.g. "可用(3)". A null count
                    // shows "(0)", and a null name shows "null(0)".
                    tabTextView.text = "${couponBags!![index]?.tabName}(${couponBags!![index]?.num ?: 0})"
                    val tabTextView1 = tabView.findViewById<TextView>(R.id.tv_tab_title)
                    tabTextView1.setTextColor(Color.parseColor("#121E26"))
                    newTab?.customView = tabView
                }
                val adapter: CardPagerAdapter = CardPagerAdapter(supportFragmentManager,
                    fragments,
                    tabTitles)
                binding.noScrollViewPager.adapter = adapter
                // A non-numeric or missing extra gives 0. For example, "2" opens the third tab
                // when there are at least three pages; with only two pages it falls back to tab 0.
                val type = couponType?.toIntOrNull() ?: 0 //通过跳转过来的券类型控制落地页显示
                if (type < fragments.size) {
                    binding.noScrollViewPager.currentItem = type
                    binding.tabLayout.getTabAt(type)?.select()
                } else {
                    binding.noScrollViewPager.currentItem = 0
                    binding.tabLayout.getTabAt(0)?.select()
                }
            }
        } else {
            showToastText(model?.message)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onStickyEvent(event: EventMessage<*>?) {
        // Null events are ignored.
        event ?: return
        when (event.tag) {
            "ntb_false" -> {
                // Hides the Alipay entry; it is also sent when the account needs no authorization.
                icBinding.titleBar.setRightTitleVisibility(false)
            }
            "card_num" -> {
            }
            "ntb_true" -> {
                icBinding.titleBar.apply {
                    setRightTitleVisibility(true)
                    setRightTitle(R.string.card_alipay_coupon)
                    setRightTitleColor(resources.getColor(R.color.color13B1))
                    // The right title opens the confirmation dialog that starts Alipay auth.
                    setOnRightTextListener { v ->
                        showAliAuthDialog()
                    }
                }
            }
            "event_refresh_coupon_list" -> {
                // The event's data, when it is an Int, names the tab whose count drops by one; a
                // non-Int leaves all counts unchanged and selects tab 0.
                val couponTypeFromEvent = event.data as? Int
                if (!couponBags.isNullOrEmpty()) {
                    // Only the tab views are rebuilt; the pager's fragments and adapter stay as
                    // they are.
                    binding.tabLayout.removeAllTabs()
                    couponBags?.forEachIndexed { index, couponBag ->
                        tabTitles[index] = couponBag?.tabName
                        if (couponTypeFromEvent != null && index == couponTypeFromEvent) {
                            // Counts never go below zero: 3 becomes 2, and 0 stays 0.
                            if(couponBags!![index]?.num?:0>0){
                                couponBags?.getOrNull(index)?.num = (couponBags?.get(index)?.num ?: 0) - 1
                            }
                        }
                        binding.tabLayout.addTab(binding.tabLayout.newTab())
                        val newTab: TabLayout.Tab? =
                            binding.tabLayout.getTabAt(index)
                        val tabView: View = View.inflate(binding.tabLayout.context,
                            R.layout.layout_tab2,
                            null)
                        val tabTextView = tabView.findViewById<TextView>(R.id.tv_tab_title)
                        tabTextView.text ="${couponBags!![index]?.tabName}(${couponBags!![index]?.num ?: 0})"
                        val tabTextView1 = tabView.findViewById<TextView>(R.id.tv_tab_title)
                        tabTextView1.setTextColor(Color.parseColor("#121E26"))
                        newTab?.customView = tabView
                        // The selection runs on every pass of the loop. The event's tab can be
                        // selected only from the pass that has added it, and the pager then moves
                        // to the same index.
                        binding.tabLayout.getTabAt(couponTypeFromEvent ?: 0)?.select()
                        binding.noScrollViewPager.currentItem = couponTypeFromEvent ?: 0
                    }
                }
            }
        }
    }

    override fun onAuthSuccess(auth_code: String?) {
        // A null code is dropped; otherwise the presenter binds the Alipay account with it.
        auth_code?.let { presenter?.bindAliAuth(it) }
    }

    override fun onCommonResult(response: ApiResponse<*>?) {
        // A null response is reported as an auth failure.
        response ?: run {
            showToastText(resources.getString(R.string.card_auth_fail))
            return
        }

        if (response.code != 200) {
            // Shows the server message, or the generic auth error when the message is empty.
            showToastText(if (!TextUtils.isEmpty(response.message)) response.message else resources.getString(R.string.card_auth_error))
            return
        }
        //已关联，页面不再请求支付宝授权
        icBinding.titleBar.setRightTitleVisibility(false)
    }

    override fun onAlipayNotInstalled(authCodeError: String) {
        showToastText(authCodeError)
    }

    override fun showMessage(msg: String) {
        showToastText(msg)
    }

    override fun onAliHomeResult(data: ApiResponse<AliHomeBean>) {
        if (data.code == 200) {
            // A 200 reply sends its aliUserId to the presenter as the auth code to submit.
            presenter?.submitAuthCode(data.data.aliUserId)
        } else {
            showToastText("${data.message}")
        }
    }

    override fun onAuthRetry(authCodeErrorText: String) {
        showToastText(authCodeErrorText)
    }

    /**
     * The remaining contract callbacks have no effect on this screen.
     */
    override fun onCardCouponResult(data: ApiResponse<CardcouponBean>) {}

    override fun showToast(msg: String) {
        showToastText(msg)
    }

    override fun onCouponListLoaded(response: ApiResponse<List<Coupon>>?) {
    }
    override fun onCouponTabsResult(response: ApiResponse<ArrayList<CouponTab>>?) {
    }

    override fun onCouponListResult(response: ApiResponse<List<Coupon>>?) {
    }

    override fun onRequestFinished() {}

    override fun onStringResult(response: ApiResponse<String>?) {
    }
    override fun onApplyCodeResult(response: ApiResponse<ApplyCodeBean>?) {
    }

    /**
     * A null FragmentManager throws here, from the non-null assertion.
     */
    class CardPagerAdapter(fm: FragmentManager?,
                                            fragments: ArrayList<Fragment>,
                                            titles: Array<String?>) : FragmentPagerAdapter(fm!!) {

        private var fragments = fragments
        private val titles: Array<String?> = titles
        /**
         * Pages are the fragments built in onCouponBagResult, returned by position.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Titles share indexes with the fragments; both are filled in the same loop.
            return titles[position]
        }

        /**
         * With an empty body, a page leaving the offscreen range is not detached by the adapter.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }
        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager treat every page as changed whenever the adapter is
            // notified.
            return PagerAdapter.POSITION_NONE
        }
    }

    override fun isEventBusEnabled() = true

    /**
     * Asks whether to start Alipay authorization; "否" only closes the dialog.
     */
    private fun showAliAuthDialog() {
        val builder = AlertDialog2.Builder(context)
        builder.setTitle("温馨提示")
            .setMessage2(getString(R.string.show_ali_message))
            .setRightButtonColorRes(R.color.color018c)
            .setLeftButton("否", DialogInterface.OnClickListener { di: DialogInterface, which: Int ->
                di.dismiss()
            })
            .setRightButton("是", DialogInterface.OnClickListener { di: DialogInterface, which:Int ->
                PayAppLauncher.setAuthCallback(this@CardNewActivity)
                // The callback is registered before auth starts, so the result reaches
                // onAuthSuccess or the error callbacks of this activity.
                PayAppLauncher.authAlipay(this@CardNewActivity)
                di.dismiss()
            })
            .createAndShow()
    }

    companion object {
        /**
         * Intent extra key for the coupon type that picks the first tab.
         */
        const val EXTRA_COUPON_TYPE = "couponType"
    }
}
