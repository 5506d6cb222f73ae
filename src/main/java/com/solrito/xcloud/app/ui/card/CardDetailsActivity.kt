/*
 * Shows one coupon's details from the Coupon passed in the launching intent, and acts on it
 * according to its couponTypeCd and jumpTypeCd. initData fills the screen. Type 3 shows a code
 * that the bottom button copies, type 7 draws couponId as a QR image off the main thread, and type
 * 9 shows a face value and opens a welfare-code dialog. Requests go through the presenter, and
 * results come back through the CardCouponContract.View callbacks, chiefly onApplyCodeResult and
 * onStringResult. The welfare dialog's views, countdown timer and builder are shared fields:
 * onClick creates them, onApplyCodeResult fills them and onWelfareDialogDismiss or onDestroy
 * clears them.
 */
package com.solrito.xcloud.app.ui.card

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.OnClick

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.CardCouponBagModel
import com.solrito.commons.bean.CardcouponBean
import com.solrito.commons.bean.Coupon
import com.solrito.commons.bean.MiniProgramBean
import com.solrito.commons.bean.coupon.CouponTab
import com.solrito.commons.bean.homebean.AliHomeBean
import com.solrito.commons.bean.takeout.ApplyCodeBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonwidget.StatusBarUtils
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.MainThreadHelper
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.card.CardCouponPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.PreviewQrCodeActivity

import api.ApiResponse

import app.binding.ActivityCardDetailsBinding
import app.coupon.remote.CouponRemoteRepository

import java.io.ByteArrayOutputStream

import kotlin.jvm.internal.Ref

import contract.CardCouponContract

/**
 * 优惠券详情页
 */
