/*
 * Lets the user edit their nickname and submit it through the settings presenter. initData fills
 * the field from the "NickName" extra, sets up the title bar's back and submit actions, and
 * attaches a 13-character limit with a live n/13 counter. Submitting sends the trimmed text. On
 * code 200 the stored user-info JSON is rewritten with the new nickname, an update_nickname event
 * carries it to listeners, and the screen closes. The other settings-view callbacks of the shared
 * contract do nothing here.
 */
package com.solrito.xcloud.app.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.SettingBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.UserSessionStore
import api.ApiResponse
import api.BaseResponse
import com.solrito.xcloud.app.R
import app.binding.ActivityUpdateNicknameBinding
import contract.SettingContract
import com.solrito.xcloud.app.mvp.presenter.setting.SettingPresenter
import model.SettingModel

class NickNameActivity : BaseActivity<SettingPresenter, SettingModel>(),
    SettingContract.SettingView {
    private var nickName: String? = null
    private lateinit var binding: ActivityUpdateNicknameBinding
    /**
     * Fetched in initData; hideKeyboard does nothing while this is null.
     */
    private var inputMethodManager2: InputMethodManager? = null

    override fun createView(): View {
        binding = ActivityUpdateNicknameBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(bundle: Bundle?) {
        nickName = intent.extras?.getString("NickName")
        if (StringUtils.hasText(nickName)) {
            // The text watcher is attached only later, so this setText neither trims nor updates
            // the counter, which is why the counter is set by hand below.
            binding.nicknameEdit.setText(nickName)
            binding.nicknameEdit.setSelection(nickName?.length ?: 0)
        }
        inputMethodManager2 = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager;
        binding.titleBar.apply {
            setTitleVisibility(true)
            setImageBackVisibility(false)
            setImageBackleftVisibility(true)
            setRightTitle("提交")
            setRightTitleVisibility(true)
            setTitleText(getString(R.string.nick_name_update))
            setOnBackLeftImageListener { this@NickNameActivity.onBackClick(it) }
            setOnRightTextListener { this@NickNameActivity.onSubmitClick(it) }
        }
        // Key events for Enter are consumed by returning true; editor actions that arrive with a
        // null event return false and get the default handling.
        binding.nicknameEdit.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener isEnterKey(v, actionId, event)
        }
        addLengthLimit(13)
        // The initial counter shows "13" for an empty field and, for example, "5/13" for five
        // characters; after that the watcher writes "n/13" on every change.
        if (TextUtils.isEmpty(binding.nicknameEdit.text.toString())) {
            binding.numberText.text = "13"
        } else {
            val etNicknameLen = binding.nicknameEdit.text.length
            val len = etNicknameLen.toString() + "/13"
            binding.numberText.text = len
        }
    }

    /**
     * 判断是否为回车键事件
     */
    private fun isEnterKey(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        return event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
    }

    /**
     * 添加文字长度限制
     */
    private fun addLengthLimit(num: Int) {
        binding.nicknameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                lastText = s
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val currentLen = s.length
                val txtLen = "$currentLen/13"
                binding.numberText.text = txtLen
                // The cursor is kept only if at least currentLen - num characters lie before it,
                // otherwise the end is used. With num 13, 15 characters and the cursor at 1, 1 <
                // 2, so the characters at indexes 13 and 14 are removed.
                currentSelection = binding.nicknameEdit.selectionEnd.takeIf { it >= currentLen - num } ?: currentLen
                // When the text is longer than num, the excess characters just before the cursor
                // (or at the end, when fewer lie before it) are removed. With num 13, 14
                // characters and the cursor at 14, index 13 goes. setText fires this watcher again.
                if (currentLen > num) {
                    s.delete(currentSelection - (currentLen - num), currentSelection)
                    // After the deletion the length equals num, so the re-entered watcher only
                    // refreshes the counter; the cursor then goes to the end, wherever it was
                    // before.
                    binding.nicknameEdit.setText(s)
                    binding.nicknameEdit.setSelection(binding.nicknameEdit.text.length)
                    ToastUtils2.showToastAt(
                        "最多输入13个文字",
                        Gravity.CENTER
                    )
                }
            }

            private var lastText: CharSequence? = null
            private var currentSelection = 0
        })
    }

    private fun onBackClick(view: View?) {
        // Hides the keyboard and closes without submitting anything.
        hideKeyboard()
        finish()
    }

    /**
     * 提交修改的昵称
     */
    private fun onSubmitClick(view: View?) {
        val editable = binding.nicknameEdit.text.toString()
        // Removes every leading and trailing character at or below a space, control characters
        // included, so an entry of only spaces is sent as an empty string.
        val str = editable.trim { it <= ' ' }
        presenter?.updateNickName(str)
    }

    override fun showMessage(msg: String) {
        ToastUtils2.showToastAt(msg, Gravity.CENTER)
    }

    override fun showToast(msg: String) {
        ToastUtils2.showToastAt(msg, Gravity.CENTER)
    }

    /**
     * This and the other settings, logout and switch results of SettingView have no effect on this
     * screen.
     */
    override fun showSettings(response: ApiResponse<MutableList<SettingBean>?>?) {

    }

    override fun showUpdateNickNameResult(data: ApiResponse<BaseResponse?>) {
        if (data.code == 200) {
            hideKeyboard()
            ToastUtils2.showToastAt("昵称修改成功", Gravity.CENTER)
            // On success the steps run in order: hide the keyboard, toast, rewrite the stored
            // user-info JSON, post the event, then finish.
            val userInfo = UserSessionStore.getUserInfo()
            // The stored nickname is the field text at response time, trimmed the same way as the
            // string that was sent.
            userInfo.nickName = binding.nicknameEdit.text.toString().trim { it <= ' ' }
            val userInfoJson = GsonUtils.getInstance().gson.toJson(userInfo)
            UserSessionStore.setUserInfoJson(userInfoJson)
            // Listeners receive the same trimmed text under the key update_nickname.
            EventBusUtils.post(EventMessage("update_nickname", binding.nicknameEdit.getText().toString().trim { it <= ' ' }))
            finish()
        } else {
            // On any other code the server message is toasted and the screen stays open.
            ToastUtils2.showToastAt(data.message, Gravity.CENTER)
        }
    }

    override fun showUpdateSettingResult(response: ApiResponse<BaseResponse?>?) {
    }

    override fun showLogoutResult(response: ApiResponse<BaseResponse?>?) {
    }

    override fun showUpdateSwitchResult(response: ApiResponse<BaseResponse?>?) {
    }

    private fun hideKeyboard() {
        try {
            // currentFocus may be null, which gives a null token; any exception here is printed
            // and ignored, so the calling code continues.
            if (null != inputMethodManager2 && inputMethodManager2!!.isActive()) {
                inputMethodManager2!!.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
