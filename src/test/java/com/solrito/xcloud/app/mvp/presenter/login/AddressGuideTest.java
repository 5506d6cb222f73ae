/*
 * Wires HomePresenter to a started BackendServer and a recorded CmsView, then feeds the stores it
 * returns into a real AddressGideView attached to a Robolectric activity. setUp gives the
 * presenter both the activity and the recorder's view before any request is made. The nearest
 * helper sends one located point, settles the server and reads back the last showAddressSelect
 * answer. The test binds two answers in turn and clicks the guide's two buttons, so order matters:
 * the dismiss click comes after both binds, and a final rebind checks that the closed state holds.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.AddressGideView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.contract.CmsContract;
import app.remote2.HomeRemoteSource;
import backend.BackendServer;
import request.AddressQuery;

/**
 * The home header's address guide: the store nearest to the located point (as the home tab
 * asks it, HomePresenter.loadAddressSelect) is named in the guide (AddressGideView, as
 * HomeFragment.showAddressSelect binds it) with its button to change the address; closing the
 * guide keeps it closed for the rest of the day, whatever store comes next.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressGuideTest {
    private BackendServer server;
    private HomePresenter presenter;
    private ScreenRecorder screen;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Settled once before the first presenter call, as in the other presenter tests here, so
        // the first request does not start against an unsettled server.
        server.settle();
        presenter = new HomePresenter();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        presenter.activity = activity;
        screen = new ScreenRecorder();
        presenter.setData(screen.as(CmsContract.CmsView.class), new HomeRemoteSource());
    }

    private AddressBean nearest(String lat, String lon) {
        AddressQuery query = new AddressQuery();
        query.setLat(lat);
        query.setLon(lon);
        presenter.loadAddressSelect(query, -1, false);
        server.settle();
        // The recorder keeps only the latest answer per view method, so this read must follow the
        // settle of this same request.
        ApiResponse<AddressBean> answer = screen.last("showAddressSelect");
        // Asserting 200 here makes a refused lookup fail at this call rather than later as a null
        // store.
        assertEquals(200, answer.getCode());
        return answer.getData();
    }

    private static String text(View guide, int id) {
        return ((TextView) guide.findViewById(id)).getText().toString();
    }

    @Test
    public void guideNamesTheNearestStoreUntilClosedForTheDay() {
        AddressGideView guide = new AddressGideView(activity);
        // Collects every value the guide hands to its callback; one click of the switch-address
        // button must add exactly one true.
        List<Boolean> confirmed = new ArrayList<>();
        guide.attach(activity, confirmed::add);

        AddressBean lujiazui = nearest("31.2400", "121.5000");
        assertEquals("S002", lujiazui.getStoreCode());
        guide.bindAddress(lujiazui);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertTrue(text(guide, R.id.tv_status_text).startsWith("离你最近的门店：陆家嘴店"));
        assertEquals("切换地址", text(guide, R.id.tv_open_jpush));
        guide.findViewById(R.id.tv_open_jpush).performClick();
        assertEquals(List.of(true), confirmed);

        // A second point near a different store checks that binding a new answer replaces the name
        // in the status text.
        AddressBean jingan = nearest("31.2240", "121.4450");
        assertEquals("S001", jingan.getStoreCode());
        guide.bindAddress(jingan);
        assertTrue(text(guide, R.id.tv_status_text).startsWith("离你最近的门店：静安寺店"));

        // Dismissing comes after both binds; rebinding a store already shown still leaves the
        // guide gone, so closing is not tied to which store is bound.
        guide.findViewById(R.id.fl_dimiss).performClick();
        assertEquals(View.GONE, guide.getVisibility());
        guide.bindAddress(lujiazui);
        assertEquals(View.GONE, guide.getVisibility());
    }
}
