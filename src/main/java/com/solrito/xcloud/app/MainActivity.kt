/*
 * Hosts the main screen's five bottom-navigation tabs and passes presenter results and bus events
 * to the bottom bar. initData builds the fragment list in a fixed order: home, takeout, member,
 * cart, mine. The bottom bar's tab callback then shows and hides those fragments by index. It tags
 * each one "fragment" plus its index, so a recreated activity finds the same instances again.
 * Presenter callbacks such as onQuantityLoaded and onShopCartNumLoaded set the bar's badges, and
 * the lifecycle methods share isStopped, pendingCartRefresh and isForeground to delay cart
 * refreshes and relocation while the screen is hidden.
 */
package com.solrito.xcloud.app

import com.solrito.xcloud.app.weight.location.LocationUtils
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.app.commons.config.AppConfig
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.VibrateUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AgreementBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.QuantityBean
import com.solrito.commons.bean.homebean.SplashBean
import com.solrito.commons.bean.scheme.CommonJumpBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsHelper
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.coupon.AgreementHelper
import com.solrito.xcloud.app.coupon.CouponHelper
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.fragment.HomeFragment
import com.solrito.xcloud.app.fragment.MemberFragment
import com.solrito.xcloud.app.fragment.mine.MineFragment
import com.solrito.xcloud.app.fragment.takeout.ShoppingCartFragment
import com.solrito.xcloud.app.fragment.takeout.TakeoutProductListFragment
import com.solrito.xcloud.app.fragment.view.BottomNavView
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.welcome.WelcomeHomePresenter
import com.solrito.xcloud.app.service.ServiceManager
import com.solrito.xcloud.app.tongdun.TongdunHelper
import com.solrito.xcloud.app.ui.home.welcome.AgreementActivity
import com.solrito.xcloud.app.ui.home.welcome.DialogActivity
import com.solrito.xcloud.app.ui.home.welcome.GuideFunctionActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.CrashReportHelper
import com.solrito.xcloud.app.web.WebViewPool
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import com.solrito.xcloud.app.weight.view.ShakeUtils
import api.ApiResponse
import app.binding.ActivityMainBinding
import model.HomeModel
import welcomecontract.HomeContract

/**
 * Implements the presenter's view contract for the load callbacks below, and Action so that the
 * shake flow's dispatch(1) lands in call(type).
 */
@SensorsDataIgnoreTrackAppViewScreen
/**
 * 商场首页
 */
