/*
 * Shows a membership upgrade page and starts the purchase for it. initData loads privilege data
 * through the presenter, and the result comes back through showFuturePrivilege, which keeps it in
 * privilege and fills the page with it. The first three privileges are built as inflated rows, and
 * any others go into a three-column grid. Tapping the upgrade image builds a one-item order and
 * asks the presenter for it. showOrders then reads privilege again to build the web page URL, so
 * it depends on the earlier privilege response having been stored.
 */
package com.solrito.xcloud.app.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.mine.MineFuturePrivilege
import com.solrito.commons.bean.mine.MinePrivilegeBean
import com.solrito.commons.bean.mine.OrderBean
import com.solrito.commons.bean.mine.OrderInnerBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.MinePrivilegeAdapter
import com.solrito.xcloud.app.mvp.presenter.mine.MineOrderPresenter
import com.solrito.xcloud.app.ui.home.login.LoginActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.view.ImageLoader

import api.ApiResponse

import app.binding.ActivityJxUpgradeBinding
import contract.JxUpgradeContract
import app.mine.service.MinePrivilegeService

/**
 * 会员升级页面
 *
 */
class JxUpgradeActivity :
    BaseActivity<MineOrderPresenter?, MinePrivilegeService?>(), JxUpgradeContract.UserView {
    /**
     * Assigned only in createView; every other method reads views through it, so none may run
     * before createView.
     */
    private lateinit var binding: ActivityJxUpgradeBinding
    /**
     * Stays null until a successful response arrives, so click handlers and showOrders read it
     * with safe calls and fall back to defaults.
     */
    private var privilege: MineFuturePrivilege? = null

    /**
     * The page is filled only when code is 200 and data is non-null; any other response shows the
     * server message as a toast.
     */
    override fun showFuturePrivilege(response: ApiResponse<MineFuturePrivilege>?) {
        if (response?.code == 200 && response.data != null) {
            privilege = response.data
            val view = binding.rootLayout

            // The gradient is used only when both colours are present; otherwise the drawable
            // resource is used.
            if (!TextUtils.isEmpty(privilege?.startColor) && !TextUtils.isEmpty(privilege?.endColor)) {
                // A radius of 0 and a null border give square corners and no stroke.
                applyGradientBackground(view,0f,
                    intArrayOf(
                        Color.parseColor(privilege?.startColor), Color.parseColor(
                            privilege?.endColor
                        )
                    ), null
                )
            } else {
                // 默认背景
                view.setBackgroundResource(R.drawable.shap_jxupgrade_bg)
            }

            val ivMemberValues = binding.ivMemberValues
            // An empty URL hides the image, so no blank space is left for it.
            if (TextUtils.isEmpty(privilege?.remindPicUrl)) {
                ivMemberValues.visibility = View.GONE
            } else {
                ivMemberValues.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(
                    context,
                    privilege?.remindPicUrl, ivMemberValues
                )
            }

            val ivUpgradeVip = binding.ivUpgradeVip
            // 根据接口返回数据显示
            if (TextUtils.isEmpty(privilege?.guidePicUrl)) {
                ivUpgradeVip.visibility = View.GONE
            } else {
                ivUpgradeVip.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(
                    context,
                    privilege?.guidePicUrl, ivUpgradeVip
                )
            }

            // 设置标题
            val tvTitle = binding.tvTitle
            tvTitle.text = privilege?.name
            // Copied into the shared bean so that both the big rows and the grid pass the same
            // data to the privilege page.
            minePrivilegeBean.startColor = privilege?.startProfileColor
            minePrivilegeBean.endColor = privilege?.endProfileColor
            minePrivilegeBean.list = privilege?.profile
            minePrivilegeBean.name = privilege?.name


            // Collects only the profile entries from index 3 onward, which go to the grid.
            val listBeansSub: MutableList<MinePrivilegeBean.ListBean> = ArrayList()

            //添加特权
            val llBenefitBig = binding.llBenefitBig
            if (privilege?.profile.isNullOrEmpty()) {
                llBenefitBig.visibility = View.GONE
            } else {
                llBenefitBig.visibility = View.VISIBLE
                // For example, with five profile entries, indices 0 to 2 become big rows and
                // indices 3 and 4 go into listBeansSub.
                for (i in privilege?.profile!!.indices) {
                    if (i < 3) {
                        addBenefitView(
                            privilege?.profile!![i], Color.parseColor(
                                privilege?.color1
                            ), Color.parseColor(privilege?.color2), i
                        )
                    } else {
                        listBeansSub.add(privilege?.profile!![i])
                    }
                }
            }
            var adapter: MinePrivilegeAdapter? = null
            // 其余特权用RecyclerView显示
            val rvBenefit = binding.rvBenefit
            // The grid is shown only when there are more than three profile entries.
            if (listBeansSub.isNotEmpty()) {
                rvBenefit.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(privilege?.startProfileColor) && !TextUtils.isEmpty(
                        privilege?.endProfileColor
                    )
                ) {
                    // The grid gets rounded 8f corners and a border in color3, unlike the page
                    // background.
                    applyGradientBackground(rvBenefit,8f,
                        intArrayOf(
                            Color.parseColor(privilege?.startProfileColor), Color.parseColor(
                                privilege?.endProfileColor
                            )
                        ), Color.parseColor(privilege?.color3)
                    )
                } else {
                    // 默认背景
                    rvBenefit.setBackgroundResource(R.drawable.shap_jxupgrade_rv_bg)
                }

                // Three columns, so the grid items line up under the three big rows.
                rvBenefit.layoutManager =
                    GridLayoutManager(this, 3)
                adapter = MinePrivilegeAdapter(
                    listBeansSub,
                    Color.parseColor(privilege?.color1),
                    Color.parseColor(
                        privilege?.color2
                    )
                )
                // The grid position counts from zero within listBeansSub; onBenefitItemClick adds
                // 3 to turn it back into a profile index.
                adapter.setOnItemClickListener { adapter1, view1, i ->
                    onBenefitItemClick(listBeansSub, adapter1, view1, i)
                }
                rvBenefit.adapter = adapter
            } else {
                rvBenefit.visibility = View.GONE
            }

            // 添加到期时间
            val tvMaturityDate = binding.tvMaturityDate
            // The expiry line uses color4 and is hidden when dateline is empty.
            if (!TextUtils.isEmpty(privilege?.dateline)) {
                tvMaturityDate.visibility = View.VISIBLE
                tvMaturityDate.setTextColor(Color.parseColor(privilege?.color4))
                tvMaturityDate.text = privilege?.dateline
            } else {
                tvMaturityDate.visibility = View.GONE
            }
        } else {
            ToastUtils2.showToast(response?.message)
        }
    }

    // 添加单个特权显示
    private fun addBenefitView(bean: MinePrivilegeBean.ListBean, color1: Int, color2: Int, index: Int) {
        // Inflates one privilege row, colours its name and description, and appends it to
        // llBenefitBig, so rows appear in call order.
        val inflater = LayoutInflater.from(context)
        val llBenefitBig = binding.llBenefitBig
        // attachToRoot is false, so the parent only supplies layout params; the row is added
        // explicitly at the end of this method.
        val benefitView = inflater.inflate(R.layout.item_jxupgrade_benefit_big, llBenefitBig, false)
        // The cast requires the root of the item layout to be a LinearLayout.
        val ll_benefit_view = benefitView as LinearLayout
        // 获取控件并初始化
        val lIv_benefit = ll_benefit_view.findViewById<ImageView>(R.id.iv_benefit)
        val tvBenefitName = ll_benefit_view.findViewById<AppCompatTextView>(R.id.tv_benefit_name)
        val tvBenefitDesc = ll_benefit_view.findViewById<TextView>(R.id.tv_benefit_desc)
        // The icon is loaded as a circle, with the launcher icon shown while it loads.
        ImageLoader.getInstance().loadCircleImageWithPlaceholder(
            context,
            bean.iconUrl,
            lIv_benefit, R.mipmap.ic_launcher
        )
        tvBenefitName.text = bean.name
        tvBenefitName.setTextColor(color1)
        tvBenefitName.ellipsize = TextUtils.TruncateAt.END
        // Only the horizontal padding is set to dp3; the top and bottom padding from the layout
        // are kept.
        tvBenefitName.setPadding(
            resources.getDimensionPixelOffset(
                R.dimen.dp3
            ),
            tvBenefitName.paddingTop,
            resources.getDimensionPixelOffset(
                R.dimen.dp3
            ),
            tvBenefitName.paddingBottom
        )

        tvBenefitDesc.text = bean.description
        tvBenefitDesc.setTextColor(color2)
        tvBenefitDesc.ellipsize = TextUtils.TruncateAt.END
        tvBenefitDesc.setPadding(
            resources.getDimensionPixelOffset(R.dimen.dp3),
            tvBenefitDesc.paddingTop,
            resources.getDimensionPixelOffset(
                R.dimen.dp3
            ),
            tvBenefitDesc.paddingBottom
        )

        // 设置点击事件，点击后跳转到对应页面
        ll_benefit_view.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // A quick repeat tap is still reported to the click tracker but does not navigate.
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // index is the row's position in the profile list (0 to 2), so the privilege page
                // can open that entry.
                ActivityNavigator.openMinePrivilege(
                    context,
                    index,
                    minePrivilegeBean
                )
                // The tier label depends on isZX, and a null privilege counts as the second label.
                SensorsTracker.trackBenefitClick(
                    "个人中心",
                    bean.name,
                    if (privilege?.isZX == true) "尊享" else "集享",
                    privilege?.vipName
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // 将视图添加到LinearLayout中
        binding.llBenefitBig.addView(ll_benefit_view)
    }

    /**
     * Shows the message and opens the login screen; this activity stays on the back stack.
     */
    override fun showSessionExpired(info: String?) {
        ToastUtils2.showToast(info)
        val intent = Intent(context, LoginActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * On code 200 with data, opens a web page for the order; otherwise the message is shown as a
     * toast.
     */
    override fun showOrders(response: ApiResponse<OrderBean?>?) {
        if (response?.data != null && response.code == 200) {
            val orderBean = response.data
            // Taken from the stored privilege response, not from the order response.
            val jumpUrl = privilege?.jumpUrl

            // The member code is passed only when a user is stored; otherwise an empty string is
            // passed.
            val userInfo = if(UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else ""
            val url =
                NavigationUtils.buildUrlWithParams(jumpUrl, privilege?.jointParams, userInfo, "", "",privilege?.menuValue.toString(), "")
            //传递orderNo
            var append = url
            // With orderNo 123, a URL "path" becomes "path?orderNo=123&isVIP=0", and "path?a=1"
            // becomes "path?a=1&orderNo=123&isVIP=0".
            append =
                if (!url.contains("?")) append + "?orderNo=" + orderBean?.orderNo + "&isVIP=0" else if (!url.endsWith(
                        "?"
                    )
                ) append + "&orderNo=" + orderBean?.orderNo + "&isVIP=0" else ""

            // The page opens with an empty title.
            ActivityNavigator.openWebPage(context, "", append)
        } else {
            ToastUtils2.showToast(response?.message)
        }
    }

    override fun showError(msg: String?) {
        ToastUtils2.showToast(msg)
    }


    /**
     * Builds a top-to-bottom linear gradient from colors and sets it as the view's background,
     * with optional rounded corners and an optional thin border.
     */
    @SuppressLint("WrongConstant")
    private fun applyGradientBackground(
        view: View?, radius: Float, colors: IntArray?, borderColor: Int?
    ) {
        // The first colour is drawn at the top and the second at the bottom.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colors
        )
        // 设置圆角
        if (radius > 0) {
            // A radius of zero or less leaves the corners square.
            gradientDrawable.cornerRadius = radius
        }
        // 设置渐变类型（线性渐变）
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        //设置边框的颜色
        if(borderColor != null) {
            // The border is dp0_5 wide and is added only when a colour is given.
            gradientDrawable.setStroke(
                resources.getDimensionPixelOffset(R.dimen.dp0_5),
                borderColor
            )
        }
        // A null view is ignored, and the drawable is discarded.
        if (view != null) {
            view.background = gradientDrawable
        }
    }
    /**
     * Created once and overwritten by each successful privilege response; all benefit clicks pass
     * this same instance.
     */
    private val minePrivilegeBean = MinePrivilegeBean()

    /**
     * Called before initData, so binding is ready when the layout and click setup run.
     */
    override fun createView(): View {
        binding = ActivityJxUpgradeBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun initView2() {
        // Gives the presenter this view and the model before any load call.
        presenter?.setData(this, model)
    }

    /**
     * 点击“开通会员”按钮后的业务逻辑
     *
     * @param view 当前点击的视图
     */
    @SensorsDataInstrumented
    private fun onOpenMemberClick(view: View) {
        //快速点击不响应
        if (ClickFilter.isQuickClick()) {
            // A quick repeat tap is tracked but takes no other action.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }

        // The click is tracked before checking whether an order can be started.
        SensorsTracker.trackButtonClick(
            "",
            "尊享会员开通",
            if (privilege?.isZX == true) "尊享" else "集享",
            privilege?.vipName
        )
        val jumpTypeCd = privilege?.jumpTypeCd
        // An order is started only when jumpTypeCd is "2" or "3"; any other value, including null,
        // shows a message instead.
        if ("2" == jumpTypeCd || "3" == jumpTypeCd) {
            // Cleared first, so repeated taps always send a single order item.
            orderItems.clear()
            val orderItem = OrderInnerBean()
            orderItem.typeCd = "100100"
            // A missing spuId is sent as 0.
            orderItem.spuId = privilege?.spuId ?: 0
            orderItem.skuId = privilege?.skuId.toString()
            orderItem.num = 1
            orderItems.add(orderItem)
            // The cast holds because mutableListOf creates an ArrayList.
            presenter?.loadOrders(orderItems as ArrayList<OrderInnerBean>)
            SensorsTracker.trackPurchaseClick(
                "个人中心",
                "尊享会员开通",
                "尊享卡年度会员",
                0,
                "",
                ArrayList<String>()
            );
        } else {
            // reminderCopy from the response replaces the default message whenever it is
            // non-empty.
            var errorMessage = "开通尊享会员异常，请稍后再试"
            if (!TextUtils.isEmpty(privilege?.reminderCopy)) {
                errorMessage = privilege?.reminderCopy as String
            }
            ToastUtils2.showToast(errorMessage)
        }
        // Reached from both branches, so every non-repeat tap is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 点击特权列表网格项的业务逻辑
     *
     * @param benefitList 特权列表
     * @param position    当前点击的位置
     */
    private fun onBenefitItemClick(
        benefitList: List<MinePrivilegeBean.ListBean>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Unlike the other handlers, a quick repeat tap here returns without tracking.
        if (ClickFilter.isQuickClick()) return
        // Adding 3 maps the grid position to the full profile list, so grid item 0 opens profile
        // entry 3.
        ActivityNavigator.openMinePrivilege(context, position + 3, minePrivilegeBean)
        SensorsTracker.trackBenefitClick(
            "个人中心",
            benefitList[position].name,
            if (privilege?.isZX == true) "尊享" else "集享",
            privilege?.vipName
        )
    }

    /**
     * 点击“返回”按钮后的业务逻辑
     *
     * @param view 当前点击的视图
     */
    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        // The activity is finished before the click is tracked.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs after createView, so setupLayout and initViews can use binding.
        SensorsTracker.trackPageView("APP内开卡", "APP内")
        setupLayout()
        initViews()
        // Uses the saved "address" value, or "上海" when none is stored.
        presenter?.loadFuturePrivilege(SpUtils.get("address", "上海") as String)
    }

    private fun setupLayout() {
        // 状态栏设置
        this.window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        // 导航栏布局
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The status bar height as a top margin keeps the dp44 title bar below the status bar.
        layoutParams.topMargin = getStatusBarHeight(this)
        layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dp44)
        binding.rlLayout.layoutParams = layoutParams

        // 开通按钮布局
        val upgradeVipParams = LinearLayout.LayoutParams(
            resources.getDimensionPixelOffset(R.dimen.dp315),
            resources.getDimensionPixelOffset(R.dimen.dp48)
        ).apply {
            // The bottom margin adds the navigation bar height when one exists, so the button
            // stays above it.
            topMargin = resources.getDimensionPixelOffset(R.dimen.dp10)
            //判断是否有底部导航栏
            if (ScreenUtils.hasNavigationBar(this@JxUpgradeActivity.windowManager)) {
                //计算底部导航区域 +  dp10
                bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp10) +
                        ScreenUtils.getNavigationBarHeight(this@JxUpgradeActivity)
            } else {
                //无导航栏时dp15
                bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp15)
            }
            // The fixed dp315 width is centred horizontally.
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // Applied before any response arrives, so the image keeps this size when its picture
        // loads.
        binding.ivUpgradeVip.layoutParams = upgradeVipParams
    }

    private fun initViews() {
        // 设置点击事件
        binding.ivBack.setOnClickListener { view: View -> onBackClick(view) }
        // A default title that a successful response replaces with the privilege name.
        binding.tvTitle.text = getString(R.string.jxupgrade_title)
        binding.ivUpgradeVip.setOnClickListener { view: View -> onOpenMemberClick(view) }
    }

    /**
     * Reused on every tap and cleared each time before the single order item is added.
     */
    private val orderItems = mutableListOf<OrderInnerBean>()

}
