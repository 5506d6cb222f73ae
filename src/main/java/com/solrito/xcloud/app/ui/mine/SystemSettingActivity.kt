/*
 * Shows the system settings screen as a list of SettingBean groups drawn by SettingTitleAdapter.
 * The list comes from the presenter's loadSettings(1) reply, or from a built-in five-entry menu
 * when that reply has no usable data. Menu actions arrive as EventBus messages tagged
 * "setting_system" and are routed by jumpTypeCd and jumpPageValue to a page, a system setting, a
 * dialog or PageJumper. Presenter replies come back through the SettingContract.SettingView
 * callbacks: logout and messages end the session, and a successful consent withdrawal exits the
 * app. settingList is shared with the adapter, so it is changed in place and then followed by
 * notifyDataSetChanged.
 */
package com.solrito.xcloud.app.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import api.ApiResponse
import api.BaseResponse
import app.binding.SystemBinding
import butterknife.OnClick
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.ComplianceItems
import com.solrito.commons.bean.SettingBean
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.PushUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.MainActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.mine.SettingTitleAdapter
import com.solrito.xcloud.app.coupon.CouponManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.setting.SettingPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.CacheUtils
import com.solrito.xcloud.app.utils.NavigationUtils
import contract.SettingContract
import model.SettingModel

