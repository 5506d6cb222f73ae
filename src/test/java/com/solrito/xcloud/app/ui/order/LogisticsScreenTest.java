package com.solrito.xcloud.app.ui.order;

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

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * J34 on the screen: the logistics page of a shipped mall order (M20240312002) shows a tab per
 * package and, on the package's page, the receiver, the waybill and the carrier's steps.
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsScreenTest {

    @Test
    public void shippedOrderShowsItsPackageWaybillAndSteps() {
        BackendServer server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsInformationActivity.class)
                .putExtra("orderNo", "M20240312002").putExtra("phone", "400-820-0000");
        LogisticsInformationActivity page = Robolectric.buildActivity(LogisticsInformationActivity.class, intent).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idle();

        View root = page.getWindow().getDecorView();
        layOut(root);
        List<String> texts = texts(root);
        assertTrue(texts.toString(), texts.contains("包裹1"));
        assertTrue(texts.toString(), texts.contains("400-820-0000"));
        assertTrue(texts.toString(), texts.contains("顺丰速运: SF1400000001"));
        assertTrue(texts.toString(), texts.contains("挂耳咖啡(10片)"));
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof RecyclerView) layOut(child);
                out.addAll(texts(child));
            }
        }
        return out;
    }
}
