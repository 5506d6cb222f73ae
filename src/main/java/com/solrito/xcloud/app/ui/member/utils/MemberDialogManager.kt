/*
 * Shows a centered membership popup from a DialogContent, but only when its show flag is true and
 * the host activity is neither destroyed nor finishing. The companion factories capture the
 * activity and an optional listener. show stores the listener and hands the content to showNormal,
 * which picks an analytics popup name, reports the show event and builds the dialog. Inside the
 * convert callback, the fields, grade badge and background are bound from the same content. The
 * close icon and the action button each dismiss the dialog and report a click under that popup
 * name.
 */
package com.solrito.xcloud.app.ui.member.utils

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solrito.commons.bean.member.DialogContent
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper

/**
 * The activity is nullable, and every display and jump path checks it before use; the listener is
 * replaced on each show call.
 */
class MemberDialogManager private constructor(
    private var activity: FragmentActivity? = null,
    private var listener: Listener? = null
) {

    companion object {
        fun create(activity: FragmentActivity?): MemberDialogManager {
            return MemberDialogManager(activity)
        }

        fun create(activity: FragmentActivity?, listener: Listener?): MemberDialogManager {
            return MemberDialogManager(activity, listener)
        }
    }


   /**
    * The stored listener is overwritten on every call, so calling show without a listener leaves
    * none for the close callback, even one passed to create. Null content, or a show flag that is
    * false or null, displays nothing.
    */
   fun show(content: DialogContent?, listener: Listener? = null) {
        this.listener = listener
        content?.let {
            if (it.show == true) {
                showNormal(content)
            }
        }
    }

    /**
     * popoverType "1", "2" and "3" map to fixed popup names; any other value, including null,
     * gives an empty name, which is still reported.
     */
    private fun showNormal(content: DialogContent?) {
        // Popup name reported with the analytics events
        val popname= when(content?.popoverType){
                "1"->"升级弹窗"
                "2"->"落等弹窗"
                "3"->"回归弹窗"
               else ->{
                   ""
               }
        }

        activity?.let {
            // A destroyed or finishing activity skips both the show event and the dialog, so no
            // analytics is recorded for a popup that never appears.
            if (!it.isDestroyed && !it.isFinishing) {
                SensorsTracker.trackPopupShow(
                    popname, "会员中心"
                )
                // The builder makes the dialog non-cancelable by an outside tap, centers it and
                // applies a margin of 20.
                val dialog = NiceDialogBuilder.newInstance().setLayoutId(R.layout.dialog_member_center)
                    .setConvertListener(object : ViewConvertListener() {
                        // Runs when the dialog view is created and reads the content captured from
                        // showNormal, not any later value.
                        override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                            val  iv_close=holder.getView(R.id.iv_close) as ImageView
                            iv_close.setOnClickListener {
                                // The close callback always receives empty strings for type and
                                // title.
                                this@MemberDialogManager.listener?.onCloseClick("", "")
                                dialog.dismiss()
                                SensorsTracker.trackPopupClick(
                                    popname,
                                    "会员中心", "关闭"
                                )
                            }

                            val  iv_bg=holder.getView(R.id.iv_bg) as ImageView
                            val  iv_grade=holder.getView(R.id.iv_grade) as ImageView
                            val  tv_title=holder.getView(R.id.tv_title) as TextView
                            val  tv_content=holder.getView(R.id.tv_content) as TextView
                            val  tv_changeSize=holder.getView(R.id.tv_changeSize) as TextView
                            val  tv_button=holder.getView(R.id.tv_button) as TextView

                            tv_title.text = content?.gradeName
                            tv_content.text = content?.giftText
                            tv_changeSize.text = content?.turnText
                            tv_button.text = content?.buttonName
                            // A buttonShow of null counts as false and hides the button.
                            tv_button.visibility =
                                if (content?.buttonShow == true) View.VISIBLE else View.GONE
                            tv_button.setOnClickListener {
                                // Rapid repeat taps are dropped before any jump or tracking
                                // happens.
                                if(ClickFilter.isQuickClick()){
                                    return@setOnClickListener
                                }
                                this@MemberDialogManager.activity?.let {
                                    // Without a buttonJumpVO the tap does nothing: the dialog
                                    // stays open and no click is tracked, because both happen only
                                    // after a jump.
                                    content?.buttonJumpVO?.let {
                                        if(!this@MemberDialogManager.activity!!.isDestroyed && !this@MemberDialogManager.activity!!.isFinishing) {
                                            PageJumper.launchFromCmsJump(
                                                this@MemberDialogManager.activity!!,
                                                content?.buttonJumpVO!!
                                            )
                                            dialog.dismiss()
                                            SensorsTracker.trackPopupClick(
                                                popname,
                                                "会员中心", content?.buttonName
                                            )
                                        }

                                    }
                                }
                            }
                            // Grades 0 to 6 pick a badge drawable; any other value, or null,
                            // leaves the layout's own image in place.
                            when (content?.memberGrade) {
                                0 -> iv_grade.setImageResource(R.drawable.v0)
                                1 -> iv_grade.setImageResource(R.drawable.v1)
                                2 -> iv_grade.setImageResource(R.drawable.v2)
                                3 -> iv_grade.setImageResource(R.drawable.v3)
                                4 -> iv_grade.setImageResource(R.drawable.v4)
                                5 -> iv_grade.setImageResource(R.drawable.v5)
                                6 -> iv_grade.setImageResource(R.drawable.v6)
                            }
                            // bgType 1 and 2 choose special backgrounds; any other value,
                            // including null, falls back to the normal one.
                            when (content?.bgType) {
                                1 -> iv_bg.setImageResource(R.drawable.member_dialog_gift)
                                2 -> iv_bg.setImageResource(R.drawable.member_dialog_point)
                                else -> iv_bg.setImageResource(R.drawable.member_dialog_normal)
                            }
                        }
                    }
                    )
                    .setOutCancel(false).setGravity(Gravity.CENTER)
                    .setMargin(20)

                // The dialog is attached through the activity's supportFragmentManager, which is
                // why the activity checks above come first.
                dialog.show(this@MemberDialogManager.activity?.supportFragmentManager)
            }
        }
    }


    interface Listener {
        fun onActionClick(type: String?,title: String?, url: String?, images: MutableList<String>)
        fun onCloseClick(type: String?,title: String?)
    }
}
