/*
 * Member page fragment that inflates activity_member; newInstance stores two strings in the
 * argument bundle under param1 and param2.
 */
package com.solrito.xcloud.app.fragment;

import android.os.Bundle;

import com.solrito.commons.base.BaseFragment;
import com.solrito.xcloud.app.R;

public class MemberFragment extends BaseFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Uses setArguments so the strings persist when the system recreates the fragment.
     */
    public static MemberFragment newInstance(String param1, String param2) {
        MemberFragment fragment = new MemberFragment();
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
