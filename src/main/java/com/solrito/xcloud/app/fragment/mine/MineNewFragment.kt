/*
 * Shows the signed-in user's personal centre: profile header, membership card with stars and
 * points, an unread-message badge and a grid of service icons. updateData asks the presenter for
 * messages, profile info, VIP data and icons. The presenter answers through the
 * MineContract.MineView show* callbacks, and each callback also ends the pull-to-refresh. Resume,
 * pull-to-refresh (onValues) and sticky event-bus messages all lead into updateData or single
 * presenter loads, and each of these paths stops early when no auth token exists. mBinding is only
 * valid between createView and onDestroyView, and login-gated taps go through SingleCall and come
 * back through call().
 */
package com.solrito.xcloud.app.fragment.mine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.solrito.commons.adapter.BaseRecyclerAdapter
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.homebean.IconBean
import com.solrito.commons.bean.homebean.InfoBean
import com.solrito.commons.bean.homebean.MineMessageBean
import com.solrito.commons.bean.mili.GrainAccount
import com.solrito.commons.bean.mine.MineIconBean
import com.solrito.commons.bean.mine.MineMemberGradeBean
import com.solrito.commons.bean.mine.MinePrivilegeBean
import com.solrito.commons.bean.mine.MineSliverDetailsBean
import com.solrito.commons.bean.mine.OrderBean
import com.solrito.commons.bean.mine.PersonalBean
import com.solrito.commons.bean.mine.PersonalVipBean
import com.solrito.commons.bean.mine.QualificationBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.commonwidget.StatusBarUtils
import com.app.commons.config.MemberHelper
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.mine.IconServiceAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.ui.bill.BillActivity
import com.solrito.xcloud.app.ui.grain.MineGrainActivity
import com.solrito.xcloud.app.ui.home.login.LoginActivity
import com.solrito.xcloud.app.ui.member.MemberCenterActivity
import com.solrito.xcloud.app.ui.message.HomeMessageActivity
import com.solrito.xcloud.app.ui.mine.SystemSettingActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import api.ApiResponse
import api.BaseResponse
import app.binding.FragmentMineNewBinding
import app.mine.service.MineService
import com.solrito.xcloud.app.mvp.presenter.mine.MineInfoPresenter
import contract.MineContract

/**
 * Implements MineView so the presenter can push results here. ThreeIntCallback lets the paging
 * layout report a pull through onValues, and Action lets SingleCall return a dispatched code to
 * call after login validation.
 */
