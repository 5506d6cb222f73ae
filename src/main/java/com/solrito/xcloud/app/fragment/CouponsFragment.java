/*
 * Coupons fragment that inflates fragment_coupons. The generated CouponsFragment_ViewBinding fills
 * its web view container and title bar from the @BindView ids, and newInstance stores two strings
 * in the arguments.
 */
package com.solrito.xcloud.app.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.solrito.commons.base.BaseFragment;
import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;

@SensorsDataFragmentTitle(title = "领券")
public class CouponsFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * These fields are package-private so the binding class in the same package can assign them
     * directly. They stay null before binding and after unbind.
     */
    @BindView(R.id.WebViewLayout)
    FrameLayout mWebViewLayout;
    @BindView(R.id.ntb)
    NormalTitleBar ntb;

    public static CouponsFragment newInstance(String param1, String param2) {
        CouponsFragment fragment = new CouponsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupons;
    }

    @Override
    public void initView() {


    }

    @Override
    protected void initData() {


    }

}
