/*
 * Base for MVP screens. When CommonActivity.onCreate calls initContent, it sets the content view,
 * binds views with ButterKnife, and creates the presenter and model from the subclass's first and
 * second generic arguments. It then calls initView2 followed by initData. onDestroy disposes the
 * presenter and releases the view binding.
 */
package com.solrito.commons.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrito.commons.commonutils.GenericUtils;

import mvp.BaseModel;
import mvp.BasePresenter;

public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends CommonActivity {
    public T presenter;
    public E model;
    public Context context;
    private Unbinder unbinder;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.dispose();
        }

        // unbinder is set in initContent, which onCreate always calls, so it is present by the
        // time the activity is destroyed.
        this.unbinder.unbind();
    }

    @Nullable
    public View createView() {
        return null;
    }

    @Override
    void initContent(@Nullable Bundle savedInstanceState) {
        // A view returned by createView wins. Otherwise getLayoutId is used, so a subclass
        // overrides one of the two.
        View view = this.createView();
        if (view != null) {
            this.setContentView(view);
        } else {
            this.setContentView(this.getLayoutId());
        }

        this.unbinder = ButterKnife.bind(this);
        this.context = this;
        // Indices 0 and 1 follow the order of the type parameters T and E. A null presenter is
        // allowed and skipped below.
        this.presenter = (T) GenericUtils.getGenericInstance(this, 0);
        this.model = (E) GenericUtils.getGenericInstance(this, 1);
        if (this.presenter != null) {
            // The presenter gets this activity before initView2 and initData run, so both can
            // already call into it.
            this.presenter.activity = this;
        }

        this.initView2();
        this.initData(savedInstanceState);
    }

    public abstract void initView2();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public int getLayoutId() {
        return 0;
    }
}
