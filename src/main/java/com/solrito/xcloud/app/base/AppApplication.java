package com.solrito.xcloud.app.base;

import android.app.Activity;

import com.solrito.commons.base.ActivityStack;
import com.solrito.commons.base.BaseApp;
import com.solrito.commons.bean.VersionDetail;
import com.solrito.xcloud.app.db.create.ActivityStore;
import com.solrito.xcloud.app.db.create.AdStore;
import com.solrito.xcloud.app.db.create.HomeStore;
import com.solrito.xcloud.app.db.create.LaunchStore;
import com.solrito.xcloud.app.db.create.MallStore;
import com.solrito.xcloud.app.weight.view.refresh.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's Application (named in the manifest): BaseApp's stores, router and player, plus the
 * WeChat API the share, mini-program and pay screens call and the app-wide upgrade state.
 */
public class AppApplication extends BaseApp {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private static AppApplication instance;

    /** WeChat open API, registered with the app id at start. */
    public static IWXAPI wxApi;

    /** The newer version the backend offered (HomeFragment sets it), or null. */
    public static VersionDetail versionDetail;

    /** True while ApkDownloader fetches an upgrade. */
    public static boolean isDownloading;

    public static AppApplication getInstance() {
        return instance;
    }

    /** True once the backend has offered a newer version. */
    public static boolean hasNewVersion() {
        return versionDetail != null;
    }

    /** Keeps the activity on the app's activity stack (once). */
    public void addActivity(Activity activity) {
        ActivityStack stack = ActivityStack.getInstance();
        if (!stack.getActivityStack().contains(activity)) {
            stack.addActivity(activity);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The top activity the push banner, the upgrade check and PageJumper ask for
        // (utils.ActivityStack.getTopActivity) follows the activities' lifecycle from here.
        com.solrito.commons.utils.ActivityStack.register(this);
        // The home cache's stores (greenDAO) open the database through this context.
        HomeStore.getInstance().init(this);
        LaunchStore.getInstance().init(this);
        MallStore.getInstance().init(this);
        AdStore.getInstance().init(this);
        ActivityStore.getInstance().init(this);
        wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        wxApi.registerApp(WECHAT_APP_ID);
        // A refresh layout without a header of its own gets the app's pull-down header: without
        // one, autoRefresh() ends back in state None and never calls its onRefresh.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
    }
}
