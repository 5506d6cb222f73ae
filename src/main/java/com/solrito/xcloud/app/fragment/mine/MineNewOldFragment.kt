/*
 * Drives a personal-center screen: it starts presenter loads for messages, profile info, personal
 * assets and service icons, and the MineContract.MineView callbacks bind each response into a
 * view-binding layout, with the VIP card load chained from the personal response. Fields such as
 * personal, personalVip and iconList hold the last responses, and click handling reads them, so
 * taps behave differently before those responses arrive. Refreshes come from onResume, initData,
 * the paging callback onValues and sticky event-bus messages. Login-gated taps go through
 * SingleCall with LoginValid, and results come back through call.
 */
package com.solrito.xcloud.app.fragment.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.adapter.BaseRecyclerAdapter
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.bean.ElementBean
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.homebean.IconBean
import com.solrito.commons.bean.homebean.InfoBean
import com.solrito.commons.bean.homebean.MineMessageBean
import com.solrito.commons.bean.homebean.UserInfoBean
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
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.UserSessionStore
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.AppStateUtils
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.eventBus.EventMessage
import com.app.commons.config.MemberHelper
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.mine.MineInfoPresenter
import com.solrito.xcloud.app.ui.bill.BillActivity
import com.solrito.xcloud.app.ui.grain.MineGrainActivity
import com.solrito.xcloud.app.ui.home.login.LoginActivity
import com.solrito.xcloud.app.ui.message.HomeMessageActivity
import com.solrito.xcloud.app.ui.mine.SystemSettingActivity
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.adapter.mine.IconServiceAdapter
import app.mine.service.MineService
import api.ApiResponse
import api.BaseResponse
import contract.MineContract
import app.binding.FragmentMineNewOldBinding
import java.util.ArrayList

/**
 * Implements MineView so the presenter can deliver results here, ThreeIntCallback so the refresh
 * layout set up in initData can call onValues, and Action so login-checked dispatches arrive in
 * call.
 */