@SensorsDataFragmentTitle(title = "新版个人中心")
class MineNewFragment : BaseFragment<MineInfoPresenter?, MineService>(), MineContract.MineView,
    ThreeIntCallback, Action {
    /**
     * Resolves requireContext on every access, so it throws if read while the fragment is
     * detached.
     */
    private val mContext: Context get() = requireContext()

    /**
     * The same list instance is handed to IconServiceAdapter. showIcons therefore clears and
     * refills it in place instead of replacing it, so the adapter sees the new contents.
     */
    private val iconList: MutableList<IconBean?> = ArrayList()
    private var iconAdapter: IconServiceAdapter? = null
    /**
     * Last icon tapped in the service grid; only the item click listener writes it.
     */
    private var selectedIcon: IconBean? = null
    /**
     * Latest successful VIP data, kept for the grain-account tap. It stays null until showVip
     * succeeds, and that tap returns early while it is null.
     */
    private var vipInfo: PersonalVipBean? = null
    private var info: InfoBean? = null
    /**
     * Set in createView and cleared in onDestroyView. mBinding unwraps it with !!, so any callback
     * that reaches mBinding after the view is destroyed throws.
     */
    private var binding: FragmentMineNewBinding? = null
    private val mBinding: FragmentMineNewBinding
        get() = binding!!

    /**
     * Returning true makes the base class deliver sticky messages to onStickyEventMessage.
     */
    override fun isEventBusEnabled(): Boolean = true

    protected override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMineNewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Connects the presenter to this view and the model. This must run before loads can take
     * effect, since updateData only calls through presenter?.
     */
    override fun initView() {
        presenter?.setData(this, model)
    }

    /**
     * Reloads with page -1 on every resume while a token exists, so coming back from login or
     * another screen refreshes the page. With no token, nothing is requested.
     */
    override fun onResume() {
        super.onResume()
        val token = TextValidator.hasAuthToken()
        if (!token) {
            return
        }
        updateData(-1)
    }

    /**
     * Clears the adapter together with the binding, so the next setupIconGrid builds a fresh
     * adapter and decoration for the new RecyclerView instead of notifying one attached to the old
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        iconAdapter = null
    }

    /**
     * Chooses the work by message tag. A null message, a missing token or an unknown tag does
     * nothing.
     */
    override fun onStickyEventMessage(messageEvent: EventMessage<*>?) {
        if (messageEvent == null) {
            return
        }
        val token = TextValidator.hasAuthToken()
        if (!token) {
            return
        }
        val key = messageEvent.tag
        if (key != null) {
            when (key) {
                "mine_pull" -> {
                    // A null payload counts as true, so only an explicit false skips the reload. A
                    // payload that is not a Boolean fails the cast.
                    if (messageEvent.data == null) {
                        updateData(0)
                    } else if (messageEvent.data as Boolean) {
                        updateData(0)
                    }
                }

                "save_info" -> {
                    // Profile edits reload only the info and VIP sections; messages and icons are
                    // left as they are.
                    presenter?.run {
                        loadInfo(0)
                        loadVip(-1)
                    }
                }

                "refresh_location" -> {
                    // Reloads using the city from LocationUtils rather than the saved address, so
                    // the icon set follows the new location.
                    updateData(0, true)
                }

                "setting_message_no_show" -> {
                    presenter?.loadMessages()
                }

                "update_nickname" -> {
                    presenter?.loadInfo(0)
                }
            }
        }
    }

    /**
     * Styles the header from the cached CMS elements, starts the first load and wires
     * pull-to-refresh. It is also the retry action of the empty-layout button, so it can run many
     * times on the same view.
     */
    protected override fun initData() {
        StatusBarUtils.setLightStatusBar(requireActivity())
        // Pads the header by the status-bar height so its content sits below the light status bar.
        mBinding.topFrame.setPadding(0, getStatusBarHeight(context), 0, 0)
        val data = CmsCacheUtils.getElement()
        if (data != null) {
            // Entries are matched by typeCd: 2 recolours the message tip, 5 swaps the message icon
            // and 6 swaps the settings icon. The icon loads fall back to the bundled drawables,
            // and other codes are ignored. Color.parseColor throws on a malformed colour string.
            for (otherBean in data.other) {
                if (otherBean.typeCd == 2) {
                    val color = Color.parseColor(otherBean.color)
                    mBinding.msgTip.setBackgroundColor(color)
                }
                if (otherBean.typeCd == 5) {
                    ImageLoader.getInstance().loadImageWithTransform(
                        mContext,
                        otherBean.picUrl,
                        mBinding.messageImage,
                        null,
                        R.drawable.home_message
                    )
                }
                if (otherBean.typeCd == 6) {
                    val transform = MultiTransformation<Bitmap?>(
                        FitCenter(), GlideRoundTransform(mContext, 0)
                    )
                    ImageLoader.getInstance().loadImageWithTransform(
                        mContext, otherBean.picUrl,
                        mBinding.settingImage, transform,
                        R.drawable.mine_setting
                    )
                }
            }
        }
        updateData(0)
        val refreshLayout = mBinding.refreshLayout
        // Registers this fragment as the paging callback, so a pull lands in onValues. The
        // following finish call clears any refresh state left from an earlier run.
        setupPaging(refreshLayout, this)
        finishRefreshOrLoad(refreshLayout, false)
    }

    /**
     * Fires four independent presenter requests, whose answers return separately through
     * showMessages, showInfo, showVip and showIcons in whatever order they finish. page is passed
     * unchanged to loadInfo and loadVip: 0 from initData and events, -1 from resume and
     * pull-to-refresh.
     */
    private fun updateData(page: Int, isLocation: Boolean = false) {
        val token = TextValidator.hasAuthToken()
        if (!token) {
            return
        }
        // isLocation true uses the located city without its suffix. Otherwise the city is the
        // value stored under "address", falling back to "上海" when nothing is stored.
        val city = if (isLocation) {
            LocationUtils.instance.getCityWithoutSuffix()
        } else {
            SpUtils.get("address", "上海")
        }
        presenter?.run {
            loadMessages()
            loadInfo(page)
            loadVip(page)
            loadIcons(city.toString())
        }
    }

    /**
     * Ignores its three arguments and does a full reload, then stops the refresh indicator at once
     * without waiting for answers. Each show* callback stops it again as results arrive.
     */
    override fun onValues(page: Int, pageSize: Int, total: Int) {
        updateData(-1)
        finishRefreshOrLoad(mBinding.refreshLayout, false)
    }

    /**
     * Rebuilds the empty layout's params with a top margin of 0 or minus the title-bar height. For
     * example, a 120px title bar with false gives -120, so the status view covers the title area.
     * Before the first layout pass the height is 0, and both cases match.
     */
    private fun setErrorMargin(isMargin: Boolean) {
        run {
            val layout = RelativeLayout.LayoutParams(mBinding.emptyLayout.layoutParams)
            layout.topMargin = if (isMargin) 0 else -mBinding.titleBar.height
            mBinding.emptyLayout.layoutParams = layout
        }
    }

    /**
     * The cached setting_message_no_show flag defaults to true. true passes mode 0 and false
     * passes -1 to BadgeHelper along with the unread count. Any non-200 or data-less response
     * hides the tip.
     */
    override fun showMessages(response: ApiResponse<MineMessageBean?>) {
        val message = CmsCacheUtils.get("setting_message_no_show", true) as Boolean
        if (response.data != null && response.code == 200) {
            BadgeHelper.applyMsgBadgeWithIcon(
                mBinding.msgTip, mBinding.redImage,
                if (message) 0 else -1,
                response.data!!.unreadNum, "mineNewFragment"
            )
            return
        }
        mBinding.msgTip.visibility = View.GONE
    }

    /**
     * Only a 200 response with data replaces nickname and avatar. On failure the previous values
     * stay on screen and nothing is reported here.
     */
    override fun showInfo(response: ApiResponse<InfoBean?>) {
        finishRefreshOrLoad(mBinding.refreshLayout, false)
        if (response.code == 200 && response.data != null) {
            info = response.data
            mBinding.editNickNameText.text = info?.nickName
            ImageLoader.getInstance().loadCircleImageWithPlaceholder(
                mContext, info?.picUrl,
                mBinding.pictureImage, R.drawable.mine_header_default
            )
        }
    }

    /**
     * Shows content and resets the margin before checking the result. On success it binds the
     * card, tracks the VIP data and writes the ZX flag into the stored user-info JSON. If no
     * stored user info exists, it treats the session as expired and opens login.
     */
    override fun showVip(response: ApiResponse<PersonalVipBean?>?) {
        setErrorMargin(true)
        mBinding.emptyLayout.showContent()
        finishRefreshOrLoad(mBinding.refreshLayout, false)
        if (response != null && response.code == 200 && response.data != null) {
            vipInfo = response.data
            bindData(vipInfo)
            SensorsTracker.trackVipInfo(vipInfo)
            val infoBean = UserSessionStore.getUserInfo()
            if (infoBean != null) {
                infoBean.setZxMemberFlag(vipInfo != null && vipInfo!!.isZX)
                UserSessionStore.setUserInfoJson(
                    GsonUtils.getInstance().gson
                        .toJson(infoBean)
                )
            } else {
                showSessionExpired("登陆失效，请重新登陆")
            }
            return
        }
        mBinding.bgFrame.background = null
        // Only codes 401 and 999 switch to the error status, with a retry button that reruns
        // initData. Other failures keep the content visible, and every failure ends with a toast
        // of the response message.
        if (response != null && response.code == 401 || response != null && response.code == 999) {
            mBinding.emptyLayout.setEmptyViewButtonId(R.id.buttonEmpty)
            mBinding.emptyLayout.setEmptyButtonClickListener {
                initData()
            }
            mBinding.emptyLayout.showStatus(
                R.drawable.no_error,
                resources.getString(R.string.no_error)
            )
            finishRefreshOrLoad(mBinding.refreshLayout, false)
        }
        ToastUtils2.showToast(response?.message)
    }

    /**
     * Fills the membership card from the VIP data. A null argument leaves the card untouched.
     */
    private fun bindData(info: PersonalVipBean?) {
        if (info == null) {
            return
        }
        //绑定数据
        mBinding.ratingBar.visibility = View.VISIBLE
        mBinding.ratingBar.isEnabled = false
        // The number of stars comes from growthValue, and the filled amount is curGrowthValue
        // parsed as a float. For example, growthValue 5 with curGrowthValue "3" shows three of
        // five stars. A non-numeric curGrowthValue throws.
        mBinding.ratingBar.setNumStars(info.growthValue)
        if (StringUtils.isEmpty(info.curGrowthValue)) {
            mBinding.ratingBar.rating = 0f
        } else {
            mBinding.ratingBar.rating = (info.curGrowthValue ?: "0").toFloat()
        }
        mBinding.memberInterLayout.visibility = View.VISIBLE
        mBinding.starsText.visibility = View.VISIBLE
        //判断是否为满级
        if (info.fullLevel == true) {
            mBinding.starsNumText.visibility = View.VISIBLE
            mBinding.starsNumText.text = "已达到最高等级"
        } else {
            //判断当前星级
            if (StringUtils.isEmpty(info.curGrowthValue) || ("0" == info.curGrowthValue)) {
                mBinding.starsNumText.visibility = View.GONE
            } else {
                mBinding.starsNumText.visibility = View.VISIBLE
                mBinding.starsNumText.text = info.curGrowthValue + "星"
            }
        }
        mBinding.scoreText.text = info.totalPointQty
        mBinding.qjScoreText.text = info.familyTotalPoint
        mBinding.yhjNumText.text = info.discountCoupon
        mBinding.miliText.text = info.miliCount
        // The date row is hidden when zxEndDate is empty or equals the literal "9999-12-31". Its
        // text is still set in every case.
        if (TextUtils.isEmpty(info.zxEndDate) || "9999-12-31" == info.zxEndDate) {
            mBinding.dateText.visibility = View.GONE
        } else {
            mBinding.dateText.visibility = View.VISIBLE
        }
        //到期时间
        mBinding.dateText.text = "有效期至" + info.zxEndDate
        //会员信息
        mBinding.levelText.text = info.tips
        //head
        ImageLoader.getInstance().loadImageWithTransform(
            mContext,
            info.profileUrl,
            mBinding.profileImage,
            MultiTransformation<Bitmap?>(
                FitCenter(), GlideRoundTransform(mContext, 0)
            ),
            R.drawable.mine_card_default
        )
        // The listener captures this info object, so taps act on the data from the latest bindData
        // call. With no profileJump, a tap does nothing.
        mBinding.profileImage.setOnClickListener { v: View? ->
            if (ClickFilter.isQuickClick()) {
                return@setOnClickListener
            }
            //权益详情介绍
            if (info.profileJump != null) {
                SensorsTracker.trackModuleClick("会员组件", "权益介绍")
                PageJumper.launchFromCmsJump(mContext, info.profileJump!!, Bundle())
            }
        }
        BadgeHelper.applyVipLevelIcon(mBinding.levelImage, info.level)
        //变更样式
        mBinding.cardLayout.setBackgroundResource(R.drawable.shap_white_10)
        // isZX picks one of two style sets that cover the same views. Switching member type
        // therefore overwrites every colour and background from the previous look.
        if (info.isZX) {
            mBinding.levelImage.setColorFilter(
                mContext.resources.getColor(R.color.colorB960),
                PorterDuff.Mode.SRC_ATOP
            )
            mBinding.starsText.setTextColor(mContext.resources.getColor(R.color.colorB960))
            mBinding.starsNumText.setTextColor(mContext.resources.getColor(R.color.colorB960))
            mBinding.levelText.setTextColor(mContext.resources.getColor(R.color.colorB960))
            mBinding.memberInterLayout.setBackgroundResource(R.drawable.shape_mine_member_zx_btn)
            mBinding.logoImage.setBackgroundResource(R.drawable.mine_zx_logo)
            mBinding.editImage.setBackgroundResource(R.drawable.mine_bg_zx_update)
            mBinding.topFrame.setBackgroundResource(R.drawable.shape_mine_bg)
            mBinding.bgFrame.setBackgroundResource(R.drawable.shape_mine_bg)
            mBinding.bgFrame2.setBackgroundResource(R.drawable.shape_mine_bg)
            mBinding.memberInterLayout.setBackgroundResource(R.drawable.shape_mine_card_zx_bg)
        } else {
            mBinding.levelImage.setColorFilter(
                mContext.resources.getColor(R.color.color2c63),
                PorterDuff.Mode.SRC_ATOP
            )
            mBinding.starsText.setTextColor(mContext.resources.getColor(R.color.color2c63))
            mBinding.starsNumText.setTextColor(mContext.resources.getColor(R.color.color2c63))
            mBinding.levelText.setTextColor(mContext.resources.getColor(R.color.color2c63))
            mBinding.memberInterLayout.setBackgroundResource(R.drawable.shape_mine_member_jx_btn)
            mBinding.logoImage.setBackgroundResource(R.drawable.mine_open_logo)
            mBinding.editImage.setBackgroundResource(R.drawable.mine_bg_update)
            mBinding.topFrame.setBackgroundResource(R.drawable.shape_mine_jx_bg)
            mBinding.bgFrame.setBackgroundResource(R.drawable.shape_mine_jx_bg)
            mBinding.bgFrame2.setBackgroundResource(R.drawable.shape_mine_jx_bg)
            mBinding.memberInterLayout.setBackgroundResource(R.drawable.shape_mine_card_jx_bg)
        }
        // brand takes precedence: brand true gives "全家尊享" whatever isZX is. Otherwise isZX true
        // gives "非全家尊享", and anything else gives "集享".
        val memberType = if (info.brand) {
            "全家尊享"
        } else if (info.isZX) "非全家尊享"
        else "集享"
        SensorsTracker.setMemberProfile(memberType, info.vipName, info.mifen)
        //保存是否全家尊享
        MemberHelper.setBrandFlag(info.brand)
    }

    /**
     * Unlike the VIP path, every error here switches to the status view, with the negative margin
     * so it covers the title bar. The no-network or generic image is chosen by checking
     * connectivity when the error arrives.
     */
    override fun showError(msg: String) {
        setErrorMargin(false)
        mBinding.bgFrame.background = null
        finishRefreshOrLoad(mBinding.refreshLayout, false)
        mBinding.emptyLayout.setEmptyViewButtonId(R.id.buttonEmpty)
        mBinding.emptyLayout.setEmptyButtonClickListener {
            initData()
        }
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            mBinding.emptyLayout.showStatus(
                R.drawable.no_wifi,
                resources.getString(R.string.no_wifi)
            )
        } else {
            mBinding.emptyLayout.showStatus(
                R.drawable.no_error,
                resources.getString(R.string.no_error)
            )
        }
        ToastUtils2.showToast(msg)
    }

    override fun showQualifications(response: ApiResponse<QualificationBean?>?) {}

    /**
     * Hides the message tip, clears the card background, shows a toast and starts LoginActivity.
     * The fragment is not finished here, so coming back runs onResume, which reloads once a token
     * exists.
     */
    override fun showSessionExpired(msg: String) {
        mBinding.bgFrame.background = null
        mBinding.msgTip.visibility = View.GONE
        finishRefreshOrLoad(mBinding.refreshLayout, false)
        ToastUtils2.showToast(msg)
        mContext.startActivity(
            Intent(
                mContext,
                LoginActivity::class.java
            )
        )
    }

    /**
     * Butter Knife routes the listed view ids to onClick. An id listed here but not matched in the
     * when does nothing after the quick-click check.
     */
    @OnClick(
        2131297074,
        2131297145,
        2131297206,
        2131297076,
        2131297601,
        2131297639,
        2131297608,
        2131297577,
        2131297579
    )
    /**
     * Drops rapid repeat taps first. One bundle is made per click, but only the member-centre and
     * grain branches fill and pass it.
     */
    fun onClick(v: View) {
        if (ClickFilter.isQuickClick()) {
            return
        }
        val bundle = Bundle()
        when (v.id) {
            R.id.rl_bg -> ActivityNavigator.openMineInfo(mContext)
            R.id.rl_image -> {
                SensorsTracker.trackMessageClick("个人中心")
                // Checks the stored app_auth_token directly. When it is empty, SingleCall runs
                // LoginValid and dispatches -1. call only acts on 5, so the user is not taken on
                // to messages after logging in and must tap again.
                val token = SpUtils.get("app_auth_token", "") as String
                if (StringUtils.isEmpty(token)) {
                    SingleCall.getInstance().withCallback(this).addValid(LoginValid(mContext)).dispatch(-1)
                    return
                }
                NavigationUtils.startActivity(mContext, HomeMessageActivity::class.java)
            }

            R.id.rl_setting -> NavigationUtils.startActivity(
                mContext,
                SystemSettingActivity::class.java
            )

            R.id.rl_member_inter -> {
                SensorsTracker.trackModuleClick("会员组件", mBinding.interText.text.toString())
                bundle.putString("mineNewFragment", "个人中心")
                NavigationUtils.startActivityWithExtras(
                    mContext,
                    MemberCenterActivity::class.java, bundle
                )
            }

            // The ll_jjf and ll_root branches both dispatch 5 after login validation. call maps 5
            // to BillActivity, so both open the bill screen.
            R.id.ll_jjf -> {
                SensorsTracker.trackModuleClick("个人资产", mBinding.text2.text.toString())
                //积分
                SingleCall.getInstance().withCallback(this).addValid(LoginValid(mContext)).dispatch(5)
            }

            R.id.ll_root -> {
                SensorsTracker.trackModuleClick("个人资产", mBinding.text1.text.toString())
                SingleCall.getInstance().withCallback(this).addValid(LoginValid(mContext)).dispatch(5)
            }

            // Same token gate as the message entry; with a token, the coupon pack opens directly.
            R.id.ll11 -> {
                SensorsTracker.trackModuleClick("个人资产", mBinding.text3.text.toString())
                val token = SpUtils.get("app_auth_token", "") as String
                if (StringUtils.isEmpty(token)) {
                    SingleCall.getInstance().withCallback(this).addValid(LoginValid(mContext)).dispatch(-1)
                    return
                }
                SensorsTracker.trackEntryClick("个人中心-icon-" + "优惠券包")
                ActivityNavigator.openNewCard(mContext)
            }

            R.id.ll22 -> {
                SensorsTracker.trackModuleClick("个人资产", mBinding.text4.text.toString())
                val token = SpUtils.get("app_auth_token", "") as String
                if (StringUtils.isEmpty(token)) {
                    SingleCall.getInstance().withCallback(this).addValid(LoginValid(mContext)).dispatch(-1)
                    return
                }
                //米粒账户
                if (vipInfo == null) {
                    return
                }
                val account = GrainAccount()
                account.expireDate = vipInfo?.expireDate
                account.miliNum = vipInfo?.miliCount?.toIntOrNull() ?: 0
                account.expireMiliNum = vipInfo?.expireMiliNum ?: 0
                bundle.putSerializable("mine_user_mili", account)
                NavigationUtils.startActivityWithExtras(
                    mContext, MineGrainActivity::class.java,
                    bundle
                )
            }
        }
    }

    override fun showPrivileges(response: ApiResponse<MinePrivilegeBean?>, isPsn: Boolean) {}

    override fun showMemberGrades(response: ApiResponse<MutableList<MineMemberGradeBean?>?>) {}

    override fun showVipDetail(response: ApiResponse<PersonalVipBean?>?) {}

    override fun showSliverDetails(response: ApiResponse<MineSliverDetailsBean?>) {}

    override fun showFileInfo(response: ApiResponse<FileInfoBean?>?) {}

    /**
     * SingleCall hands the dispatched code back here. Only 5 leads anywhere; -1 and any other code
     * are ignored.
     */
    override fun call(code: Int) {
        if (code == 5) {
            NavigationUtils.startActivity(mContext, BillActivity::class.java)
        }
    }

    /**
     * The first call after a view is created builds the adapter, a 4-column grid and spacing from
     * the dp19 and dp20 dimensions with no edge spacing. Later calls only notify, since the
     * adapter already holds iconList. The click listener is reassigned on every call, replacing
     * the earlier one.
     */
    private fun setupIconGrid() {
        if (iconAdapter == null) {
            iconAdapter = IconServiceAdapter(mContext, iconList)
            val recyclerView = mBinding.serviceRecycler
            val layoutManager = GridLayoutManager(mContext, 4)
            recyclerView.layoutManager = layoutManager
            val spanCount = 4
            val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.dp19)
            val spacing2 = recyclerView.resources.getDimensionPixelSize(R.dimen.dp20)
            val includeEdge = false
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount, spacing, spacing2, includeEdge
                )
            )
            val itemAnimator = recyclerView.itemAnimator
            // Zero change duration removes the cross-fade when notifyDataSetChanged redraws the
            // icons.
            itemAnimator?.changeDuration = 0L
            iconAdapter?.setHasStableIds(true)
            mBinding.serviceRecycler.adapter = iconAdapter
        } else {
            iconAdapter?.notifyDataSetChanged()
        }
        iconAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                if (ClickFilter.isQuickClick()) {
                    return
                }
                // pos indexes iconList directly, so this relies on the adapter showing iconList in
                // the same order.
                selectedIcon = iconList[pos]
                SensorsTracker.trackIconClick("个人中心", selectedIcon?.name)
                SensorsTracker.trackModuleClick("常用服务", selectedIcon?.name)
                if (selectedIcon != null) {
                    PageJumper.launchFromIcon(mContext, selectedIcon!!)
                }
            }
        })
    }

    /**
     * Left empty: this screen does nothing with responses delivered to these callbacks.
     */
    override fun showOrders(response: ApiResponse<OrderBean?>?) {}

    override fun showMemberSliverDetails(response: ApiResponse<MutableList<MineSliverDetailsBean?>>) {}

    /**
     * A failing, data-less or empty-list response clears iconList and hides the whole service
     * section. The next successful response fills it again and shows the section.
     */
    override fun showIcons(response: ApiResponse<MineIconBean?>) {
        finishRefreshOrLoad(mBinding.refreshLayout, false)
        val data = response.data
        if (data == null || response.code != 200 || data.list == null || data.list.isEmpty()) {
            iconList.clear()
            mBinding.cyServiceLayout.visibility = View.GONE
            return
        }
        mBinding.cyServiceLayout.visibility = View.VISIBLE
        mBinding.serviceNameText.text = data.name
        // The section title is only recoloured when fontColor has text; otherwise it keeps its
        // current colour.
        if (StringUtils.hasText(data.fontColor)) {
            mBinding.serviceNameText.setTextColor(Color.parseColor(data.fontColor))
        }
        val list = data.list
        // Clearing and refilling keeps the same list instance the adapter was built with, so
        // setupIconGrid's notify shows the new icons.
        if (iconList.isNotEmpty()) {
            iconList.clear()
        }
        iconList.addAll(list)
        setupIconGrid()
    }

    override fun showPersonal(response: ApiResponse<PersonalBean?>) {
    }

    override fun showDetail(response: ApiResponse<BaseResponse?>?) {
    }
}
