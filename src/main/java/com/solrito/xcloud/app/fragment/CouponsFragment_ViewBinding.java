/*
 * ButterKnife binding for CouponsFragment. The constructor finds each view by id in the inflated
 * source and stores it in the fragment's fields, and unbind clears those fields again.
 */
package com.solrito.xcloud.app.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;

public class CouponsFragment_ViewBinding implements Unbinder {
    private CouponsFragment target;

    @UiThread
    public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has a different type; the quoted field name goes
        // into that error.
        target.mWebViewLayout = Utils.findRequiredViewAsType(source, R.id.WebViewLayout, "field 'mWebViewLayout'", FrameLayout.class);
        target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponsFragment target = this.target;
        // A second unbind fails, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebViewLayout = null;
        target.ntb = null;
    }
}
