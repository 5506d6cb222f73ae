package com.solrito.xcloud.app.tongdun;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.util.Base64;

import com.solrito.commons.base.BaseApp;
import com.solrito.commons.commonutils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/**
 * The device blackbox. MainActivity starts the risk SDK with TongdunHelper.init(this, 0); the
 * SDK collects the device values on the device and the blackbox it builds is kept under
 * "blackbox", where the H5 bridge and the sign-in report read it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApp.class)
public class TongdunHelperTest {

    private static String awaitBlackbox() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            String value = SpUtils.get("blackbox", "");
            if (!value.isEmpty()) {
                return value;
            }
            Thread.sleep(20);
        }
        return "";
    }

    /** The device report in the blackbox, unmasked; null when its mask made it unreadable. */
    private static String deviceReport(String blackbox, String tokenPart) {
        String masked = new String(Base64.decode(blackbox.substring(tokenPart.length()), 11), StandardCharsets.UTF_8);
        // a mask in the surrogate range turns every character into '?' on the way to bytes
        if (masked.replace("?", "").isEmpty()) {
            return null;
        }
        char mask = (char) (masked.charAt(0) ^ Build.BRAND.charAt(0));
        StringBuilder report = new StringBuilder();
        for (char c : masked.toCharArray()) {
            report.append((char) (c ^ mask));
        }
        return report.toString();
    }

    @Test
    public void startingTheSdkKeepsABlackboxCarryingTheDeviceReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a device names the folder of the app's native libraries; Robolectric leaves it unset
        app.getApplicationInfo().nativeLibraryDir = app.getDir("lib", 0).getPath();
        // The blackbox is the Base64 token report followed by the Base64 device report. The
        // report's field names are the SDK's blank constants, so the token report is {"":""}.
        String tokenPart = Base64.encodeToString("{\"\":\"\"}".getBytes(StandardCharsets.UTF_8), 11);

        String blackbox = "";
        String report = null;
        for (int attempt = 0; attempt < 3 && report == null; attempt++) {
            SpUtils.put("blackbox", "");
            TongdunHelper.init(app, 0);
            blackbox = awaitBlackbox();
            assertTrue(blackbox, blackbox.startsWith(tokenPart));
            report = deviceReport(blackbox, tokenPart);
        }
        // The device report is masked with the time it was made; unmasked it starts with the
        // device's brand, model and system version.
        assertTrue(report, report.startsWith(Build.BRAND + Build.MODEL + Build.VERSION.SDK_INT));

        // Later starts that may reuse a blackbox keep the stored one.
        TongdunHelper.init(app, 1);
        shadowOf(getMainLooper()).idle();
        assertEquals(blackbox, SpUtils.get("blackbox", ""));
    }
}
