/*
 * Base activity for the app's screens. onCreate applies a workaround when a translucent activity
 * runs on Android O, then sets optional fullscreen and a hidden soft keyboard. Next, initWindow
 * registers the activity in ActivityStack, removes the title, locks portrait and styles the status
 * bar. Only then does the subclass's initContent build the content, followed by EventBus
 * registration when isEventBusEnabled is true. onDestroy undoes the EventBus and stack
 * registration. On top of this it offers toolbar, status bar, paging refresh, toast,
 * keyboard-visibility and press-twice-to-exit helpers for subclasses.
 */
package com.solrito.commons.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.solrito.commons.R;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.callback.ThreeIntCallback;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.commons.commonwidget.StatusBarUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class CommonActivity extends AppCompatActivity {
    /**
     * Private and read only in onResume. The keyboard listener is attached only while this is
     * true.
     */
    private boolean listenKeyboard = false;
    /**
     * Starts at 1. setRefreshListener resets it to 1 on refresh and increments it before each
     * load-more request.
     */
    protected int currentPage = 1;
    protected int pageSize = 10;
    protected boolean immersive = true;
    private InputMethodManager inputMethodManager;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Despite its name it caches the display height, which is read once on first use.
        int keyboardHeight = 0;
        boolean keyboardShowing = false;

        private int getKeyboardHeight() {
            // Later layout passes reuse the cached value without querying the display again.
            if (keyboardHeight > 0) return keyboardHeight;
            Point point = new Point();
            ((WindowManager) CommonActivity.this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
            keyboardHeight = point.y;
            return keyboardHeight;
        }

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            CommonActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int rootViewHeight = getKeyboardHeight();
            // Gap between the display bottom and the bottom of the visible window frame, which the
            // soft keyboard pushes up.
            int height = rootViewHeight - rect.bottom;
            // Example: with a display height of 2000 and a visible bottom of 1200, the gap is 800,
            // which is more than 500, so the keyboard counts as shown. A 100 px navigation gap
            // stays below the quarter.
            boolean isShowing = Math.abs(height) > (rootViewHeight / 4);
            // onKeyboardChanged fires only when the state flips, not on every layout pass.
            if (keyboardShowing != isShowing) {
                keyboardShowing = isShowing;
                onKeyboardChanged(keyboardShowing, height);
            }
        }
    };
    private long lastBackPressTime;

    private void unregisterKeyboardListener() {
        // Paired with onPause and onResume so the listener is attached only while the activity is
        // in front.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
    }

    private void registerKeyboardListener() {
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void initWindow() {
        // Every activity built on this class is added here and removed again in onDestroy.
        ActivityStack.getInstance().addActivity(this);
        // Window features have to be requested before any content is set, which initContent does
        // later in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Goes through the override below, which drops the request for translucent activities on
        // Android O.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (immersive) {
            // White status bar with light-mode icons, as mode 1 of initStatusBar sets.
            initStatusBar(R.color.white, 1);
        }
    }

    @SuppressLint("WrongConstant")
    private boolean unlockScreenOrientation() {
        try {
            // Sets the activity's own ActivityInfo orientation to unspecified through the hidden
            // field. Returns false if reflection fails.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    protected boolean isTranslucent() {
        boolean newEnv = false;
        try {
            // Reads the hidden Window styleable array and asks ActivityInfo's hidden
            // isTranslucentOrFloating about this theme. Any reflection failure yields false.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field field = styleableClass.getField("Window");
            int[] o = (int[]) field.get(null);
            TypedArray ta = this.obtainStyledAttributes(o);

            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            newEnv = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newEnv;
    }

    /**
     * Package-private abstract hook, so only subclasses in this package can implement it. onCreate
     * calls it after window setup.
     */
    abstract void initContent(@Nullable Bundle savedInstanceState);


    /**
     * Receives whether the keyboard is shown and the measured gap in pixels. Empty by default.
     */
    public void onKeyboardChanged(boolean isShow, int keyboardHeight) {
    }

    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Because the subscription is sticky, a registered activity also gets the latest sticky
     * EventMessage posted before it registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(EventMessage event) {
        if (event != null) {
            onStickyEvent(event);
        }
    }

    // 在刷新事件中 结束刷新
    protected void finishRefresh(SmartRefreshLayout mSmartRefreshLayout, boolean hasMoreData) {
        // A refreshing layout has its refresh finished and a loading one has its load-more
        // finished. Load-more stays enabled only while hasMoreData is true.
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Loading) {
                mSmartRefreshLayout.finishLoadMore();
            }
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableLoadMore(hasMoreData);
        }
    }

    protected void setStatusBarTopMargin(ViewGroup viewGroup) {
        // The cast assumes the view group's parent is a RelativeLayout. The top margin equals the
        // status bar height.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewGroup.getLayoutParams();
        lp.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        viewGroup.setLayoutParams(lp);
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    protected void setTitleTypeface(Typeface typeface) {
        TextView titleTv = findViewById(R.id.common_toolBar_title);
        titleTv.setTypeface(typeface);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setNavigationBarColor2(int color, Activity act) {
        Window window = act.getWindow();
        window.setNavigationBarColor(color);
    }

    protected void setRefreshListener(SmartRefreshLayout mSmartRefreshLayout, ThreeIntCallback onResult) {
        // onResult gets (type, page, pageSize): type 1 for a refresh with page 1, type 2 for
        // load-more with the next page. After a refresh and two load-mores, the page is 3.
        mSmartRefreshLayout.setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                        onResult.onValues(2, ++currentPage, pageSize);
                    }

                    @Override
                    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                        currentPage = 1;
                        onResult.onValues(1, 1, pageSize);
                    }
                });
    }

    protected void setRightTextColor(int color){
        TextView rightTv = findViewById(R.id.common_toolBar_text_right);
        rightTv.setTextColor(color);
    }

    /**
     * 初始化通用状态栏
     *
     * @param color 状态栏颜色资源
     * @param mode  0 仅设置状态栏颜色；1 设置状态栏颜色并切换为亮色模式
     */
    public void initStatusBar(int color, int mode) {
        // Any mode other than 0 or 1 leaves the status bar unchanged.
        if (mode == 0) {
            StatusBarUtils.setStatusBarColorAlpha(this, ContextCompat.getColor(this, color), 0);

        } else if (mode == 1) {
            StatusBarUtils.setStatusBarColorAlpha(this, ContextCompat.getColor(this, color), 0);
            StatusBarUtils.setLightStatusBar(this);
        }
    }

    public void setStatusBarColor2(int color, Activity act) {
        Window window = act.getWindow();
        window.setStatusBarColor(color);
    }

    protected TextView initToolbarWithRightText(String title, View.OnClickListener listener, boolean visibility) {
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        // Returns null when the layout has no common toolbar. Otherwise it returns the right text
        // view, which is shown when visibility is true and never hidden here.
        if(toolbar == null) return null;
        if (!TextUtils.isEmpty(title)) {
            TextView titleTv = findViewById(R.id.common_toolBar_title);
            titleTv.setText(title);
        }
        TextView rightTv = findViewById(R.id.common_toolBar_text_right);
        if (visibility) {
            rightTv.setVisibility(View.VISIBLE);
        }
        toolbar.setNavigationIcon(R.drawable.toolbar_left);
        toolbar.setNavigationOnClickListener(listener);
        return rightTv;
    }

    protected void initToolbar(String title, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        if(toolbar == null) return;
        if (!TextUtils.isEmpty(title)) {
            TextView titleTv = findViewById(R.id.common_toolBar_title);
            titleTv.setText(title);
        }
        toolbar.setNavigationIcon(R.drawable.toolbar_left);
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Like initToolbarWithRightText, but also sets the right label's text, and only when it is
     * made visible.
     */
    protected void initToolbarWithRightLabel(String title, View.OnClickListener listener, boolean visibility, String text) {
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        if(toolbar == null) return;
        if (!TextUtils.isEmpty(title)) {
            TextView titleTv = findViewById(R.id.common_toolBar_title);
            titleTv.setText(title);
        }
        TextView rightTv = findViewById(R.id.common_toolBar_text_right);
        if (visibility) {
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText(text);
        }
        toolbar.setNavigationIcon(R.drawable.toolbar_left);
        toolbar.setNavigationOnClickListener(listener);
    }

    public void setTitleColor(int color){
        TextView titleTv = findViewById(R.id.common_toolBar_title);
        titleTv.setTextColor(color);
    }

    /**
     * Passes textSize to TextView.setTextSize as is, so it is taken in scaled pixels.
     */
    protected void setTitleSize(float textSize){
        TextView titleTv = findViewById(R.id.common_toolBar_title);
        titleTv.setTextSize(textSize);
    }

    /**
     * 设置状态栏
     */
    protected void setStatusBarLightMode() {
        StatusBarUtils.setStatusBarTransparent(this);
    }

    protected void showToast(@StringRes int strResId) {
        ToastUtils2.showToastRes(strResId);
    }
    protected void showToastText(String strResText) {
        ToastUtils2.showToast(strResText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android O throws when a translucent or floating activity requests a fixed orientation,
        // so for those activities the stored orientation is cleared before super.onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            unlockScreenOrientation();
        }
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before initContent sets the content view.
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initWindow();
        // Subclass content is built only after the title feature and orientation have been
        // requested.
        initContent(savedInstanceState);

        if (isEventBusEnabled()) {
            EventBusUtils.register(this);
        }
        // hideSoftInput depends on this manager, which is cleared again in onDestroy.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inputMethodManager = null;
        if (isEventBusEnabled()) {
            EventBusUtils.unregister(this);
        }
        // If finishActivity already removed this entry, this remove does nothing.
        ActivityStack.getInstance().removeActivity(this);
    }

    /**
     * 事件回调方法
     */
    protected void onEventBus(EventMessage event) {
    }

    /**
     * 粘性事件回调方法
     */
    protected void onStickyEvent(EventMessage event) {
    }

    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage event) {
        if (event != null) {
            onEventBus(event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterKeyboardListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to every attached fragment, not only the one that asked, so each
        // fragment must check requestCode itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listenKeyboard) {
            registerKeyboardListener();
        }
    }

    public void exitApp() {
        ActivityStack.getInstance().appExit(this, false);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On Android O, translucent activities drop every orientation request, including the
        // portrait lock from initWindow.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    protected int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension and returns 0 when the resource is
        // missing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected void hideSoftInput() {
        try {
            // A null focused view or a null manager after onDestroy throws here. The catch prints
            // it and nothing is hidden.
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void exitOnDoubleClick() {
        // A press more than 2000 ms after the last recorded one, including the first press when
        // the time is still 0, only shows the toast and records the time. A second press within
        // that window exits.
        boolean twiceOperate = (System.currentTimeMillis() - lastBackPressTime) > 2000;
        if (twiceOperate) {
            ToastUtils2.showToast("再按一次退出应用");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // appExit is called with isBackground false, so it ends with System.exit(0).
            exitApp();
        }
    }

}
