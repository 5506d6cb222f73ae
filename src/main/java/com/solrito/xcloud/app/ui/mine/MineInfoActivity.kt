/*
 * Shows the signed-in user's phone number, nickname and round avatar, and lets the user change the
 * avatar or open the nickname, personal-info and address screens. The presenter calls back into
 * the show* methods with ApiResponse results. An avatar change runs as a chain: the photo dialog,
 * then a permission request, then the camera or gallery, then onActivityResult (request 188) calls
 * loadFileInfo with the local path. showFileInfo keeps the returned URL in headImageUrl and calls
 * loadDetail, and showDetail stores that same URL in the session. binding must be inflated in
 * createView before initData or any show* callback touches it.
 */
package com.solrito.xcloud.app.ui.mine

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import api.ApiResponse
import api.BaseResponse
import app.binding.MineInfoBinding
import app.mine.service.MineService
import butterknife.OnClick
import com.luck.picture.lib.PictureSelector
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.homebean.InfoBean
import com.solrito.commons.bean.homebean.MineMessageBean
import com.solrito.commons.bean.mine.MineIconBean
import com.solrito.commons.bean.mine.MineMemberGradeBean
import com.solrito.commons.bean.mine.MinePrivilegeBean
import com.solrito.commons.bean.mine.MineSliverDetailsBean
import com.solrito.commons.bean.mine.OrderBean
import com.solrito.commons.bean.mine.PersonalBean
import com.solrito.commons.bean.mine.PersonalVipBean
import com.solrito.commons.bean.mine.QualificationBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.mine.MineInfoPresenter
import com.solrito.xcloud.app.permission.PermissionCallback
import com.solrito.xcloud.app.permission.PermissionFragment
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.ImagePickerHelper
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import com.solrito.xcloud.app.weight.view.ImageLoader
import contract.MineContract

/**
 *  des:个人信息
 */
class MineInfoActivity : BaseActivity<MineInfoPresenter?, MineService?>(), MineContract.MineView, Action {
    /**
     * Resolves to the activity itself, which is why showPhotoSelectDialog can cast it to Activity.
     */
    private val mContext: Context get() = this

    /**
     * Assigned only in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MineInfoBinding
    /**
     * Last profile from a successful showInfo; never cleared, so a failed reload keeps the
     * previous value.
     */
    private var userInfo: InfoBean? = null
    /**
     * Local file path of the most recent picker result; it survives between picks.
     */
    private var picturePath: String? = null
    /**
     * Written by showFileInfo and read by showDetail, so showDetail's session update and image
     * reload depend on this earlier step having stored the URL.
     */
    private var headImageUrl: String? = null

