/*
 * Builds the home page header: a row of navigation icons, a search bar with rotating hot keywords,
 * an image and video carousel with a matching backdrop and search-box tint, and one of two member
 * panels. setData is the entry point. It stores the CMS content and page setup, then feeds the
 * header bean to setTopNav, setSearch, setBanner and either setMember or setMemberOld. It also
 * flags the bean as cached, so a repeated call with the same bean binds nothing. Banner players
 * are built the first time a video slide is clicked and are cached in videoViews. The host drives
 * them through pauseForBackground, resumePlayback, pausePlayback and releaseVideos. Search terms
 * leave the view only through onStartActivity.
 */
package com.solrito.xcloud.app.fragment.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.HomeTopBean
import com.solrito.commons.bean.homebean.ItemListBean
import com.solrito.commons.bean.homebean.MemberBean
import com.solrito.commons.bean.homebean.PageSetupBean
import com.solrito.commons.bean.homebean.SearchBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.CmsMemberInfoPopAdapter
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.ui.home.login.LoginActivity
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.TitleView
import com.solrito.xcloud.app.ui.video.component.VodControlView
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.utils.HomeCmsHelper
import com.solrito.xcloud.app.weight.view.ImageLoader

import app.binding.HomeCmsTopnavBannerBinding

import app.home.cms.ConsultDelegateManager

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * The three-argument constructor is the primary one. The secondary constructors below chain into
 * it with null attrs and style 0, so construction from XML and from code both reach the init
 * block.
 */
class TopNavBannerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the chosen search term: typed text, the field hint, a hot keyword or the fixed
     * default prompt. The default is a no-op, so searches do nothing until the host assigns this.
     */
    var onStartActivity: (str: String) -> Unit = {}
    /**
     * Holds the players created for banner video slides, keyed by slide position. The indexOfValue
     * check in the click handler adds each player only once. releaseVideos releases and clears all
     * of them, and setBanner calls it before binding new slides.
     */
    private val videoViews = SparseArray<VideoView>()
    /**
     * Set by the state listener when a banner player reports play state 3, so it holds the last
     * player that reached that state. releaseVideos does not reset it.
     */
    var videoView: VideoView? = null
        private set
    /**
     * Passed to the carousel on each setBannerData call. setBanner also gives it the slide list
     * and the computed pixel size.
     */
    private var bannerListener: ConsultDelegateManager? = ConsultDelegateManager()
    /**
     * Created on first use through getMAdapter, with animationEnable switched off.
     */
    private val adapter: CmsMemberInfoPopAdapter by lazy {

        CmsMemberInfoPopAdapter().apply {
            animationEnable = false
        }
    }
    /**
     * pauseForBackground records here whether the current player was playing. resumePlayback
     * restarts the player only when this is true.
     */
    private var resumeOnShow = false
    private var binding: HomeCmsTopnavBannerBinding
    /**
     * Holds the last count from setMessageNumber and starts at 0. setTopNav applies it to a
     * message item that is built later. Negative values are stored but never pushed to a badge.
     */
    private var messageNumber = 0
    /**
     * Holds the nav item whose nativePageValue is 20. It is reassigned while setTopNav builds the
     * row, and its badge is updated by setMessageNumber. It stays null until such an entry has
     * been built.
     */
    private var messageItem: TopNavRightView? = null
    /**
     * Public copy of the hot keywords, refilled by setSearch. Keyword taps index into it by
     * position, so it must stay in the same order as the list given to tvTextList.
     */
    val searchList = ArrayList<String>()
    /**
     * Component styling (text colour, background images, search icon) from the last setData. The
     * member panels, setSearch and showAddress read it.
     */
    private var cmptInfo: CmptInfoBean? = null
    private var cmsContent: CmsContentBean? = null
    /**
     * Re-read from HomeDataManager on every setData call.
     */
    private var pageSetup: PageSetupBean? = null
    /**
     * Wired once from init. A click rejected by ClickFilter is still reported to the analytics
     * helper before returning, so tracking sees every tap but only accepted taps run submitSearch.
     */
    private fun bindSearchClick() {
        binding.tvSearch.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                submitSearch()

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * Hides the keyboard, then picks the term: typed text if StringUtils.hasText accepts it,
     * otherwise the field hint. A hint equal to the default prompt is forwarded as that prompt,
     * and any other non-blank hint is forwarded as well. Only an empty hint shows the "search
     * content cannot be empty" toast.
     */
    private fun submitSearch() {
        KeyboardUtils.hideSoftInput(binding.etSearch)
        val input = binding.etSearch.text.toString()
        if (StringUtils.hasText(input)) {
            onStartActivity.invoke(input)
        } else {
            val hint = binding.etSearch.hint.toString()
            if ("请输入优惠券或者商品名称" == hint) {
                onStartActivity.invoke("请输入优惠券或者商品名称")
            } else {
                if (StringUtils.hasText(hint)) {
                    onStartActivity.invoke(hint)
                } else {
                    ToastUtils.showShort("搜索内容不能为空")

                }
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflates the layout and attaches it to this view, so binding is set before any method reads
     * it. bindSearchClick must run after inflation because it touches binding.tvSearch.
     */
    init {
        val inflater = LayoutInflater.from(getContext())
        binding = HomeCmsTopnavBannerBinding.inflate(inflater, this, true)
        bindSearchClick()
    }

    /**
     * For a null or empty list it stops auto play and hides the carousel while keeping its space
     * (INVISIBLE). It also shows the default backdrop and returns, leaving earlier listeners and
     * players in place. Otherwise it sizes the carousel from the first slide, releases old players
     * and binds the slides. It then installs the click handler that plays videos and the
     * page-change handler that repaints the backdrop.
     */
    private fun setBanner(list: List<ConsultBean>?) {

        if (list.isNullOrEmpty()) {
            binding.itemHomeBanner.setAutoPlayAble(false)
            binding.itemHomeBanner.visibility = INVISIBLE
            binding.ivBg.setImageResource(R.drawable.def_home_top_banner3)
            return
        }
        // Clears the backdrop's background drawable. The backdrop image itself is replaced further
        // down from the first slide.
        binding.ivBg.background = null
        // Copies bgImg into bit on every slide before the first setBannerData call.
        list.forEach {
            it.bit = it.bgImg
        }
        binding.itemHomeBanner.setBannerData(list, bannerListener)

        // Full screen width in pixels from the blankj utility. It is used as the carousel width
        // and as the numerator of the height.
        val deviceWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        val height = if (pageSetup?.spacing == 0f) {
            val spacing = context.resources.getDimensionPixelOffset(R.dimen.dp12)
            spacing
        } else {
            ScreenUtils.dpToPx((pageSetup?.spacing ?: 0f))
        }
        // This cast requires the carousel's parent to be a RelativeLayout; any other parent throws
        // ClassCastException here.
        val params =
            binding.itemHomeBanner.layoutParams as RelativeLayout.LayoutParams

        // Height follows the first slide only: screen width divided by ratio, truncated. For
        // example, a 1080 px screen with ratio 2.0 gives 540 px. A ratio of exactly 0 falls back
        // to 247dp in pixels. Later slides share this height whatever their own ratio.
        var ratio = list[0].ratio
        var heightInPixels: Int
        if (ratio == 0f) {
            heightInPixels = context.resources.getDimensionPixelOffset(R.dimen.dp247)
        } else {
            heightInPixels = (deviceWidth / ratio).toInt()
        }

        params.width = deviceWidth
        params.height = heightInPixels
        binding.itemHomeBanner.layoutParams = params
        // Releases every player from the previous binding and empties videoViews. The next click
        // on a video slide then builds a new player setup.
        releaseVideos()

        // The listener receives the slide list and the final pixel size before the carousel is
        // rebound.
        bannerListener?.setData(list, deviceWidth, heightInPixels)
        binding.itemHomeBanner.apply {
            visibility = VISIBLE
            setBannerData(list, bannerListener)
            // Auto play and page dots are enabled only for two or more slides.
            setAutoPlayAble(list.size > 1)
            setPointsIsVisible(list.size > 1)
        }
        // The backdrop starts from the first slide. A URL ending in gif goes to the GIF loader;
        // anything else, including empty text, goes to the plain loader, with default_banner as
        // placeholder in both cases.
        val urlBg = list[0].bgImg
        if (StringUtils.hasText(urlBg) && urlBg.endsWith("gif")) {
            ImageLoader.getInstance()
                .loadGifImage(context, urlBg, binding.ivBg, R.drawable.default_banner)
        } else {
            ImageLoader.getInstance().loadPlainImageWithPlaceholder(
                context,
                urlBg,
                binding.ivBg,
                R.drawable.default_banner
            )

        }
        // Only when the first slide's bgColor passes TextValidator does the search box get a
        // 16dp-radius gradient with that colour at both ends. Otherwise its previous background
        // stays.
        if (TextValidator.isValid(list[0].bgColor)) {
            binding.tvSearch.background = GradientDrawables.createGradientDrawable(
                context.resources.getDimensionPixelOffset(R.dimen.dp16).toFloat(),
                2,
                list[0].bgColor,
                list[0].bgColor
            )
        }
        // ClickFilter drops repeated taps, then the slide's marketing point is tracked. Slides
        // whose jumpTypeCd is not 10 are routed through PageJumper. Slides with jumpTypeCd 10 go
        // on to the player logic below.
        binding.itemHomeBanner.setOnItemClickListener { banner, model, view, position ->
            if (ClickFilter.isQuickClick()) {
                return@setOnItemClickListener
            }
            // The carousel data is the ConsultBean list bound above, which is what makes this cast
            // hold.
            val consultBean = model as ConsultBean
            SensorsTracker.trackMktClick(consultBean.cmsMktPoint)
            if (consultBean.jumpTypeCd != 10) {
                PageJumper.launchFromCmsJump(context, consultBean, Bundle())
                return@setOnItemClickListener
            }
            // Missing or empty vedio text becomes an empty string; otherwise the URL is trimmed at
            // both ends. An empty result shows the load-failure toast and touches no player.
            val vedioUrl: String? =
                if (TextUtils.isEmpty(consultBean.vedio)) "" else consultBean.vedio?.trim { it <= ' ' }
            if (vedioUrl.isNullOrEmpty()) {
                ToastUtils.showShort("视频加载失败,请稍后再试!")
                return@setOnItemClickListener
            }
            // The clicked page view must contain player, iv_bg and iv_close. If player is absent,
            // the calls on currentPlayer below fail.
            val currentPlayer = view.findViewById<VideoView>(R.id.player)
            val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            // Runs only on the first click for a player not yet cached. It registers the player
            // under the slide position, sets its URL and attaches a controller and state listener.
            // Later clicks skip straight to the start logic, so each player gets one controller
            // and one listener.
            if (videoViews.indexOfValue(currentPlayer) < 0) {
                videoViews.put(position, currentPlayer)
                currentPlayer.setUrl(vedioUrl)

// 创建自定义控制器
                val controller = StandardVideoController(context)
                val errorView = ErrorView(context)
                val completeView = CompleteView(context)
                val titleView = TitleView(context)
                // TitleView's view may be null. The slide name is written into its title only when
                // that view and the title TextView exist.
                if (titleView.view != null) {
                    val titleTxt =
                        titleView.view?.findViewById<TextView>(R.id.title)
                    titleTxt?.text = consultBean.name
                }
                val vodControl = VodControlView(context)

// 附加组件（按需添加）
                controller.apply {
                    addControlComponent(
                        errorView,
                        completeView,
                        titleView,
                        vodControl
                    ) // 显示指定组件
                    setEnableInNormal(false) // 普通模式禁用手势
                    setGestureEnabled(false)
                    setDoubleTapTogglePlayEnabled(false)
                }

// 挂载控制器
                currentPlayer.setVideoController(controller)
                // Binds VodControlView's fullscreen child to toggleFullScreen. If either lookup
                // returns null, the ?. calls skip the binding.
                vodControl.view?.findViewById<View>(R.id.fullscreen)?.setOnClickListener {
                    vodControl.toggleFullScreen()
                }
                // Couples player and carousel. Play state 3 records this player as videoView and
                // stops auto play, and play state 4 resets the VodControlView controls. Player
                // states 10 and 11 decide carousel auto play and player visibility.
                currentPlayer.addOnStateChangeListener(object :
                    BaseVideoView.OnStateChangeListener {
                    override fun onPlayStateChanged(playState: Int) {
                        when (playState) {
                            3 -> {
                                videoView = currentPlayer
                                binding.itemHomeBanner.stopAutoPlay()
                            }

                            4 -> {
                                vodControl.resetControls()
                            }
                        }
                    }

                    override fun onPlayerStateChanged(playerState: Int) {
                        when (playerState) {
                            10 -> {
                                // On player state 10, playTypeCd 1 slides pause, restart carousel
                                // auto play and hide the player. Other slides keep the player
                                // visible, and auto play stops only while it is playing.
                                if (consultBean.playTypeCd == 1) {
                                    currentPlayer.pause()
                                    binding.itemHomeBanner.startAutoPlay()
                                    currentPlayer.visibility = View.INVISIBLE
                                } else {

                                    if (currentPlayer.isPlaying)
                                        binding.itemHomeBanner.stopAutoPlay()
                                    else {
                                        binding.itemHomeBanner.startAutoPlay()
                                    }
                                    currentPlayer.visibility = View.VISIBLE
                                }
                            }

                            11 -> {

                                binding.itemHomeBanner.stopAutoPlay()
                            }
                        }
                    }
                })

            }
            // Walks every cached player. The clicked one is started according to playTypeCd, and
            // every other playing one is paused, so after a click no other cached player is left
            // playing.
            for (i in 0 until videoViews.size()) {
                val indexVideoView = videoViews.valueAt(i)
                if (indexVideoView == currentPlayer) {
                    when (consultBean.playTypeCd) {
                        // playTypeCd 0 plays inline: the slide image and close icon are hidden and
                        // the carousel stops advancing.
                        0 -> {
                            ivBg.visibility = View.GONE
                            ivClose.visibility = View.GONE
                            currentPlayer.start()
                            binding.itemHomeBanner.stopAutoPlay()
                        }

                        // playTypeCd 1 shows the image and close icon and enters full screen. It
                        // calls replay(true) when currentPlayState is 5 and start otherwise. Any
                        // playTypeCd other than 0 or 1 leaves the clicked player untouched.
                        1 -> {
                            currentPlayer.visibility = View.VISIBLE
                            ivBg.visibility = View.VISIBLE
                            ivClose.visibility = View.VISIBLE
                            currentPlayer.startFullScreen()
                            if (currentPlayer.currentPlayState == 5) {
                                currentPlayer.replay(true)
                            } else {
                                currentPlayer.start()
                            }
                            binding.itemHomeBanner.stopAutoPlay()
                        }
                    }
                } else {
                    if (indexVideoView.isPlaying) {
                        indexVideoView.pause()
                    }
                }
            }

        }
        // On each page change it tracks a view of the new slide and pauses videoView only; other
        // cached players keep their state. It then repaints the backdrop and search-box tint from
        // that slide, using the same gif and colour rules as for the first slide.
        binding.itemHomeBanner.setOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                SensorsTracker.trackMktView(list[position].cmsMktPoint)
                val playingView = videoView
                playingView?.pause()
                var urlBg = list[position].bgImg
                if (StringUtils.hasText(urlBg) && urlBg.endsWith("gif")) {
                    ImageLoader.getInstance().loadGifImage(
                        context,
                        urlBg,
                        binding.ivBg,
                        R.drawable.default_banner
                    )
                } else {
                    ImageLoader.getInstance().loadPlainImageWithPlaceholder(
                        context,
                        urlBg,
                        binding.ivBg,
                        R.drawable.default_banner
                    )
                }
                if (TextValidator.isValid(list[position].bgColor)) {
                    binding.tvSearch.background = GradientDrawables.createGradientDrawable(
                        context.resources.getDimensionPixelOffset(R.dimen.dp16).toFloat(),
                        2,
                        list[position].bgColor,
                        list[position].bgColor

                    )
                }
            }
        })


        // With one slide, the carousel is hidden and the backdrop becomes the click target. The
        // backdrop reads the carousel's first item, tracks it, and jumps through PageJumper unless
        // its jumpTypeCd is 10, in which case only the click is tracked.
        if (list.size == 1) {
            binding.itemHomeBanner.visibility = INVISIBLE
            binding.ivBg.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    val data = binding.itemHomeBanner.data
                    if (data != null && data.isNotEmpty()) {
                        val o = binding.itemHomeBanner.data[0] as ConsultBean
                        SensorsTracker.trackMktClick(o.cmsMktPoint)
                        if (o.jumpTypeCd != 10) {
                            PageJumper.launchFromCmsJump(context, o, Bundle())
                        }
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }

    }


    /**
     * Fills the older member panel, containerMemberInfoOld. cmptInfo styling is applied first,
     * even for a null bean. A non-null bean then fills the name, welcome text, VIP icon, action
     * icon and item grid, with separate name views and click targets for logged-in and logged-out
     * users.
     */
    private fun setMemberOld(memberBean: MemberBean?) {
        cmptInfo?.let { info ->
            ImageLoader.getInstance().loadBackground(
                context,
                info.extraBgImg,
                binding.containerMemberInfoOld,
                -1
            )
            // The same textColor tints the name, the logged-out name, the welcome text and the
            // separator. Color.parseColor throws IllegalArgumentException on text it cannot parse,
            // so the value must pass TextValidator.isValid first.
            if (TextValidator.isValid(info.textColor)) {
                binding.tvName.setTextColor(Color.parseColor(info.textColor))
                binding.tvNameNoLoginOld.setTextColor(Color.parseColor(info.textColor))
                binding.tvStars.setTextColor(Color.parseColor(info.textColor))
                binding.separatorView.setBackgroundColor(Color.parseColor(info.textColor))
            }

        }
        if (memberBean == null) {
            return
        }
        // Login state is read from TextValidator.hasAuthToken at bind time. The panel is rebound
        // only when setData runs again with a bean not flagged isCache.
        if (TextValidator.hasAuthToken()) {
            binding.tvName.visibility = VISIBLE
            binding.tvNameNoLoginOld.visibility = GONE
            binding.tvName.text = memberBean.levelTips
            // A tap on the name opens the mine-info page. It also tracks the member marketing
            // point after overwriting moduleName and mktName on that shared cmsMktPoint object.
            binding.tvName.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    ActivityNavigator.openMineInfo(context)
                    memberBean?.let {
                        val cmsmkt = it.cmsMktPoint
                        if (cmsmkt != null) {
                            cmsmkt.moduleName = "会员信息"
                            cmsmkt.mktName = "图像"
                            SensorsTracker.trackMktClick(cmsmkt)
                        }
                    }


                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            // A null welcomeText shows as empty text.
            binding.tvStars.text = memberBean.welcomeText ?: ""
            // The name's maximum width is 100dp without a VIP icon and shrinks to 80dp when the
            // icon is shown beside it.
            var vipIcon = memberBean.vipIcon
            if (vipIcon.isNullOrEmpty()) {
                binding.ivMemberOld.visibility = GONE
                binding.tvName.maxWidth = resources.getDimensionPixelOffset(R.dimen.dp100)
            } else {
                binding.ivMemberOld.visibility = VISIBLE
                ImageLoader.getInstance().loadImageWithTransform(
                    context,
                    memberBean.vipIcon,
                    binding.ivMemberOld,
                    null,
                    R.drawable.default_logo
                )
                binding.tvName.maxWidth = resources.getDimensionPixelOffset(R.dimen.dp80)
            }
            // 操作icon


            if (StringUtils.hasText(memberBean.btnLinkImg)) {
                binding.ivIcons.visibility = VISIBLE
                ImageLoader.getInstance().loadImageWithTransform(
                    context,
                    memberBean.btnLinkImg,
                    binding.ivIcons,
                    null,
                    -1
                )
            } else {
                binding.ivIcons.visibility = GONE
            }

        } else {
            // When logged out, tvName goes INVISIBLE rather than GONE and keeps its layout space.
            // tvNameNoLoginOld shows levelTips and opens LoginActivity on tap.
            binding.tvName.visibility = INVISIBLE
            binding.tvNameNoLoginOld.visibility = VISIBLE
            binding.tvNameNoLoginOld.text = memberBean.levelTips
            binding.tvNameNoLoginOld.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            // Logged-out state clears the welcome text and hides both icons.
            binding.tvStars.text = ""
            binding.ivMemberOld.visibility = GONE
            binding.ivIcons.visibility = GONE


        }
        // Set in both login states, so this jump is dispatched with memberBean even when the user is logged
        // out.
        binding.tvStars.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                memberBean?.let {
                    val cmsmkt = it.cmsMktPoint
                    if (cmsmkt != null) {
                        cmsmkt.moduleName = "会员信息"
                        cmsmkt.mktName = memberBean?.welcomeText ?: ""
                        SensorsTracker.trackMktClick(cmsmkt)
                    }
                }
                PageJumper.launchFromCmsJump(context, memberBean, Bundle())
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // The item grid needs a non-null itemList. At most the first four items are shown, each
        // given cmptInfo.textColor, with one column per shown item and at least 1. For example,
        // six items give four columns, and an empty list gives one column and no cells.
        var list = memberBean?.itemList ?: return
        val subList: List<ItemListBean> = if (list.size > 4) {
            list.subList(0, 4)

        } else {
            list
        }
        subList.forEach {
            it.textColor = cmptInfo?.textColor
        }
        // The shared lazy adapter is reattached, then given the component info before the list, so
        // the cells bind with the current styling.
        binding.recyclerViewIn.apply {
            layoutManager = GridLayoutManager(context, subList.size.coerceAtLeast(1))
            itemAnimator = null
            this.adapter = getMAdapter()

        }
        getMAdapter().apply {
            setCmptInfo(this@TopNavBannerView.cmptInfo)
            setList(subList)
        }

    }

    /**
     * Fills the newer panel, containerMemberInfo. Like setMemberOld, it styles from cmptInfo first
     * and stops on a null bean. The login state then picks between the avatar, tips and VIP icon,
     * or the login prompt and arrow that open LoginActivity.
     */
    @SuppressLint("Range")
    private fun setMember(memberBean: MemberBean?) {
        cmptInfo?.let { info ->
            ImageLoader.getInstance().loadBackground(
                context,
                info.extraBgImg,
                binding.containerMemberInfo,
                -1
            )
            if (TextValidator.isValid(info.textColor)) {
                binding.tvNameNoLogin.setTextColor(Color.parseColor(info.textColor))
                binding.tvTips.setTextColor(Color.parseColor(info.textColor))
                // The tips arrow is tinted with the same text colour through imageTintList.
                binding.ivTips.imageTintList = ColorStateList.valueOf(Color.parseColor(info.textColor))
            }
            if(!StringUtils.isEmpty(info.tipsBgColor)){
                try {
                    binding.llTips.setBackgroundColor(Color.parseColor(info.tipsBgColor))
                } catch (e: IllegalArgumentException) {
                    // An unparsable value keeps the earlier background.
                }
            }
        }
        if (memberBean == null) {
            return
        }
        if (TextValidator.hasAuthToken()) {
            binding.tvNameNoLogin.visibility = GONE
            binding.ivToLogin.visibility = GONE
            binding.cvTips.visibility = VISIBLE
            binding.ivAvatar.visibility = VISIBLE
            binding.ivMember.visibility = VISIBLE

            ImageLoader.getInstance().loadImageWithTransform(
                context,
                memberBean.avatar,
                binding.ivAvatar,
                null,
                R.drawable.mine_header_default
            )
            binding.tvTips.text = memberBean.welcomeText
            binding.ivAvatar.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    ActivityNavigator.openMineInfo(context)
                    memberBean?.let {
                        val cmsmkt = it.cmsMktPoint
                        if (cmsmkt != null) {
                            cmsmkt.moduleName = "会员信息"
                            cmsmkt.mktName = "图像"
                            SensorsTracker.trackMktClick(cmsmkt)
                        }
                    }


                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            // A tap on the whole panel tracks a module click with the bean's mktName, then jumps
            // with the member bean as the CMS target.
            binding.containerMemberInfo.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    SensorsTracker.trackModuleClick("首页", "头部组件", memberBean?.mktName)
                    PageJumper.launchFromCmsJump(context, memberBean, Bundle())

                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })


        } else {
            // Logged out: the prompt and arrow both open LoginActivity and send the same
            // module-click event.
            binding.tvNameNoLogin.visibility = VISIBLE
            binding.ivToLogin.visibility = VISIBLE
            binding.cvTips.visibility = GONE
            binding.ivAvatar.visibility = GONE
            binding.ivMember.visibility = GONE
            binding.tvNameNoLogin.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    SensorsTracker.trackModuleClick("首页", "头部组件", "会员登录")
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            binding.ivToLogin.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    SensorsTracker.trackModuleClick("首页", "头部组件", "会员登录")

                    context.startActivity(Intent(context, LoginActivity::class.java))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })


        }

        // VIP icon visibility is settled after the login branch. A logged-in user without vipIcon
        // gets INVISIBLE here, which replaces the VISIBLE set above but keeps the slot's space.
        if (TextValidator.hasAuthToken()) {
            var vipIcon = memberBean.vipIcon
            if (vipIcon.isNullOrEmpty()) {
                binding.ivMember.visibility = INVISIBLE

            } else {
                binding.ivMember.visibility = VISIBLE
                ImageLoader.getInstance().loadImageWithTransform(
                    context,
                    memberBean.vipIcon,
                    binding.ivMember,
                    null,
                    R.drawable.default_logo
                )
            }


        } else {
            binding.ivMember.visibility = INVISIBLE
        }

    }


    /**
     * Loads the search icon from cmptInfo.icon on every call, with address_search as fallback.
     * With no search bean or no keywords, a tap on the hot-search area tracks the marketing point,
     * which may be null, and searches the default prompt. With keywords, that tap only reports to
     * analytics, and searching happens through taps on tvTextList items.
     */
    private fun setSearch(bean: HomeTopBean?) {
        ImageLoader.getInstance()
            .loadImageWithTransform(
                context,
                cmptInfo?.icon,
                binding.ivSearch,
                null,
                R.drawable.address_search
            )
        val search: SearchBean? = bean?.search
        if (search == null) {
            binding.containerHotSearch.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    SensorsTracker.trackMktClick(search?.cmsMktPoint)
                    onStartActivity.invoke("请输入优惠券或者商品名称")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            return
        }
        // A search bean whose keywords are null or empty gets the same default-prompt handler as a
        // missing bean.
        if (search.keywords.isNullOrEmpty()) {

            binding.containerHotSearch.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    SensorsTracker.trackMktClick(search?.cmsMktPoint)
                    onStartActivity.invoke("请输入优惠券或者商品名称")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            return
        }
        binding.containerHotSearch.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // searchList is cleared and refilled in keyword order before it goes to tvTextList, so the
        // position from an item click maps directly to the keyword. tvText's hint is emptied so
        // that only the rotating list shows text.
        searchList.clear()
        search.keywords?.let { it ->
            for (item in it) {
                searchList.add(item)
            }
        }
        binding.tvText.hint = ""
        binding.tvTextList.setTextList(searchList)
        binding.tvTextList.setOnItemClickListener { position, view ->
            SensorsTracker.trackMktClick(search.cmsMktPoint)
            onStartActivity.invoke(searchList[position])
        }

    }

    /**
     * A null or empty list returns early and leaves the previous icons in place. Otherwise the row
     * is cleared and each entry becomes a TopNavRightView added in list order: wrap-content width,
     * full height and a 10dp start margin.
     */
    private fun setTopNav(list: List<ConsultBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        binding.topAddress.topNavLayout.removeAllViews()
        list.forEach {
            val topItem = TopNavRightView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
            layoutParams.marginStart = resources.getDimensionPixelOffset(R.dimen.dp10)
            binding.topAddress.topNavLayout.addView(
                topItem,
                layoutParams
            )
            var pageValue = it.nativePageValue
            // The entry with nativePageValue 20 becomes messageItem and receives the stored count
            // at once. A setMessageNumber call made before the row was built therefore still
            // appears. With several such entries, the last one wins.
            if (pageValue != null && pageValue == 20) {
                messageItem = topItem
                if (messageNumber > -1) {
                    messageItem?.updateMessageBadge(messageNumber)
                }
            }
            // Loads naviIcon into the item.
            topItem.loadImage(it.naviIcon)
            topItem.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    // Every nav tap carries pageFrom set to the home string. Entries with
                    // jumpTypeCd 1 and nativePageValue 42 also send an extra page-element click
                    // before the jump.
                    val bundle = Bundle()
                    bundle.putString("pageFrom", context.resources.getString(R.string.home))
                    SensorsTracker.trackMktClick(it.cmsMktPoint)
                    if (it.jumpTypeCd == 1
                        && it.nativePageValue == 42
                    ) {
                        SensorsTracker.trackPageElementClick("首页", "会员码")
                    }

                    PageJumper.launchFromCmsJump(context, it, bundle)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }


    }


    /**
     * Pauses videoView but restarts carousel auto play, so the carousel keeps moving while the
     * video is held.
     */
    fun pausePlayback() {
        videoView?.pause()
        binding.itemHomeBanner.startAutoPlay()
    }

    /**
     * Carousel auto play always restarts. videoView is restarted only if it exists, is in full
     * screen, was playing when pauseForBackground ran and is not already playing. A player that
     * was inline when paused for background stays paused.
     */
    fun resumePlayback() {
        binding.itemHomeBanner.startAutoPlay()
        val current = videoView ?: return
        if (!current.isFullScreen || !resumeOnShow) return
        if (videoView?.isPlaying ?: return) return
        videoView?.start()
    }

    /**
     * resumeOnShow records whether the player was playing, so a player the user paused stays
     * paused on resume.
     */
    fun pauseForBackground() {
        // Auto play stops before the player check, so it stops even when no video has played yet.
        binding.itemHomeBanner.stopAutoPlay()
        val current = videoView ?: return
        resumeOnShow = current.isPlaying
        if (!current.isPlaying) return
        videoView?.pause()
    }

    /**
     * Releases every cached player in position order, then empties the cache, leaving videoView as
     * it was. setBanner calls this before each rebinding.
     */
    fun releaseVideos() {
        for (i in 0 until videoViews.size()) {
            videoViews.valueAt(i).release()
        }
        videoViews.clear()
    }

    /**
     * Delegates the address header to HomeCmsHelper with the styling and content from the last
     * setData. Called before any setData, it passes null for both.
     */
    fun showAddress(addressBean: AddressBean?, addressType: String = "0") {
        HomeCmsHelper.bindAddressHeader(
            context, binding.topAddress,
            addressBean,
            addressType,
            cmptInfo, cmsContent
        )
    }

    /**
     * Shows both keyword views and always hides etSearch.
     */
    fun refreshVisibility() {
        binding.tvText.visibility = VISIBLE
        binding.tvTextList.visibility = VISIBLE
        binding.etSearch.visibility = GONE
    }

    /**
     * Single access point to the lazy adapter; the first call creates it.
     */
    private fun getMAdapter(): CmsMemberInfoPopAdapter {
        return adapter
    }

    /**
     * cmsContent, pageSetup and cmptInfo are refreshed on every call, even when binding is
     * skipped. A header bean already flagged isCache returns early; otherwise it is flagged before
     * binding, so the same bean object binds once. A null homeTop binds nothing. growShow true
     * shows the newer member panel. False or a null member shows the older panel, and with a null
     * bean setMemberOld only applies styling.
     */
    fun setData(cmsContent: CmsContentBean?) {
        this.cmsContent = cmsContent
        pageSetup = HomeDataManager.getInstance().pageSetup
        this.cmptInfo = cmsContent?.cmptInfo
        val bean = cmsContent?.homeTop
        if (bean?.isCache == true) {
            return
        }
        if (bean != null) {
            bean.isCache = true
            setTopNav(bean.navBar)
            setSearch(bean)
            setBanner(bean.banner)
            if (bean.member?.growShow == true) {
                binding.containerMemberInfo.visibility = VISIBLE
                binding.containerMemberInfoOld.visibility = GONE
                setMember(bean.member)
            } else {
                binding.containerMemberInfo.visibility = GONE
                binding.containerMemberInfoOld.visibility = VISIBLE
                setMemberOld(bean.member)
            }
        }

    }

    /**
     * Stores the count and updates messageItem's badge if the item exists; when the row is not
     * built yet, setTopNav applies the stored value later. A negative count is stored but leaves
     * the current badge untouched.
     */
    fun setMessageNumber(num: Int) {
        messageNumber = num
        if (messageNumber > -1) {
            messageItem?.updateMessageBadge(messageNumber)

        }


    }
}
