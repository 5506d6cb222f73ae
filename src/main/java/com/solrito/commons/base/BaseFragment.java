/*
 * Fragment base for MVP screens. The first onCreateView builds the root view from createView or
 * getLayoutId and creates a DisposableManager. It binds views with ButterKnife, creates the
 * presenter and model from generic arguments 0 and 1, and then runs initView followed by initData.
 * A later onCreateView clears rootView and calls itself, so the whole setup runs again. onDestroy
 * disposes the presenter and every subscription held by rxManager.
 */
package com.solrito.commons.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.solrito.commons.base.rx.DisposableManager;
import com.solrito.commons.commonutils.GenericUtils;

import mvp.BaseModel;
import mvp.BasePresenter;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends BaseFragment2 {
    public T presenter;
    public E model;
    protected View rootView;
    protected Context context;
    /**
     * Created in onCreateView, which onDestroy relies on having run before it calls disposeAll.
     */
    public DisposableManager rxManager;

    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            this.presenter.dispose();
        }

        // Subscriptions are released before super.onDestroy runs.
        rxManager.disposeAll();
        super.onDestroy();
    }

    @Nullable
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.rootView == null) {
            this.context = this.getActivity();
            View view = this.createView(mInflater, container);
            if (view != null) {
                this.rootView = view;
            } else {
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                this.rootView = mInflater.inflate(this.getLayoutId(), container, false);
            }
            rxManager = new DisposableManager();
            ButterKnife.bind(this, this.rootView);
            // Index 0 maps to T and index 1 to E, the same order BaseActivity uses.
            this.presenter = (T) GenericUtils.getGenericInstance(this, 0);
            this.model = (E) GenericUtils.getGenericInstance(this, 1);
            if (this.presenter != null) {
                this.presenter.activity = this.getActivity();
            }

            this.initView();
            this.initData();
            return this.rootView;
        } else {
            // The view was destroyed (a pager page or a back-stack return), and subclasses drop the
            // binding they made in createView with it: the view is built again.
            this.rootView = null;
            // The recursion runs only once, since rootView is now null and the first branch is
            // taken.
            return this.onCreateView(mInflater, container, savedInstanceState);
        }
    }

    public abstract void initView();

    protected abstract void initData();


    protected int getLayoutId() {
        return 0;
    }
}
