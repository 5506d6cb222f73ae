/*
 * Receives JPush SDK callbacks and turns them into app behaviour. When the connection comes up,
 * onConnected binds the device through JPushManager, sets a DEBUG or Android tag and turns push
 * on. Custom messages may force a logout. Arriving notifications are tracked and shown as an
 * in-app banner over the top activity. Opened notifications and action-button taps start
 * MainActivity with a CommonJumpBean in the intent_common_params extra. The alias and tag result
 * callbacks only log the sequence numbers that JPushManager assigned to each request.
 */
package com.solrito.xcloud.app.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.hjq.xtoast.XToast;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.vivo.push.PushClient;
import com.solrito.commons.api.ApiFeatureFlags;
import com.solrito.commons.base.BaseApp;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.JpushExtra;
import com.solrito.commons.bean.scheme.CommonJumpBean;
import com.solrito.commons.commonutils.DeviceIdUtils;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.LogUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.utils.ActivityStack;
import com.solrito.xcloud.app.MainActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.coupon.CouponManager;
import com.solrito.xcloud.app.helper.PageJumper;
import com.solrito.xcloud.app.ui.home.login.LoginActivity;
import com.solrito.xcloud.app.utils.NavigationUtils;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    /**
     * Only a custom message whose contentType is exactly "1" forces a logout; null or any other
     * value does nothing. The logout clears SpUtils, the same store bindDevice reads the auth
     * token and bound id from. It then posts web_logout, clears coupon state and opens
     * LoginActivity as a new task, which a non-activity context requires.
     */
    private void handleForcedLogout(Context context, CustomMessage customMessage) {

            if("1".equals(customMessage.contentType)){
            SpUtils.clear();
            ToastUtils2.showToast("您的账号在另外一台设备登录，请重新登录");
            EventBusUtils.post(new EventMessage<>("web_logout"));
            CouponManager.clear();

            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            }
    }
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.logIfEnabled(TAG, "[onAliasOperatorResult] ");
        // The sequence equals the value JPushManager.setAlias sent with that request.
        LogUtils.logIfEnabled(TAG, "action - onAliasOperatorResult, sequence:" + jPushMessage.getSequence() + ",alias:" + jPushMessage.getAlias());
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.logIfEnabled(TAG, "[onCheckTagOperatorResult] ");
        LogUtils.logIfEnabled(TAG, "action - onCheckTagOperatorResult, sequence:" + jPushMessage.getSequence() + ",tags:" + jPushMessage.getTags().toString());
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.logIfEnabled(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtils.logIfEnabled(TAG, "[onConnected] " + isConnected);
        LogUtils.logIfEnabled(TAG, "[onConnected] Android" + DeviceUtils.getOS());
        LogUtils.logIfEnabled(TAG, "[onConnected] " + DeviceIdUtils.getVersionName(BaseApp.getContext()));
        // This setup runs on every connect. bindDevice returns early once an id is stored, while
        // the tag and push-on calls repeat each time.
        if (isConnected) {
            LogUtils.logIfEnabled(TAG, "[onConnected] 当前机型是否支持vivo厂商"+PushClient.getInstance(context).isSupport());
            JPushManager.getInstance().bindDevice();
            // When the feature flag reports unavailable, the device is tagged DEBUG instead of
            // Android. setTag replaces the tags rather than adding, so the device keeps only one
            // of the two.
            if (!ApiFeatureFlags.isAvailable()) {
                JPushManager.getInstance().setTag("DEBUG");
            }else {
                JPushManager.getInstance().setTag("Android");
            }
            JPushManager.getInstance().turnOnPush();
        }

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.logIfEnabled(TAG, "[onMessage] " + customMessage);
        // Custom messages are only checked for a forced logout; any other content is just logged.
        handleForcedLogout(context,customMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.logIfEnabled(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");

        Bundle bundle = intent.getExtras();
        // This extra identifies which notification action button was tapped.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            // A tap without the action extra opens nothing.
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            LogUtils.logIfEnabled(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtils.logIfEnabled(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtils.logIfEnabled(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtils.logIfEnabled(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
        // Whichever button was tapped, including an unknown one, MainActivity opens with the same
        // fixed page type and page id.
        Bundle b = new Bundle();
        CommonJumpBean params = new CommonJumpBean();
        params.setPageType(1);
        params.setPageId(20);
        b.putSerializable("intent_common_params", params);
        NavigationUtils.startNewTaskActivity(context, MainActivity.class, b);

    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtils.logIfEnabled(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.logIfEnabled(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        // The event is posted before parsing, so it fires even when the extras parse to null.
        EventBusUtils.post(new EventMessage<>("setting_message_no_show"));
        JpushExtra jpush =  GsonUtils.getInstance().fromJson(notificationMessage.notificationExtras, JpushExtra.class);
        // Without parsed extras there is nothing to track or show.
        if (jpush == null) {
            return;
        }
        SensorsTracker.trackNotificationArrived(jpush.getId()+"","",jpush.getContent(),"",jpush.getJumpPageValue(),jpush.getMsgBizTypeCd(),jpush.getUserLable());
        Activity topActivity = ActivityStack.getTopActivity();
        // The banner is skipped when no activity is on top, or when that activity is finishing or
        // destroyed, because the banner is built on it. The notification has already been tracked
        // above either way.
        if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
            // runOnUiThread keeps the view work on the activity's UI thread, whichever thread
            // delivers this callback.
            topActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 创建并显示提示窗
                    new XToast<>(topActivity)
                            .setDuration(3000)
                            .setContentView(R.layout.window_push)
                            .setAnimStyle(R.style.TopAnimStyle)
                            .setText(R.id.tv_title3, jpush.getTitle())
                            .setText(R.id.tv_title4, jpush.getContent())
                            .setOnClickListener(new XToast.OnClickListener<View>() {
                                @Override
                                public void onClick(XToast<?> toast, View view) {
                                    // A tap builds the same jump parameters as
                                    // onNotifyMessageOpened and dispatches them in place through
                                    // PageJumper. A non-numeric replay type or jump page value
                                    // throws NumberFormatException, which is logged, and no
                                    // navigation happens.
                                    try {
                                    CommonJumpBean params = new CommonJumpBean();
                                    params.setJumpPageName(jpush.getJumpPageName());
                                    params.setAppletUrl(jpush.getAppletUrl());
                                    params.setAppletVersion(jpush.getAppletVersion());
                                    params.setPageType(Integer.parseInt(jpush.getReplayTypeCd()));
                                    params.setHiddenNav(jpush.isHiddenNav());
                                    params.setPageName(jpush.getTitle());
                                    params.setPageUrl(jpush.getRelayTargetUrl());
                                    params.setPageParams(jpush.getJointParamsList());
                                    params.setPageMenu(jpush.getMenuValue());
                                    params.setPageId(Integer.parseInt(jpush.getJumpPageValue()));
                                    PageJumper.JumpLauncher.dispatch(view.getContext(), params, new Bundle(), null);
                                    } catch (NumberFormatException e) {
                                        LogUtils.logIfEnabled(TAG, e.getMessage());
                                    }
                                }
                            })
                            .show();
                }
            });
        }
    }


    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.logIfEnabled(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        //神策推送打开事件
        if (context != null&&notificationMessage!=null) {
            PushAutoTrackHelper.trackJPushAppOpenNotification(
                    notificationMessage.notificationExtras, notificationMessage.notificationTitle, notificationMessage.notificationContent, null);
        }
        LogUtils.logIfEnabled(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        Bundle b = new Bundle();
        try{
            // A null message throws on the field access, and extras that parse to null throw at
            // jpush.getId(). Like a NumberFormatException from either parseInt, these are caught
            // below and putSerializable is skipped, so the Bundle stays empty.
            JpushExtra jpush =  GsonUtils.getInstance().fromJson(notificationMessage.notificationExtras, JpushExtra.class);
            SensorsTracker.trackNotificationClick(jpush.getId()+"",jpush.getContent(),jpush.getMsgBizTypeCd(),jpush.getUserLable(),"","","","");
            CommonJumpBean params = new CommonJumpBean();
            params.setJumpPageName(jpush.getJumpPageName());
            params.setAppletUrl(jpush.getAppletUrl());
            params.setAppletVersion(jpush.getAppletVersion());
            params.setPageType(Integer.parseInt(jpush.getReplayTypeCd()));
            params.setHiddenNav(jpush.isHiddenNav());
            params.setPageName(jpush.getTitle());
            params.setPageUrl(jpush.getRelayTargetUrl());
            params.setPageParams(jpush.getJointParamsList());
            params.setPageMenu(jpush.getMenuValue());
            params.setPageId(Integer.parseInt(jpush.getJumpPageValue()));
            b.putSerializable("intent_common_params", params);
        } catch (Throwable e) {
            //序列化异常捕获处理
            try {
                LogUtils.logIfEnabled(TAG, e.getMessage());
            } catch (Throwable e1) {
                // Reached only if logging throws. MainActivity still starts before the error is
                // rethrown.
                NavigationUtils.startNewTaskActivity(context, MainActivity.class, b);
                throw e1;
            }
        }


        // MainActivity starts as a new task whether or not the parameters parsed, so an unreadable
        // notification still opens the main screen.
        NavigationUtils.startNewTaskActivity(context, MainActivity.class, b);

    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is only logged here; JPushManager reads it from the SDK when
        // binding.
        LogUtils.logIfEnabled(TAG, "[onRegister] " + registrationId);

    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.logIfEnabled(TAG, "[onTagOperatorResult] ");
        // The sequence equals the value that JPushManager's setTag, addTag or deleteTag sent.
        LogUtils.logIfEnabled(TAG, "action - onTagOperatorResult, sequence:" + jPushMessage.getSequence() + ",tags:" + jPushMessage.getTags().toString());
        super.onTagOperatorResult(context, jPushMessage);
    }


}
