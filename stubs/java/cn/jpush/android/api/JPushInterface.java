// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface, not served by a registry): no
// push service runs here, so the device has no registration id; tags and alias are kept locally
// and every report is recorded.
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class JPushInterface {
    /** What the push service hands the app's receiver (JPushMessageReceiver.onReceive), and its extras. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final Set<String> TAGS = new LinkedHashSet<>();
    private static String alias = "";
    private static final List<String> OPENED = new ArrayList<>();

    private JPushInterface() {
    }

    /** "" while the device is not registered with the push service (always, here). */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        TAGS.addAll(tags);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        TAGS.clear();
        TAGS.addAll(tags);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        TAGS.removeAll(tags);
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk) {
        OPENED.add(msgId);
    }

    public static Set<String> getTags() {
        return Collections.unmodifiableSet(TAGS);
    }

    public static String getAlias() {
        return alias;
    }

    public static List<String> getOpenedMessages() {
        return Collections.unmodifiableList(OPENED);
    }
}
