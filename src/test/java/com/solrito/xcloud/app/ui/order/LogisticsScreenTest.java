package com.solrito.xcloud.app.ui.order;

import com.solrito.xcloud.app.ScreenTexts;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrito.commons.commonutils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * On the screen: the logistics page of a shipped mall order (M20240312002) shows a tab per
 * package and, on the package's page, the receiver, the waybill and the carrier's steps.
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsScreenTest {

    private BackendServer server;

    /** Member M0001 signed in opens the logistics page of the shipped order. */
    private ActivityController<LogisticsInformationActivity> openShippedOrder() {
        server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsInformationActivity.class)
                .putExtra("orderNo", "M20240312002").putExtra("phone", "400-820-0000");
        ActivityController<LogisticsInformationActivity> controller =
                Robolectric.buildActivity(LogisticsInformationActivity.class, intent).setup();
        server.settle();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    @Test
    public void shippedOrderShowsItsPackageWaybillAndSteps() {
        LogisticsInformationActivity page = openShippedOrder().get();

        View root = page.getWindow().getDecorView();
        ScreenTexts.layOut(root);
        List<String> texts = ScreenTexts.texts(root);
        assertTrue(texts.toString(), texts.contains("包裹1"));
        assertTrue(texts.toString(), texts.contains("400-820-0000"));
        assertTrue(texts.toString(), texts.contains("顺丰速运: SF1400000001"));
        assertTrue(texts.toString(), texts.contains("挂耳咖啡(10片)"));
    }

    /** The system rebuilds the screen (a restore after the process was let go): the package page comes back. */
    @Test
    public void packagePageComesBackWhenTheScreenIsRebuilt() {
        ActivityController<LogisticsInformationActivity> controller = openShippedOrder();

        controller.recreate();
        server.settle();
        shadowOf(getMainLooper()).idle();
        View root = controller.get().getWindow().getDecorView();
        ScreenTexts.layOut(root);
        assertTrue(ScreenTexts.texts(root).toString(), ScreenTexts.texts(root).contains("顺丰速运: SF1400000001"));
    }
}
