/*
 * Manages delivery addresses through OrderAddressPresenter and AddressApi against the in-process
 * backend. It also exercises the map page's place search through PoiSearchHelper. signIn starts a
 * server for each test, opens a session for seed member M0001, stores the token and binds the
 * presenter to Screen. Counts come from listed(), which reloads and settles before reading, so
 * they reflect the server's state at that moment.
 */
package com.solrito.xcloud.app.mvp.presenter.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.AddressBeanList;
import com.solrito.commons.bean.order.OrderAddressBean;
import com.solrito.commons.bean.order.OrderAddressBeanInner;
import com.solrito.commons.bean.order.PrimaryAddressBean;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;
import com.solrito.commons.commonutils.SpUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solrito.xcloud.app.weight.location.PoiSearchHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiResponse;
import api.BaseResponse;
import app.contract2.AddressContract;
import app.order.remote.AddressApi;
import backend.BackendServer;

/**
 * Managing delivery addresses through the address screens' presenter and AddressApi against
 * the backend stand-in: a new address is stored and listed, an edit made default moves the default,
 * a deleted one leaves the list; a save without consignee gets the server's refusal. The map page's
 * search finds the places of the city that hold the typed words.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressTest {
    private BackendServer server;
    private final OrderAddressPresenter presenter = new OrderAddressPresenter();

    /**
     * Keeps the last response of each kind. showAddedAddress and showEditedAddress both write
     * saved, and showStatus holds the delete result.
     */
    static class Screen implements AddressContract.View2 {
        ApiResponse<OrderAddressBean> list;
        ApiResponse<OrderAddressBeanInner> saved;
        ApiResponse<BaseResponse> deleted;

        @Override public void showMessage(String message) { }
        @Override public void showToast(String message) { }
        @Override public void showAddressList(ApiResponse<AddressBeanList> r) { }
        @Override public void showStatus(ApiResponse<BaseResponse> r) { deleted = r; }
        @Override public void showEditedAddress(ApiResponse<OrderAddressBeanInner> r) { saved = r; }
        @Override public void showAddedAddress(ApiResponse<OrderAddressBeanInner> r) { saved = r; }
        @Override public void showOrderAddress(ApiResponse<OrderAddressBean> r) { list = r; }
        @Override public void showStoreCheck(AddressBean a, ApiResponse<TakeawayStoreCheckBean> r) { }
        @Override public void showPrimaryAddress(ApiResponse<PrimaryAddressBean> r) { }
    }

    private final Screen screen = new Screen();

    @Before
    public void signIn() {
        server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        presenter.setData(screen, new AddressApi());
    }

    /**
     * Requests page 1 of 10 and settles before returning, so each call gives a fresh snapshot. A
     * result held from an earlier call does not change.
     */
    private OrderAddressBean listed() {
        presenter.loadOrderAddress(1, 10, 0, true, false);
        server.settle();
        return screen.list.getData();
    }

    @Test
    public void addressesAreAddedEditedAsDefaultAndDeleted() {
        // M0001 starts with two addresses, the baseline the later counts are compared with.
        assertEquals(2, listed().getList().size());

        OrderAddressBeanInner home = new OrderAddressBeanInner();
        home.setConsignee("王芳");
        home.setDetailAddr("上海市浦东新区世纪大道100号");
        home.setHouseNumber("8楼");
        home.setCityName("上海");
        // Only consignee, detail address, house number and city are set; the id read back below is
        // assigned by the server.
        presenter.saveOrderAddress(home);
        server.settle();
        assertEquals(200, screen.saved.getCode());
        int id = screen.saved.getData().getId();
        assertEquals(3, listed().getList().size());

        // The saved bean is reused as the edit, so it carries the server's id; beDefault 1 asks
        // for it to become default.
        OrderAddressBeanInner edit = screen.saved.getData();
        edit.setHouseNumber("9楼");
        edit.setBeDefault(1);
        presenter.updateAddress(edit);
        server.settle();
        OrderAddressBean after = listed();
        // The new default is listed first, and exactly one address is still default, so the
        // earlier default was cleared.
        assertEquals(id, after.getList().get(0).getId());
        assertEquals("9楼", after.getList().get(0).getHouseNumber());
        assertEquals(1, after.getList().stream().filter(a -> a.getBeDefault() == 1).count());

        // Deleting by the assigned id brings the list back to the two seed addresses.
        presenter.deleteAddress(id);
        server.settle();
        assertEquals(200, screen.deleted.getCode());
        assertEquals(2, listed().getList().size());
    }

    @Test
    public void anAddressWithoutConsigneeIsRefused() {
        OrderAddressBeanInner noName = new OrderAddressBeanInner();
        noName.setDetailAddr("上海市徐汇区漕溪北路18号");
        // Without a consignee the server answers 400 with its message through the add callback,
        // and the list stays at two.
        presenter.saveOrderAddress(noName);
        server.settle();
        assertEquals(400, screen.saved.getCode());
        assertEquals("请填写收货人", screen.saved.getMessage());
        assertEquals(2, listed().getList().size());
    }

    @Test
    public void theMapPageFindsPlacesOfTheCityByKeyword() {
        // A one-element array lets the anonymous listener hand its result back to the test method.
        PoiResult[] found = new PoiResult[1];
        // The arguments are city 上海, keyword 静安 and 50; the result reaches the listener only after
        // settle.
        PoiSearchHelper.INSTANCE.searchInCity(RuntimeEnvironment.getApplication(), "上海", "静安", 50,
                new PoiSearch.OnPoiSearchListener() {
                    @Override public void onPoiSearched(PoiResult result, int code) { found[0] = result; }
                    @Override public void onPoiItemSearched(PoiItem item, int code) { }
                });
        server.settle();
        assertEquals(2, found[0].getPois().size());
        // Each place returned must be in the city and hold the keyword in its title or snippet.
        for (PoiItem poi : found[0].getPois()) {
            assertEquals("上海", poi.getCityName());
            assertTrue((poi.getTitle() + poi.getSnippet()).contains("静安"));
        }
    }
}
