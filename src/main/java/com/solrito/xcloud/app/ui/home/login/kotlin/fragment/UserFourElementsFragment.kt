/*
 * Shows a member profile form for surname, given name, nickname, birthday, gender and avatar,
 * fills it from the server and submits the edits. initData lays the page out for the entry type
 * passed in the arguments, then asks the presenter to load the profile, which comes back through
 * showInfo. Edits build up in editInfo: gender and birthday are set as they are picked, and an
 * avatar is uploaded through onActivityResult, loadFile and showFile. saveUserInfo copies the text
 * fields into editInfo and sends it through saveInfo, and showUploadResult reports the outcome to
 * onFragmentListener. remoteInfo keeps the server copy, and the view binding is valid only from
 * createView until onDestroyView.
 */
package com.solrito.xcloud.app.ui.home.login.kotlin.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import api.ApiResponse
import api.BaseResponse
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.homebean.InfoBean
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.MemberHelper
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.login.LoginPresenter
import com.solrito.xcloud.app.permission.PermissionCallback
import com.solrito.xcloud.app.permission.PermissionFragment
import com.solrito.xcloud.app.ui.home.login.kotlin.CompleteUserActivity
import com.solrito.xcloud.app.utils.ImagePickerHelper
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.contract.InfoContract
import app.binding.PerfectInfoBinding
import model.UserModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * Gives the analytics library the title under which this fragment's page is reported.
 */
@SensorsDataFragmentTitle(title = "会员资料")
class UserFourElementsFragment : BaseFragment<LoginPresenter, UserModel>(), InfoContract.InfoView {

    /**
     * Set in createView and cleared in onDestroyView, so any view access outside that span finds
     * it null.
     */
    private var binding: PerfectInfoBinding? = null
    /**
     * Throws if read while binding is null, that is, before createView or after onDestroyView.
     */
    private val currentBinding: PerfectInfoBinding
        get() = binding!!
    private var pageType: String? = null
    /**
     * Starts as an empty InfoBean and gathers the values that saveUserInfo submits: picUrl,
     * genderCd, birthday, names and nickname.
     */
    private var editInfo: InfoBean? = InfoBean()
    /**
     * Holds the profile exactly as loaded and stays null until showInfo gets a 200 response. It
     * supplies the masked surname and the skip dialog's title.
     */
    private var remoteInfo: InfoBean? = null
    /**
     * Set by the host. It receives false when the user leaves through a back button or the skip
     * dialog, and true only after a successful save.
     */
    var onFragmentListener: OnCompleteListener? = null
    /**
     * Becomes true once the server returns a birthday with at least three dash-separated parts.
     * After that, tapping the birthday row shows a toast instead of the picker.
     */
    private var isUnWrite = false

    /**
     * Inflates the binding without attaching it to the container; the caller adds the returned
     * root.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = PerfectInfoBinding.inflate(inflater, container, false)
        return currentBinding.getRoot()
    }

    /**
     * Passes this fragment as the view and the model to the presenter. Its results come back
     * through the InfoView overrides below.
     */
    override fun initView() {
        presenter!!.setData(this, model)
    }

