/*
 * Shows a bottom sheet where the user chooses how many merchant points to spend, either the
 * allowed maximum or a typed amount. It shows a summary where 100 points equal one yuan. Setup
 * happens in onCreate, which fills the views from the given UseMerchantPointInfo. The mode flag
 * and the text field feed setDesc, which redraws the summary. On confirm, the chosen count is
 * written back into that same info object, which is then handed to the callback before the popup
 * closes.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.bean.takeout.UseMerchantPointInfo
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R

/**
 * The info object is both input and output: the confirm handler sets its useMerchantPointNum in
 * place, so the caller's own instance changes before block runs.
 */
class IntegralPopup(
    context: Context,
    val useMerchantPointInfo: UseMerchantPointInfo?,
    val block: (useMerchantPointInfo: UseMerchantPointInfo?) -> Unit,
) : BottomPopupView(context) {
    private var integralAmountView: TextView? = null
    private var inputIntegralLayout: LinearLayout? = null
    private var integralDeductionView: TextView? = null
    private var deductionView: TextView? = null
    private var inputIntegralEdit: EditText? = null
    private var sureView: TextView? = null
    private var notCanDescView: TextView? = null
    private var canUseLayout: LinearLayout? = null
    private var bottomLayout: RelativeLayout? = null
    private var allUseIcon: ImageView? = null
    private var customUseIcon: ImageView? = null
    /**
     * Selects which source the confirm handler reads: true takes merchantPointMaxUseNum, false
     * takes the edit text. It starts true, so the first summary shows the maximum.
     */
    private var allUse = true


    override fun onCreate() {
        super.onCreate()
        // Show the soft keyboard when the popup opens
        (context as? android.app.Activity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val closeIcon = findViewById<View>(R.id.iv_close)
        closeIcon.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            dismiss()
        }
        SpanUtils.with(findViewById(R.id.tv_integral_count))
            .append("我的积分:")
            .append("${useMerchantPointInfo?.curMerchantPointNum}")
            .setForegroundColor(ColorUtils.getColor(R.color.colorEB26))
            .create()
        allUseIcon = findViewById(R.id.iv_all_use)
        customUseIcon = findViewById(R.id.iv_custom_use)
        inputIntegralLayout = findViewById(R.id.ll_input_integral)
        integralAmountView = findViewById(R.id.tv_integral_amount)
        integralDeductionView = findViewById(R.id.tv_integral_deduction)
        deductionView = findViewById(R.id.tv_deduction)
        inputIntegralEdit = findViewById(R.id.et_input_integral)
        sureView = findViewById(R.id.tv_sure)
        notCanDescView = findViewById(R.id.tv_not_can_desc)
        canUseLayout = findViewById(R.id.ll_can_use)
        bottomLayout = findViewById(R.id.rl_bottom)

        // A non-blank notUsePointMessage means points cannot be used here: the chooser and the
        // confirm bar are hidden, and only the message is shown.
        if (!StringUtils.isBlank(useMerchantPointInfo?.notUsePointMessage)){
            canUseLayout?.visibility = View.GONE
            bottomLayout?.visibility = View.GONE
            notCanDescView?.visibility = View.VISIBLE
            notCanDescView?.text = useMerchantPointInfo?.notUsePointMessage
        }else{
            canUseLayout?.visibility = View.VISIBLE
            bottomLayout?.visibility = View.VISIBLE
            notCanDescView?.visibility = View.GONE
        }

        // Prefills the field with a previous choice only when it is above zero; null or 0 leave it
        // empty. The elvis operator binds tighter than the comparison, so this reads (num ?: 0) >
        // 0.
        inputIntegralEdit?.setText(
            "${if (useMerchantPointInfo?.useMerchantPointNum ?: 0 > 0) useMerchantPointInfo?.useMerchantPointNum else ""}"
        )
        // The summary starts at the maximum to match the all-use default, whatever the field was
        // prefilled with. The watcher is attached after setText, so the prefill does not fire it.
        setDesc(useMerchantPointInfo?.merchantPointMaxUseNum)
        inputIntegralEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty or non-numeric entry counts as 0.
                val text = s.toString().toIntOrNull() ?: 0
                // Clamps typed values to the maximum. For example, with a max of 500, typing 800
                // replaces the text with "500" and puts the cursor at its end. That setText fires
                // this watcher again with 500, which is not above the max, so the else branch then
                // updates the summary.
                if (text > (useMerchantPointInfo?.merchantPointMaxUseNum ?: 0)) {
                    inputIntegralEdit?.setText(useMerchantPointInfo?.merchantPointMaxUseNum.toString())
                    inputIntegralEdit?.setSelection(useMerchantPointInfo?.merchantPointMaxUseNum?.toString()?.length ?: 0)
                } else {
                    setDesc(text)
                }
            }
        })
        // Switches to all-use mode: the input row is hidden and the summary jumps to the maximum.
        // Any text already in the field is kept for a later switch back.
        allUseIcon?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            allUse = true
            inputIntegralLayout?.visibility = View.GONE
            allUseIcon?.setImageResource(R.drawable.iv_check_ok)
            customUseIcon?.setImageResource(R.drawable.iv_check_no)
            setDesc(useMerchantPointInfo?.merchantPointMaxUseNum)
        }
        customUseIcon?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            allUse = false
            inputIntegralLayout?.visibility = View.VISIBLE
            allUseIcon?.setImageResource(R.drawable.iv_check_no)
            customUseIcon?.setImageResource(R.drawable.iv_check_ok)
            // Switching to custom mode shows the current field value; an empty field gives null,
            // which setDesc shows as 0.
            setDesc(inputIntegralEdit?.text.toString().toIntOrNull())
        }
        sureView?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // In custom mode an empty or non-numeric field stores 0. If the info is null, nothing
            // is stored and block receives null.
            if (allUse) {
                useMerchantPointInfo?.apply {
                    useMerchantPointNum = useMerchantPointInfo?.merchantPointMaxUseNum
                }
            } else {
                useMerchantPointInfo?.apply {
                    useMerchantPointNum = inputIntegralEdit?.text.toString().toIntOrNull() ?: 0
                }
            }
            block.invoke(
                useMerchantPointInfo
            )
            dismiss()
        }
    }

    /**
     * Redraws the three summary texts from one point count, treating null as 0. Each text converts
     * the count to yuan by dividing by 100.0, so 1234 points gives 12.34.
     */
    private fun setDesc(integer: Int?) {
        SpanUtils.with(integralAmountView)
            .append("合计：使用")
            .append((integer ?: 0).toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color33))
            .append("积分")
            .create()
        // Splits the yuan value with NumberUtils into a larger integer part and a decimal part
        // after a literal dot, both in the accent color.
        SpanUtils.with(deductionView)
            .append("抵扣:")
            .append(" ¥ ")
            .setForegroundColor(ColorUtils.getColor(R.color.colorEB26))
            .append(NumberUtils.integerPart((integer ?: 0) / 100.0))
            .setFontSize(18, true)
            .setForegroundColor(ColorUtils.getColor(R.color.colorEB26))
            .append(".${NumberUtils.decimalPart((integer ?: 0) / 100.0)}")
            .setForegroundColor(ColorUtils.getColor(R.color.colorEB26))
            .create()
        // Prints the unsplit double, so 1230 points shows as ¥12.3 here.
        SpanUtils.with(integralDeductionView)
            .append("积分,抵扣")
            .append("¥${(integer ?: 0) / 100.0}")
            .setForegroundColor(ColorUtils.getColor(R.color.colorEB26))
            .create()
    }


    override fun getImplLayoutId() = R.layout.popup_integral


    companion object {
        fun show(
            context: Context,
            info: UseMerchantPointInfo?,
            block: (useMerchantPointInfo: UseMerchantPointInfo?) -> Unit
        ) {
            // Builds a new popup for each call; nothing stops two from being open at once.
            XPopup.Builder(context)
                .asCustom(IntegralPopup(context, info, block)).show()
        }
    }
}
