/*
 * Shows a CMS block as an auto-scrolling banner whose pages either open a target page or play a
 * video when tapped. setData loads the shared page setup, and bindConsults then sizes the banner,
 * hands the consults to a ConsultDelegateManager and installs the click and page listeners;
 * setColor styles the containers. Each video player that has been tapped and set up is kept in
 * videoViewSparseArray, and the one that last started playing is held in videoView. The host
 * drives these through pausePlayback, pauseAndRemember, resumePlayback and releaseAll. Banner
 * auto-scrolling is stopped while a video plays and restarted when it stops.
 */
package com.solrito.xcloud.app.fragment.view.ad

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.cms.ConsultDelegateManager
import com.blankj.utilcode.util.ToastUtils
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.PageSetupBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.TitleView
import com.solrito.xcloud.app.ui.video.component.VodControlView
import com.solrito.xcloud.app.utils.ComponentStyler
import app.binding.HomeCmsViewBannerBinding
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class BannerView : FrameLayout {
    /**
     * Set by pauseAndRemember from the player's state; resumePlayback restarts the video only when
     * this is true.
     */
    private var playingBeforePause = false
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mBinding = HomeCmsViewBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Keyed by banner position, this holds each player that already has a controller and
     * listeners, so a repeat tap on the same item reuses them. releaseAll empties it.
     */
    private val videoViewSparseArray = SparseArray<VideoView>()
    private var bannerAdapter: ConsultDelegateManager? = ConsultDelegateManager()
    lateinit var mBinding: HomeCmsViewBannerBinding
    /**
     * Assigned whenever a registered player reaches STATE_PLAYING, so it refers to the last player
     * that started; releaseAll does not clear it.
     */
    var videoView: VideoView? = null
        private set
    private var mPageSetup: PageSetupBean? = null

    private fun setColor(cmptInfo: CmptInfoBean?) {
        ComponentStyler.setBottomBackground(cmptInfo, mBinding.container)
        ComponentStyler.setMiddleBackground(cmptInfo, mBinding.itemHomeBanner)
        val pageSetup = HomeDataManager.getInstance().pageSetup
        // The corner radius comes from the page setup read here, not from mPageSetup.
        mBinding.rlBg.setRound(ScreenUtils.dpToPx(pageSetup?.partsRound ?: 0f))
    }

    /**
     * Unlike pauseAndRemember, this keeps the banner scrolling while the video is paused.
     */
    fun pausePlayback() {
        videoView?.pause()
        mBinding.itemHomeBanner.startAutoPlay()
    }

    /**
     * Auto-scroll always restarts, but the video resumes only if it is still full screen, was
     * playing when pauseAndRemember ran, and is not already playing.
     */
    fun resumePlayback() {
        mBinding.itemHomeBanner.startAutoPlay()
        if (videoView != null) {
            if (videoView!!.isFullScreen && playingBeforePause && !videoView!!.isPlaying) {
                videoView?.start()
            }
        }
    }

    fun pauseAndRemember() {
        // Auto-scroll stops even when there is no current video.
        mBinding.itemHomeBanner.stopAutoPlay()
        videoView?.let {
            playingBeforePause = it.isPlaying
            // A player that isn't playing returns early, with playingBeforePause cleared.
            if (!it.isPlaying) return
            videoView?.pause()
        }
    }

    fun releaseAll() {
        // Each stored player is released before the map is emptied, so the next tap on an item
        // builds a fresh controller for it.
        for (i in 0 until videoViewSparseArray.size()) {
            videoViewSparseArray.valueAt(i).release()
        }
        videoViewSparseArray.clear()
    }

    fun bindConsults(consults: List<ConsultBean>?, cmptInfoBean: CmptInfoBean?) {
        if (consults.isNullOrEmpty()) {
            visibility = View.GONE;return
        } else {
            visibility = View.VISIBLE
        }

        // A missing page setup makes spacing null, so the dpToPx branch runs with 0f; only an
        // explicit 0f selects the 12dp default.
        val spacing = mPageSetup?.spacing
        val containerHorizontalSpace =
            if (spacing == 0f) context.resources.getDimensionPixelOffset(R.dimen.dp12) else ScreenUtils.dpToPx(
                mPageSetup?.spacing ?: 0f
            )
        val rlParams = mBinding.rlBg.layoutParams as ConstraintLayout.LayoutParams
        rlParams.setMargins(containerHorizontalSpace, 0, containerHorizontalSpace, 0)
        mBinding.rlBg.layoutParams = rlParams

        val layoutParams = mBinding.itemHomeBanner.layoutParams as RelativeLayout.LayoutParams
        // Sizing follows the first consult only. A 1080px screen with 24px margins gives a width
        // of 1032, and a ratio of 2.0 gives a height of 516. A ratio of 0 uses the 150dp
        // dimension.
        val contentRatio = consults[0].ratio
        var contentWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - containerHorizontalSpace * 2
        val contentHeight = if (contentRatio == 0f) {
            context.resources.getDimensionPixelOffset(R.dimen.dp150)
        } else {
            (contentWidth / contentRatio).toInt()
        }
        layoutParams.width = contentWidth
        layoutParams.height = contentHeight
        mBinding.itemHomeBanner.layoutParams = layoutParams

        val containerParams = mBinding.container.layoutParams as FrameLayout.LayoutParams
        containerParams.topMargin = ScreenUtils.dpToPx(cmptInfoBean?.marginTop ?: 0f)

        // Players set up for the previous data are released before the new data is attached, so
        // none of them keeps a slot in the map.
        releaseAll()

        bannerAdapter?.setData(consults, contentWidth, contentHeight)
        // With a single consult the banner neither auto-scrolls nor shows page dots.
        mBinding.itemHomeBanner.setAutoPlayAble(consults.size > 1)
        mBinding.itemHomeBanner.setPointsIsVisible(consults.size > 1)
        mBinding.itemHomeBanner.setBannerData(consults, bannerAdapter)
        mBinding.itemHomeBanner.setOnItemClickListener { banner, model, view, position ->
            if (ClickFilter.isQuickClick()) return@setOnItemClickListener
            val bean = model as ConsultBean
            SensorsTracker.trackClick(bean.cmsMktPoint)
            // Jump type 10 marks a video item; every other type navigates through PageJumper with
            // an empty Bundle.
            if (bean.jumpTypeCd != 10) {
                PageJumper.launchFromCmsJump(context, bean, Bundle())
                return@setOnItemClickListener
            } else {
                var videoUrl = bean.vedio
                // A blank or null URL becomes empty after trimming whitespace and control
                // characters, and then the failure toast is shown.
                videoUrl = if (TextUtils.isEmpty(videoUrl)) "" else videoUrl?.trim { it <= ' ' }
                if (videoUrl.isNullOrEmpty()) {
                    ToastUtils.showShort("视频加载失败,请稍后再试!")
                    return@setOnItemClickListener
                }
                // These ids are looked up in the tapped page's view, which the code expects to
                // contain a player, a background image and a close icon.
                val videoPlayer = view.findViewById<VideoView>(R.id.player)
                val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
                val ivClose = view.findViewById<ImageView>(R.id.iv_close)
                // Setup runs only for a player that is not yet stored, so its controller and
                // listeners are attached once per player until releaseAll.
                if (videoViewSparseArray.indexOfValue(videoPlayer) < 0) {
                    videoViewSparseArray.put(position, videoPlayer)
                    videoPlayer.setUrl(videoUrl)
                    //创建控制器
                    val controller = StandardVideoController(context)
                    val errorView = ErrorView(context)
                    val completeView = CompleteView(context)
                    //创建标题栏
                    val titleView = TitleView(context)
                    if (titleView.view != null) {
                        val titleTv = titleView.view?.findViewById<TextView>(R.id.title)
                        titleTv?.text = bean.name
                    }
                    //创建底部播放器控制器
                    val mVodControlView = VodControlView(context)
                    //添加组件
                    controller.addControlComponent(errorView, completeView, titleView, mVodControlView)
                    //禁用重力感应
                    controller.setEnableInNormal(false)
                    //禁用手势
                    controller.setGestureEnabled(false)
                    //禁用双击切换播放状态
                    controller.setDoubleTapTogglePlayEnabled(false)
                    videoPlayer.setVideoController(controller)
                    if (mVodControlView.view != null) {
                        mVodControlView.view?.findViewById<View>(R.id.fullscreen)?.setOnClickListener {
                            onFullscreenClick(
                                mVodControlView, it
                            )
                        }
                    }
                    videoPlayer.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                        override fun onPlayerStateChanged(playerState: Int) {
                            when (playerState) {
                                // On leaving full screen, a full-screen item (playTypeCd 1) is
                                // paused and hidden and the banner resumes scrolling. An inline
                                // item keeps the banner stopped only while it is still playing.
                                VideoView.PLAYER_NORMAL -> if (bean.playTypeCd == 1) {
                                    videoPlayer.pause()
                                    mBinding.itemHomeBanner.startAutoPlay()
                                    videoPlayer.visibility = View.INVISIBLE
                                } else {
                                    if (videoPlayer.isPlaying) {
                                        mBinding.itemHomeBanner.stopAutoPlay()
                                    } else {
                                        mBinding.itemHomeBanner.startAutoPlay()
                                    }
                                    videoPlayer.visibility = View.VISIBLE
                                }

                                VideoView.PLAYER_FULL_SCREEN -> mBinding.itemHomeBanner.stopAutoPlay()
                            }
                        }

                        override fun onPlayStateChanged(playState: Int) {
                            when (playState) {
                                VideoView.STATE_PLAYING -> {
                                    // Records the player that started so that the host's pause and
                                    // resume calls reach it.
                                    videoView = videoPlayer
                                    mBinding.itemHomeBanner.stopAutoPlay()
                                }

                                VideoView.STATE_PAUSED -> mVodControlView.resetControls()
                            }
                        }
                    })
                }

                // Walks every stored player: the tapped one starts according to its playTypeCd,
                // and any other that is playing is paused.
                for (i in 0 until videoViewSparseArray.size()) {
                    val video = videoViewSparseArray.valueAt(i)
                    if (video === videoPlayer) {
                        when (bean.playTypeCd) {
                            // Type 0 plays inline in place, with the background and close icon
                            // hidden.
                            0 -> {
                                ivBg.visibility = View.GONE
                                ivClose.visibility = View.GONE
                                videoPlayer.start()
                                mBinding.itemHomeBanner.stopAutoPlay()
                            }

                            // Type 1 plays in full screen, and a finished video is replayed rather
                            // than started.
                            1 -> {
                                videoPlayer.visibility = View.VISIBLE
                                ivBg.visibility = View.VISIBLE
                                ivClose.visibility = View.VISIBLE
                                videoPlayer.startFullScreen()
                                if (videoPlayer.currentPlayState == VideoView.STATE_PLAYBACK_COMPLETED) {
                                    videoPlayer.replay(true)
                                } else {
                                    videoPlayer.start()
                                }
                                mBinding.itemHomeBanner.stopAutoPlay()
                            }
                        }
                    } else if (video.isPlaying) {
                        video.pause()
                    }
                }
            }
        }
        // This listener is set once per bind and tracks the item of the selected page.
        mBinding.itemHomeBanner.setOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                // 埋点
                SensorsTracker.trackExposure(consults[position % consults.size].cmsMktPoint)
                videoView?.pause()
            }
        })
    }

    private fun onFullscreenClick(vodControlView: VodControlView, view: View) {
        vodControlView.toggleFullScreen()
    }

    /**
     * mPageSetup must be refreshed before bindConsults, which reads it for spacing. A null content
     * leaves the view as it was.
     */
    fun setData(cmsContent: CmsContentBean?) {
        mPageSetup = HomeDataManager.getInstance().pageSetup
        cmsContent?.let {
            val consults = cmsContent.consult
            val cmptInfoBean = cmsContent.cmptInfo
            bindConsults(consults, cmptInfoBean)
            setColor(cmptInfoBean)
        }
    }

}
