/*
 * Shows an about page whose list of compliance items comes from the settings presenter, and routes
 * taps on those items, which arrive as event-bus messages, to an upgrade check, a share dialog or
 * a generic page jump. createView builds the binding. initView2 hands this view and the model to
 * the presenter. initData fills the title bar and version text, requests settings and attaches the
 * adapter. The presenter answers through showSettings, which refills the list that the adapter was
 * built on. Every share action and close action in the dialog is recorded with the analytics
 * tracker before or after it runs.
 */
package com.solrito.xcloud.app.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import api.ApiResponse
import api.BaseResponse
import app.binding.ActivityAboutMineBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.ComplianceItems
import com.solrito.commons.bean.SettingBean
import com.solrito.commons.commonutils.DeviceIdUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.mine.SettingAgreementAdapter
import com.solrito.xcloud.app.base.AppApplication
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.setting.SettingPresenter
import com.solrito.xcloud.app.upgrade.UpgradeHelper
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.wxapi.ShareDialogHelper
import contract.SettingContract
import model.SettingModel

class AboutMineActivity : BaseActivity<SettingPresenter, SettingModel>(), SettingContract.SettingView, Action {
    /**
     * Resolves to this activity on each read, so dialog and jump helpers receive the activity as
     * their context.
     */
    private val mContext: Context get() = this


    /**
     * Built on first access with the same list instance as items, so showSettings must change that
     * list in place. Assigning a new list to items would leave the adapter showing the old one.
     */
    private val adapter: SettingAgreementAdapter by lazy {
        SettingAgreementAdapter(items, "AboutMineActivity").apply {
            isUseEmpty = true
        }
    }

    private lateinit var binding: ActivityAboutMineBinding

    private var items: MutableList<ComplianceItems> = mutableListOf()

    /**
     * Holds the item from the most recent matching event; it is overwritten on every message
     * tagged setting_aboutmine.
     */
    private var selectedItem: ComplianceItems? = null

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Handles only messages tagged setting_aboutmine and ignores a null message. The payload must
     * be a ComplianceItems.
     */
    override fun onEventBus(messageEvent: EventMessage<*>?) {
        messageEvent ?: return
        if (messageEvent.tag == "setting_aboutmine") {
            selectedItem = messageEvent.data as ComplianceItems
            // jumpPageValue must be numeric or null. For example, "39" starts the upgrade check
            // and "40" opens sharing. "12", or a null value, falls through to PageJumper with the
            // whole item.
            when (selectedItem?.jumpPageValue?.toInt()) {
                39 -> {
                    // Opens the upgrade flow only when the application already knows of a newer
                    // version; otherwise it just tells the user they are current.
                    if (AppApplication.hasNewVersion()) {
                        UpgradeHelper.checkUpgrade(this@AboutMineActivity, null)
                    } else {
                        ToastUtils2.showToast(getString(R.string.is_last_version))
                    }
                }
                40 -> {
                    // Records the share entry point before the dialog appears.
                    SensorsTracker.trackShareEntry("", getString(R.string.share_app_name), "")
                    showShareDialog()
                }
                else -> {
                    PageJumper.launchFromCommonParams(mContext, selectedItem!!)
                }
            }
        }
    }

    override fun showSettings(response: ApiResponse<List<SettingBean>>?) {
        items.clear()
        // A null response, a code other than 200, or empty data all produce a single fallback
        // entry. Its jumpPageValue of "39" sends a tap on it to the upgrade branch of onEventBus.
        if (response == null || response.code != 200 || response.data.isNullOrEmpty()) {
            val item = ComplianceItems().apply {
                jumpTypeCd = "1"
                title = "版本更新"
                jumpPageValue = "39"
            }
            items.add(item)
        } else {
            // Only the first SettingBean's compliance items are shown; any further entries in data
            // are ignored.
            items.addAll(response.data[0].complianceItems)
        }
        // The list was cleared and refilled wholesale, so a full refresh is used instead of
        // item-level notifications.
        adapter.notifyDataSetChanged()
    }

    /**
     * These SettingContract and Action callbacks have no work on this screen and are left empty;
     * only showSettings and the two toast callbacks act.
     */
    override fun showUpdateSettingResult(response: ApiResponse<BaseResponse>?) {
    }

    override fun showLogoutResult(response: ApiResponse<BaseResponse>?) {
    }

