/*
 * A bottom popup for editing a customer remark, with a character limit and a live counter. show
 * builds it through XPopup. onCreate caps the input at mLength, fills in any existing remark and
 * updates a "count/max" label on every edit. The text is returned through block only when the done
 * button is pressed. Closing with the close button discards edits and never calls block.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R

/**
 * 客户备注
 */
class RemarkPopup(context: Context, val remark: String?,
                  val mLength: Int,
                  val block: (String) -> Unit):
    BottomPopupView(context) {
    private var tagLayout: TagFlowLayout? = null
    private var remarkEdit: EditText? = null
    private var wordCountView: TextView? = null

    override fun getImplLayoutId(): Int = R.layout.popup_remark

    override fun onCreate() {
        super.onCreate()
        (context as? android.app.Activity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        findViewById<View>(R.id.iv_close).setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            dismiss()
        }
        remarkEdit = findViewById(R.id.et_remark)

        // The length filter stops typed or pasted input from going past mLength characters.
        val maxLengthFilter = InputFilter.LengthFilter(mLength)
        val filters = arrayOf<InputFilter>(maxLengthFilter)
        remarkEdit?.filters = filters

        tagLayout = findViewById(R.id.flowlayout)

        wordCountView = findViewById(R.id.tv_word_count)
        // An existing remark is placed in the field with the cursor at the end. The counter shows
        // its length, so a 12-character remark with a limit of 50 reads "12/50".
        if (StringUtils.hasText(remark)){
            remarkEdit?.setText(remark)
            remarkEdit?.setSelection(remarkEdit?.text?.length ?: 0)
            wordCountView?.text = "${remarkEdit?.text?.length ?: 0}/$mLength"
        }else {
            wordCountView?.text = "0/$mLength"
        }
        remarkEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            // The counter is rebuilt from the full current text on each change. Deleting down to 3
            // characters with a limit of 50 shows "3/50".
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { val sl = s?.length
                wordCountView?.text = "$sl/$mLength"
            }

            override fun afterTextChanged(s: Editable?) { }

        })

        findViewById<View>(R.id.tv_done).setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // The field's current text is sent as a String, and may be empty.
            block.invoke(remarkEdit?.text.toString())
            dismiss()
        }
    }

    companion object {
        fun show(context: Context, remark: String?,
                 maxLength: Int,
                 block: (String) -> Unit
        ) {
            XPopup.Builder(context)
                .asCustom(RemarkPopup(context, remark, maxLength, block))
                .show()
        }
    }

}