class MainActivity : BaseActivity<WelcomeHomePresenter?, HomeModel?>(),
    HomeContract.View, Action  {

    /**
     * Assigned in createView; being lateinit, any use before that throws.
     */
    private lateinit var mBinding: ActivityMainBinding
    private var mineFragment: MineFragment? = null
    private var homeFragment: HomeFragment? = null
    private var takeoutFragment: TakeoutProductListFragment? = null
    private var categoryFragment: MemberFragment? = null
    private var shoppingCartFragment: ShoppingCartFragment? = null
    /**
     * Index into fragments, set by the tab callback. Only indexes 0 and 4 also update the current
     * page recorded in HomeDataManager.
     */
    var currentIndex: Int = 0

    private var shakeUtils: ShakeUtils? = null

    //是否处于 onStop 之后（不可见）
    private var isStopped: Boolean = false
    //不可见期间收到购物车变化时，恢复可见后再刷新
    private var pendingCartRefresh: Boolean = false
    /**
     * Positions here equal both the bottom-bar index and the tag suffix, so the order in which
     * initFragments adds items must not change.
     */
    private var fragments = ArrayList<androidx.fragment.app.Fragment>()
    /**
     * Becomes false only when onStop finds the whole app in the background; onResume uses it to
     * run the return-from-background work once.
     */
    private var isForeground = true


    override fun onCreate(savedInstanceState: Bundle?) {
        immersive = false
        super.onCreate(savedInstanceState)
        CrashReportHelper.initCrashReportSafely(this)
    }

    override fun createView(): View {
        mBinding = ActivityMainBinding.inflate(
            layoutInflater
        )
        return mBinding.root
    }

    override fun initView2() {
        presenter?.setData(this@MainActivity, model)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Layout-fullscreen and layout-stable let content draw under the status bar, which is made
        // transparent two lines below.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        //处理跳转参数
        handleCommonJump(intent)

        // Must run before initBottomNav, because selecting tab 0 there indexes the fragments list
        // this fills.
        initFragments(savedInstanceState)
        initBottomNav()

        SensorsHelper.initSensors()

        // 初始化同盾
        TongdunHelper.init(this, 0)

        WebViewPool.preload()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Returns channelId on Android O and later, where channels exist. Below that it creates
     * nothing and returns an empty string.
     */
    private fun createNotificationChannel(channelId: String, channelName: String, importance: Int): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(NotificationChannel(channelId, channelName, importance))
            return channelId
        }
        return ""
    }

    /**
     * Each lookup by tag reuses a fragment the FragmentManager restored after recreation,
     * otherwise a new one is made. Takeout is looked up as "fragment1" even though it is declared
     * after member, because tags follow list position.
     */
    private fun initFragments(savedInstanceState: Bundle?) {

        //1.初始化5个fragment并按顺序加入（首页/外卖/会员/购物车/我的）
        homeFragment = supportFragmentManager.findFragmentByTag("fragment0") as? HomeFragment ?: HomeFragment()
        categoryFragment = supportFragmentManager.findFragmentByTag("fragment2") as? MemberFragment ?: MemberFragment()

        //外卖商品列表
        takeoutFragment = supportFragmentManager.findFragmentByTag("fragment1") as? TakeoutProductListFragment
            ?: TakeoutProductListFragment.FACTORY.create(true)

        shoppingCartFragment = supportFragmentManager.findFragmentByTag("fragment3") as? ShoppingCartFragment ?: ShoppingCartFragment()
        mineFragment = supportFragmentManager.findFragmentByTag("fragment4") as? MineFragment ?: MineFragment()
        fragments.add(homeFragment!!)
        fragments.add(takeoutFragment!!)
        fragments.add(categoryFragment!!)
        fragments.add(shoppingCartFragment!!)
        fragments.add(mineFragment!!)

        //2.1 检测弹框
        checkHomeDialogs()
        //2.2 获取 会员/卡券
        requestMemberData()
        //3. 新手引导
        showFunctionGuide()

        //4. 用户协议
        if (AgreementHelper.needsAgreement()) {
            // The agreement result arrives in onAgreementLoaded.
            presenter?.loadAgreement()
        }
    }

    private fun checkHomeDialogs() {
        //首页的优惠券弹框
        if (TextValidator.hasAuthToken() && CouponHelper.shouldShowCoupon()){
            // Coupon settings are requested only for a logged-in user for whom CouponHelper says
            // the coupon should show.
            presenter?.loadSettings()
        }
    }

    private fun initBottomNav() {
        mBinding.bottomNav.setOnBottomNavClick(object : BottomNavView.OnBottomNavClickListener {
            // Example: moving from home (0) to cart (3) hides fragments[0], adds fragments[3] into
            // main_frame with tag "fragment3" if it is not yet added, shows it and sets
            // currentIndex to 3.
            override fun onTabChanged(newIndex: Int, oldIndex: Int) {
                val ft = supportFragmentManager.beginTransaction()
                // An oldIndex of -1 means no tab was selected before, so there is nothing to hide.
                if (oldIndex != -1) {
                    ft.hide(
                        fragments[oldIndex]
                    )
                }
                // Each fragment is added only once; later switches just hide and show it, so its
                // view state is kept.
                if (!fragments[newIndex].isAdded()) {
                    ft.add(
                        R.id.main_frame,
                        fragments[newIndex], "fragment" + newIndex
                    )
                }
                // commitAllowingStateLoss lets a switch made after state was saved go through
                // without throwing, though such a transaction can be lost if the activity is later
                // restored.
                ft.show(fragments[newIndex]).commitAllowingStateLoss()
                currentIndex = newIndex

                // Other tabs leave the previously recorded page unchanged.
                when(currentIndex){
                    0->{
                        HomeDataManager.getInstance().currentPage ="homeFragment"
                    }
                    4->{
                        HomeDataManager.getInstance().currentPage ="mineNewFragment"
                    }
                }
            }
        })
        // Selects the home tab at startup, after initFragments has filled the list the tab
        // callback reads.
        mBinding.bottomNav.onTabSelected(0)
        // Uses the first fragment the FragmentManager holds and acts only if it is a HomeFragment.
        mBinding.bottomNav.goToTop = {
            val fragment = supportFragmentManager.getFragments().get(0)
            if(fragment is HomeFragment){
                fragment.scrollCmsToTop()
            }
        }
        // Uses the last fragment the FragmentManager holds and refreshes it only if it is a
        // MineFragment.
        mBinding.bottomNav.goToTopFour = {
            val fragment = supportFragmentManager.getFragments().get(supportFragmentManager.getFragments().size-1)
            if(fragment is MineFragment){
                fragment.refreshCmsFragment()
            }
        }
        mBinding.bottomNav.noticeRead = {
            presenter?.markNoticeRead()
        }

    }

    /**
     * Dispatches bus events by tag. A null event, a null tag or an unknown tag does nothing.
     */
    override fun onStickyEvent(event: EventMessage<*>?) {
        if (event == null) return

        val tag = event.tag
        if (tag == null) return

        when (tag) {
            "HOME_btn_member_gone" -> {
                mBinding.bottomNav.setNoticeStatus("0")
            }
            "HOME_btn_member_read" -> {
                presenter?.loadQuantity()
            }
            "member_activity_exit" -> {
                presenter?.loadQuantity()
            }
            "refresh_home"->{
                // The cart count is requested only when the token check passes and
                // AppConfig.authToken is not blank; the other cart branches below use the same
                // pair of checks.
                if (TextValidator.hasAuthToken() && !StringUtils.isBlank(AppConfig.authToken)){
                    presenter?.loadShopCartCount()
                }
            }

            "show_dialog_new" -> {
                //全部弹窗
                DialogActivity.start(this@MainActivity, event.data as SplashBean)
            }

            "event_shopping_cart_product_num" -> {
                // While stopped, several cart events collapse into one flag, and onResume makes a
                // single request for all of them.
                if (isStopped) {
                    pendingCartRefresh = true
                } else {
                    if (TextValidator.hasAuthToken() && !StringUtils.isBlank(AppConfig.authToken)) {
                        presenter?.loadShopCartCount()
                    }
                }
            }

            "home_bottom_refresh" -> {
                // The return leaves the whole handler, so a null payload leaves the bottom bar
                // unchanged.
                if (event.data == null) return
                mBinding.bottomNav.setData(event.data as CmsContentBean)
            }

            "shake_on_pause"->{
            }
            "home_take_out_bean_for_shop"->{
                    if (TextValidator.hasAuthToken() && !StringUtils.isBlank(AppConfig.authToken)) {
                        presenter?.loadShopCartCount()
                    }

            }
        }
    }

    /**
     * 请求 会员/卡券数量
     */
    private fun requestMemberData() {
        if (TextValidator.hasAuthToken()) {
            presenter?.loadQuantity()
        }
    }

    /**
     * The member badge changes only when data is present and the code is 200; any other response
     * is ignored.
     */
    override fun onQuantityLoaded(response: ApiResponse<QuantityBean>?) {
        response?.data?.let { quantityBean ->
            if (response.code == 200) {
                mBinding.bottomNav.setNoticeStatus(quantityBean.show)
            }
        }
    }

    override fun onAgreementLoaded(response: ApiResponse<AgreementBean>?) {
        if (response != null && response.code == 200) {
            val agreementBean = response.data
            // The agreement page opens only when readCd is true and fileUrl has text.
            if (agreementBean != null && agreementBean.readCd && StringUtils.hasText(agreementBean.fileUrl)) {
                AgreementActivity.start(this@MainActivity, agreementBean)
            }
        }
    }

    override fun onMessageCountLoaded(response: ApiResponse<Any>?) {
        if (response != null && response.code == 200) {
            //已读后未读数量置为 0
            mBinding.bottomNav.setNoticeStatus("0")
        }
    }

    override fun onRequestFailed(msg: String) {
    }

    override fun onLoadFailed(msg: String) {
    }


    /**
     * A non-200 code, a null response or null data clears the cart badge by passing null.
     */
    override fun onShopCartNumLoaded(response: ApiResponse<QueryShopCartNumBean?>?) {
        val shopCartNumberBean = response?.data

        if (response != null && response.code == 200 && shopCartNumberBean != null) {
                mBinding.bottomNav.setShopCartCurProductCount(shopCartNumberBean.curProductNum)
        } else {
            mBinding.bottomNav.setShopCartCurProductCount(null)
        }

    }

    /**
     * Back is handled only through the first fragment. If that is a HomeFragment whose
     * handleBackPressed returns true, the double-click exit runs; otherwise the press does nothing
     * here.
     */
    override fun onBackPressed() {
        val fragments: MutableList<androidx.fragment.app.Fragment?> = supportFragmentManager.getFragments()
        if (fragments.isEmpty()) {
            exitOnDoubleClick()
        } else {
            fragments[0].let { fragment ->
                if (fragment is HomeFragment) {
                  if  (fragment.handleBackPressed()){
                      exitOnDoubleClick()
                  }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The home tab's locating asks for the location permission through this activity.
        LocationUtils.instance.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With no "home_main" extra the position defaults to 0, so a new intent without it returns
        // to the home tab.
        val position = intent.getIntExtra("home_main", 0)
        mBinding.bottomNav.onTabSelected(position)
        //处理跳转参数
        handleCommonJump(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads the position saved in onSaveInstanceState and reselects it only if the bar is not
        // already there.
        val index = savedInstanceState.getInt("index")
        if (index != mBinding.bottomNav.currentPosition) {
            //恢复到保存时选中的底部导航
            mBinding.bottomNav.onTabSelected(index)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("index", mBinding.bottomNav.currentPosition)
    }

    override fun onStart() {
        super.onStart()

        // Cart events arriving from here on request the count at once instead of setting
        // pendingCartRefresh.
        isStopped = false
    }

    override fun onStop() {
        super.onStop()
        // The block runs only when the whole app has gone to the background, not merely when
        // another activity covers this one. In that case HomeFragment's onPause is called directly
        // and isForeground is cleared.
        if (!AppUtils.isAppForeground()) {
            homeFragment?.onPause()
            isForeground = false
        }

        isStopped = true
    }

    override fun onResume() {
        super.onResume()
        // Runs once after a return from the background. It relocates the address on the first
        // fragment if that is a HomeFragment, re-runs the TongdunHelper init and sets the flag
        // back.
        if (!isForeground) {
            val fragments: MutableList<androidx.fragment.app.Fragment?> = supportFragmentManager.getFragments()
            fragments[0].let { fragment ->
                if (fragment is HomeFragment) {
                    fragment.relocateAddress()
                }
            }
            // 刷新同盾
            TongdunHelper.init(this, 0)
            isForeground = true
        }

        if (pendingCartRefresh) {
            // The flag is cleared before the request, so only one deferred refresh runs per stop.
            pendingCartRefresh = false

            if (TextValidator.hasAuthToken() && !StringUtils.isBlank(AppConfig.authToken)) {
                presenter?.loadShopCartCount()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun call(type: Int) {
        // Type 1 is the value the shake listener dispatches. It records a tracking event and opens
        // the member screen; other types are ignored.
        if (type == 1) {
            SensorsTracker.trackEvent("摇一摇", "会员码")
            ActivityNavigator.openMemberWithAnim(this@MainActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending tracking events are flushed before ServiceManager is released.
        SensorsTracker.flushAll()

        ServiceManager.getInstance().release()
    }


    private fun initShakeListener() {
        shakeUtils = ShakeUtils(this)
        shakeUtils?.setOnShakeListener {
            // Shake handling is on unless the "setting_shake" preference was set to false.
            val isShakeEnabled = SpUtils.get("setting_shake", true)
            if (!isShakeEnabled) {
                return@setOnShakeListener
            }

            //为避免震动带来的多次触发
            shakeUtils?.unregisterSensor()

            VibrateUtils.vibrate(500)

            // Registers this activity as the callback and LoginValid as a check, then dispatches
            // type 1, which call above handles.
            SingleCall.getInstance().withCallback(this@MainActivity)
                    .addValid(LoginValid(this@MainActivity))
                    .dispatch(1)
        }
    }

    private fun showFunctionGuide() {
        // The guide screen opens only when HomeDataManager has guide images; a null or empty list
        // skips it.
        val guideDrawables = HomeDataManager.getInstance().getGuideDrawables()
        if (guideDrawables.isNullOrEmpty()){
            return
        }
        GuideFunctionActivity.start(this@MainActivity)
    }

    companion object {
        /**
         * Extra key that handleCommonJump reads for the jump parameters.
         */
        const val INTENT_COMMON_PARAMS: String = "intent_common_params"
    }

    /**
     * 处理 AppJump
     *
     * @param intent
     */
    private fun handleCommonJump(intent: Intent?) {
        if (intent == null) return

        // The cast is to a nullable type, so an intent without this extra yields null and nothing
        // is dispatched.
        val params = intent.getSerializableExtra(INTENT_COMMON_PARAMS) as CommonJumpBean?
        params?.let {
            PageJumper.dispatch(this@MainActivity, it, Bundle(), null)
        }
    }
}