class CardDetailsActivity :
    BaseActivity<CardCouponPresenter?, CouponRemoteRepository?>(),
    CardCouponContract.View {

    /**
     * Assigned in createView, and every other method reads views through it; as with any lateinit
     * property, reading it earlier throws.
     */
    private lateinit var binding: ActivityCardDetailsBinding

    /**
     * Read from the "bean" extra in initData; it is null if the extra is missing or is not a
     * Coupon, and most reads below tolerate that through safe calls.
     */
    private var coupon: Coupon? = null
    private var cardCouponBean: CardcouponBean? = null
    /**
     * "1" hides the bottom button bar; any other value, including a missing extra, shows it.
     */
    private var showBtn: String? = ""
    private var tabName: String? = ""
    /**
     * Null when the intent has no extras, otherwise the "tabPos" int, which Bundle.getInt reports
     * as 0 when the key is absent; it is posted back with the refresh event after a successful
     * gift.
     */
    private var tabPos: Int? = null
    /**
     * Set only by loadQrCode, so it stays null for coupons other than type 7 and until encoding
     * finishes; the QR click does nothing while it is null.
     */
    private var qrBitmap: Bitmap? = null

    // 赠送 Dialog
    private var giveDialog: NiceDialogBuilder? = null

    // 福利券二维码相关控件引用
    private var topPicView: ImageView? = null
    /**
     * These views live in the welfare dialog: convertView assigns them, and onClick clears three
     * of them before building a new dialog, so they stay null until that dialog's layout is bound.
     */
    private var welfareCodeView: ImageView? = null
    private var denominationView: TextView? = null
    private var validTimeView: TextView? = null

    // 生命周期管理
    private var countDownTimer: CountDownTimer? = null
    /**
     * Non-null only from building the welfare dialog in onClick until its dismissal;
     * onApplyCodeResult uses this to choose between refilling the dialog and updating the
     * face-value line.
     */
    private var welfareDialog: NiceDialogBuilder? = null

    override fun createView(): View {
        binding = ActivityCardDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Connects the presenter to this view and to the base class's model.
     */
    override fun initView2() {
        presenter?.setData(this, model)
    }

    /**
     * Listeners are attached first, then the extras are read and every section's visibility and
     * text is set from the coupon.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(this)
        binding.ntb.setTitleVisibility(true)
        binding.ntb.setImageBackVisibility(false)
        binding.ntb.setImageBackleftVisibility(true)
        binding.ntb.setOnBackLeftImageListener { v ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.couponQr.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // A rapid repeat click is still reported to tracking but opens nothing.
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (qrBitmap != null) {
                    // The bitmap is passed to the preview as PNG bytes in an intent extra; PNG is
                    // lossless, so the quality argument 100 does not change the output.
                    val baos = ByteArrayOutputStream()
                    qrBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, baos)
                    val bytes = baos.toByteArray()
                    val intent = Intent(this@CardDetailsActivity, PreviewQrCodeActivity::class.java)
                    intent.putExtra("qr_code", bytes)
                    intent.putExtra("type_code", 0)
                    startActivity(intent)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        showBtn = intent.extras?.getString("showBtn")
        tabName = intent.extras?.getString("tabName")
        tabPos = intent.extras?.getInt("tabPos")

        if (showBtn == "1") {
            binding.llBottom.visibility = View.GONE
        } else {
            binding.llBottom.visibility = View.VISIBLE
        }

        // A missing or wrongly typed extra gives null through the safe cast instead of throwing.
        coupon = intent.extras?.getSerializable("bean") as? Coupon
        cardCouponBean = intent.extras?.getSerializable("yunCaoData") as? CardcouponBean

        binding.ntb.setTitleText(coupon?.couponName)
        // With a null coupon these string templates print the text null in place of each field.
        binding.tvName.text = "优  惠  券：${coupon?.couponName}"
        binding.tvUseScope.text = "使用范围：${coupon?.useScope}"
        binding.tvDate.text = "有  效  期：${coupon?.validStartDate}至${coupon?.validEndDate}"
        binding.tvNum.text = context.resources.getString(R.string.card_details_num) + coupon?.couponNum

        // For type 9 the face value shown here is later replaced by onApplyCodeResult whenever a
        // code result arrives while the welfare dialog is not open.
        if (coupon?.couponTypeCd == 9) {
            binding.tvFaceValue.visibility = View.VISIBLE
            binding.tvFaceValue.text = context.resources.getString(R.string.card_details_face_value) + coupon?.faceValue
        } else {
            binding.tvFaceValue.visibility = View.GONE
        }

        // A blank remark leaves tvRemark with its layout text. Otherwise the remark is parsed as
        // HTML, using the flags overload from API 24 (N), where the one-argument form is
        // deprecated.
        val remark = coupon?.remark
        if (!StringUtils.isBlank(remark)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvRemark.text = Html.fromHtml(remark, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.tvRemark.text = Html.fromHtml(remark)
            }
        }

        // Only an explicit true shows the give button, with the loginin background and white text;
        // false and null both hide it and use the loginout background with blue__d7 text.
        if (coupon?.couponTransfer != null) {
            if (coupon?.couponTransfer == true) {
                binding.giveCodeBtn.visibility = View.VISIBLE
                binding.exchangeCodeBtn.setBackgroundResource(R.drawable.shape_system_loginin)
                binding.exchangeCodeBtn.setTextColor(ColorUtils.getColor(R.color.white))
            } else {
                binding.giveCodeBtn.visibility = View.GONE
                binding.exchangeCodeBtn.setBackgroundResource(R.drawable.shape_system_loginout)
                binding.exchangeCodeBtn.setTextColor(ColorUtils.getColor(R.color.blue__d7))
            }
        } else {
            binding.giveCodeBtn.visibility = View.GONE
            binding.exchangeCodeBtn.setBackgroundResource(R.drawable.shape_system_loginout)
            binding.exchangeCodeBtn.setTextColor(ColorUtils.getColor(R.color.blue__d7))
        }

        binding.giveCodeBtn.setOnClickListener { v ->
            showGiveDialog(v)
        }

        // Type 3 shows couponId as a code and turns the bottom button into a copy button; onClick
        // checks the same type when it copies the code.
        if (coupon?.couponTypeCd == 3) {
            binding.exchangeCode.visibility = View.VISIBLE
            binding.exchangeCode.text = "券码：" + coupon?.couponId
            binding.exchangeCodeBtn.text = getString(R.string.card_copy)
        } else {
            binding.exchangeCode.visibility = View.GONE
            binding.exchangeCodeBtn.text = getString(R.string.use_now)
        }

        binding.rlCardType.visibility = if (coupon?.couponTypeCd == 2) View.VISIBLE else View.GONE

        // Type 7 replaces the top image with a QR code of couponId. Every other type loads picUrl
        // with fit-center scaling followed by GlideRoundTransform built with argument 0.
        if (coupon?.couponTypeCd != 7) {
            binding.rlTop.visibility = View.VISIBLE
            binding.rlQr.visibility = View.GONE
            val glideRoundTransform = GlideRoundTransform(this, 0)
            ImageLoader.getInstance().loadImageWithTransform(
                context, coupon?.picUrl, binding.couponImg,
                MultiTransformation(FitCenter(), glideRoundTransform), -1
            )
        } else {
            binding.rlTop.visibility = View.GONE
            binding.rlQr.visibility = View.VISIBLE
            loadQrCode(coupon?.couponId!!)
        }

        // The status sent is "将过期" only when isExpiringSoonCd is exactly "1", otherwise "可用".
        SensorsTracker.trackCouponStatus(
            "", 0, coupon?.couponId, "",
            if ("1" == coupon?.isExpiringSoonCd) "将过期" else "可用"
        )
    }

    // ==================== 二维码 ====================

    private fun loadQrCode(code: String) {
        // Encoding runs off the main thread at the dp122 size. The result is applied on the main
        // thread, and only if the activity is neither finishing nor destroyed. On success the
        // bitmap is kept in qrBitmap for the preview click; a null result shows an error toast.
        MainThreadHelper.getInstance().runInBackground {
            val bitmap = QRCodeEncoder.syncEncodeQRCode(code, resources.getDimensionPixelSize(R.dimen.dp122), Color.BLACK)
            MainThreadHelper.getInstance().runOnMainThread {
                if (!isFinishing && !isDestroyed) {
                    if (bitmap != null) {
                        qrBitmap = bitmap
                        binding.couponQr.setImageBitmap(bitmap)
                    } else {
                        showToastText(resources.getString(R.string.invite_error))
                    }
                }
            }
        }
    }

    /**
     * Uses the same encoding and lifecycle check as loadQrCode, but draws into the given view and
     * keeps no reference to the bitmap; a null imageView skips the drawing.
     */
    private fun loadQrCodeInto(code: String?, imageView: ImageView?) {
        MainThreadHelper.getInstance().runInBackground {
            val bitmap = QRCodeEncoder.syncEncodeQRCode(code, resources.getDimensionPixelSize(R.dimen.dp122), Color.BLACK)
            MainThreadHelper.getInstance().runOnMainThread {
                if (!isFinishing && !isDestroyed) {
                    if (bitmap != null) {
                        imageView?.setImageBitmap(bitmap)
                    } else {
                        showToastText(resources.getString(R.string.invite_error))
                    }
                }
            }
        }
    }

    // ==================== 赠送 Dialog ====================

    @SensorsDataInstrumented
    private fun showGiveDialog(view: View) {
        // Each call builds a new dialog and replaces giveDialog, which onStringResult dismisses
        // after a 200 response.
        giveDialog = NiceDialogBuilder.init()
        giveDialog?.setLayoutId(R.layout.dialog_give_show)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: NiceViewHolder?, dialog: BaseNiceDialog?) {
                    val etInputPhone = holder?.findViewById<EditText>(R.id.et_input_phone)
                    val etInputPhoneAgain = holder?.findViewById<EditText>(R.id.et_input_phone_again)

                    // The ObjectRef holders are shared between the two watchers and the give click
                    // so each can update the other field's cleaned text; they start from whatever
                    // the fields hold when the layout is bound.
                    val etInputPhoneStr = Ref.ObjectRef<String>().apply {
                        element = etInputPhone?.text.toString().replace(" ", "")
                    }
                    val etInputPhoneAgainStr = Ref.ObjectRef<String>().apply {
                        element = etInputPhoneAgain?.text.toString().replace(" ", "")
                    }

                    // Each field's watcher is handed the other field, so editing either one
                    // rechecks the pair.
                    etInputPhone?.addTextChangedListener(PhoneInputWatcher(etInputPhoneAgainStr, etInputPhoneAgain, holder))
                    etInputPhoneAgain?.addTextChangedListener(PhoneAgainInputWatcher(etInputPhoneStr, etInputPhone, holder))

                    holder?.findViewById<TextView>(R.id.tv_give)?.setOnClickListener { v ->
                        etInputPhoneStr.element = etInputPhone?.text.toString().replace(" ", "")
                        etInputPhoneAgainStr.element = etInputPhoneAgain?.text.toString().replace(" ", "")
                        // Nothing is submitted when couponId is blank.
                        if (!StringUtils.isBlank(coupon?.couponId)) {
                            presenter?.submitCardInfo(coupon?.couponId, etInputPhoneStr.element, etInputPhoneAgainStr.element)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }

                    holder?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { v ->
                        dialog?.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
            })
            ?.setOutCancel(false)
            ?.setGravity(17)
            ?.setMargin(50)
            ?.show(supportFragmentManager)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 自定义输入监听器
     */
    class PhoneInputWatcher internal constructor(
        private val etAgain: Ref.ObjectRef<String>,
        private val etAgainView: EditText?,
        private val holder: NiceViewHolder?
    ) : TextWatcher {
        /**
         * Only afterTextChanged does any work; these two callbacks are required by TextWatcher.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Re-reads the other field and then applies one rule. The give button is enabled only when
         * both entries are non-blank, at least 11 characters long and equal. The mismatch tip
         * appears only when both reach 11 characters and differ. Example: "12345678901" against
         * "1234567890" keeps the button disabled with no tip. Against "12345678902" it shows the
         * tip. Against the same text it enables the button.
         */
        override fun afterTextChanged(s: Editable?) {
            etAgain.element = etAgainView?.text.toString().replace(" ", "")
            val phone1 = s.toString()
            val phone2 = etAgain.element
            if (!StringUtils.isBlank(phone1) && !StringUtils.isBlank(phone2) && phone1.length >= 11 && phone2.length >= 11) {
                if (phone1 != phone2) {
                    holder!!.findViewById<TextView>(R.id.tv_local_error_tip).visibility = View.VISIBLE
                    holder.findViewById<TextView>(R.id.tv_give)?.isEnabled = false
                } else {
                    holder!!.findViewById<TextView>(R.id.tv_local_error_tip).visibility = View.GONE
                    holder.findViewById<TextView>(R.id.tv_give)?.isEnabled = true
                }
            } else {
                holder!!.findViewById<TextView>(R.id.tv_local_error_tip).visibility = View.GONE
                holder.findViewById<TextView>(R.id.tv_give)?.isEnabled = false
            }
        }
    }

    /**
     * Same check as PhoneInputWatcher, attached to the confirmation field; here etAgain and
     * etAgainView refer to the first field.
     */
    class PhoneAgainInputWatcher internal constructor(
        private val etAgain: Ref.ObjectRef<String>,
        private val etAgainView: EditText?,
        private val holder: NiceViewHolder?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Requires a non-null holder, because the !! dereference throws on the first edit
         * otherwise.
         */
        override fun afterTextChanged(s: Editable?) {
            etAgain.element = etAgainView?.text.toString().replace(" ", "")
            val phone1 = s.toString()
            val phone2 = etAgain.element
            if (!StringUtils.isBlank(phone1) && !StringUtils.isBlank(phone2) && phone1.length >= 11 && phone2.length >= 11) {
                if (phone1 != phone2) {
                    holder!!.findViewById<TextView>(R.id.tv_local_error_tip).visibility = View.VISIBLE
                    holder.findViewById<TextView>(R.id.tv_give)?.isEnabled = false
                } else {
                    holder!!.findViewById<TextView>(R.id.tv_local_error_tip).visibility = View.GONE
                    holder.findViewById<TextView>(R.id.tv_give)?.isEnabled = true
                }
            } else {
                holder!!.findViewById<TextView>(R.id.tv_local_error_tip).visibility = View.GONE
                holder.findViewById<TextView>(R.id.tv_give)?.isEnabled = false
            }
        }
    }

    // ==================== 使用/复制按钮 ====================

    @OnClick(R.id.exchange_code_btn)
    fun onClick() {
        // The bottom button acts by coupon type: 3 copies the code, 9 starts the welfare flow, and
        // any other type is tracked and then routed by jumpTypeCd.
        if (ClickFilter.isQuickClick()) return
        if (coupon != null) {
            if (coupon?.couponTypeCd == 3) {
                val data = coupon?.couponId
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is the raw couponId, without the "券码：" prefix shown on screen.
                val clipData = ClipData.newPlainText("label", data)
                cm.setPrimaryClip(clipData)
                showToastText(getString(R.string.card_copy_ok))
                return
            }

            if (coupon?.couponTypeCd == 9) {
                // The code is requested first. The dialog is only built here and is stored in
                // welfareDialog; onApplyCodeResult shows it after a 200 response with data,
                // because a non-null welfareDialog selects that branch.
                presenter?.applyCode(coupon?.couponId)
                // Clearing the old references means a late response skips filling these views
                // until convertView binds the new dialog's views.
                welfareCodeView = null
                denominationView = null
                validTimeView = null
                welfareDialog = null

                val activity = this
                // The dismiss listener routes every way of closing the dialog through
                // onWelfareDialogDismiss.
                welfareDialog = NiceDialogBuilder.init()
                    .setOnDismissListener { onWelfareDialogDismiss(activity) }
                    .setLayoutId(R.layout.dialog_welfare_code)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                            welfareCodeView = holder.findViewById<ImageView>(R.id.iv_welfare_code)
                            denominationView = holder.findViewById<TextView>(R.id.tv_welfare_denomination)
                            validTimeView = holder.findViewById<TextView>(R.id.tv_valid_time)
                            topPicView = holder.findViewById<ImageView>(R.id.iv_top_pic)

                            holder.setOnClickListener(R.id.iv_cancel) { v ->
                                dialog.dismiss()
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                            // Refresh requests a new code; its result cancels and restarts the
                            // countdown and redraws the QR.
                            holder.setOnClickListener(R.id.tv_refresh) { v ->
                                presenter?.applyCode(coupon?.couponId)
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        }
                    })
                    ?.setOutCancel(false)
                    ?.setGravity(17)
                    ?.setDimAmount(0.7f)
                    ?.setMargin(50) as? NiceDialogBuilder

                return
            }

            SensorsTracker.trackCouponDetailClick("券详情", coupon?.couponId, coupon?.couponName, tabName)

            // Codes other than 1, 2, 4 and 9 match no branch, so the click only records the
            // tracking event.
            when (coupon?.jumpTypeCd?.toInt()) {
                1 -> {
                    // The target page receives the coupon itself along with its id, name, a fixed
                    // source label and the current tab name.
                    val bundle = Bundle().apply {
                        putString("couponId", coupon?.couponId)
                        putString("CouponName", coupon?.couponName)
                        putString("source", "券列表")
                        putSerializable("showBtn", "-1")
                        putSerializable("bean", coupon)
                        putString("tabName", tabName ?: "")
                    }
                    ActivityNavigator.jumpByCode(context, (coupon?.jumpPageValue ?: "").toInt(), bundle)
                }
                2, 4 -> {
                    val url: String?
                    if (TextUtils.isEmpty(coupon?.jumpLinkUrl)) {
                        url = coupon?.jumpLinkUrl
                    } else {
                        val lat = SpUtils.get("latitude", "")
                        // Stored coordinates default to empty strings when none have been saved.
                        val lng = SpUtils.get("longitude", "")
                        url = NavigationUtils.buildUrlWithParams(
                            coupon?.jumpLinkUrl, coupon?.jointParams,
                            if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
                            lat, lng, coupon?.menuValue, ""
                        )
                    }
                    ActivityNavigator.openWebPage(context, "", url)
                }
                9 -> {
                    // The mini program is described entirely by coupon fields: type from
                    // appletVersion, path from appletUrl and user name from jumpPageName.
                    val mp = MiniProgramBean().apply {
                        miniProgramType = coupon?.appletVersion
                        path = coupon?.appletUrl
                        userName = coupon?.jumpPageName
                    }
                    ActivityNavigator.launchMiniProgram(mp)
                }
            }
        }
    }

    /**
     * 福利券 Dialog 关闭时统一清理资源
     */
    private fun onWelfareDialogDismiss(activity: CardDetailsActivity) {
        // Stopping the timer keeps its onFinish from requesting codes after the dialog has closed.
        activity.countDownTimer?.cancel()
        activity.countDownTimer = null
        // welfareDialog is nulled before the request, so if the result arrives through
        // onApplyCodeResult it updates tvFaceValue instead of reopening the dialog.
        activity.welfareDialog = null
        presenter!!.applyCode(coupon?.couponId)
    }

    // ==================== Presenter 回调 ====================

    override fun showMessage(msg: String) {
        showToastText(msg)
    }

    /**
     * The callbacks that return Unit here take no action on this screen.
     */
    override fun onCardCouponResult(response: ApiResponse<CardcouponBean>) = Unit

    override fun onRequestFinished() = Unit

    override fun onCouponListLoaded(response: ApiResponse<MutableList<Coupon>>?) = Unit

    override fun onApplyCodeResult(response: ApiResponse<ApplyCodeBean>?) {
        // A null response or any code other than 200 only shows a toast with the message; a 200
        // with null data is ignored.
        if (response == null || response.code != 200) {
            showToastText(response?.message)
            return
        }
        if (response.data == null) return

        // With no welfare dialog, the new price only rewrites the face-value line. Otherwise the
        // dialog is restarted, shown if needed and refilled.
        if (welfareDialog == null) {
            binding.tvFaceValue.text = context.resources.getString(R.string.card_details_face_value) + response.data.priceStr
        } else {
            // Any running countdown is cancelled first, so repeated responses, such as those from
            // the refresh button, never leave two timers writing to validTimeView.
            countDownTimer?.cancel()
            countDownTimer = null
            // The timer runs 145 seconds and ticks once per second. Each tick shows whole seconds
            // left through integer division, so 144500 ms shows 144. When the timer ends, a new
            // code is requested.
            countDownTimer = object : CountDownTimer(145 * 1000L, 1000) {
                override fun onFinish() {
                    presenter?.applyCode(response.data?.cardCode)
                }
                override fun onTick(millisUntilFinished: Long) {
                    validTimeView?.text = "二维码" + millisUntilFinished / 1000 + "秒有效，"
                }
            }
            countDownTimer?.start()
            // The dialog is shown only when it is not already resumed, so refresh responses refill
            // the open dialog instead of showing it a second time.
            if (welfareDialog != null && !welfareDialog!!.isResumed) {
                welfareDialog?.show(supportFragmentManager)
            }

            // 延迟 100ms 后填充弹窗内容
            val activity = this
            // show() commits the dialog asynchronously, and convertView is what assigns the view
            // fields. The 100 ms delay gives the layout time to bind so the fields, and
            // topPicView's measured size, are available when the content is filled.
            Handler().postDelayed({
                if (topPicView != null) {
                    ImageLoader.getInstance().loadTopRoundedImage(
                        activity, response.data.pic, topPicView,
                        -1, topPicView?.width ?: 0, topPicView?.height ?: 0,
                        SizeUtils.dp2px(30f)
                    )
                }
                denominationView?.text = "面额: " + response.data.priceStr
                validTimeView?.text = "二维码145秒有效，"
                if (welfareCodeView != null) {
                    // The dialog's QR encodes the response's payCode, not couponId, and is drawn
                    // through loadQrCodeInto, so qrBitmap is untouched.
                    loadQrCodeInto(response.data?.payCode, welfareCodeView)
                }
            }, 100L)
        }
    }

    override fun onCommonResult(response: ApiResponse<*>?) = Unit

    override fun onAliHomeResult(response: ApiResponse<AliHomeBean>) = Unit

    override fun onCouponBagResult(response: ApiResponse<CardCouponBagModel>?) = Unit

    override fun onStringResult(response: ApiResponse<String>?) {
        // A null response or any code other than 200 only shows a toast with the message.
        if (response == null || response.code != 200) {
            showToastText(response?.message)
            return
        }
        // A 200 response closes the give dialog, shows the server text or a default message,
        // finishes this screen and posts event_refresh_coupon_list carrying tabPos.
        giveDialog?.dismiss()
        showToastText(response.data ?: "赠送成功")
        finish()
        EventBusUtils.post(EventMessage("event_refresh_coupon_list", tabPos))
    }

    override fun onCouponListResult(response: ApiResponse<MutableList<Coupon>>?) = Unit

    override fun showToast(msg: String) {
        showToastText(msg)
    }

    // ==================== 生命周期 ====================

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the countdown from requesting codes after the activity is gone.
        countDownTimer?.cancel()
        // Only type 9 coupons post refresh_coupon_list when this screen is destroyed.
        if (coupon?.couponTypeCd == 9) {
            EventBusUtils.post(EventMessage<Any>("refresh_coupon_list"))
        }
    }
    override fun onCouponTabsResult(response: ApiResponse<ArrayList<CouponTab>>?) = Unit
}
