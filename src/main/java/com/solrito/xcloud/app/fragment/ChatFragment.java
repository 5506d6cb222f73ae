/*
 * Fragment for the chat page; its class annotation gives Sensors analytics the page title. It
 * inflates the shared activity_member layout, and newInstance packs two strings into its arguments
 * under the keys below.
 */
package com.solrito.xcloud.app.fragment;

import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.solrito.commons.base.BaseFragment;
import com.solrito.xcloud.app.R;

@SensorsDataFragmentTitle(title = "聊天页面")
public class ChatFragment extends BaseFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Values passed through setArguments survive the system recreating the fragment.
     */
    public static ChatFragment newInstance(String param1, String param2) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public void initView() {


    }

    @Override
    protected void initData() {

    }

}
