/*
 * Shows the member grades as a swipeable card strip and, for the grade in view, a strip of gift
 * cards, a privilege grid and a guide button that can start a gift order. initData asks the
 * presenter for the grades, and showMemberGrades installs the cards and a PageChangeListener. Each
 * page selection sets selectedGrade and requests gift details and privileges, which come back
 * through showSliverDetails and showPrivileges. submitGiftOrder reads both selectedGrade and
 * sliverDetails, so it depends on those callbacks having run first. showOrders then turns the
 * returned order number into a web page URL.
 */
package com.solrito.xcloud.app.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import api.BaseResponse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.adapter.BaseRecyclerAdapter
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.homebean.InfoBean
import com.solrito.commons.bean.homebean.MineMessageBean
import com.solrito.commons.bean.mine.MineGiftInnerBean
import com.solrito.commons.bean.mine.MineIconBean
import com.solrito.commons.bean.mine.MineMemberGradeBean
import com.solrito.commons.bean.mine.MinePrivilegeBean
import com.solrito.commons.bean.mine.MineSliverDetailsBean
import com.solrito.commons.bean.mine.OrderBean
import com.solrito.commons.bean.mine.OrderInnerBean
import com.solrito.commons.bean.mine.PersonalBean
import com.solrito.commons.bean.mine.PersonalVipBean
import com.solrito.commons.bean.mine.QualificationBean
import com.solrito.commons.base.BaseApp
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.mine.MineDetailsCard
import com.solrito.xcloud.app.adapter.mine.MineGiftCard
import com.solrito.xcloud.app.adapter.mine.MinePrivilegeAdapter
import com.solrito.xcloud.app.fragment.mine.BadgeHelper
import com.solrito.xcloud.app.mvp.presenter.mine.MineInfoPresenter
import com.solrito.xcloud.app.ui.home.login.LoginActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.card.CardMineSlideView
import com.solrito.xcloud.app.weight.card.OnPageChangeListener
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration
import com.solrito.xcloud.app.weight.view.ImageLoader
import contract.MineContract
import databinding.MineDetailsBinding
import app.mine.service.MineService
import java.util.regex.Pattern

/**
 * Member-grade details.
 */
class MineDetailsActivity : BaseActivity<MineInfoPresenter, MineService>(), MineContract.MineView {

    /**
     * Assigned in createView; every presenter callback writes to it, so createView must run before
     * any response arrives.
     */
    private lateinit var binding: MineDetailsBinding

    private var slideView: CardMineSlideView<MineMemberGradeBean>? = null
    private var cardsView: CardMineSlideView<MineGiftInnerBean>? = null
    private var pageListener: PageChangeListener? = null
    /**
     * Read from the "type" intent extra and sent with the grade and detail requests, as an empty
     * string when the extra is absent.
     */
    private var type: String? = null
    private var adapter: MinePrivilegeAdapter? = null

    /**
     * Set only by showMemberGrades; page and card positions index into it.
     */
    private var memberList: List<MineMemberGradeBean>? = null
    /**
     * The grade the user is on, set by either a page change or a card selection, and read by the
     * order, tracking and guide code.
     */
    private var selectedGrade: MineMemberGradeBean? = null
    /**
     * Latest gift-detail response, reset to null on a failed response so that submitGiftOrder
     * skips gift tracking and refuses orders.
     */
    private var sliverDetails: MineSliverDetailsBean? = null

    /**
     * Passed to the privilege adapter in initData and refilled in place by showPrivileges rather
     * than reassigned.
     */
    private val privilegeList = ArrayList<MinePrivilegeBean.ListBean>()
    private val giftNames = ArrayList<String?>()
    /**
     * Holds at most one entry: submitGiftOrder clears it and adds the single reused orderItem,
     * whose fields are overwritten on each submit.
     */
    private val orderList = ArrayList<OrderInnerBean>()
    private var orderItem = OrderInnerBean()

