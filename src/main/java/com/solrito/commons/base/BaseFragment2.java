/*
 * Base fragment that bundles keyboard hiding, optional EventBus subscription, pull-to-refresh
 * paging, status bar styling, toasts and analytics lifecycle hooks. A subclass opts into EventBus
 * by overriding isEventBusEnabled. The fragment then registers when its view is created and
 * unregisters in onDestroy, and forwards incoming EventMessage objects to the onEventMessage and
 * onStickyEventMessage hooks. onViewCreated also caches the InputMethodManager that hideKeyboard
 * relies on. Paging keeps currentPage and pageSize in the fragment and feeds them to a
 * ThreeIntCallback from the SmartRefreshLayout listener.
 */
package com.solrito.commons.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.callback.ThreeIntCallback;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.commons.commonwidget.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment with keyboard, event bus, paging and status bar helpers
 */
public abstract class BaseFragment2 extends Fragment {
    /**
     * Fetched in onViewCreated and set back to null in onDestroy, so it is null outside that span.
     */
    private InputMethodManager inputMethodManager;
    /**
     * 1-based page number; setupPaging resets it to 1 on refresh and pre-increments it on
     * load-more.
     */
    protected int currentPage = 1;
    /**
     * Passed unchanged as the third value of every paging callback; subclasses may change it
     * before paging starts.
     */
    protected int pageSize = 10;

    /**
     * Hides the soft keyboard from whichever view holds focus in the host activity. If the manager
     * is still null, the fragment has no activity, or no view has focus, the exception raised is
     * caught and printed, and the call does nothing.
     */
    protected void hideKeyboard() {
        try {
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main-thread sticky subscriber. When this fragment registers, EventBus also hands it the most
     * recent sticky EventMessage, which is then passed to onStickyEventMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventReceived(EventMessage event) {
        if (event != null) {
            onStickyEventMessage(event);
        }
    }

    /**
     * Obtains status bar height
     */
    protected int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform dimen is not found, so the method then returns
        // 0 instead of failing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int stateHeight = 0;
        if (resourceId > 0) {
            stateHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return stateHeight;
    }

    /**
     * Sets finish refresh
     */
    protected void finishRefreshOrLoad(SmartRefreshLayout refreshLayout, boolean hasMoreData) {
        // Finishes only the operation currently running. In any other state, only the no-more-data
        // flag changes: it is set when no more data is left.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        refreshLayout.setNoMoreData(!hasMoreData);
    }

    @Override
    public void onDestroy() {
        // After this, hideKeyboard hits a null manager and quietly does nothing.
        inputMethodManager = null;

        // isEventBusEnabled should give the same answer here as in onViewCreated, so that each
        // registration is paired with this unregistration.
        if (isEventBusEnabled()) {
            EventBusUtils.unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Main-thread subscriber for regular EventMessage posts, forwarded to onEventMessage while the
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage event) {
        if (event != null) {
            onEventMessage(event);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view built again (a pager page coming back) finds the fragment still registered: it
        // stays registered until onDestroy.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            // EventBus rejects registering the same object twice, which is why isRegistered is
            // checked first.
            EventBusUtils.register(this);
        }
        if (inputMethodManager == null) {
            // Looked up from the host activity only once and reused by hideKeyboard until
            // onDestroy.
            inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Applies to the whole host activity window, not just this fragment's view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Reports view creation to the analytics tracker after setup; the pause, resume,
        // hidden-change and visibility-hint overrides below call super and then report in the same
        // way.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Enables load-more and reports each pull to the callback as (mode, page, pageSize), with mode
     * 1 for refresh and 2 for load-more. Example: a refresh sends (1, 1, 10), and two load-mores
     * after it send (2, 2, 10) and then (2, 3, 10).
     */
    public void setupPaging(final SmartRefreshLayout smartRefreshLayout,
                            final ThreeIntCallback callback) {
        smartRefreshLayout.setEnableLoadMore(true).setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment means the callback gets the page being requested, not the last
                // page loaded.
                callback.onValues(2, ++currentPage, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                callback.onValues(1, currentPage, pageSize);
            }
        });
    }

    /**
     * Sets status bar color
     */
    public void setStatusBarColor(int resId) {
        // resId must be a color resource; it is resolved through the fragment's context and passed
        // with 0 as the alpha argument, and light status bar styling is applied afterwards.
        StatusBarUtils.setStatusBarColorAlpha(getActivity(),
            ContextCompat.getColor(requireContext(), resId), 0);
        StatusBarUtils.setLightStatusBar(getActivity());
    }

    /**
     * Sets status bar light mode
     */
    public void setStatusBarLightMode() {
        StatusBarUtils.setDarkStatusBar(getActivity());
    }

    /**
     * Sets full screen for status bar
     */
    public void setStatusBarFullScreen() {
        // Makes the status bar transparent, then applies the same light styling that
        // setStatusBarColor uses.
        StatusBarUtils.setStatusBarTransparent(getActivity(), true);
        StatusBarUtils.setLightStatusBar(getActivity());
    }

    /**
     * Both toast helpers delegate to ToastUtils2, one with a string resource id and one with a
     * literal message.
     */
    protected void showToastRes(@StringRes int resId) {
        ToastUtils2.showToastRes(resId);
    }

    protected void showToast2(String message) {
        ToastUtils2.showToast(message);
    }

    protected void onEventMessage(EventMessage event) {
    }

    protected void onStickyEventMessage(EventMessage event) {
    }

    /**
     * Defaults to false, so no EventBus registration happens unless a subclass returns true.
     */
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }


    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
