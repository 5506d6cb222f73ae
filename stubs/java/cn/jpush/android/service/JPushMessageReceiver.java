// Stand-in for the JPush SDK's message receiver base (see cn/jpush/android/api/JPushInterface.java):
// the push service delivers a custom message, an arrived notification or a tapped one as an
// intent (JPushInterface's actions and extras); onReceive hands it to the callback the app
// overrides.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only these three actions are dispatched, so onRegister, onConnected, onCommandResult and
        // the tag and alias result callbacks are never called from here, unlike the JPush SDK,
        // which delivers those events to them as well.
        String action = intent.getAction();
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = extra(intent, JPushInterface.EXTRA_MSG_ID);
            message.title = extra(intent, JPushInterface.EXTRA_TITLE);
            message.message = extra(intent, JPushInterface.EXTRA_MESSAGE);
            message.contentType = extra(intent, JPushInterface.EXTRA_CONTENT_TYPE);
            message.extra = extra(intent, JPushInterface.EXTRA_EXTRA);
            onMessage(context, message);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action) || JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = extra(intent, JPushInterface.EXTRA_MSG_ID);
            message.notificationTitle = extra(intent, JPushInterface.EXTRA_NOTIFICATION_TITLE);
            message.notificationContent = extra(intent, JPushInterface.EXTRA_ALERT);
            message.notificationExtras = extra(intent, JPushInterface.EXTRA_EXTRA);
            if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
                onNotifyMessageArrived(context, message);
            } else {
                onNotifyMessageOpened(context, message);
            }
        }
    }

    private static String extra(Intent intent, String name) {
        String value = intent.getStringExtra(name);
        return value == null ? "" : value;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
