package com.solrito.commons.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrito.commons.commonutils.GenericUtils;

import mvp.BaseModel;
import mvp.BasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Lazy fragment base
 */
public abstract class BaseLazyFragment<T extends BasePresenter, E extends BaseModel> extends BaseFragment2 {
    /**
     * Once set, rootView is never cleared in onDestroyView, so it stays non-null across later view
     * recreations.
     */
    protected View rootView;
    protected Context context;
    public T presenter;
    public E model;
    public String tag;
    /**
     * Starts true so the first time the view exists and is visible triggers loadData.
     */
    private boolean firstLoad = true;
    private boolean forceLoad = false;
    private boolean visibleToUser;
    private boolean viewCreated;
    private Unbinder unbinder;

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    // Load the data when fragment is visible for user and viewCreated
    protected void loadDataIfNeeded() {
        // Loads only when the view exists, the fragment is visible, and either this view has not
        // loaded yet or a reload was forced. Both flags are cleared before loadData so a call back
        // into this method from loadData does not load twice.
        if (isViewCreated() && isVisibleToUser() && (forceLoad || isFirstLoad())) {
            forceLoad = false;
            firstLoad = false;
            loadData();
        }
    }

    protected abstract void loadData();

    protected void markInvisible() {
        visibleToUser = false;
    }

    protected void markVisible() {
        visibleToUser = true;
        loadDataIfNeeded();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // An empty or missing arguments bundle skips handleArguments entirely.
        if (bundle != null && bundle.size() > 0) {
            handleArguments(bundle);
        }
    }

    public void handleArguments(Bundle bundle) {

    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        firstLoad = true;// Since the view was recreated, we need recall the data load
        // The context is taken only while no view has ever been built. Later recreations keep the
        // first activity reference.
        if (rootView == null) {
            context = getActivity();
        }
        // A non-null custom view takes precedence over getLayoutId, so a subclass must override
        // one of the two.
        View customView = createCustomView(inflater, container);
        if (customView != null) {
            rootView = customView;
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // The binding is made against the final rootView and released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        presenter = (T)GenericUtils.getGenericClass(this, 0);
        model = (E)GenericUtils.getGenericClass(this, 1);
        // presenter may be null, so the activity is assigned only when one was obtained.
        if (presenter != null) {
            presenter.activity = getActivity();
        }

        initView();

        // Set after initView so loadData sees initialized views. A visible hint that arrived
        // before the view existed triggers its load here.
        viewCreated = true;
        loadDataIfNeeded();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so visibility changes while no view exists do not load. The next onCreateView
        // resets firstLoad and loads again.
        viewCreated = false;
        unbinder.unbind();
        if (presenter != null) presenter.dispose();
    }

    /**
     * Callback that the parent or activity will call when the Fragment's visibility has been changed.
     * This is only sent to created fragments
     * When the fragment has created and this might called to initiate a çall to loadData()
     * since the underlying view would be ready
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            markVisible();
        } else {
            markInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hidden changes and visible hints both route through markVisible and markInvisible, so
        // either can trigger the pending load.
        if (getUserVisibleHint()) {
            markVisible();
        } else {
            markInvisible();
        }
    }

    /**
     * 0 means no layout. It must be overridden unless createCustomView returns a view.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * the custom root view,will be the first to create,can be null
     */
    protected View createCustomView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public abstract void initView();
}
