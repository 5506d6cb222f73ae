/*
 * Invite-code step: it loads activity info when it starts, then lets the user type a code and
 * submit it, or skip using the title bar's right text. Both actions call presenter.invite with a
 * type, "0" for submit and "1" for skip, and the presenter passes that type back to
 * onSubmitResult, onSubmitError and onSubmitFailed, which branch on it. Every result of a skip
 * request reports false to the listener. A successful submit response opens a result dialog, and
 * its button reports true unless the dialog shows a failed exchange. The listener is how the host
 * learns that this step is finished.
 */
package com.solrito.xcloud.app.ui.home.login.kotlin.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import invitecontract.InviteContract.IInviteView
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseMFragment
import com.solrito.commons.bean.InviteBean
import com.solrito.commons.commonutils.KeyboardUtils2
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.MemberHelper
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.invite.InvitePresenter
import api.ApiResponse
import app.binding.ActivityInviteWordBinding
import u5.InviteModel

@SensorsDataFragmentTitle(title = "门店码")
class UserInvitationFragment : BaseMFragment<InvitePresenter,InviteModel>(),
    IInviteView {
    private var _binding: ActivityInviteWordBinding? = null
    private val binding get() = _binding!!

    var listener: FinishListener? = null
        private set
    /**
     * Set on each submit click so that onSubmitResult can pass the typed code to analytics.
     */
    private var inviteCode: String? = ""

    //跳过
    private val inviteTypeExchange = "1"
    //提交邀请码
    private val inviteTypeSubmit = "0"

    /**
     * onResult(true) comes only from the result dialog's button. onResult(false) comes from a
     * skip, whether or not it was sent to the server.
     */
    interface FinishListener {
        fun onResult(flag: Boolean?)
    }

    fun setOnFragmentFinishListener(listener: FinishListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        binding.ntb.run {
            setTitleVisibility(true)
            setImageBackVisibility(false)
            setImageBackleftVisibility(false)
            setTitleText(getString(R.string.invite))
            setRightTitleVisibility(true)
            setRightTitle(getString(R.string.label_jump_over))
            setRightTitleColor(this@UserInvitationFragment.resources.getColor(R.color.color13B1))
            // With a member code, the skip is sent as type "1" with an empty code and the listener
            // fires from the callback. Without one, no request is made and the listener gets false
            // at once.
            setOnRightTextListener {
                SensorsTracker.trackButtonClick(this@UserInvitationFragment.resources.getString(R.string.label_jump_over))
                if (MemberHelper.hasMemberCode()) {
                    presenter.invite("", UserSessionStore.getUserInfo().memberCode, inviteTypeExchange)
                } else {
                    if(listener != null) listener!!.onResult(false)
                }
            }
        }
        binding.etCode.run {
            // Returning false leaves the touch unconsumed, so the field still takes focus and
            // places the cursor after the keyboard is shown.
            setOnTouchListener { v, event ->
                KeyboardUtils2.showSoftInput(v)
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // The toast fires on any edit that leaves exactly 10 characters; it does not
                    // trim or block input, so any length limit has to come from the view itself.
                    if (s.length == 10) {
                        showToast2(this@UserInvitationFragment.resources.getString(R.string.invite_max_input10))
                    }
                    updateSubmitButton(s.toString())
                }
            })
            // Sets the button's starting state from the current text, so an empty field starts
            // disabled.
            updateSubmitButton(this.text.toString())
        }
        binding.tvSubmit.run {
            setOnClickListener {
                // When ClickFilter reports a delayed click, the tap is dropped before any check or
                // request.
                if (ClickFilter.isDelayedClick()) {
                    return@setOnClickListener
                }
                inviteCode = binding.etCode.text.toString()
                when {
                    TextUtils.isEmpty(inviteCode) -> {
                        ToastUtils2.showToast(getString(R.string.invite_hint))
                    }
                    else -> {
                        SensorsTracker.trackButtonClick(this@UserInvitationFragment.resources.getString(R.string.submit_suggest))
                        when {
                            // Submitting needs a member code. Without one the user gets a toast
                            // and no request is sent, so no result callback follows.
                            MemberHelper.hasMemberCode() -> presenter.invite(
                                inviteCode, UserSessionStore.getUserInfo().memberCode, inviteTypeSubmit)
                            else -> {
                                ToastUtils2.showToast(getString(R.string.invite_toast))
                            }
                        }
                    }
                }
            }
        }

        // Called last, after the listeners are wired; the response arrives in showInviteInfo.
        presenter.loadInvite()
    }

    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): View? {
        _binding = ActivityInviteWordBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun initPresenter() {
        presenter.setVM(this, model)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        stopLoading()
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButton(input: String?) {
        // Enabled, clickable and background always change together: empty or null input gives the
        // shape_main_login_cc background and a dead button, and any other text gives
        // shape_main_login.
        when {
            TextUtils.isEmpty(input) -> {
                binding.tvSubmit?.apply {
                    isEnabled = false
                    isClickable = false
                    background = this@UserInvitationFragment.resources.getDrawable(R.drawable.shape_main_login_cc)
                }
            }
            else -> {
                binding.tvSubmit?.apply {
                    isEnabled = true
                    isClickable = true
                    background = this@UserInvitationFragment.resources.getDrawable(R.drawable.shape_main_login)
                }
            }
        }
    }

    /**
     *1.提交结果弹窗
     */
    private fun showExchangeResultDialog(type: Int) {
        // Dialog types are chosen in onSubmitResult: 1 and 2 for a plain code submit that
        // succeeded or failed, 3 and 4 for an activity exchange that succeeded or failed. Only 3
        // and 4 show tv_invite_bottom and change tv_desc.
        NiceDialogBuilder.init()
            .setLayoutId(R.layout.dialog_invite)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                    when (type) {
                        1 -> {
                            (holder.getView(R.id.iv_invite_bg) as ImageView).setImageResource(R.drawable.invite_head_ok)
                            (holder.getView(R.id.tv_invite) as TextView).text = mContext.resources.getString(R.string.invite_submit_ok)
                        }
                        2 -> {
                            (holder.getView(R.id.iv_invite_bg) as ImageView).setImageResource(R.drawable.invite_head_error)
                            (holder.getView(R.id.tv_invite) as TextView).text = mContext.resources.getString(R.string.invite_submit_error)
                        }
                        3 -> {
                            (holder.getView(R.id.iv_invite_bg) as ImageView).setImageResource(R.drawable.invite_head_ok)
                            (holder.getView(R.id.tv_invite) as TextView).text = mContext.resources.getString(R.string.invite_exchange_ok)
                            (holder.getView(R.id.tv_invite_bottom) as TextView).text = mContext.resources.getString(R.string.invite_exchange_ok_text)
                            (holder.getView(R.id.tv_invite_bottom) as TextView).visibility = View.VISIBLE
                            (holder.getView(R.id.tv_desc) as TextView).text = mContext.resources.getString(R.string.invite_close)
                        }
                        4 -> {
                            (holder.getView(R.id.iv_invite_bg) as ImageView).setImageResource(R.drawable.invite_head_error)
                            (holder.getView(R.id.tv_invite) as TextView).text = mContext.resources.getString(R.string.invite_exchange_error)
                            (holder.getView(R.id.tv_invite_bottom) as TextView).visibility = View.VISIBLE
                            (holder.getView(R.id.tv_desc) as TextView).text = mContext.resources.getString(R.string.invite_close)
                        }
                    }
                    holder.setOnClickListener(R.id.rl_i_know) {
                        dialog.dismiss()
                        // After type 4 the user stays here to try again. Types 1, 2 and 3 all
                        // report true, so a failed plain submit also ends the step.
                        if (type != 4) {
                            if (listener != null) listener!!.onResult(true)
                        }
                    }
                }
            })
            .setOutCancel(false)
            .setGravity(Gravity.CENTER)
            .setMargin(16)
            .show(fragmentManager)
    }

    /**
     * A skip request that errors still lets the user move on with false, while a submit error only
     * shows the code as a toast.
     */
    override fun onSubmitError(code: String?, type: String?) {
        if (type == inviteTypeExchange) {
            if (listener != null) listener!!.onResult(false)
        } else {
            showToast2(code)
        }
    }

    /**
     *2.提交失败
     */
    override fun onSubmitFailed(code: String?, type: String?) {
        // Same branching as onSubmitError: a failed skip ends the step with false, and a failed
        // submit leaves the user here with a toast.
        if (type == inviteTypeExchange) {
            if (listener != null) listener!!.onResult(false)
        } else {
            showToast2(code)
        }
    }

    override fun showErrorTip(code: String?) {
        // Null codes are ignored, so no empty toast is shown.
        if (code != null) {
            showToast2(code)
        }
    }

    override fun showMessage(code: String?) {
        if (code != null) {
            showToast2(code)
        }
    }

    /**
     *5.预览门店字段
     */
    override fun showInviteInfo(response: ApiResponse<InviteBean>?) {
        when {
            response?.code == 200 -> {
                val bean = response.data
                // A null or empty description or tip clears the text, so stale text from the
                // layout is not shown.
                binding.tvDesc.text = if (TextUtils.isEmpty(bean.activityDesc)) "" else bean.activityDesc
                binding.tvAddDesc.text = if (TextUtils.isEmpty(bean.activityTips)) "" else bean.activityTips
                SensorsTracker.trackInviteInfo(bean.activityId, bean.activityName, true, "")
                when {
                    // A remark shows tv, screen and the remark text together; with no remark, tv
                    // and screen are hidden.
                    TextUtils.isEmpty(bean.remark) -> {
                        binding.tv.visibility = View.GONE
                        binding.screen.visibility = View.GONE
                    }
                    else -> {
                        binding.tv.visibility = View.VISIBLE
                        binding.screen.visibility = View.VISIBLE
                        binding.tvRemark.text = bean.remark
                    }
                }

            }
            else -> {
                // The failure is tracked with an empty activity id and name, together with the
                // response message.
                SensorsTracker.trackInviteInfo("", "", false, response?.message)
                showToast2(response?.message)
            }
        }
    }

    /**
     *6.提交门店
     */
    override fun onSubmitResult(response: ApiResponse<InviteBean>?, type: String?) {
        // Branches on the type echoed back by the presenter. A skip result ends the step with
        // false whatever the response holds.
        when {
            type == inviteTypeExchange -> {
                if (listener != null) listener!!.onResult(false)
            }
            // "0" is the value of inviteTypeSubmit, the type sent by the submit button.
            type == "0" -> {
                when {
                    response?.code == 200 -> {
                        //操作成功
                        when {
                            // An empty activityId means a plain code submit, judged by
                            // isSubmitFlag. Otherwise it is an activity exchange judged by
                            // isExchangeFlag: for example, activityId A1 with isExchangeFlag false
                            // opens dialog 4, and closing it leaves the user here.
                            TextUtils.isEmpty(response.data.activityId) -> {
                                SensorsTracker.trackInviteSubmit(response.data.isSubmitFlag, "", false, response.data.activityId,
                                    response.data.activityName, inviteCode, "", "", BaseApp.getContext().resources.getString(R.string.submit_suggest_invite))
                                showExchangeResultDialog(if(response.data.isSubmitFlag) 1 else 2)
                            }
                            else -> {
                                SensorsTracker.trackInviteSubmit(response.data.isExchangeFlag, "", true, response.data.activityId,
                                    response.data.activityName, inviteCode, "", "", BaseApp.getContext().resources.getString(R.string.submit_suggest_invite))
                                showExchangeResultDialog(if(response.data.isExchangeFlag) 3 else 4)
                            }
                        }

                    }
                    else -> {
                        // A null or non-200 response is tracked as a failure with its message and
                        // shown as a toast, with no dialog and no listener call.
                        SensorsTracker.trackInviteSubmit(false, response?.message, false, "",
                            "", inviteCode, "", "", BaseApp.getContext().resources.getString(R.string.submit_suggest_invite))
                        showToast2(response?.message)
                    }
                }
            }
        }
    }
}