    public override fun createView(): View {
        binding = MineInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    public override fun initView2() {
        // Connects the presenter to this view and the model; if presenter is null, every later
        // presenter?. call is skipped silently.
        presenter?.setData(this, model)
    }

    public override fun initData(savedInstanceState: Bundle?) {
        val titleBar = binding.titleBar
        titleBar.setTitleVisibility(true)
        titleBar.setImageBackVisibility(false)
        titleBar.setImageBackleftVisibility(true)
        titleBar.setTitleText("个人信息")
        titleBar.setOnBackLeftImageListener { view: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Initial profile request with argument 0; onResume requests again with -1.
        presenter?.loadInfo(0)
    }

    /**
     * msg is ignored; the LoginValid check runs through SingleCall with this activity as the
     * callback, and call() does nothing afterwards.
     */
    override fun showSessionExpired(msg: String?) {
        val loginValid = LoginValid(mContext)
        SingleCall.getInstance().withCallback(this).addValid(loginValid).dispatch(-1)
    }

    override fun showDetail(response: ApiResponse<BaseResponse?>) {
        // On failure the server message is shown and the stored session and avatar stay unchanged.
        if (response.code != 200) {
            showToastText(response.message)
            return
        }
        // Rewrites the stored user JSON with the new picture URL, so later reads of
        // UserSessionStore see the new avatar.
        val userInfo = UserSessionStore.getUserInfo()
        userInfo.picUrl = headImageUrl
        UserSessionStore.setUserInfoJson(GsonUtils.getInstance().getGson().toJson(userInfo))
        ImageLoader.getInstance().loadCircleImage(mContext, headImageUrl, binding.image)
        // Posts the update_nickname key with an empty payload so that subscribers to that key are
        // told the profile changed.
        EventBusUtils.post(EventMessage("update_nickname", ""))
        showToastText("头像修改成功")
    }

    override fun showError(msg: String?) {
        showToastText(msg)
    }

    override fun showFileInfo(response: ApiResponse<FileInfoBean>) {
        // A 200 code with null data is treated like an error, and the toast then shows whatever
        // message came back, which may be null.
        if (response.code != 200 || response.data == null) {
            showToastText(response.message)
            return
        }
        headImageUrl = response.data?.getUrl()
        // A null or empty URL ends the chain with no toast and no detail request.
        if (headImageUrl != null && !TextUtils.isEmpty(headImageUrl)) {
            presenter?.loadDetail(headImageUrl)
        }
    }

    override fun showInfo(response: ApiResponse<InfoBean>) {
        // Any failed or empty response is ignored, so the screen keeps whatever it showed before.
        if (response.code == 200 && response.data != null) {
            userInfo = response.data
            showUserInfo(userInfo)
        }
    }

    private fun showUserInfo(infoBean: InfoBean?) {
        // A null infoBean sets null text, which leaves the fields blank.
        binding.tvPhone.text = infoBean?.phoneNumber
        binding.nickname.text = infoBean?.nickName
        ImageLoader.getInstance().loadCircleImage(mContext, infoBean?.picUrl, binding.image)
    }

    private fun showPhotoSelectDialog() {
        // A new helper is built each time the dialog opens, and the click handlers below capture
        // it.
        val headImageUtils = ImagePickerHelper(mContext as Activity)
        NiceDialogBuilder.init()
            .setLayoutId(R.layout.dialog_photo_select)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(viewHolder: NiceViewHolder, dialog: BaseNiceDialog) {
                    viewHolder.setOnClickListener(R.id.tv_take_photo) { view: View? ->
                        dialog.dismiss()
                        // The camera opens only after the request_photo permission succeeds;
                        // onDenied is empty, so a denial just closes the dialog.
                        PermissionFragment.show(this@MineInfoActivity, "request_photo", object : PermissionCallback {
                            override fun onSuccess() {
                                headImageUtils.openCamera2()
                            }

                            override fun onDenied() {}
                        })
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    viewHolder.setOnClickListener(R.id.tv_select_photo) { view: View? ->
                        dialog.dismiss()
                        PermissionFragment.show(this@MineInfoActivity, "request_storage", object : PermissionCallback {
                            override fun onSuccess() {
                                headImageUtils.openGallery2()
                            }

                            override fun onDenied() {}
                        })
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    viewHolder.setOnClickListener(R.id.tv_do_cancel) { view: View? ->
                        dialog.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    // Tapping rl_image only dismisses the dialog.
                    viewHolder.setOnClickListener(R.id.rl_image) { view: View? ->
                        dialog.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            })
            .setGravity(Gravity.BOTTOM)
            .show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results with request code 188 are handled; other results pass through to super
        // only.
        if (resultCode == RESULT_OK && requestCode == 188) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Keeps the text before the first dot as the major version: "10.0.1" becomes "10", and
            // "9" stays "9".
            var os = DeviceUtils.getOS()
            // keep only the major version number
            if (os.contains(".")) {
                os = os.substring(0, os.indexOf("."))
            }
            // On major version 10 or higher the path comes from androidQToPath, otherwise from
            // realPath; the compressed path takes priority in both cases.
            if (Integer.valueOf(os) >= 10) {
                // Each iteration overwrites picturePath, so with several items the last one is
                // used, and an empty list leaves the earlier value in place.
                for (localMedia in selectList) {
                    picturePath = if (localMedia.isCompressed) localMedia.getCompressPath() else localMedia.androidQToPath
                }
            } else {
                for (localMedia in selectList) {
                    picturePath = if (localMedia.isCompressed) localMedia.getCompressPath() else localMedia.realPath
                }
            }
            // Starts the upload only when a non-empty path is present.
            if (picturePath != null && picturePath!!.isNotEmpty()) {
                presenter?.loadFileInfo(picturePath)
            }
        }
    }

    @SensorsDataInstrumented
    @OnClick(R.id.container_image, R.id.container_nickname, R.id.container_per_info, R.id.container_address)
    fun onClick(v: View) {
        // Repeated quick taps are still tracked but are otherwise ignored.
        if (ClickFilter.isQuickClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val bundle = Bundle()
        when (v.id) {
            R.id.container_image -> {
                showPhotoSelectDialog()
            }

            R.id.container_nickname -> {
                // With no stored auth token, the login check runs instead of opening the nickname
                // editor.
                if (StringUtils.isBlank(SpUtils.get("app_auth_token", "") as String)) {
                    val loginValid = LoginValid(mContext)
                    SingleCall.getInstance().withCallback(this).addValid(loginValid).dispatch(-1)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The current nickname is passed under the key NickName; the + "" does not change
                // the string.
                bundle.putString("NickName", binding.nickname.text.toString() + "")
                NavigationUtils.startActivityWithExtras(mContext, NickNameActivity::class.java, bundle)
            }

            R.id.container_per_info -> {
                // Opens the target registered under code 21 with empty title arguments.
                ActivityNavigator.jumpByCodeWithTitle(mContext, 21, "", "")
            }

            R.id.container_address -> {
                ActivityNavigator.jumpByCodeWithTitle(mContext, 29, "", "")
            }

            else -> {}
        }
        // Tracks each click that did not return early, since the early-return branches track their
        // own clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Left empty, so finishing the login check triggers nothing here; onResume reloads the profile
     * instead.
     */
    override fun call(action: Int) {}

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, so changes made in
        // NickNameActivity or the other opened screens show up here.
        presenter?.loadInfo(-1)
    }

    /**
     * This and the remaining MineView callbacks are empty, so the presenter's results for them are
     * dropped on this screen.
     */
    override fun showVip(response: ApiResponse<PersonalVipBean>?) {
    }

    override fun showMessages(response: ApiResponse<MineMessageBean>?) {
    }

    override fun showMemberGrades(response: ApiResponse<List<MineMemberGradeBean>>?) {
    }

    override fun showQualifications(response: ApiResponse<QualificationBean>?) {
    }

    override fun showIcons(response: ApiResponse<MineIconBean>?) {
    }

    override fun showOrders(response: ApiResponse<OrderBean>?) {
    }

    override fun showPrivileges(response: ApiResponse<MinePrivilegeBean>?, deletePosition: Boolean) {
    }

    override fun showMemberSliverDetails(response: ApiResponse<List<MineSliverDetailsBean>>?) {
    }

    override fun showPersonal(response: ApiResponse<PersonalBean>?) {
    }

    override fun showSliverDetails(response: ApiResponse<MineSliverDetailsBean>?) {
    }

    override fun showVipDetail(response: ApiResponse<PersonalVipBean>?) {
    }
}
