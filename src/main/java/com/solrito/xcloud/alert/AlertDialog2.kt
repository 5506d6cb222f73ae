/*
 * Builds and shows a custom alert dialog whose layout and content are handled by an
 * AlertDialogController. The nested Builder stores every setting in an
 * AlertDialogController.Builder. Its create() makes the dialog, copies those settings into the
 * dialog's controller with applyTo, then sets the cancel, dismiss and key behaviour on the dialog
 * itself. The controller only renders in onCreate, which Dialog runs on the first show(), so every
 * setting must be applied before the dialog is shown.
 */
package com.solrito.xcloud.alert

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class AlertDialog2 : AppCompatDialog {
    /**
     * Each constructor builds the controller after super(), so the controller gets the window that
     * the base dialog has already set up.
     */
    private var controller: AlertDialogController

    protected constructor(context: Context, themeResId: Int = R.style.alert_DialogStyle)
            : super(context, themeResId) {
        controller = AlertDialogController(this, window)
    }

    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?)
            : super(context, R.style.alert_DialogStyle) {
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
        controller = AlertDialogController(this, window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Renders the controller's content once the base dialog has created itself. After this
        // point, changes reach the screen only through the controller's own setters, as in
        // setMessage below.
        controller.show()
    }

    /**
     * Forwards straight to the controller, so the message can change after the dialog exists. The
     * Builder setters only take effect through create().
     */
    fun setMessage(message: CharSequence?) {
        controller.setMessage(message)
    }

    /**
     * Each setter stores its value in params and returns this for chaining. Nothing reaches a
     * dialog until create() copies params into it with applyTo.
     */
    class Builder(context: Context) {
        private val params: AlertDialogController.Builder = AlertDialogController.Builder(context)

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): Builder {
            params.setMOnDismissListener(onDismissListener)
            return this
        }

        fun setOnKeyListener(onKeyListener: DialogInterface.OnKeyListener): Builder {
            params.setMOnKeyListener(onKeyListener)
            return this
        }

        fun setRightButtonColorRes(@ColorRes colorRes: Int): Builder {
            // The resource is turned into a color right away, using the builder's context rather
            // than the dialog's.
            params.setRightTextColor(ContextCompat.getColor(params.getContext(), colorRes))
            return this
        }

        fun setRightButtonColor(@ColorInt color: Int): Builder {
            params.setRightTextColor(color)
            return this
        }

        /**
         * JvmOverloads gives Java callers a form without the listener, in which case null is
         * stored as the click listener.
         */
        @JvmOverloads
        fun setRightButtonRes(@StringRes textId: Int, listener: DialogInterface.OnClickListener? = null)
        : Builder {
            params.setRightText(params.getContext().getText(textId))
            params.setMRightButtonClickListener(listener)
            return this
        }

        @JvmOverloads
        fun setRightButton(text: CharSequence?, listener: DialogInterface.OnClickListener? = null)
        : Builder {
            params.setRightText(text)
            params.setMRightButtonClickListener(listener)
            return this
        }

        fun setMessageRes(@StringRes textId: Int): Builder {
            // The text goes into params' title slot, while setTitle and setTitleRes fill its
            // message slot. The controller decides where each slot appears.
            params.setTitle(params.getContext().getText(textId))
            return this
        }

        fun setMessage2(text: CharSequence?):Builder{
            params.setTitle(text)
            return this
        }

        fun create(): AlertDialog2 {
            // Uses the default alert_DialogStyle theme. The Builder can reach the private
            // controller because it is nested inside AlertDialog2.
            val dialog = AlertDialog2(params.getContext())
            params.applyTo(dialog.controller)
            dialog.setCancelable(params.isCancelable())
            // Touching outside cancels only cancelable dialogs. When the dialog is not cancelable,
            // the outside-touch flag is left unchanged.
            if (params.isCancelable()) {
                dialog.setCanceledOnTouchOutside(true)
            }
            // The cancel and dismiss listeners are set even when null, which replaces any listener
            // set earlier on this dialog.
            dialog.setOnCancelListener(params.getCancelListener())
            dialog.setOnDismissListener(params.getDismissListener())
            // The key listener is only set when one was given, so a null value never overwrites
            // the existing one.
            if (params.getKeyListener() != null) {
                dialog.setOnKeyListener(params.getKeyListener())
            }
            return dialog
        }

        fun createAndShow():AlertDialog2{
            // On first display, show() runs onCreate, which makes controller.show() render the
            // settings copied by create().
            val dialog = create()
            dialog.show()
            return dialog
        }

        @JvmOverloads
        fun setNeutralButtonRes(@StringRes textId: Int, listener: DialogInterface.OnClickListener? = null)
        : Builder {
            params.setBottomText(params.getContext().getText(textId))
            params.setMBottomButtonListener(listener)
            return this
        }

        @JvmOverloads
        fun setNeutralButton(text: CharSequence?, listener: DialogInterface.OnClickListener? = null)
        : Builder {
            params.setBottomText(text)
            params.setMBottomButtonListener(listener)
            return this
        }

        fun setNeutralButtonColorRes(@ColorRes colorRes: Int): Builder {
            params.setBottomTextColor(ContextCompat.getColor(params.getContext(), colorRes))
            return this
        }

        fun setNeutralButtonColor(@ColorInt color: Int): Builder {
            params.setBottomTextColor(color)
            return this
        }

        fun setOnCancelListener2(onCancelListener: DialogInterface.OnCancelListener): Builder {
            params.setMOnCancelListener(onCancelListener)
            return this
        }

        fun setCancelable2(cancelable: Boolean): Builder {
            params.setCancelable(cancelable)
            return this
        }

        /**
         * The layout id and the custom view exclude each other. This call clears any view, and
         * setCustomView clears the id, so whichever is called last wins. The callback defaults to
         * null.
         */
        fun setViewLayout(@LayoutRes layoutResId: Int, callback: ((ConstraintLayout) -> Unit)?=null):Builder{
            params.setCustomViewId(layoutResId)
            params.setCustomViewInitializer(callback)
            params.setCustomView(null)
            return this
        }

        fun setCustomView(customTopView: View):Builder{
            params.setCustomView(customTopView)
            params.setCustomViewId(null)
            return this
        }

        fun setIconRes(@DrawableRes resId: Int): Builder {
            params.setIcon(ContextCompat.getDrawable(params.getContext(), resId));
            return this
        }

        fun setIcon(drawable: Drawable?): Builder {
            params.setIcon(drawable)
            return this
        }

        fun setBackgroundColorRes(@ColorRes colorRes: Int): Builder {
            // The color is stored as the left button's text color.
            params.setLeftTextColor(ContextCompat.getColor(params.getContext(), colorRes))
            return this
        }

        fun setBackgroundColor(@ColorInt color: Int): Builder {
            params.setLeftTextColor(color)
            return this
        }

        fun setLeftButtonRes(@StringRes textId: Int, listener: DialogInterface.OnClickListener? = null)
        : Builder {
            params.setLeftText(params.getContext().getText(textId))
            params.setMLeftButtonClickListener(listener)
            return this
        }

        fun setLeftButton(text: CharSequence?, listener: DialogInterface.OnClickListener? = null)
        : Builder {
            params.setLeftText(text)
            params.setMLeftButtonClickListener(listener)
            return this
        }

        fun setTitleRes(@StringRes textId: Int): Builder {
            params.setMessage(params.getContext().getText(textId))
            return this
        }

        /**
         * Only the text and the gravity are stored here. Any icon comes from setIcon or
         * setIconRes.
         */
        fun setTitleResAndIcon(@StringRes textId: Int, gravity: Int): Builder {
            params.setMessage(params.getContext().getText(textId))
            params.setGravity(gravity)
            return this
        }

        fun setTitle(text: CharSequence?): Builder {
            params.setMessage(text)
            return this
        }

        fun setTitleAndIcon(text: CharSequence?, gravity: Int): Builder {
            params.setMessage(text)
            params.setGravity(gravity)
            return this
        }
    }
}
