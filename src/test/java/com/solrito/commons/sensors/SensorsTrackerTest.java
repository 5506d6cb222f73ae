/*
 * Starts the SensorsData SDK and captures what reaches it through the track callback. It then
 * calls the login tracker with a real Activity as the first argument and waits for the SDK to
 * report the event. Finally it checks that the screen, member code and mobile number came through
 * as properties.
 */
package com.solrito.commons.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.solrito.commons.bean.homebean.UserInfoBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An event handed the screen it comes from (LoginActivity passes itself with the member)
 * reaches the SensorsData SDK; Gson cannot walk an Activity, and the event was dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorsTrackerTest {

    @Test
    public void aLoginEventGivenItsScreenReachesTheSdk() throws Exception {
        SensorsHelper.initSensors();
        // The latch opens once, when the login event arrives; the one-element array lets the
        // lambda hand the properties back.
        CountDownLatch sent = new CountDownLatch(1);
        JSONObject[] seen = new JSONObject[1];
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> {
            if ("trackLoginSuccess".equals(event)) {
                seen[0] = properties;
                sent.countDown();
            }
            // Returning false means the SDK does not keep the event, so nothing from this test is
            // queued.
            return false;
        });
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoBean member = new UserInfoBean();
        member.setMemberCode("M0001");

        SensorsTracker.trackLoginSuccess(screen, member, "13800000001", "sms", false, 3);

        // The wait allows for the callback running on the SDK's own thread; 10 seconds bounds a
        // missing event.
        assertTrue("the event never reached the SDK", sent.await(10, TimeUnit.SECONDS));
        // The Activity is expected to appear as its simple class name, not as the object.
        assertEquals("Activity", seen[0].getString("arg1"));
        assertEquals("M0001", seen[0].getString("memberCode"));
        assertEquals("13800000001", seen[0].getString("arg3"));
    }
}