    override fun createView(): View {
        binding = MineDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getStringExtra("type")

        slideView = findViewById(R.id.slide_view)
        cardsView = findViewById(R.id.cards_view)

        setTitleColor(resources.getColor(R.color.color33))
        initToolbar(getString(R.string.mine_member_title), View.OnClickListener { onNavClick(it) })

        // Requests the grades with the intent type and the stored address, which falls back to a
        // fixed default when none is saved.
        presenter?.loadMemberGrades(type.orEmpty(), SpUtils.get("address", "上海") as String, 0)

        adapter = MinePrivilegeAdapter(context, privilegeList)
        val grid = binding.privilegeHeader.privilegeGrid
        // Four columns, matching the span count given to the spacing decoration below so that edge
        // spacing is computed per column.
        grid.layoutManager = GridLayoutManager(context, 4)
        grid.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                grid.resources.getDimensionPixelSize(R.dimen.dp15),
                grid.resources.getDimensionPixelSize(R.dimen.dp22),
                false,
            ),
        )
        // A zero change duration stops the grid cross-fading items when notifyDataSetChanged
        // refreshes the list.
        grid.itemAnimator?.changeDuration = 0L
        // RecyclerView throws if stable ids are switched on after an adapter has observers, so
        // this must come before the adapter is attached.
        adapter?.setHasStableIds(true)
        binding.privilegeHeader.privilegeGrid.adapter = adapter
    }

    override fun showSessionExpired(message: String) {
        ToastUtils2.showToast(message)
        // Opens the login screen without finishing this one, so going back returns here.
        context.startActivity(Intent(context, LoginActivity::class.java))
    }

    override fun showError(message: String) {
        // Chooses the status image by connectivity: the no-network picture when offline, otherwise
        // the general error picture; the message is shown as a toast either way.
        val netConnected: Boolean = NetworkUtils.isNetworkAvailable(BaseApp.getContext())
        if (!netConnected) {
            binding.statusView.showStatus(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            binding.statusView.showStatus(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        ToastUtils2.showToast(message)
    }

    override fun showMemberGrades(response: ApiResponse<MutableList<MineMemberGradeBean>?>) {
        val grades = response.data
        // A null list, a non-200 code or an empty list all leave the error status showing and
        // install no cards.
        if (grades == null || response.code != 200 || grades.isEmpty()) {
            binding.statusView.showStatus(R.drawable.no_error, resources.getString(R.string.no_error))
            return
        }
        binding.statusView.hideLoading()
        memberList = grades

        val preface = memberList?.get(0)?.name
        // Uses the first grade's name as the title, for example "Gold" when present, or the
        // default member title when it is blank.
        val title = if (StringUtils.isBlank(preface)) {
            getString(R.string.mine_member_title)
        } else {
            memberList?.get(0)?.name
        }
        // Replaces the toolbar handler set in initData; both handlers finish the activity.
        initToolbar(title, View.OnClickListener { onTitleClick(it) })

        val listener = PageChangeListener()
        pageListener = listener
        slideView?.setOnPageChangeListener(listener)
        val cardAdapter = MineDetailsCard(this, memberList as List<MineMemberGradeBean>)
        // The card adapter and the page listener share memberList, so a position from either one
        // indexes the same grade.
        slideView?.showScaledCards(memberList, null, cardAdapter, 0.025f)
        cardAdapter.setListener(object : MineDetailsCard.OnItemSelectListener {
            override fun onItemSelected(position: Int) {
                if (memberList == null) return
                // The position must be within memberList, since get throws for an out-of-range
                // index.
                selectedGrade = memberList?.get(position)
                if (selectedGrade == null) return
                submitGiftOrder()
            }
        })
    }

    override fun showMemberSliverDetails(response: ApiResponse<MutableList<MineSliverDetailsBean>?>) {}

    override fun showSliverDetails(response: ApiResponse<MineSliverDetailsBean?>) {
        // On failure the content layout is shown and the gift card strip is left as it was.
        if (response.data == null || response.code != 200) {
            binding.emptyState.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            sliverDetails = null
            return
        }
        sliverDetails = response.data
        if (sliverDetails?.giftPages.isNullOrEmpty()) {
            binding.emptyState.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            // An empty page list is normalised to null, so the check below skips the gift card
            // strip.
            sliverDetails?.giftPages = null
        } else {
            binding.emptyState.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        }

        if (!sliverDetails?.giftPages.isNullOrEmpty()) {
            val layoutParams: ViewGroup.LayoutParams? = cardsView?.layoutParams
            // Card height depends on the number of gift entries and on a two-line subtitle
            val heightRes = when (sliverDetails?.giftPages?.get(0)?.content?.size) {
                1 -> if (hasNewline(sliverDetails?.subTitle.orEmpty())) R.dimen.dp130 else R.dimen.dp120
                2 -> if (hasNewline(sliverDetails?.subTitle.orEmpty())) R.dimen.dp200 else R.dimen.dp190
                else -> if (hasNewline(sliverDetails?.subTitle.orEmpty())) R.dimen.dp238 else R.dimen.dp228
            }
            if (layoutParams != null) {
                layoutParams.height = context.resources.getDimensionPixelOffset(heightRes)
            }
            // Reassigning the params makes the view lay out again at the new height.
            cardsView?.layoutParams = layoutParams
            cardsView?.showCards(
                sliverDetails?.giftPages,
                sliverDetails,
                MineGiftCard(context, "mineDetailsActivity"),
            )
        }
    }

    override fun showPrivileges(response: ApiResponse<MinePrivilegeBean?>, isFlag: Boolean) {
        val data = response.data
        // Any missing or empty data returns early and keeps the previous privileges and title on
        // screen.
        if (data == null || response.code != 200 || data.list == null || data.list.isEmpty()) {
            return
        }
        val privilegeList1 = data.list
        // The label reported to analytics depends only on the response's isZX flag.
        val type = if (data.isZX) "尊享" else "集享"
        val gradeName = data.vipName
        if (privilegeList.isNotEmpty()) {
            privilegeList.clear()
        }
        privilegeList.addAll(privilegeList1)
        // The listener is installed again on every response, so clicks use the data, label and
        // grade name of the latest response.
        adapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                if (ClickFilter.isQuickClick()) return
                // Tracking happens only once a grade is selected, but the privilege page always
                // opens with the tapped position and the whole response.
                if (selectedGrade != null) {
                    val bean = privilegeList[position]
                    SensorsTracker.trackPrivilegeClick("个人中心", bean?.name, type, gradeName)
                }
                ActivityNavigator.openMinePrivilege(context, position, data)
            }
        })
        adapter?.notifyDataSetChanged()
        binding.privilegeHeader.privilegeTitle.text = data.name
    }

    override fun showPersonal(response: ApiResponse<PersonalBean?>) {}

    override fun showVip(response: ApiResponse<PersonalVipBean?>?) {}

    override fun showIcons(response: ApiResponse<MineIconBean?>?) {}

    override fun showMessages(response: ApiResponse<MineMessageBean?>) {}

    override fun showDetail(response: ApiResponse<BaseResponse?>?) {}

    override fun showFileInfo(response: ApiResponse<FileInfoBean?>?) {}

    override fun showOrders(response: ApiResponse<OrderBean?>?) {
        val order = response?.data
        // A missing order or a non-200 code shows the server message and opens nothing.
        if (order == null || response?.code != 200) {
            ToastUtils2.showToast(response?.message)
            return
        }
        val orderNo = order.orderNo
        val url = NavigationUtils.buildUrlWithParams(
            selectedGrade?.jumpUrl,
            selectedGrade?.jointParams,
            if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
            "",
            "",
            selectedGrade?.menuValue,
            "",
        )
        // Adds the order number and the VIP flag: "page" becomes "page?orderNo=7&isVIP=1" and
        // "page?a=1" becomes "page?a=1&orderNo=7&isVIP=1".
        val orderUrl = when {
            !url.contains("?") -> "$url?orderNo=$orderNo&isVIP=1"
            !url.endsWith("?") -> "$url&orderNo=$orderNo&isVIP=1"
            else -> ""
        }
        ActivityNavigator.openWebPage(context, "", orderUrl)
    }

    override fun showQualifications(response: ApiResponse<QualificationBean?>?) {}

    override fun showInfo(response: ApiResponse<InfoBean?>) {}

    override fun showVipDetail(response: ApiResponse<PersonalVipBean?>?) {}

    @SensorsDataInstrumented
    private fun onNavClick(view: View) {
        // Finishes the screen first and then reports the click to analytics.
        NavigationUtils.finishActivity(this)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Returns false for blank input; otherwise it is true if a newline appears anywhere, so "a\nb"
     * is true and "ab" is false.
     */
    private fun hasNewline(str: String): Boolean {
        if (StringUtils.isBlank(str)) return false
        return Pattern.compile("\n").matcher(str).find()
    }

    @SensorsDataInstrumented
    private fun onTitleClick(view: View) {
        NavigationUtils.finishActivity(this)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Guide button handler, installed by showGuideCard; it shares submitGiftOrder with card
     * selection.
     */
    @SensorsDataInstrumented
    private fun onGuideClick(view: View) {
        submitGiftOrder()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Runs from both card selection and the guide button, and the quick-click filter drops a
     * second call made in quick succession from either source.
     */
    fun submitGiftOrder() {
        if (ClickFilter.isQuickClick()) return
        val guideBtnName = selectedGrade?.guideText
        SensorsTracker.trackCardGuide("", guideBtnName, "尊享", selectedGrade?.name)
        // Gift tracking covers only the first gift page, sending each entry as
        // "name,orderNo,count".
        if (sliverDetails != null && !sliverDetails?.giftPages.isNullOrEmpty()) {
            val contentList: List<MineGiftInnerBean.ContentBean>? = sliverDetails?.giftPages?.get(0)?.content
            if (giftNames.isNotEmpty()) {
                giftNames.clear()
            }
            if (contentList != null) {
                for (i in contentList.indices) {
                    giftNames.add(
                        contentList[i].contentName + "," + contentList[i].orderNo + "," + contentList[i].contentNum,
                    )
                }
            }
            SensorsTracker.trackGiftOrder(
                "个人中心",
                selectedGrade?.guideText,
                selectedGrade?.cardTypeName,
                0,
                sliverDetails?.giftPages?.get(0)?.name,
                giftNames,
            )
        }
        // Jump type "4" shows the grade's reminder text, or a default string, and places no order.
        if ("4" == selectedGrade?.jumpTypeCd) {
            val tips = if (StringUtils.isBlank(selectedGrade?.reminderCopy)) {
                context.getString(R.string.mineCardString)
            } else {
                selectedGrade?.reminderCopy
            }
            ToastUtils2.showToast(tips)
            return
        }
        // Jump types "2" and "3" need both the relation id and the card type from the gift
        // details; with a null selectedGrade or any other jump type, only the tracking above runs.
        if ("2" == selectedGrade?.jumpTypeCd || "3" == selectedGrade?.jumpTypeCd) {
            if (sliverDetails?.idRel == null || sliverDetails?.cardType == null) {
                ToastUtils2.showToast("礼包信息获取失败，请稍后重试")
            } else {
                if (orderList.isNotEmpty()) {
                    orderList.clear()
                }
                orderItem.typeCd = "100100"
                // The not-null assertions rely on the null checks just above.
                orderItem.spuId = sliverDetails!!.idRel
                orderItem.skuId = sliverDetails!!.cardType
                orderItem.num = 1
                orderList.add(orderItem)
                // The result comes back through showOrders, which builds the web page URL.
                presenter?.loadOrderList(orderList)
            }
        }
    }

    /**
     * Shows the guide button, hides the guide container and sets the button text to the grade's
     * guide text, or a default when that text is blank.
     */
    fun showGuideCard() {
        binding.guideButton.visibility = View.VISIBLE
        binding.guideContainer.visibility = View.GONE
        BadgeHelper.applyRenewBackground(binding.renewLayout, context, selectedGrade)
        binding.guideText.text = if (StringUtils.isBlank(selectedGrade?.guideText)) {
            context.resources.getText(R.string.mine_new_go_card)
        } else {
            selectedGrade?.guideText
        }
        binding.guideButton.setOnClickListener { onGuideClick(it) }
    }

    /**
     * Drives the per-grade content: each page change reloads the background, the gift details and
     * the privileges for that grade.
     */
    inner class PageChangeListener : OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            if (memberList == null) return
            selectedGrade = memberList?.get(position)
            if (selectedGrade == null) return

            ImageLoader.getInstance().loadImageWithTransform(
                context,
                selectedGrade?.backgroupPicUrl,
                binding.backgroundImage,
                null,
                -1,
            )
            // Missing card type or member level are sent as empty strings, and the address falls
            // back to the same default as the grade request.
            presenter?.loadSliverDetails(
                selectedGrade?.cardType ?: "",
                selectedGrade?.memberLevel ?: "",
                type ?: "",
                SpUtils.get("address", "上海") as String,
            )
            presenter?.loadPrivileges(
                "" + selectedGrade?.id,
                SpUtils.get("address", "上海") as String,
                true,
            )

            // A grade that is ZX and brand, with its guide not expired, shows its guide text as a
            // remark and hides the tips and guide button; every other grade gets the guide card.
            if (selectedGrade != null && selectedGrade!!.isZX && (selectedGrade == null || selectedGrade!!.isBrand) && !selectedGrade!!.isGuideExpireFlag) {
                if (StringUtils.isBlank(selectedGrade?.guideText)) {
                    binding.guideContainer.visibility = View.GONE
                } else {
                    binding.remarkText.text = selectedGrade?.guideText
                }
                binding.tipsLayout.visibility = View.GONE
                binding.guideButton.visibility = View.GONE
            } else {
                showGuideCard()
            }
        }
    }
}
