package com.solrito.commons.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.commonutils.GenericUtils;

import mvp.BasePresenter;

/**
 * Fragment base of the profile-completion steps: makes the presenter and model from the type
 * arguments, then runs createContentView, initPresenter and initData.
 */
public abstract class BaseMFragment<P extends BasePresenter, M> extends BaseFragment2 {
    public P presenter;
    public M model;
    protected Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View view = createContentView(inflater, container);
        presenter = (P) GenericUtils.getGenericInstance(this, 0);
        model = (M) GenericUtils.getGenericInstance(this, 1);
        if (presenter != null) {
            presenter.activity = getActivity();
        }
        initPresenter();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.dispose();
        }
        super.onDestroy();
    }

    /** The fragment has no loading state of its own: requests show and close their own dialog. */
    protected void stopLoading() {
    }

    @Nullable
    protected abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup group);

    protected abstract void initPresenter();

    protected abstract void initData();
}
