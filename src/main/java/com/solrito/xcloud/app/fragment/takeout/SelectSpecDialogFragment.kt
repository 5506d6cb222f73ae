/*
 * Shows a full-screen, bottom-anchored dialog built from the spec-selection layout. showDialog
 * first detaches the fragment if it is already added. It then adds the fragment under a time-based
 * tag with state loss allowed, so the call can run even after state was saved. onStart styles the
 * window once the dialog exists.
 */
package com.solrito.xcloud.app.fragment.takeout

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solrito.xcloud.app.R

class SelectSpecDialogFragment: DialogFragment() {

    fun showDialog(fragmentManager: FragmentManager?): SelectSpecDialogFragment {
        val fragmentTransaction = fragmentManager?.beginTransaction()
        if (isAdded)
            // Removal commits immediately so the later add does not find this fragment still
            // attached.
            fragmentManager?.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
        // The millisecond timestamp gives each show its own tag.
        fragmentTransaction?.add(this, System.currentTimeMillis().toString())
        fragmentTransaction?.commitAllowingStateLoss()
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return  inflater.inflate(R.layout.fragment_dialog_select_spec, container, false)
    }
    override fun onStart() {
        super.onStart()
        // The window is available here because the dialog is created before onStart.
        val window = dialog?.window
        val windowAttributes = window?.attributes
        windowAttributes?.dimAmount = 0.5f //调节透明度
        windowAttributes?.gravity = Gravity.BOTTOM //设置dialog 在屏幕底部
        windowAttributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowAttributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(0,0,0,0)
        window?.setWindowAnimations(R.style.BottomAnimation) //设置dialog的动画
        window?.setAttributes(windowAttributes)
        //点击外围空白处 false 不能cancel 反之
        isCancelable = true
    }


}