@SensorsDataFragmentTitle(title = "新版个人中心")
class MineNewOldFragment : BaseFragment<MineInfoPresenter, MineService>(), MineContract.MineView, ThreeIntCallback,
    Action {
    /**
     * Resolves through requireContext on every read, so it throws IllegalStateException whenever
     * the fragment is not attached to a context.
     */
    private val mContext: Context get() = requireContext()

    private var iconAdapter: IconServiceAdapter? = null
    /**
     * Backing list handed to IconServiceAdapter; showIcons replaces its contents in place, so the
     * adapter keeps seeing the same list reference across refreshes.
     */
    private val iconList: MutableList<IconBean?> = ArrayList()
    /**
     * Last successful profile-info response; only the nickname and avatar URL are read from it.
     */
    private var info: InfoBean? = null
    /**
     * Last successful personal-asset response, set in showPersonal; bindPersonalInfo and several
     * click branches read it, and while it is null the ll22 tap only tracks and ll_progress sends
     * 1.
     */
    private var personal: PersonalBean? = null
    /**
     * Set only by showVipDetail, which is requested from showPersonal; until it arrives, a tap on
     * rl_login_out opens the detail page with 1 and tracks no member card click.
     */
    private var personalVip: PersonalVipBean? = null

    /**
     * Icon tapped most recently in the grid, taken from iconList by adapter position.
     */
    private var currentIcon: IconBean? = null

    /**
     * Non-null only between createView and onDestroyView; every binding!! access assumes a live
     * view.
     */
    private var binding: FragmentMineNewOldBinding? = null
    /**
     * Fills the header from a personal response: text colours via BadgeHelper, avatar, edit icon
     * and header background through ImageLoader, the four asset counters, the validity date and
     * the optional promo image. A null argument returns at once and leaves the previously bound
     * values on screen.
     */
    private fun bindPersonalInfo(personalBean: PersonalBean?) {
        if (personalBean == null) {
            return
        }
        BadgeHelper.applyColor3ToTexts(
            binding!!.tv2,
            binding!!.tv1,
            binding!!.tv3,
            binding!!.tv4,
            personalBean
        )
        //优惠券，集分，家庭积分
        BadgeHelper.applyColor4ToTexts(
            binding!!.tvScore,
            binding!!.tvQjScore,
            binding!!.tvYhjNum,
            binding!!.tvMili,
            binding!!.tvProgressValueCurrent,
            binding!!.tvLine,
            binding!!.tvEditNickName,
            personalBean
        )

        ImageLoader.getInstance().loadImageWithTransform(
            mContext,
            personalBean.icon,
            binding!!.ivLogo,
            null,
            R.drawable.default_banner
        )
        ImageLoader.getInstance().loadImageWithTransform(
            mContext,
            personalBean.editIcon,
            binding!!.ivEdit,
            null,
            R.drawable.mine_bg_update
        )
        ImageLoader.getInstance().loadBackground(
            mContext,
            personalBean.backgroupPicUrl,
            binding!!.rlBg,
            -1
        )
        // These read the personal field, not the argument personalBean; onPersonalLoaded assigns personal
        // before calling here.
        binding!!.tvScore.text = personal?.totalPointQty
        binding!!.tvQjScore.text = personal?.familyTotalPoint
        binding!!.tvYhjNum.text = personal?.discountCoupon
        binding!!.tvMili.text = personal?.miliCount
        // The date row is hidden when the end date is empty or equals the literal 9999-12-31; any
        // other value, such as 2030-06-30, is shown after the prefix.
        if (TextUtils.isEmpty(personal?.zxEndDate) || "9999-12-31" == personal?.zxEndDate) {
            binding!!.tvDate.visibility = View.GONE
        } else {
            binding!!.tvDate.visibility = View.VISIBLE
        }
        binding!!.tvDate.text = "有效期至" + personal?.zxEndDate
        BadgeHelper.applyVipTitleStyle(binding!!.tvDate, personal)
        // ivBg is shown only when picUrl is non-empty; its listener captures this personalBean, so
        // a tap jumps with the guideJump of the response bound most recently.
        if (StringUtils.isNotEmpty(personalBean.picUrl)) {
            binding!!.ivBg.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImageWithTransform(
                mContext,
                personalBean.picUrl,
                binding!!.ivBg,
                MultiTransformation(
                    FitCenter(),
                    GlideRoundTransform(mContext, 0)
                ),
                R.drawable.mine_card_default
            )
            binding!!.ivBg.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    // A quick repeat tap is still reported to the tracking helper but does not
                    // navigate.
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }

                    PageJumper.launchFromCmsJump(
                        mContext,
                        personalBean.guideJump,
                        Bundle()
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        } else {
            binding!!.ivBg.visibility = View.GONE
        }
    }

    /**
     * The first call after a new view builds the adapter, a 4-column grid, the spacing decoration
     * and the animator setting; later calls only notify the existing adapter, because
     * addItemDecoration would stack another decoration each time. The click listener is set again
     * on every call and replaces the previous one.
     */
    private fun setupIconGrid() {
        if (iconAdapter == null) {
            iconAdapter = IconServiceAdapter(mContext, iconList)
            binding!!.recyclerViewService.layoutManager = GridLayoutManager(mContext, 4)
            val middleSpacing = binding!!.recyclerViewService.resources
                .getDimensionPixelSize(com.solrito.xcloud.app.R.dimen.dp19)
            val bottomSpacing = binding!!.recyclerViewService.resources
                .getDimensionPixelSize(com.solrito.xcloud.app.R.dimen.dp20)

            binding!!.recyclerViewService.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    middleSpacing,
                    bottomSpacing,
                    false
                )
            )
            // A zero change duration stops items from cross-fading when notifyDataSetChanged
            // rebinds them.
            if (binding!!.recyclerViewService.itemAnimator != null) {
                binding!!.recyclerViewService.itemAnimator!!.changeDuration = 0L
            }
            // Must run before the adapter is attached: RecyclerView throws IllegalStateException
            // if stable ids are changed once the adapter has observers.
            iconAdapter?.setHasStableIds(true)
            binding!!.recyclerViewService.adapter = iconAdapter
        } else {
            iconAdapter?.notifyDataSetChanged()
        }
        iconAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                if (ClickFilter.isQuickClick()) {
                    return
                }
                // position indexes iconList directly, so this relies on the adapter showing that
                // list unfiltered and in the same order.
                currentIcon = iconList[position]
                SensorsTracker.trackIconClick(
                    "个人中心",
                    currentIcon?.name
                )
                currentIcon?.let {
                    PageJumper.launchFromIcon(
                        mContext,
                        it
                    )
                }
            }
        })
    }

    /**
     * Starts the four page loads; mode is passed through to loadInfo and loadPersonal, with -1
     * coming from onResume and onValues and 0 from initData and events. Nothing is requested when
     * AppStateUtils refuses requests or the stored token is empty.
     */
    private fun refreshData(mode: Int, useLocation: Boolean = false) {
        if (!AppStateUtils.canRequest()) {
            return
        }
        if (StringUtils.isEmpty(SpUtils.get("app_auth_token", "") as String)) {
            return
        }
        // the location city is used only when the refresh comes from a location update
        val address: String = if (useLocation) {
            LocationUtils.instance.getCityWithoutSuffix().toString()
        } else {
            // Falls back to the stored address, or to the literal 上海 when none is stored.
            SpUtils.get("address", "上海") as String
        }
        presenter?.loadMessages()
        presenter?.loadInfo(mode)
        presenter?.loadPersonal(0, address, mode)
        presenter?.loadIcons(address)
    }

    /**
     * Replaces the grid only on code 200 with a non-empty list; a failed or empty response keeps
     * the earlier icons and title on screen, while the refresh indicator is stopped either way.
     */
    override fun showIcons(data: ApiResponse<MineIconBean>) {
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        if (data.data != null && data.code == 200 && data.data.list != null && data.data.list.isNotEmpty()) {
            binding!!.tvNameService.text = data.data.name
            if (StringUtils.isNotEmpty(data.data.fontColor)) {
                // Color.parseColor throws IllegalArgumentException for any text it cannot parse,
                // for example a colour lacking its leading #.
                binding!!.tvNameService.setTextColor(Color.parseColor(data.data.fontColor))
            }
            val list = data.data.list
            // Clearing before addAll makes each successful response replace the grid rather than
            // append to it.
            if (iconList.isNotEmpty()) {
                iconList.clear()
            }
            iconList.addAll(list)
            setupIconGrid()
        }
    }

    /**
     * Shows the empty state with a retry button that reruns initData; the image and text depend on
     * whether NetworkUtils reports a connection. setHeaderOffset(false) changes nothing, because
     * that method only acts when passed true.
     */
    override fun showError(msg: String) {
        setHeaderOffset(false)
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        binding!!.llEmptys.setEmptyViewButtonId(R.id.buttonEmpty)
        binding!!.llEmptys.setEmptyButtonClickListener { v: View? ->
            initData()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding!!.llEmptys.showEmpty(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            binding!!.llEmptys.showEmpty(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        ToastUtils2.showToast(msg)
    }


    /**
     * The returned root becomes the fragment view; binding stays set until onDestroyView.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMineNewOldBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Connects the presenter to this view and the model; every later load goes through presenter,
     * and its null-safe calls skip the load when the presenter is absent.
     */
    override fun initView() {
        presenter?.setData(this, model)
    }

    /**
     * Only a true argument changes anything: it copies the empty view's current layout params into
     * RelativeLayout params and sets the top margin to 0.
     */
    fun setHeaderOffset(temp: Boolean) {
        if (temp) {
            val layoutParams = RelativeLayout.LayoutParams(binding!!.llEmptys.layoutParams)
            layoutParams.topMargin = if (temp) 0 else -binding!!.titleBar.height
            binding!!.llEmptys.layoutParams = layoutParams
        }
    }

    /**
     * On code 200 with data it stores the info and shows nickname and circular avatar; otherwise
     * it only stops the refresh indicator.
     */
    override fun showInfo(data: ApiResponse<InfoBean>) {
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        if (data.code == 200 && data.data != null) {
            info = data.data
            binding!!.tvEditNickName.text = info?.nickName

            ImageLoader.getInstance().loadCircleImageWithPlaceholder(
                mContext,
                info?.picUrl,
                binding!!.ivPicture,
                R.drawable.mine_header_default
            )
        }
    }

    /**
     * Shows content before checking the code, so even a failed response hides an earlier empty
     * state unless the code is 401 or 999, which bring back the error state with retry. On success
     * it stores personal, chains loadVipDetail, binds the header, updates the analytics profile
     * and writes the member flag into the stored user.
     */
    override fun showPersonal(data: ApiResponse<PersonalBean>) {
        setHeaderOffset(true)
        binding!!.llEmptys.showContent()
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        if (data.code == 200 && data.data != null) {
            personal = data.data
            presenter?.loadVipDetail(personal?.vipId.toString())
            bindPersonalInfo(personal)
            SensorsTracker.setPersonalProfile(
                personal
            )
            // With no stored user the session is treated as expired and the login page opens, even
            // though the personal data was bound.
            val mUserInfoBean: UserInfoBean? = UserSessionStore.getUserInfo()
            if (mUserInfoBean != null) {
                // The stored user is re-serialised with Gson so later readers of UserSessionStore
                // see the current member flag.
                mUserInfoBean.setZxMemberFlag(personal != null && personal!!.isZX)
                UserSessionStore.setUserInfoJson(GsonUtils.getInstance().getGson().toJson(mUserInfoBean))
            } else {
                this.showSessionExpired("登陆失效，请重新登陆")
            }
        } else {
            if (data.code == 401 || data.code == 999) {
                binding!!.llEmptys.setEmptyViewButtonId(R.id.buttonEmpty)
                binding!!.llEmptys.setEmptyButtonClickListener { v: View? ->
                    initData()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                binding!!.llEmptys.showEmpty(R.drawable.no_error, resources.getString(R.string.no_error))
                finishRefreshOrLoad(binding!!.refreshLayout, false)
            }
            // Every failure shows the server message, including the 401 and 999 cases.
            ToastUtils2.showToast(data.message)
        }
    }

    override fun showMemberSliverDetails(data: ApiResponse<MutableList<MineSliverDetailsBean>>) {
    }

    override fun showPrivileges(data: ApiResponse<MinePrivilegeBean>, isGrid: Boolean) {
    }

    /**
     * Clearing the adapter together with the binding makes setupIconGrid rebuild the grid, layout
     * manager and decoration for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        iconAdapter = null
    }

    /**
     * Each resume with a token present reloads the page with mode -1; refreshData repeats the
     * token check itself.
     */
    override fun onResume() {
        super.onResume()
        if (StringUtils.isEmpty(SpUtils.get("app_auth_token", "") as String)) {
            return
        }
        refreshData(-1, false)
    }

    /**
     * One handler serves every bound view, dispatched by view id. Each path reports the tap to the
     * tracking helper exactly once: early returns track before returning, and the rest fall
     * through to the shared call at the end.
     */
    @OnClick(
        2131297074, 2131297145, 2131297206, 2131297076, 2131297193, 2131297601, 2131297639, 2131297606,
        2131298196, 2131297577, 2131297579
    )
    @SensorsDataInstrumented
    fun onClick(view: View) {
        if (ClickFilter.isQuickClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        val bundle = Bundle()
        when (view.id) {
            // Sends 1 when personal is missing or isZX, otherwise 2.
            R.id.ll_progress -> {
                ActivityNavigator.openMineRice(
                    mContext,
                    if (personal == null || personal!!.isZX) "1" else "2"
                )
            }

            // With VIP detail loaded, non-ZX members are tracked with the basic tier label and
            // sent to the upgrade page with 2, ZX members are tracked with the ZX label and sent
            // to the detail page with 1.
            R.id.rl_login_out -> {
                if (personalVip != null) {
                    if (!personalVip!!.isZX) {
                        SensorsTracker.trackMemberCardClick(
                            "",
                            personalVip?.guideText,
                            "集享",
                            personalVip?.vipName ?: "",
                            personalVip?.mifen
                        )
                        ActivityNavigator.openJxUpgrade(mContext, "2")
                    } else {
                        SensorsTracker.trackMemberCardClick(
                            "",
                            personalVip?.guideText,
                            "尊享",
                            personalVip?.vipName ?: "",
                            personalVip?.mifen
                        )
                        ActivityNavigator.openMineDetails(mContext, "1")
                    }

                } else {
                    ActivityNavigator.openMineDetails(mContext, "1")
                }
            }

            R.id.tv_inter -> {
                ActivityNavigator.openMineDetails(mContext, "2")
            }

            R.id.rl_image -> {
                SensorsTracker.trackMessageClick(
                    "个人中心"

                )
                // Without a token the login check is dispatched with -1, which call does not act
                // on, and the message page is not opened.
                if (StringUtils.isEmpty(SpUtils.get("app_auth_token", "") as String)
                ) {
                    val taskLogin = SingleCall.getInstance()
                        .withCallback(
                            this
                        )
                    taskLogin.addValid(LoginValid(mContext)).dispatch(-1)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                NavigationUtils.startActivity(mContext, HomeMessageActivity::class.java)
            }

            R.id.rl_setting -> {
                NavigationUtils.startActivity(mContext, SystemSettingActivity::class.java)
            }

            R.id.rl_bg -> {
                ActivityNavigator.openMineInfo(mContext)
            }

            // Both ll_jjf and ll_root dispatch 5 through the login check; call opens BillActivity
            // for 5, so the bill page is reached only through that callback.
            R.id.ll_jjf -> {
                SensorsTracker.trackAssetClick(
                    "个人资产",
                    binding!!.tv2.text.toString()
                )
                val taskLogin = SingleCall.getInstance()
                    .withCallback(
                        this
                    )
                taskLogin.addValid(LoginValid(mContext)).dispatch(5)
            }

            R.id.ll11 -> {
                SensorsTracker.trackAssetClick(
                    "个人资产",
                    binding!!.tv3.text.toString()
                )
                if (StringUtils.isEmpty(SpUtils.get("app_auth_token", "") as String)
                ) {
                    val taskLogin = SingleCall.getInstance()
                        .withCallback(
                            this
                        )
                    taskLogin.addValid(LoginValid(mContext)).dispatch(-1)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                SensorsTracker.trackEntryClick(
                    "个人中心-icon-优惠券包"
                )
                ActivityNavigator.openNewCard(mContext)
            }

            R.id.ll22 -> {
                SensorsTracker.trackAssetClick(
                    "个人资产",
                    binding!!.tv4.text.toString()
                )
                if (StringUtils.isEmpty(SpUtils.get("app_auth_token", "") as String)
                ) {
                    val taskLogin = SingleCall.getInstance()
                        .withCallback(
                            this
                        )
                    taskLogin.addValid(LoginValid(mContext)).dispatch(-1)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // The rice page needs the personal response; without it the tap is only tracked.
                if (null == personal) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                val mGrainAccount = GrainAccount()
                mGrainAccount.expireDate = personal?.expireDate

                // miliCount arrives as text; a non-numeric value such as 1,200 becomes 0 instead
                // of throwing.
                mGrainAccount.miliNum = personal?.miliCount?.toIntOrNull() ?: 0

                mGrainAccount.expireMiliNum = personal?.expireMiliNum ?: 0

                // The account is passed to MineGrainActivity under this key, so the receiver must
                // read the same key.
                bundle.putSerializable("mine_user_mili", mGrainAccount)

                NavigationUtils.startActivityWithExtras(
                    mContext, MineGrainActivity::class.java, bundle
                )
            }

            R.id.ll_root -> {
                SensorsTracker.trackAssetClick(
                    "个人资产",
                    binding!!.tv1.text.toString()
                )
                val taskLogin = SingleCall.getInstance()
                    .withCallback(
                        this
                    )
                taskLogin.addValid(LoginValid(mContext)).dispatch(5)
            }

            else -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Pads the top bar by the status-bar height, applies cached CMS styling (typeCd 2 tints the
     * message badge, 5 loads the message icon, 6 loads the settings icon), starts a mode-0 refresh
     * and registers this fragment for paging.
     */
    override fun initData() {
        val barHeight = getStatusBarHeight(
            context
        )
        binding?.flTop?.setPadding(0, barHeight, 0, 0)
        val mElementBean: ElementBean? = CmsCacheUtils.getElement()
        if (null != mElementBean) {
            mElementBean.other.forEach { ele ->
                if (ele.typeCd == 2) {
                    binding!!.rtvMsgTip.setBackgroundColor(
                        Color.parseColor(
                            ele.color
                        )
                    )
                }
                if (ele.typeCd == 5) {
                    ImageLoader.getInstance().loadImageWithTransform(
                        mContext,
                        ele.picUrl,
                        binding!!.ivMessage,
                        null,
                        R.drawable.home_message
                    )
                }
                if (ele.typeCd == 6) {
                    ImageLoader.getInstance().loadImageWithTransform(
                        mContext,
                        ele.picUrl,
                        binding!!.rlSetting,
                        MultiTransformation(
                            FitCenter(),
                            GlideRoundTransform(mContext, 0)
                        ),
                        R.drawable.mine_setting
                    )
                }
            }
        }
        // The loadIcons call below checks only AppStateUtils, so icons are requested even without
        // a token, unlike the loads inside refreshData.
        refreshData(0, false)
        setupPaging(binding!!.refreshLayout, this)
        finishRefreshOrLoad(binding!!.refreshLayout, false)

        val address: String = SpUtils.get("address", "上海") as String
        if (AppStateUtils.canRequest()) {
            presenter?.loadIcons(address)
        }
    }

    override fun showVip(data: ApiResponse<PersonalVipBean>?) {
    }

    /**
     * page, pageSize and type are ignored; any paging callback reloads the whole page with mode
     * -1.
     */
    override fun onValues(page: Int, pageSize: Int, type: Int) {
        refreshData(-1, false)
        finishRefreshOrLoad(binding!!.refreshLayout, false)
    }

    /**
     * The no-show flag defaults to true; BadgeHelper gets 0 when it is set and -1 otherwise, along
     * with the unread count. Any failed response hides the badge.
     */
    override fun showMessages(data: ApiResponse<MineMessageBean>) {
        val noShow = CmsCacheUtils.get(
            "setting_message_no_show",
            true
        ) as Boolean
        if (data.data != null && data.code == 200) {
            BadgeHelper.applyMsgBadgeWithIcon(
                binding!!.rtvMsgTip,
                binding!!.ivRed,
                if (noShow) 0 else -1,
                data.data.unreadNum,
                "mineNewFragment"
            )
        } else {
            binding!!.rtvMsgTip.visibility = View.GONE
        }
    }

    /**
     * Also reached from showPersonal when no stored user exists; each call starts LoginActivity
     * again from the fragment's context.
     */
    override fun showSessionExpired(msg: String) {
        binding!!.rtvMsgTip.visibility = View.GONE
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        ToastUtils2.showToast(msg)
        mContext.startActivity(Intent(mContext, LoginActivity::class.java))
    }

    override fun showMemberGrades(data: ApiResponse<MutableList<MineMemberGradeBean>>) {
    }

    /**
     * Events are ignored without a token. mine_pull refreshes when its data is null or true and
     * does nothing for false, while a non-Boolean payload throws ClassCastException; save_info
     * reloads icons, info and personal but not messages; update_nickname reloads only personal;
     * refresh_location refreshes using the located city.
     */
    override fun onStickyEventMessage(event: EventMessage<*>?) {

        if (null == event) return
        val token: String = SpUtils.get("app_auth_token", "") as String
        if (StringUtils.isEmpty(token)) {
            return
        }
        when (event.tag) {
            "mine_pull" -> {
                if (event.data == null) {
                    this.refreshData(
                        0,
                        false
                    )
                } else if (event.data as Boolean) {
                    this.refreshData(0, false)
                }
            }

            "setting_message_no_show" -> {
                presenter?.loadMessages()
            }

            "save_info" -> {
                val address = SpUtils.get("address", "上海") as String
                presenter?.loadIcons(address)
                presenter?.loadInfo(0)
                presenter?.loadPersonal(0, SpUtils.get("address", "上海") as String, 0)
            }

            "update_nickname" -> {
                presenter?.loadPersonal(0, SpUtils.get("address", "上海") as String, 0)
            }

            "refresh_location" -> {
                this.refreshData(0, true)
            }

            else -> {}

        }

    }


    /**
     * Only type 5 opens a page; -1 from the other login checks falls through with no effect.
     */
    override fun call(type: Int) {
        if (type == 5) {
            //用户账单
            NavigationUtils.startActivity(mContext, BillActivity::class.java)
        }
    }

    override fun showOrders(data: ApiResponse<OrderBean>?) {
    }

    /**
     * Stores the VIP detail and picks the tier label: brand gives the family label, otherwise isZX
     * gives the non-family ZX label, else the basic label. It records that label for analytics,
     * sets the family flag and fills the card; a failed response makes the card INVISIBLE, keeping
     * its space in the layout.
     */
    override fun showVipDetail(data: ApiResponse<PersonalVipBean>?) {
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        if (data?.data != null && data.code == 200) {
            personalVip = data.data
            val vipStr: String = if (personalVip?.brand == true) {
                "全家尊享"
            } else if (personalVip?.isZX == true) {
                "非全家尊享"
            } else {
                "集享"
            }
            SensorsTracker.setMemberProperties(
                vipStr,
                personalVip?.vipName,
                personalVip?.mifen

            )
            // 是否是全家用户
            MemberHelper.setFamilyMember(data.data.brand)
            binding!!.rlCard.visibility = View.VISIBLE
            binding!!.tvOpenText.text = personalVip?.guideText
            BadgeHelper.applyVipTips(
                binding!!.tvTips,
                binding!!.tvTipsMoney,
                personalVip
            )
            BadgeHelper.applyVipBadgeStyle(
                binding!!.tvOpenText,
                binding!!.rlLoginOut,
                mContext,
                personalVip
            )
            ImageLoader.getInstance().loadImageWithTransform(
                mContext,
                personalVip?.backgroupPicUrl,
                binding!!.ivCardBg,
                MultiTransformation(
                    FitCenter(),
                    GlideRoundTransform(mContext, 0)
                ),
                R.drawable.mine_card_default
            )
            ImageLoader.getInstance().loadImageWithTransform(
                mContext,
                personalVip?.vipIcon,
                binding!!.ivCardLogo,
                null,
                R.drawable.mine_bg_icon
            )
            // Progress shows only for brand members; other ZX members see neither progress nor the
            // upgrade text, and non-ZX members get the upgrade text, its icon and its colour,
            // defaulting to #00334B.
            if (personalVip == null || personalVip?.isZX == true) {
                binding!!.tvInter.visibility = View.GONE
                if (personalVip != null && personalVip?.brand == true) {
                    binding!!.llProgress.visibility = View.VISIBLE
                    binding!!.tvProgressValue.visibility = View.VISIBLE
                    BadgeHelper.applyVipProgress(
                        binding!!.progressBar,
                        binding!!.tvProgressValueCurrent,
                        binding!!.tvProgressValueAll,
                        personalVip
                    )
                    BadgeHelper.applyRemarkHighlight(
                        binding!!.tvProgressValue,
                        personalVip
                    )
                } else {
                    binding!!.llProgress.visibility = View.INVISIBLE
                    binding!!.tvProgressValue.visibility = View.INVISIBLE
                }
            } else {
                binding!!.llProgress.visibility = View.INVISIBLE
                binding!!.tvProgressValue.visibility = View.INVISIBLE
                binding!!.tvInter.visibility = View.VISIBLE
                binding!!.tvInter.text =
                    personalVip?.profileText ?: resources.getString(R.string.jxupgrade_title)
                ImageLoader.loadTextDrawable(
                    mContext,
                    personalVip?.profilePicUrl,
                    3,
                    binding!!.tvInter,
                    resources.getDrawable(R.drawable.mine_new_inter_right)
                )
                binding!!.tvInter.setTextColor(
                    Color.parseColor(
                        personalVip?.profileColor ?: "#00334B"
                    )
                )
            }

        } else {
            binding!!.rlCard.visibility = View.INVISIBLE
        }
    }

    override fun showSliverDetails(data: ApiResponse<MineSliverDetailsBean>) {

    }

    override fun showQualifications(data: ApiResponse<QualificationBean>?) {
    }

    override fun showDetail(data: ApiResponse<BaseResponse?>?) {}

    override fun showFileInfo(data: ApiResponse<FileInfoBean?>?) {}
}
