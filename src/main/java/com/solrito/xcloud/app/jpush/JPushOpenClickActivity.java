/*
 * Short-lived activity that receives a tapped push notification, reports the open to JPush,
 * forwards to MainActivity with page-jump parameters and then finishes itself. initData sends
 * first-time users to WelcomeActivity without reading the notification. Otherwise
 * handleNotificationOpen takes a JSON payload from the intent, parses the message fields and hands
 * the n_extras string to openTargetPage. openTargetPage turns the extras into a CommonJumpBean
 * carried in a Bundle. If that fails, MainActivity still starts, but with an empty Bundle.
 */
package com.solrito.xcloud.app.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.bean.JpushExtra;
import com.solrito.commons.bean.scheme.CommonJumpBean;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.LogUtils;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.xcloud.app.MainActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.home.welcome.WelcomeActivity;
import com.solrito.xcloud.app.utils.NavigationUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushOpenClickActivity extends BaseActivity {
    private static final String TAG = "JPushOpenClickActivity";

    /**
     * JSON keys of the notification payload, read in handleNotificationOpen.
     */
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_ROM_TYPE = "rom_type";
    private static final String KEY_N_TITLE = "n_title";
    private static final String KEY_N_CONTENT = "n_content";
    private static final String KEY_N_EXTRAS = "n_extras";

    @Override
    public void initView2() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBarLightMode();

        ScreenUtils.setPortrait(this);
        // The flag defaults to TRUE when nothing is cached. A fresh install therefore goes to the
        // welcome screen, and the notification's target is not opened.
        Boolean isFirst = CmsCacheUtils.get("is_account_login_one", Boolean.TRUE );
        if (isFirst) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else {
            Log.w(TAG, "初始化埋点");

            handleNotificationOpen();

        }
        // 中转页，处理完即关闭
        finish();
    }

    private void handleNotificationOpen(){
        Log.d(TAG, "用户点击打开了通知");

        String content = null;
        // The payload is taken from the intent's data URI first. If that is absent or empty, it is
        // read from the JMessageExtra extra.
        if (null != getIntent().getData() ) {
            content = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(content) && null != getIntent().getExtras() ) {
            content = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.w(TAG, "msg content is " + content);

        // With no payload, nothing is reported and no page is opened; initData still finishes the
        // activity.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        //content格式为json字符串，这里使用的是JSONObject方式获取数据，根据实际的content格式选择解析方式
        //json必要字段：msg_id,rom_type,n_title,n_content,n_extras
        String msgId;
        String title;
        String msgContent;
        String extrasStr;
        byte rom;
        try {
            JSONObject jsonObject = new JSONObject(content);
            // optString and optInt return an empty string and 0 for missing keys, so only
            // malformed JSON reaches the catch. A missing rom_type becomes 0, which platformName
            // maps to the default label.
            msgId = jsonObject.optString(KEY_MSG_ID);
            rom = (byte) jsonObject.optInt(KEY_ROM_TYPE);

            title = jsonObject.optString(KEY_N_TITLE);
            msgContent = jsonObject.optString(KEY_N_CONTENT);
            extrasStr = jsonObject.optString(KEY_N_EXTRAS);

            String msgIdStr = String.valueOf(msgId);

            String titleStr = String.valueOf(title);
            String contentStr= String.valueOf(msgContent);
            String extrasV= String.valueOf(extrasStr);
            String connectionType= platformName(rom);
            LogUtils.logIfEnabled(TAG, "打开页面的点击事件"
                    + "msgId:" + msgIdStr
                    + "\ntitle:" + titleStr
                    + "\ncontent:" + contentStr
                    + "\nextras:" + extrasV
                    + "\nplatform:" + connectionType);

            // The open is reported with the raw msg_id and rom code before navigation, so it is
            // reported even if the extras fail to parse afterwards.
            JPushInterface.reportNotificationOpened(this, msgId, rom);
            openTargetPage(this, extrasStr);

        } catch (JSONException e) {
            // On a JSON error nothing is reported and nothing is opened.
            Log.w(TAG, "parse notification error");
        }
    }

    /**
     * Only codes 1 to 6 and 8 get their own label; 0, 7 and every other value keep the default
     * "jpush". The result is used only in the log line above.
     */
    private String platformName(byte rom) {
        String platform = "jpush";
        switch (rom) {
            case 1:
                platform = "xiaomi";
                break;
            case 2:
                platform = "huawei";
                break;
            case 3:
                platform = "meizu";
                break;
            case 4:
                platform = "oppo";
                break;
            case 5:
                platform = "vivo";
                break;
            case 6:
                platform = "asus";
                break;
            case 8:
                platform = "fcm";
                break;
            default:
                break;
        }
        return platform;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jpush_open;
    }
    private void openTargetPage(Context context, String extrasStr) {
        Bundle b = new Bundle();
        try {
            // Any failure here skips putSerializable, the last step, so the Bundle stays empty.
            // Examples: null extras make jpush null, and a non-numeric replay type or jump page
            // value makes Integer.parseInt throw NumberFormatException.
            JpushExtra jpush = GsonUtils.getInstance().fromJson(extrasStr, JpushExtra.class);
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
                LogUtils.logIfEnabled(getClass().getSimpleName(), e.getMessage());
            } catch (Throwable e1) {
                // Reached only if the logging call itself throws. MainActivity is still started
                // before the error is rethrown.
                NavigationUtils.startNewTaskActivity(JPushOpenClickActivity.this, MainActivity.class,  b);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                throw e1;
            }
        }
        // Runs whether or not the extras parsed. MainActivity is started as a new task with a fade
        // transition.
        NavigationUtils.startNewTaskActivity(JPushOpenClickActivity.this, MainActivity.class,  b);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
