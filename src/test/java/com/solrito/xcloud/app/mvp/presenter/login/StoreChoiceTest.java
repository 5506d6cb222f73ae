/*
 * Drives the pickup-store presenter and StoreAddressRepo against an in-process backend, then
 * builds the breakfast-store page itself. Before every test, signIn starts a server, opens a
 * session for seed member M0001, stores its token and binds the presenter to the recording Screen.
 * Each presenter call is followed by server.settle() before the Screen is read. Screen keeps only
 * the last response of each callback, so every assertion sees the most recent answer of that kind.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.app.commons.config.AppConfig;
import com.google.gson.JsonObject;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.AddressBeanList;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.ui.address.BreakfastStoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ApiResponse;
import app.contract.AddressContract;
import app.remote2.StoreAddressRepo;
import backend.BackendServer;

/**
 * Choosing a pickup store, and the breakfast stores and favourites, through the store tabs'
 * presenter and StoreAddressRepo against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreChoiceTest {
    /**
     * Assigned anew in signIn before every test; state() supplies the member and session, and
     * settle() lets pending requests answer.
     */
    private BackendServer server;
    private final AddressPresenter presenter = new AddressPresenter();

    /**
     * Records only the callbacks the tests read. showAddressList and showSavedAddresses both write
     * list. showDefaultResult and showDeleteResult are kept as favourite and unfavourite, which is
     * how the favourite test reads them.
     */
    static class Screen implements AddressContract.AddressView {
        ApiResponse<AddressBeanList> stores;
        ApiResponse<List<AddressBean>> list;
        ApiResponse<TakeawayStoreCheckBean> check;
        ApiResponse<Object> favourite, unfavourite;

        @Override public void showMessage(String message) { }
        @Override public void showToast(String message) { }
        @Override public void showAddressList(ApiResponse<List<AddressBean>> r) { list = r; }
        @Override public void showAddressDetail(ApiResponse<AddressBean> r) { }
        @Override public void showSavedAddresses(ApiResponse<List<AddressBean>> r) { list = r; }
        @Override public void showDeleteResult(ApiResponse<Object> r) { unfavourite = r; }
        @Override public void showDefaultResult(ApiResponse<Object> r) { favourite = r; }
        @Override public void showSearchResult(ApiResponse<AddressBeanList> r) { stores = r; }
        @Override public void showTakeawayCheck(int type, List<AddressBean> l, ApiResponse<TakeawayStoreCheckBean> r) { check = r; }
    }

    private final Screen screen = new Screen();

    /**
     * The session is opened and its token stored under "app_auth_token" before the presenter is
     * bound, so each test begins signed in as M0001.
     */
    @Before
    public void signIn() {
        server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        presenter.setData(screen, new StoreAddressRepo());
    }

    @Test
    public void pickupStoresOfACityComeNearestFirstAndAChosenStoreIsChecked() {
        // standing at 徐家汇: 徐家汇店 first, then 静安寺店, then 陆家嘴店; 杭州's store is not listed
        presenter.searchAddresses(1, 15, "", "上海", "31.1960", "121.4370", true, false);
        server.settle();
        // Page 1 of 15 with an empty keyword, the city and a position. Three stores come back
        // nearest first, so index 0 is S003 and index 2, the farthest, is S002.
        List<AddressBean> stores = screen.stores.getData().getList();
        assertEquals(3, stores.size());
        assertEquals("S003", stores.get(0).getStoreCode());
        assertEquals("S002", stores.get(2).getStoreCode());

        // With a keyword and empty coordinates, the store matching 陆家嘴, S002, is listed first.
        presenter.searchAddresses(1, 15, "陆家嘴", "上海", "", "", true, false);
        server.settle();
        assertEquals("S002", screen.stores.getData().getList().get(0).getStoreCode());

        // setDefaultAddress answers through showTakeawayCheck; its flags report self pickup as 1
        // and takeaway as 0 for S003.
        presenter.setDefaultAddress("S003", 0, stores);
        server.settle();
        assertEquals(Integer.valueOf(1), screen.check.getData().getSelfPickUp());
        assertEquals(Integer.valueOf(0), screen.check.getData().getTakeaway());
    }

    @Test
    public void aBreakfastStoreIsFavouritedListedWithItsDistanceAndUnfavourited() {
        // checkTakeawayStore answers through showDefaultResult, kept as favourite; code 200 means
        // S101 was stored, as the listing below confirms.
        presenter.checkTakeawayStore("S101");
        server.settle();
        assertEquals(200, screen.favourite.getCode());

        // saveAddress with a position answers through showSavedAddresses with the favourite
        // breakfast stores. Each carries its distance as an integer string, here under 200 from
        // that point.
        presenter.saveAddress("30.2600", "120.1650");
        server.settle();
        assertEquals(1, screen.list.getData().size());
        AddressBean store = screen.list.getData().get(0);
        assertEquals("西湖店", store.getStoreName());
        assertTrue(store.getFavorite());
        assertTrue(Integer.parseInt(store.getDistance()) < 200);

        // After unfavouriting S101, listing from the same point returns an empty list, not null.
        presenter.deleteAddress("S101");
        server.settle();
        assertEquals(200, screen.unfavourite.getCode());
        presenter.saveAddress("30.2600", "120.1650");
        server.settle();
        assertEquals(0, screen.list.getData().size());
    }

    @Test
    public void breakfastStorePageListsTheStoresNearTheMember() {
        // Permissions and a test location are set before the activity is built, so the page's
        // setup already sees them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocation here = new AMapLocation("lbs");
        here.setLatitude(31.2237);
        here.setLongitude(121.4453);
        here.setCity("上海市");
        AMapLocationClient.setTestLocation(here);
        // breakfastStoreId is static, so it is set only around setup and cleared straight after;
        // the page marks S003 as chosen.
        AppConfig.breakfastStoreId = "S003";
        Activity page = Robolectric.buildActivity(BreakfastStoreActivity.class).setup().get();
        AppConfig.breakfastStoreId = null;
        // Three rounds of settling and idling let an answer that triggers another request, and the
        // UI work each posts, finish before the texts are read.
        for (int i = 0; i < 3; i++) {
            server.settle();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        List<String> texts = ScreenTexts.texts(page.getWindow().getDecorView());
        assertTrue(texts.contains("静安寺店"));
        // the chosen store's button says so
        assertTrue(texts.contains("已选择"));

        // the search field answers the keyboard's Enter key: nothing typed, then a keyword
        EditText search = page.findViewById(R.id.home_search_edittext);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // This baseline is taken after the empty Enter, so the next check proves the keyword sends
        // exactly one more store-list request.
        int searches = Collections.frequency(server.calls(), "POST oms/v2/store/list");
        search.setText("徐家汇");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        server.settle();
        assertEquals(searches + 1, Collections.frequency(server.calls(), "POST oms/v2/store/list"));
        assertTrue(ScreenTexts.texts(page.getWindow().getDecorView()).contains("徐家汇店"));
    }
}