    override fun showToast(str: String?) {
        showToastText(str)
    }

    override fun showMessage(str: String?) {
        showToastText(str)
    }

    override fun showUpdateNickNameResult(response: ApiResponse<BaseResponse>?) {
    }

    override fun showUpdateSwitchResult(response: ApiResponse<BaseResponse>?) {
    }

    override fun call(flag: Int) {
    }

    /**
     * 分享弹窗
     */
    private fun showShareDialog() {
        // Builds a bottom-anchored dialog from dialog_share_wechat; all four clickable views
        // dismiss it and record a share event.
        val niceDialog = NiceDialogBuilder.create()
                .setLayoutId(R.layout.dialog_share_wechat)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                        holder.setOnClickListener(R.id.tv_share_weChat) {
                            // The WeChat button records the channel, closes the dialog, then
                            // shares a web page whose thumbnail is the launcher icon and whose
                            // title and description come from string resources.
                            SensorsTracker.trackShare("https://download.example/index.html", getString(R.string.share_app), "微信")
                            dialog.dismiss()
                            val image = UMImage(this@AboutMineActivity, R.mipmap.ic_launcher)
                            val web = UMWeb("https://download.example/index.html")
                            web.setThumb(image)
                            web.description = resources.getString(R.string.share_app_text)
                            web.title = resources.getString(R.string.share_app)

                            // The listener index 1 marks a chat share; the moments button passes
                            // 2, so the shared listener can tell the two targets apart.
                            ShareAction(this@AboutMineActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(ShareDialogHelper.createShareListener(this@AboutMineActivity, 1, getString(R.string.share_app))).share()
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                        holder.setOnClickListener(R.id.tv_share_weChatRing) {
                            SensorsTracker.trackShare("https://download.example/index.html", getString(R.string.share_app), "朋友圈")
                            dialog.dismiss()
                            val image = UMImage(this@AboutMineActivity, R.mipmap.ic_launcher)
                            val web = UMWeb("https://download.example/index.html")
                            web.setThumb(image)
                            web.description = resources.getString(R.string.share_app_text)
                            web.title = resources.getString(R.string.share_app)

                            ShareAction(this@AboutMineActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(ShareDialogHelper.createShareListener(this@AboutMineActivity, 2, getString(R.string.share_app))).share()
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }

                        // Cancel and a tap on rl_image behave the same way: they dismiss the
                        // dialog and record the cancel label as the share channel.
                        holder.setOnClickListener(R.id.tv_do_cancel) {
                            dialog.dismiss()
                            SensorsTracker.trackShare("https://download.example/index.html", getString(R.string.share_app), getString(R.string.dialog_base_cancel))
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                        holder.setOnClickListener(R.id.rl_image) {
                            dialog.dismiss()
                            SensorsTracker.trackShare("https://download.example/index.html", getString(R.string.share_app), getString(R.string.dialog_base_cancel))
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                    }
                })
                .setGravity(Gravity.BOTTOM)
        niceDialog.show(supportFragmentManager)
    }

    override fun createView(): View {
        // binding is only assigned here, so initData, which reads binding, depends on createView
        // having run first.
        binding = ActivityAboutMineBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        //注入视图层
        this.presenter?.setData(this, this.model)
    }

    override fun initData(bundle: Bundle?) {
        val extras = this@AboutMineActivity.intent.extras
        // A missing or blank "title" extra falls back to the about_me string.
        var title = extras?.getString("title")
        if (StringUtils.isBlank(title)) {
            title = getString(R.string.about_me)
        }

        //处理标题和设置点击事件
        val titleBar = this.binding.titleBar
        titleBar.setTitleVisibility(true)
        // Shows only the left back image, and tapping it closes the activity.
        titleBar.setImageBackVisibility(false)
        titleBar.setImageBackleftVisibility(true)
        titleBar.setTitleText(title)
        titleBar.setOnBackLeftImageListener { v: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Fills the current_version format string with the installed version name.
        this.binding.tvVersion.text = getString(R.string.current_version, DeviceIdUtils.getVersionName(this))

        // Requests settings with argument 2; the result comes back asynchronously through
        // showSettings.
        presenter?.loadSettings(2)

        // If showSettings has not run yet, this is where the lazy adapter is first created, with
        // an empty list.
        binding.recyclerView.adapter = adapter
    }
}