class SystemSettingActivity :
    BaseActivity<SettingPresenter, SettingModel>(),
    SettingContract.SettingView {
    private val mContext: Context get() = this


    private lateinit var binding: SystemBinding

    /**
     * The adapter holds this same list object, so showSettings clears and refills it instead of
     * reassigning it, and the adapter keeps seeing the current items.
     */
    private var settingList = mutableListOf<SettingBean>()

    /**
     * Built on first use, which is the assignment in initData, with item animations turned off.
     */
    private val adapter by lazy {
        SettingTitleAdapter(settingList).apply {
            animationEnable = false
        }
    }

    override fun createView(): View {
        binding = SystemBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // Connects the presenter to this view and the model; presenter is nullable, so every
        // presenter call below is skipped while it is null.
        presenter?.setData(this, model)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Only messages tagged "setting_system" are handled, and their data is cast to
     * ComplianceItems. Jump types 1 and 7 are matched on jumpPageValue 23 and 33 to 38; any other
     * page value, or any other jump type, is passed whole to PageJumper. Example: jumpTypeCd "7"
     * with jumpPageValue "40" falls to the inner else and ends in launchFromCommonParams.
     */
    override fun onEventBus(message: EventMessage<*>?) {
        if (message==null) {
            return
        }
        if (message.tag == "setting_system") {
            val bean = message.getData() as ComplianceItems
            val jumpTypeCd = bean.jumpTypeCd
            val menuValue = bean.menuValue
            when (jumpTypeCd!!.toInt()) {
                1, 7 ->{
                    val jumpPageValue = bean.jumpPageValue

                    when (jumpPageValue.toInt()) {
                        // Codes 23, 34 and 35 open a page by the same code, with an empty second
                        // argument and the item's menuValue passed along.
                        23 ->{ ActivityNavigator.jumpByCodeWithTitle(
                            mContext,
                            23,
                            "",
                            menuValue
                        ) }
                        33 ->{
                            // Code 33 opens the system notification settings rather than an in-app
                            // page.
                            PushUtils.openNotificationSettings(mContext)
                        }
                        34 ->{ ActivityNavigator.jumpByCodeWithTitle(
                            mContext,
                            34,
                            "",
                            menuValue
                        ) }
                        35 ->{
                            ActivityNavigator.jumpByCodeWithTitle(
                            mContext,
                            35,
                            "",
                            menuValue
                        ) }
                        // Code 36 asks for confirmation first. Only the right button calls
                        // updateSetting(0), whose reply arrives in showUpdateSettingResult; the
                        // left button just closes the dialog.
                        36 ->{ AlertDialog2
                            .Builder(mContext)
                            .setMessage2("温馨提示")
                            .setTitle("隐私政策与我们的服务关系密切\n如坚持撤回本协议，很遗憾我们无法继续为您提供产品及服务")
                            .setRightButtonColorRes(R.color.color018c)
                            .setLeftButton("取消") { dialog, which ->
                                dialog.dismiss()
                            }
                            .setRightButton("确认撤回") { dialog, which ->
                                presenter?.updateSetting(0)
                                dialog.dismiss()
                            }
                            .createAndShow()
                        }
                        37 ->{ ActivityNavigator.dialHotline(this) }
                        // Code 38 confirms before clearing. On confirm the dialog closes, the
                        // cache is cleared and the success toast is shown right after clearCache
                        // returns, with no check of its outcome.
                        38 ->{ AlertDialog2
                            .Builder(mContext)
                            .setTitle(
                                getString(R.string.seal_set_account_dialog_clear_cache_message)
                            )
                            .setRightButtonColorRes(R.color.color018c)
                            .setRightButton("确认") { dialog, which ->
                                    dialog.dismiss()
                                    clearCache()
                                    ToastUtils2.showToast(
                                        getString(R.string
                                            .seal_set_account_dialog_toast_clear_cache_clear_success)
                                    )

                            }
                            .setLeftButton("取消") { dialog, which ->
                                dialog.dismiss()
                            }
                            .createAndShow()
                        }
                        else -> {
                            PageJumper.launchFromCommonParams(mContext, bean)
                        }
                    }
                }

                else -> {
                    PageJumper.launchFromCommonParams(mContext, bean)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Only the left back image is shown, and it finishes this screen; the other back image is
        // hidden.
        binding.titleBar.setTitleVisibility(true)
        binding.titleBar.setImageBackVisibility(false)
        binding.titleBar.setImageBackleftVisibility(true)
        binding.titleBar.setTitleText(getString(R.string.system_setting))
        binding.titleBar.setOnBackLeftImageListener { view ->
            finish()

        }
        // Requests the settings list; the reply is delivered to showSettings.
        presenter?.loadSettings(1)

        // Change animations are disabled so that the full refreshes in onResume, clearCache and
        // showSettings redraw rows without a change animation.
        val animator =binding.recyclerView.itemAnimator
        if(animator !=null){
            animator.changeDuration = 0L
        }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter


    }


    /**
     * The server list is used only when the code is 200 and the data is non-null and non-empty.
     * Otherwise one SettingBean is built holding five items, all with jumpTypeCd "1" and page
     * values 32, 33, 37, 38 and 23 in that order. Example: value 32 has no case in onEventBus, so
     * tapping it goes to PageJumper.
     */
    override fun showSettings(data: ApiResponse<List<SettingBean>>?) {
        settingList.clear()
        if(data != null && data.code == 200 && data.data != null && data.data.isNotEmpty()){
            settingList.addAll(data.data)
        }else {
            // Built-in menu used when the server returns no settings
            val items = mutableListOf<ComplianceItems>()
            // The same items list is given to the constructor and is also assigned again after it
            // is filled.
            val complianceItems = SettingBean("",items)
            for (i in 1 .. 5) {
                val item = ComplianceItems()
                item.jumpTypeCd="1"
                when(i){
                    1 ->{
                        item.title="应该内消息设置"
                        item.jumpPageValue="32"
                    }
                    2 -> {
                        item.title="push推送通知设置"
                        item.jumpPageValue="33"
                    }
                    3 -> {
                        item.title="注销账户"
                        item.jumpPageValue="37"
                    }
                    4 -> {
                        item.title="清除缓存"
                        item.jumpPageValue="38"
                    }
                    5 -> {
                        item.title="关于我们"
                        item.jumpPageValue="23"
                    }
                }
                items.add(item)
            }
            complianceItems.complianceItems = items
            settingList.add(complianceItems)
        }
        // Full refresh, since either branch may have replaced every group.
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears the cache through CacheUtils, then rebinds all rows.
     */
    private fun clearCache() {
        CacheUtils.clearCache(mContext)
        adapter.notifyDataSetChanged()
    }

    /**
     * The logout row asks the presenter for logout2, and its outcome comes back through this
     * view's callbacks.
     */
    @OnClick(R.id.rl_login_out)
    fun onClick(view: View) {

        if (view.id == R.id.rl_login_out) {
            presenter?.logout2()
        }
    }

    /**
     * The text is ignored; any message from the presenter ends the session in the same way as
     * logout does.
     */
    override fun showMessage(msg: String) {
        logout()
    }

    /**
     * Local data is cleared and the screen finished before the server's message is shown as a
     * toast.
     */
    override fun showLogoutResult(data: ApiResponse<BaseResponse>) {
        logout()
        showToastText(data.message)

    }


    override fun showToast(msg: String) {
        showToastText(msg)
    }

    /**
     * Clears stored preferences, the CMS page cache and coupons, then opens MainActivity and
     * finishes this screen so Back does not return to it.
     */
    private fun logout(){
        SpUtils.clear()
        CmsCacheUtils.clearCmsPageCache()
        CouponManager.clear()
        NavigationUtils.startActivity(mContext, MainActivity::class.java)
        finish()
    }

    override fun showUpdateSettingResult(response: ApiResponse<BaseResponse>?) {
        // Only a 200 withdrew the consent; any other answer shows the server's message.
        if (response == null || response.code != 200) {
            showToastText(response?.message)
            return
        }
        // On success, one neutral button clears the coupon cache, closes the dialog and then calls
        // exitApp.
        AlertDialog2.Builder(mContext)
            .setMessage2("撤回成功")
            .setTitle("示例app即将自动关闭\n感谢您的使用和信任")
            .setRightButtonColorRes(R.color.color018c)
            .setNeutralButton("知道了") { dialog, which ->
                CouponManager.clearCache()
                dialog.dismiss()
                exitApp()
            }
            .createAndShow()
    }

    /**
     * Rebinds every row whenever the screen comes back to the foreground, for example after
     * leaving it for the notification settings.
     */
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    /**
     * This screen does not act on nickname or switch results, so both callbacks are empty.
     */
    override fun showUpdateNickNameResult(response: ApiResponse<BaseResponse>?) {}

    override fun showUpdateSwitchResult(response: ApiResponse<BaseResponse>?) {}

}
