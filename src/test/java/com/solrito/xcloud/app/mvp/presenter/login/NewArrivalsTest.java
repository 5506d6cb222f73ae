/*
 * setUp wires NewArrivalsPresenter to a started server and a recorded NewArrivalsView. load passes
 * a store code, city code and city name with page 1, settles, and returns the last showNewArrivals
 * data. codes flattens a list into product codes, marking each product whose cartCd is not 1 with
 * a trailing dash, so a single list comparison checks order and cart state together. The cache
 * test saves one answer through NewProductCache and reads each part back separately.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.solrito.commons.bean.homebean.HomeNewArrivalsBean;
import com.solrito.commons.bean.homebean.NewarrivalsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.contract.NewArrivalsContract;
import app.home2.NewProductCache;
import app.remote2.NewArrivalsRemoteSource;
import backend.BackendServer;

/**
 * The new-arrivals list (NewArrivalsPresenter over NewArrivalsRemoteSource, as pg 13's
 * ActivityNewDetail asks it) holds the city's new products, newest first, with whether the store
 * sells each; the home cache keeps a list in greenDAO and gives it back whole.
 */
@RunWith(RobolectricTestRunner.class)
public class NewArrivalsTest {
    private BackendServer server;
    private NewArrivalsPresenter presenter;
    private ScreenRecorder screen;

    @Before
    public void setUp() {
        server = BackendServer.start();
        server.settle();
        presenter = new NewArrivalsPresenter();
        presenter.activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new ScreenRecorder();
        presenter.setData(screen.as(NewArrivalsContract.NewArrivalsView.class), new NewArrivalsRemoteSource());
    }

    private HomeNewArrivalsBean load(String store, String cityCode, String city) {
        presenter.loadNewArrivals(store, cityCode, city, "", 1);
        server.settle();
        ApiResponse<HomeNewArrivalsBean> answer = screen.last("showNewArrivals");
        return answer.getData();
    }

    private static List<String> codes(List<NewarrivalsBean> list) {
        List<String> codes = new ArrayList<>();
        // For example, P2003 with a cartCd other than 1 becomes "P2003-", and P2001 with cartCd 1
        // stays "P2001".
        for (NewarrivalsBean p : list) codes.add(p.getProductCode() + (p.getCartCd() == 1 ? "" : "-"));
        return codes;
    }

    @Test
    public void newArrivalsOfTheCityNewestFirstWithWhatTheStoreSells() {
        // Store S002 in 上海 gets four products with P2003 marked; store S101 in 杭州 gets five,
        // adding P2004 between P2003 and P2005.
        HomeNewArrivalsBean shanghai = load("S002", "310100", "上海");
        assertEquals(List.of("P2001", "P2002", "P2003-", "P2005"), codes(shanghai.getNewarrivals()));
        assertEquals("#FFF4E8", shanghai.getNewProductStyle().getBgColor());

        HomeNewArrivalsBean hangzhou = load("S101", "330100", "杭州");
        assertEquals(List.of("P2001", "P2002", "P2003-", "P2004", "P2005"), codes(hangzhou.getNewarrivals()));
    }

    @Test
    public void cachedNewArrivalsComeBackWhole() {
        HomeNewArrivalsBean answer = load("S001", "310100", "上海");
        // Style, common style and list are saved together, with null passed as the last argument.
        NewProductCache.saveNewProducts(answer.getNewProductStyle(), answer.getNewProductCommonStyle(), answer.getNewarrivals(), null);

        // The list is compared by codes and cart marks, plus the first item's relayUrl, so each
        // item must come back with its fields, not just its code.
        assertEquals(codes(answer.getNewarrivals()), codes(NewProductCache.loadNewArrivals()));
        assertEquals(answer.getNewarrivals().get(0).getRelayUrl(), NewProductCache.loadNewArrivals().get(0).getRelayUrl());
        assertEquals("查看全部", NewProductCache.loadNewProductCommon().getMoreName());
        assertEquals(answer.getNewProductStyle().getPlusImg(), NewProductCache.loadNewProductStyle().getPlusImg());
    }
}
