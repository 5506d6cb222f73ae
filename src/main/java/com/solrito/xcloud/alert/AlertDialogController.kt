/*
 * Fills the shared alert layout of an AlertDialog2 with a title, a message, an optional top view
 * or icon, and either one bottom button or a left/right pair. Builder gathers the values and
 * applyTo copies them into a controller. show() then requests no title, sets the layout as content
 * and binds the top area, then the title and message, then the footer. Controller setters store
 * each value and update a view only if it was already found, so values set before show are applied
 * at binding. Each button click calls its listener, or dismisses the dialog if none is set, and
 * reports the click to SensorsDataAutoTrackHelper.
 */
package com.solrito.xcloud.alert

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AlertDialogController(private val dialog: AlertDialog2, private val window: Window?) {
    /**
     * Collects what the dialog shows before a controller exists. Every setter only stores a value,
     * and applyTo is the one place the stored values reach a controller.
     */
    class Builder(private val context: Context) {
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        private var icon: Drawable? = null
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var customView: View? = null
        /**
         * Layout resource inflated into the top area; it is used only when customView is null.
         */
        private var customViewId: Int? = null
        /**
         * Called with the top container after customViewId has been inflated into it, so it can
         * find and fill the inflated children.
         */
        private var customViewInitializer: ((ConstraintLayout) -> Unit)? = null
        /**
         * Zero means keep the text color from the layout, because the bind code calls setTextColor
         * only for a non-zero value. The left and right colors follow the same rule.
         */
        @ColorInt
        private var bottomTextColor: Int = 0x0
        private var bottomText: CharSequence? = null
        private var bottomListener: DialogInterface.OnClickListener? = null
        @ColorInt
        private var leftTextColor: Int = 0x0
        private var leftText: CharSequence? = null
        private var leftListener: DialogInterface.OnClickListener? = null
        @ColorInt
        private var rightTextColor: Int = 0x0
        private var rightText: CharSequence? = null
        private var rightListener: DialogInterface.OnClickListener? = null
        private var cancelListener: DialogInterface.OnCancelListener? = null
        private var onDismissListener: DialogInterface.OnDismissListener? = null
        private var onKeyListener: DialogInterface.OnKeyListener? = null
        /**
         * Applies only to the message text, through setMessageWithGravity.
         */
        private var gravity: Int = Gravity.CENTER
        private var cancelable: Boolean = true

        fun setTitle(title: CharSequence?) {
            this.title = title
        }

        fun setMessage(message: CharSequence?) {
            this.message = message
        }

        fun setGravity(gravity: Int) {
            this.gravity = gravity
        }

        fun setLeftText(leftText: CharSequence?) {
            this.leftText = leftText
        }

        fun setLeftTextColor(leftTextColor: Int) {
            this.leftTextColor = leftTextColor
        }

        fun setMLeftButtonClickListener(mLeftButtonClickListener: DialogInterface.OnClickListener?) {
            this.leftListener = mLeftButtonClickListener
        }

        fun setRightText(rightText: CharSequence?) {
            this.rightText = rightText
        }

        fun setRightTextColor(rightTextColor: Int) {
            this.rightTextColor = rightTextColor
        }

        fun setMRightButtonClickListener(mRightButtonClickListener: DialogInterface.OnClickListener?) {
            this.rightListener = mRightButtonClickListener
        }

        fun setMBottomButtonListener(mBottomButtonListener: DialogInterface.OnClickListener?) {
            this.bottomListener = mBottomButtonListener
        }

        fun setBottomText(bottomText: CharSequence?) {
            this.bottomText = bottomText
        }

        fun setIcon(icon: Drawable?) {
            this.icon = icon
        }

        fun setCustomView(customView: View?) {
            this.customView = customView
        }

        fun setMOnCancelListener(mOnCancelListener: DialogInterface.OnCancelListener?) {
            this.cancelListener = mOnCancelListener
        }

        fun setMOnDismissListener(mOnDismissListener: DialogInterface.OnDismissListener?) {
            this.onDismissListener = mOnDismissListener
        }

        fun setMOnKeyListener(mOnKeyListener: DialogInterface.OnKeyListener?) {
            this.onKeyListener = mOnKeyListener
        }

        fun setBottomTextColor(bottomTextColor: Int) {
            this.bottomTextColor = bottomTextColor
        }

        fun setCustomViewId(customViewId: Int?) {
            this.customViewId = customViewId
        }

        fun setCustomViewInitializer(initializer: ((ConstraintLayout) -> Unit)?) {
            this.customViewInitializer = initializer
        }

        fun isCancelable(): Boolean = cancelable

        fun setCancelable(cancelable: Boolean) {
            this.cancelable = cancelable
        }

        fun getContext(): Context = context

        fun getCustomView(): View? = customView

        fun getCustomViewId(): Int? = customViewId

        fun getCustomViewInitializer(): ((ConstraintLayout) -> Unit)? = customViewInitializer

        fun getIcon(): Drawable? = icon

        fun getLeftText(): CharSequence? = leftText

        fun getLeftTextColor(): Int = leftTextColor

        fun getLeftListener(): DialogInterface.OnClickListener? = leftListener

        fun getMessage(): CharSequence? = message

        fun getGravity(): Int = gravity

        fun getRightText(): CharSequence? = rightText

        fun getRightTextColor(): Int = rightTextColor

        fun getRightListener(): DialogInterface.OnClickListener? = rightListener

        fun getTitle(): CharSequence? = title

        fun getCancelListener(): DialogInterface.OnCancelListener? = cancelListener

        fun getDismissListener(): DialogInterface.OnDismissListener? = onDismissListener

        fun getKeyListener(): DialogInterface.OnKeyListener? = onKeyListener

        fun getBottomText(): CharSequence? = bottomText

        fun getBottomListener(): DialogInterface.OnClickListener? = bottomListener

        fun getBottomTextColor(): Int = bottomTextColor

        /**
         * setCustomView is called even with nulls, so the controller's custom-view fields are
         * always overwritten. Icon, title, message and bottom text are passed only when non-null,
         * otherwise leaving the controller's own values in place. setButtons always runs, possibly
         * with null texts, which bindBottomButtons later replaces with default labels.
         */
        fun applyTo(controller: AlertDialogController) {
            controller.inflater = inflater
            controller.setCustomView(customViewId, customView, customViewInitializer)
            icon?.let(controller::setIcon)
            title?.let(controller::setTitle)
            message?.let { controller.setMessageWithGravity(it, gravity) }
            bottomText?.let { controller.setBottomButton(it, bottomTextColor, bottomListener) }
            controller.setButtons(leftText, leftTextColor, leftListener, rightText, rightTextColor, rightListener)
        }
    }

    /**
     * Stays 0 until show() sets it through applyLayoutResource, just before setContentView.
     */
    private var layoutTopResId = 0
    /**
     * These view references are null until the bind methods find them in the window. The public
     * setters check them to decide whether to update a visible view or only store the value for
     * the next bind.
     */
    private var textMessage: TextView? = null
    private var imageIcon: ImageView? = null
    private var tvBtnBottom: TextView? = null
    private var tvBtnLeft: TextView? = null
    private var tvBtnRight: TextView? = null
    private var tvTitle: TextView? = null
    private var scrollView: ScrollView? = null
    /**
     * positiveButtonListener serves the left button and receives BUTTON_NEGATIVE.
     * negativeButtonListener serves the right button and receives BUTTON_POSITIVE.
     * neutralButtonListener serves the single bottom button.
     */
    private var positiveButtonListener: DialogInterface.OnClickListener? = null
    private var negativeButtonListener: DialogInterface.OnClickListener? = null
    private var neutralButtonListener: DialogInterface.OnClickListener? = null
    /**
     * Assigned only by Builder.applyTo; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inflater: LayoutInflater

    private var icon: Drawable? = null
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var bottomText: CharSequence? = null
    private var leftText: CharSequence? = null
    private var rightText: CharSequence? = null

    private var messageGravity: Int = Gravity.CENTER
    @LayoutRes
    private var customViewId: Int? = null
    private var customViewInitializer: ((ConstraintLayout) -> Unit)? = null
    private var customView: View? = null
    /**
     * Zero leaves the layout's color, because bindBottomButtons applies these three colors only
     * when they are non-zero.
     */
    @ColorInt
    private var bottomTextColor: Int = 0x0

    @ColorInt
    private var leftTextColor: Int = 0x0

    @ColorInt
    private var rightTextColor: Int = 0x0

    /**
     * If the bottom button is already bound, its text and click handler are updated now. The color
     * is only stored and reaches the view on the next bindBottomButtons. Since onClick returns
     * Unit, the elvis branch runs only when no listener is set, so an unset listener makes the
     * click dismiss the dialog.
     */
    fun setBottomButton(text: CharSequence?, @ColorInt color: Int, listener: DialogInterface.OnClickListener?) {
        bottomText = text
        bottomTextColor = color
        neutralButtonListener = listener
        if (tvBtnBottom != null) {
            tvBtnBottom?.text = text
            tvBtnBottom?.setOnClickListener {
                neutralButtonListener?.onClick(dialog, DialogInterface.BUTTON_NEUTRAL) ?: dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Rebinds the top area right away only when a view or a layout id is given. With both null,
     * the fields are cleared but the area keeps whatever the last bindCustomView placed there.
     */
    fun setCustomView(customViewId: Int?, customView: View?, customViewInitializer: ((ConstraintLayout) -> Unit)?) {
        this.customViewId = customViewId
        this.customView = customView
        this.customViewInitializer = customViewInitializer
        if (customView != null || customViewId != null) {
           bindCustomView()
        }
    }

    /**
     * A null icon is stored but does not clear an image already shown. imageIcon exists only if
     * bindCustomView inflated the icon layout.
     */
    fun setIcon(icon: Drawable?) {
        this.icon = icon
        if (icon != null) {
            imageIcon?.setImageDrawable(icon)
        }
    }

    /**
     * Follows the same store-then-update pattern as setBottomButton, and the colors are only
     * stored. When the bottom button was shown instead, both side buttons stay unbound and only
     * the fields change.
     */
    fun setButtons(leftText: CharSequence?, @ColorInt leftColor: Int, leftListener: DialogInterface.OnClickListener?, rightText: CharSequence?, @ColorInt rightTextColor: Int, mNegativeButtonListener: DialogInterface.OnClickListener?) {
        this.leftText = leftText
        this.leftTextColor = leftColor
        this.positiveButtonListener = leftListener
        if (tvBtnLeft != null) {
            tvBtnLeft?.text = leftText
            tvBtnLeft?.setOnClickListener {
                positiveButtonListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE) ?: dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        this.rightText = rightText
        this.rightTextColor = rightTextColor
        this.negativeButtonListener = mNegativeButtonListener
        if (tvBtnRight != null) {
            tvBtnRight?.text = rightText
            tvBtnRight?.setOnClickListener {
                negativeButtonListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE) ?: dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Keeps the current gravity, which is Gravity.CENTER unless changed.
     */
    fun setMessage(sequence: CharSequence?) {
        setMessageWithGravity(sequence, messageGravity)
    }

    /**
     * Only text and gravity reach a bound view. Hiding a null message and enabling clickable links
     * happen in bindContentViews.
     */
    fun setMessageWithGravity(message: CharSequence?, gravity: Int) {
        this.message = message
        this.messageGravity = gravity
        if (textMessage != null) {
            textMessage?.apply {
                text = message
                setGravity(gravity)
            }
        }
    }

    /**
     * A null or empty title hides the title view; any other value shows the view with the new
     * text.
     */
    fun setTitle(title: CharSequence?) {
        this.title = title
        if (tvTitle != null) {
            if (TextUtils.isEmpty(title)) {
                tvTitle?.visibility = View.GONE
            } else {
                tvTitle?.visibility = View.VISIBLE
                tvTitle?.text = this.title
            }
        }
    }

    /**
     * Android requires window features to be requested before content is added, so the no-title
     * feature comes before setContentView. setupViews runs afterwards because every binder looks
     * its views up in that content.
     */
    fun show() {
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        applyLayoutResource()
        dialog.setContentView(layoutTopResId)
        setupViews()
    }

    private fun applyLayoutResource() {
        layoutTopResId = R.layout.alert_dialog_common_alert
    }

    /**
     * Chooses between two footers. A non-empty bottomText shows the single bottom button and
     * leaves tvBtnLeft and tvBtnRight null. Otherwise the bottom button is hidden and the left
     * button, divider and right button are shown, with empty labels replaced by 取消 (Cancel) and 确定
     * (OK). For example, leftText null and rightText "删除" gives 取消 on the left and 删除 on the
     * right.
     */
    private fun bindBottomButtons() {
        (window ?: return).apply {
            if (!TextUtils.isEmpty(this@AlertDialogController.bottomText)) {
                tvBtnBottom = findViewById<TextView>(R.id.alert_bottom).apply {
                    if (this@AlertDialogController.bottomTextColor != 0) {
                        setTextColor(this@AlertDialogController.bottomTextColor)
                    }
                    text = this@AlertDialogController.bottomText
                    setOnClickListener {
                        neutralButtonListener?.onClick(this@AlertDialogController.dialog, DialogInterface.BUTTON_NEUTRAL)
                            ?: this@AlertDialogController.dialog.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            } else {
                findViewById<View>(R.id.alert_bottom).setViewVisibility(View.GONE)
                if (TextUtils.isEmpty(this@AlertDialogController.leftText)) {
                    // The default is written back into the field, so later reads see it as the
                    // current text.
                    this@AlertDialogController.leftText = "取消"
                }
                if (TextUtils.isEmpty(this@AlertDialogController.rightText)) {
                    this@AlertDialogController.rightText = "确定"
                }
                tvBtnLeft = findViewById<TextView>(R.id.alert_bottom_left).apply {
                    setViewVisibility(View.VISIBLE)
                    if (this@AlertDialogController.leftTextColor != 0) {
                        setTextColor(this@AlertDialogController.leftTextColor)
                    }
                    text = this@AlertDialogController.leftText
                    setOnClickListener {
                        positiveButtonListener?.onClick(
                            this@AlertDialogController.dialog,
                            DialogInterface.BUTTON_NEGATIVE
                        ) ?: this@AlertDialogController.dialog.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
                findViewById<View>(R.id.bottom_h_line).setViewVisibility(View.VISIBLE)
                tvBtnRight = findViewById<TextView>(R.id.alert_bottom_right).apply {
                    setViewVisibility(View.VISIBLE)
                    if (this@AlertDialogController.rightTextColor != 0) {
                        setTextColor(this@AlertDialogController.rightTextColor)
                    }
                    text = this@AlertDialogController.rightText
                    setOnClickListener {
                        negativeButtonListener?.onClick(
                            this@AlertDialogController.dialog,
                            DialogInterface.BUTTON_POSITIVE
                        ) ?: this@AlertDialogController.dialog.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
        }
    }

    /**
     * An empty title hides the title view and gives both the scroll view and the message a 50dp
     * minimum height and a fixed message color. A null message hides the message and its scroll
     * view, while an empty but non-null message stays visible.
     */
    private fun bindContentViews() {
        val window = window ?: return
        window.apply {
            tvTitle = findViewById<TextView>(R.id.alert_dialog_title).apply {
                if (TextUtils.isEmpty(this@AlertDialogController.title)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = this@AlertDialogController.title
                }
            }
            scrollView = findViewById(R.id.alert_scroll_view)
            scrollView?.isFocusable = false
            if (TextUtils.isEmpty(this@AlertDialogController.title)) {
                // At a density of 2.0, 50dp becomes 100f and then 100 pixels; toInt drops any
                // fraction.
                scrollView?.minimumHeight = dpToPx(context, 50f).toInt()
            }
            textMessage = findViewById<TextView>(R.id.alert_message).apply {
                if (TextUtils.isEmpty(this@AlertDialogController.title)) {
                    minimumHeight = dpToPx(window.context, 50f).toInt()
                    setTextColor(ContextCompat.getColor(window.context, R.color.alert_FF333333))
                }
                if (this@AlertDialogController.message != null) {
                    text = this@AlertDialogController.message
                    setGravity(this@AlertDialogController.messageGravity)
                    // Spans such as ClickableSpan respond to taps only under LinkMovementMethod,
                    // which is why it is set only for spannable messages.
                    if ((this@AlertDialogController.message is SpannableString) || this@AlertDialogController.message is SpannableStringBuilder) {
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                } else {
                    visibility = View.GONE
                    scrollView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the top container by priority: customView first, then customViewId, then the icon
     * layout when an icon exists; otherwise the area is hidden. removeAllViews runs first so that
     * a later setCustomView replaces earlier content instead of stacking views. addView throws if
     * customView already has a parent.
     */
    private fun bindCustomView() {
        val window = window ?: return
        window.apply {
            findViewById<ConstraintLayout>(R.id.alert_dialog_top_custom)?.apply {
                removeAllViews()
                if (customView != null) {
                    setViewVisibility(View.VISIBLE)
                    addView(customView, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ))
                } else if (customViewId != null) {
                    setViewVisibility(View.VISIBLE)
                    // inflate 传入 root 时返回的是容器本身
                    val customRoot = LayoutInflater.from(window.context).inflate(customViewId!!, this) as ConstraintLayout
                    customViewInitializer?.invoke(customRoot)
                } else if (icon != null) {
                    LayoutInflater.from(window.context).inflate(R.layout.alert_dialog_common_top, this)
                    imageIcon = window.findViewById<ImageView>(R.id.alert_dialog_icon).apply {
                        if (this@AlertDialogController.icon == null) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            setImageDrawable(this@AlertDialogController.icon)
                        }
                    }
                } else {
                    setViewVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * All three binders read views set by the setContentView call in show, so this must run after
     * it.
     */
    private fun setupViews() {
        bindCustomView()

        bindContentViews()

        bindBottomButtons()
    }
}