    /**
     * setInfoType runs before loadInfo, so the enabled state, title and buttons are already in
     * place when showInfo fills the fields.
     */
    override fun initData() {
        //1.根据进入类型设置布局
        setInfoType();

        //2.数据请求
        if (null != presenter) {
            presenter!!.loadInfo()
        }

        //3.点击事件处理
        binding!!.titleBar.setRightTitle(getString(R.string.label_jump_over));
        binding!!.titleBar.setRightTitleColor(resources.getColor(R.color.color33));
        // The right-hand text is visible only for the login entry type (see setInfoType). Tapping
        // it opens a confirmation dialog rather than leaving at once.
        binding!!.titleBar.setOnRightTextListener {
            showJumpDialog()
        };

        // Both back images report false, meaning nothing was saved; showUploadResult is the only
        // place that reports true.
        binding!!.titleBar.setOnBackImageListener {
            onFragmentListener?.onComplete(false)
        };

        binding!!.titleBar.setOnBackLeftImageListener {
            onFragmentListener?.onComplete(false)
        };

        // 3.1 修改头像
        binding!!.ivPicture.setOnClickListener {
            showPhotoSelectDialog()
        }
        // 3.2 修改性别
        binding!!.llMan.setOnClickListener {
            // setGender accepts only the codes "1" and "2" when choosing icons, so these two rows
            // are the only gender values set from the UI.
            setGender("1")
        }

        binding!!.llWman.setOnClickListener {
            setGender("2")
        }
        // 3.3 修改生日
        binding!!.llDate.setOnClickListener {
            // Once the server has a birthday the row stays locked, and editInfo keeps the loaded
            // value.
            if (isUnWrite) {
                showToast(getString(R.string.userfour_element_birth_tips3))
            } else {
                // The keyboard is hidden so it does not cover the dialog and the wheel picker that
                // follows.
                hideKeyboard()
                // 出弹框
                showBirthdayTipDialog()
            }
        }
        // 3.4 提交数据
        binding!!.tvLogin.setOnClickListener {
            saveUserInfo()
        }

        // 对edittext的输入做限制，只能输入字母和汉字
        binding!!.etNameX.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(seq: CharSequence, start: Int, count: Int, after: Int) {}
            // Only the slice just inserted, seq[start, start + count), is checked. If the text is
            // "ab" and "3" is typed at the end, start is 2 and count is 1, so the slice "3" fails
            // and the text is rewritten as "ab". A deletion gives an empty slice, which also fails
            // the pattern, so the text is rewritten unchanged. A text equal to the loaded lastName
            // (the server's masked surname, an asterisk) stays, so saveUserInfo can send it back.
            override fun onTextChanged(seq: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(seq)) {
                    return
                }
                val aa = seq.subSequence(start, start + count).toString()
                if (!isNameValid(aa) && seq.toString() != remoteInfo?.lastName) {
                    // 输入了不合法字符的情况下要删除掉刚输入的字符
                    if (seq.length == count) {
                        // 整个内容都是新输入的时候
                        binding!!.etNameX.setText("")
                    } else {
                        // setText runs this watcher again, this time with the whole new text as
                        // the inserted slice (start 0, count equal to its length). The result is
                        // therefore checked once more and, if it is valid, the cursor moves to the
                        // end.
                        binding!!.etNameX.setText(seq.replaceRange(start, start + count, ""))
                    }
                } else {
                    binding!!.etNameX.setSelection(seq.length)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // This follows the same input rules as the surname field above, less the masked surname.
        binding!!.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(seq: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(seq: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(seq)) {
                    return
                }
                val aa = seq.subSequence(start, start + count).toString()
                if (!isNameValid(aa)) {
                    // 输入了不合法字符的情况下要删除掉刚输入的字符
                    if (seq.length == count) {
                        // Pasting a text such as "Li3" into an empty field clears it completely,
                        // because the whole paste is the checked slice.
                        binding!!.etName.setText("")
                    } else {
                        binding!!.etName.setText(seq.replaceRange(start, start + count, ""))
                    }
                } else {
                    binding!!.etName.setSelection(seq.length)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Returning true consumes an Enter key event, so Enter adds no line break. Editor actions
        // without a key event (event null) return false and keep their default handling.
        binding!!.etNameX.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            // 回车键换行，不可用
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        })
        binding!!.etName.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            // 回车键换行，不可用
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        })
        binding!!.etNickName.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            // 回车键换行，不可用
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        })
    }

    /**
     * The whole string must match one or more ASCII letters or characters from U+4E00 to U+9FA5.
     * An empty string fails because of the +, and the pattern is compiled again on every call.
     */
    private fun isNameValid(str: String): Boolean {
        val tpl = "[a-zA-Z|\u4E00-\u9FA5]+"
        val pattern = Pattern.compile(tpl)
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }

    /**
     * 出生日期 选择器
     */
    private fun showBirthdayPicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        val selectedDate = Calendar.getInstance()
        // The wheel shows only the year, month and day columns. It opens on endDate, the latest
        // birthday allowed, and the range ends at startDate.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val todayTime = DateUtils.formatDay(Date())
        // The today string is split on '-' and read as year, month and day, so it must have at
        // least three parts.
        val data = todayTime.split('-')
        val year = data[0]
        val moth = data[1]
        val day = data[2]

        // 可选范围：1900-01-01 至 18 年前的今天
        startDate[1900, 0] = 1
        // endDate is today's day and month eighteen years back. For today on 15 March, the month
        // index is 2 and the day is 15. Calendar months count from 0, hence moth minus one.
        if (year.isNotEmpty() && moth.isNotEmpty() && day.isNotEmpty()) {
            endDate[year.toInt() - 18, moth.toInt() - 1] = day.toInt()
        } else {
            // This fixed end date is used only when one of the three parts is empty.
            endDate[2003, 5] = 1
        }
        //时间选择器构造
        val pvTime = TimePickerBuilder(requireContext()) { date, v ->
            val time = DateUtils.getNowDateTime()
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var nowDate: Date? = null
            try {
                // A parse failure leaves nowDate null; the exception is only printed.
                nowDate = dateFormat.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Only a date strictly before the current moment is accepted. It is written as
            // yyyy-MM-dd both to the field and to editInfo.birthday.
            if (date.before(nowDate)) {
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                val xtime = formatter.format(date)
                binding!!.etBirs.setText(xtime + "")
                if (editInfo != null) {
                    editInfo!!.birthday = xtime
                }
            } else {
                showToast("时间选择错误，请重新选择")
            }
        } //只显示年月日
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .setTextColorCenter(-0xbbbbbc)
            .setContentTextSize(21)
            .setDate(endDate)
            .setRangeDate(startDate, endDate)
            .setTitleBgColor(resources.getColor(R.color.white))
            .setCancelColor(resources.getColor(R.color.darkgray))
            .setSubmitColor(resources.getColor(R.color.main_color_bar))
            .setDecorView(null)
            .build()
        pvTime.show()
    }

    /**
     * The helper exists only while the fragment is attached to an activity; when it is null, the
     * camera and gallery actions do nothing. The chosen image comes back through onActivityResult.
     */
    private fun showPhotoSelectDialog() {
        val headImageUtils: ImagePickerHelper? = this.activity?.let { ImagePickerHelper(it) }
        NiceDialogBuilder.newInstance()
            .setLayoutId(R.layout.dialog_photo_select)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {

                    // The menu is dismissed before the permission request. The camera opens only
                    // on onSuccess, and a denial does nothing.
                    holder.setOnClickListener(R.id.tv_take_photo, View.OnClickListener { v ->
                        dialog.dismiss()
                        PermissionFragment.show(activity, "request_photo", object : PermissionCallback {
                            override fun onSuccess() {
                                headImageUtils?.openCamera2()
                            }

                            override fun onDenied() {}
                        })
                    })
                    // Follows the camera row, but asks for the storage permission and opens the
                    // gallery.
                    holder.setOnClickListener(R.id.tv_select_photo, View.OnClickListener { v ->
                        dialog.dismiss()
                        PermissionFragment.show(activity, "request_storage", object : PermissionCallback {
                            override fun onSuccess() {
                                headImageUtils?.openGallery2()
                            }

                            override fun onDenied() {}
                        })
                    })
                    holder.setOnClickListener(R.id.tv_do_cancel, View.OnClickListener { v ->
                        dialog.dismiss()
                    })
                    // A tap on the dialog's outer area closes it, like cancel.
                    holder.setOnClickListener(R.id.rl_image, View.OnClickListener { v -> dialog.dismiss() })
                }
            })
            .setGravity(Gravity.BOTTOM)
            .show(fragmentManager)
    }

    /**
     * The code is stored in editInfo even when it is neither "1" nor "2". In that case both icons
     * keep their current background and selection.
     */
    private fun setGender(gender: String) {
        if (null != editInfo) {
            editInfo!!.genderCd = gender
        }
        if (gender == "1") {
            binding!!.ivMan.setBackgroundResource(R.drawable.iv_man2)
            binding!!.ivWman.setBackgroundResource(R.drawable.iv_wman)
            binding!!.ivMan.setSelected(true)
            binding!!.ivWman.setSelected(false)
        } else if (gender == "2") {
            binding!!.ivMan.setBackgroundResource(R.drawable.iv_man)
            binding!!.ivWman.setBackgroundResource(R.drawable.iv_wman2)
            binding!!.ivMan.setSelected(false)
            binding!!.ivWman.setSelected(true)
        }
    }

    /**
     * The left button only closes the dialog. The birthday picker can be reached only through the
     * right button.
     */
    private fun showBirthdayTipDialog() {
        AlertDialog2.Builder(requireContext())
            .setTitle(getString(R.string.userfour_element_birth_tips))
            .setRightButtonColorRes(R.color.color018c)
            .setLeftButton(getString(R.string.userfour_element_birth_tips1)
            ) { dialog, which ->
                dialog.dismiss()
            }
            .setRightButton(getString(R.string.userfour_element_birth_tips2)
            ) { dialog, which ->
                dialog.dismiss()
                // 这里做出生日期选择
                showBirthdayPicker()
            }
            .createAndShow()
    }

    /**
     * An entry type that matches no branch, including a missing argument read as "", leaves the
     * layout at its XML defaults. Every branch shows the save button and enables all inputs. The
     * branches differ only in title, back image, skip text and the tracker flag.
     */
    private fun setInfoType() {
        val pageType = arguments?.getString(CompleteUserActivity.Constants.getEnterTypeExtra(), "")
        this.pageType = pageType
        when (pageType) {
            // This is the only type that shows the skip text and hides the left back image, so a
            // user arriving from login can leave only through the skip dialog or by saving.
            CompleteUserActivity.Constants.getEnterTypeLogin() -> {
                SensorsTracker.setFromUserCenter(false);
                binding!!.tvLogin.visibility = View.VISIBLE
                binding!!.titleBar.setTitleText(getString(R.string.fourElements_head_title))
                binding!!.titleBar.setImageBackVisibility(false)
                binding!!.titleBar.setImageBackleftVisibility(false)
                binding!!.titleBar.setRightTitleVisibility(true)
                binding!!.etNameX.isClickable = true
                binding!!.etNameX.isEnabled = true
                binding!!.etName.isClickable = true
                binding!!.etName.isEnabled = true
                binding!!.etNickName.isClickable = true
                binding!!.etNickName.isEnabled = true
                binding!!.llDate.isClickable = true
                binding!!.llDate.isEnabled = true
                binding!!.ivPicture.isClickable = true
                binding!!.ivPicture.isEnabled = true
                binding!!.llMan.isClickable = true
                binding!!.llMan.isEnabled = true
                binding!!.llWman.isClickable = true
                binding!!.llWman.isEnabled = true
            }

            // These two entry types share one branch.
            CompleteUserActivity.Constants.getEnterTypeMili(),
            CompleteUserActivity.Constants.getEnterTypeMiliDetail()     -> {
                SensorsTracker.setFromUserCenter(false);
                binding!!.tvLogin.visibility = View.VISIBLE
                binding!!.titleBar.setTitleText(getString(R.string.fourElements_head_title))
                binding!!.titleBar.setImageBackVisibility(false)
                binding!!.titleBar.setImageBackleftVisibility(true)
                binding!!.titleBar.setRightTitleVisibility(false)
                binding!!.etNameX.isClickable = true
                binding!!.etNameX.isEnabled = true
                binding!!.etName.isClickable = true
                binding!!.etName.isEnabled = true
                binding!!.etNickName.isClickable = true
                binding!!.etNickName.isEnabled = true
                binding!!.llDate.isClickable = true
                binding!!.llDate.isEnabled = true
                binding!!.ivPicture.isClickable = true
                binding!!.ivPicture.isEnabled = true
                binding!!.llMan.isClickable = true
                binding!!.llMan.isEnabled = true
                binding!!.llWman.isClickable = true
                binding!!.llWman.isEnabled = true
            }

            CompleteUserActivity.Constants.getEnterTypeUserCenterUpdate() -> {
                SensorsTracker.setFromUserCenter(false);
                binding!!.tvLogin.visibility = View.VISIBLE
                binding!!.titleBar.setTitleText(getString(R.string.fourElements_head_title))
                binding!!.titleBar.setImageBackVisibility(false)
                binding!!.titleBar.setImageBackleftVisibility(true)
                binding!!.titleBar.setRightTitleVisibility(false)
                binding!!.etNameX.isClickable = true
                binding!!.etNameX.isEnabled = true
                binding!!.etName.isClickable = true
                binding!!.etName.isEnabled = true
                binding!!.etNickName.isClickable = true
                binding!!.etNickName.isEnabled = true
                binding!!.llDate.isClickable = true
                binding!!.llDate.isEnabled = true
                binding!!.ivPicture.isClickable = true
                binding!!.ivPicture.isEnabled = true
                binding!!.llMan.isClickable = true
                binding!!.llMan.isEnabled = true
                binding!!.llWman.isClickable = true
                binding!!.llWman.isEnabled = true
            }

            CompleteUserActivity.Constants.getEnterTypeUserCenterLook() -> {
                // This is the only branch that marks the visit as coming from the user center, and
                // the only one that uses a different title string.
                SensorsTracker.setFromUserCenter(true);
                binding!!.tvLogin.visibility = View.VISIBLE
                binding!!.titleBar.setTitleText(getString(R.string.mine2_discount))
                binding!!.titleBar.setImageBackVisibility(false)
                binding!!.titleBar.setImageBackleftVisibility(true)
                binding!!.titleBar.setRightTitleVisibility(false)
                binding!!.etNameX.isClickable = true
                binding!!.etNameX.isEnabled = true
                binding!!.etName.isClickable = true
                binding!!.etName.isEnabled = true
                binding!!.etNickName.isClickable = true
                binding!!.etNickName.isEnabled = true
                binding!!.llDate.isClickable = true
                binding!!.llDate.isEnabled = true
                binding!!.ivPicture.isClickable = true
                binding!!.ivPicture.isEnabled = true
                binding!!.llMan.isClickable = true
                binding!!.llMan.isEnabled = true
                binding!!.llWman.isClickable = true
                binding!!.llWman.isEnabled = true
            }
        }
    }

    private fun showJumpDialog() {
        NiceDialogBuilder.newInstance()
            .setLayoutId(R.layout.dialog_info_update2)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                    // The message is remoteInfo.title when it is present. If the profile has not
                    // loaded or its title is empty, the default string is used.
                    var textView = holder.getView<TextView>(R.id.tv_name)
                    var limitResult : String?
                    limitResult =
                        if (TextUtils.isEmpty(remoteInfo?.title)) resources.getString(R.string.info_update_text)
                        else remoteInfo?.title
                    (textView as TextView).text = limitResult
                    holder.setOnClickListener(R.id.iv_close, View.OnClickListener { v ->
                        dialog.dismiss()
                    })
                    // Both iv_close and tv_start only close the dialog and keep the user on the
                    // form.
                    holder.setOnClickListener(R.id.tv_start, View.OnClickListener { v ->
                        dialog.dismiss()
                    })
                    holder.setOnClickListener(R.id.tv_close, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // This is the only button in the dialog that leaves the form, and it
                            // reports false because nothing was saved.
                            dialog.dismiss()
                            onFragmentListener?.onComplete(false)
                        }
                    })
                }
            })
            .setOutCancel(false)
            .setGravity(Gravity.CENTER)
            .setMargin(50)
            .show(fragmentManager)
    }


    /**
     * 提交修改
     */
    private fun saveUserInfo() {
        if (null != editInfo){
            editInfo!!.firstName = binding!!.etName.text.toString().trim()
        }
        // The field shows "*" when the loaded surname is masked and untouched, so the server's
        // value is sent back. Typing "Li" instead sends "Li". Both cases are trimmed first.
        if ("*" == binding!!.etNameX.text.toString().trim()) {
            if (null != editInfo){
                editInfo!!.lastName = remoteInfo?.lastName
            }
        } else {
            if (null != editInfo){
                editInfo!!.lastName = binding!!.etNameX.text.toString().trim()
            }
        }
        if (null != editInfo){
            editInfo!!.nickName = binding!!.etNickName.text.toString().trim()
        }
        // The presenter is called only when InfoBean reports that the required elements are
        // filled. Otherwise the prompt is shown and no request is made, and the result of a sent
        // request arrives in showUploadResult.
        if (editInfo?.checkFourElementsComplete() == true) {
            if (null != presenter) {
                presenter!!.saveInfo(editInfo)
            }
        } else {
            showToast(getString(R.string.fourElements_update_prompt))
        }
    }

    /**
     * showToast, showMessage and showToast2 all show the text as a centered toast.
     */
    override fun showToast(message: String?) {
        ToastUtils2.showToastAt(message, Gravity.CENTER)
    }

    override fun showMessage(message: String?) {
        ToastUtils2.showToastAt(message, Gravity.CENTER)
    }

    /**
     * Only code 200 counts as success. It records the saved fields with the tracker, stores
     * isPerfectInfoFlag as false, caches the nickname and avatar, and reports true. Any other
     * code, or a null response, records a failure and shows the response message, which is null
     * when the response is null.
     */
    override fun showUploadResult(response: ApiResponse<BaseResponse>?) {
        if (null != response && response.code == 200) {
            val message = response.message
            SensorsTracker.trackSaveUserInfo(true, message, editInfo?.genderString, editInfo?.lastName,
                editInfo?.firstName, editInfo?.nickName, editInfo?.birthday)
            SensorsTracker.setUserProfile(editInfo?.genderString, editInfo?.birthday)
            // 设置更新状态为false
            SpUtils.put("isPerfectInfoFlag", false)
            MemberHelper.saveNickNameAndPic(editInfo?.nickName, editInfo?.picUrl)
            onFragmentListener?.onComplete(true)
        } else {
            val message = response?.message
            SensorsTracker.trackSaveUserInfo(false, message, editInfo?.genderString, editInfo?.lastName,
                editInfo?.firstName, editInfo?.nickName, editInfo?.birthday)
            showToast(response?.message)
        }
    }

    override fun showToast2(message: String?) {
        ToastUtils2.showToastAt(message, Gravity.CENTER)
    }

    /**
     * An upload succeeds only with code 200, non-null data and a non-blank url. The url is stored
     * in editInfo, which saveUserInfo later passes to saveInfo, and the image is shown as a
     * circle.
     */
    override fun showFile(imageResponse: ApiResponse<FileInfoBean>?) {
        if (null != imageResponse && imageResponse.code == 200 && null != imageResponse.data
            && !StringUtils.isBlank(imageResponse.data.url)
        ) {
            if (null != editInfo){
                editInfo!!.picUrl = imageResponse.data.url
            }
            ImageLoader.getInstance().loadCircleImage(
                requireContext(),
                imageResponse.data.url, binding!!.ivPicture
            )
        } else {
            showToast(imageResponse?.message)
        }
    }

    override fun showInfo(data: ApiResponse<InfoBean>?) {
        if (null != data && data.code == 200) {
            // remoteInfo is assigned before the fields are filled. setText on the surname field
            // fires its watcher, which keeps the masked "*" only because it equals
            // remoteInfo.lastName.
            this.remoteInfo = data.data
            // 初始化头像
            if (!TextUtils.isEmpty(data.data.picUrl)) {
                if (null != editInfo){
                    // The loaded url is copied into editInfo so that a save without a new avatar
                    // still sends the existing one.
                    editInfo!!.picUrl = data.data.picUrl //初始化头像地址，防止不修改头像情况下，头像地址为空
                }
                ImageLoader.getInstance().loadCircleImageWithPlaceholder(
                    requireContext(),
                    data.data?.picUrl,
                    binding!!.ivPicture,
                    R.mipmap.ic_launcher
                )
            }
            // 初始化性别
            if (!TextUtils.isEmpty(data.data.genderCd)) {
                setGender(data.data.genderCd)
            } else {
                // With no gender on the server, both icons show their unselected background and
                // editInfo.genderCd stays unset.
                binding!!.ivWman.setBackgroundResource(R.drawable.iv_wman)
                binding!!.ivMan.setBackgroundResource(R.drawable.iv_man)
            }
            // 初始化名
            if (!TextUtils.isEmpty(data.data.firstName)) {
                binding!!.etName.setText(data.data.firstName)
            }
            // 初始化姓
            if (!TextUtils.isEmpty(data.data.lastName)) {
                binding!!.etNameX.setText(data.data.lastName)
            }
            // 初始化昵称
            if (!TextUtils.isEmpty(data.data.nickName)) {
                binding!!.etNickName.setText(data.data.nickName)
            }
            // 初始化生日
            if (!TextUtils.isEmpty(data.data.birthday)) {
                if (data.data.birthday.contains("-")) {
                    val split =
                        data.data.birthday.split("-".toRegex()).toTypedArray()
                    if (split.size > 2) {
                        val year = split[0]
                        val day = split[2]
                        isUnWrite = true
                        // A loaded "a-b-c" is shown as "a-**-c" in gray, while editInfo keeps the
                        // full value. Only the first and third parts are shown.
                        binding!!.etBirs.setText("$year-**-$day")
                        binding!!.etBirs.setTextColor(resources.getColor(R.color.colorAA))
                        if (null != editInfo){
                            editInfo!!.birthday = data.data.birthday
                        }
                    } else {
                        // A birthday without three dash-separated parts leaves the field empty
                        // with its hint and isUnWrite false, so the picker stays available.
                        binding!!.etBirs.setHint(R.string.login_birthday)
                    }
                } else {
                    binding!!.etBirs.setHint(R.string.login_birthday)
                }
            } else {
                binding!!.etBirs.setHint(R.string.login_birthday)
            }
        } else {
            showToast(data?.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择返回
        if (requestCode == 188 &&
            resultCode == Activity.RESULT_OK
        ) {
            // If several items come back, each loop overwrites path, so only the last item's path
            // is kept.
            var selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            var path: String? = ""
            var systemVersion = DeviceUtils.getOS()
            // Only the part before the first dot is kept, so "10.0" becomes 10. A version string
            // without a dot is converted whole.
            if (systemVersion.contains(".")) {
                systemVersion = systemVersion.substring(0, systemVersion.indexOf("."))
            }
            if (systemVersion.toInt() >= 10){
                for (media in selectList) {
                    // From version 10 onward the copied path is used; earlier versions use the
                    // real file path. A compressed file's path is preferred in both cases.
                    path = if (media.isCompressed) media.getCompressPath() else media.getAndroidQToPath()
                }
            }else{
                for (media in selectList) {
                    path = if (media.isCompressed) media.getCompressPath() else media.getRealPath()
                }
            }
            // An empty or null path skips the upload. A successful upload comes back in showFile.
            if (null != path && path.isNotEmpty()) {
                if (null != presenter) {
                    presenter!!.loadFile(path)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means any later access through binding or currentBinding fails
        // instead of touching a destroyed view.
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // The keyboard is hidden whenever the fragment stops, so it does not stay open over the
        // next screen.
        this.hideKeyboard()
    }

    /*** 保存个人信息后的完成事件。  */
    interface OnCompleteListener {
        /**
         * 保存个人信息后的完成事件。
         *
         * @param ifLogin 是否已保存成功
         */
        fun onComplete(ifLogin: Boolean?)
    }

}
