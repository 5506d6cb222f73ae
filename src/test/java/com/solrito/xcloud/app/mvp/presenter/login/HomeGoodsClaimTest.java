/*
 * setUp wires HomePresenter to a started server and a recorded CmsView. signIn makes a seeded
 * member the current user by storing a server session token under app_auth_token and the member's
 * JSON as user info, and the tests call it before any claim. claim and shown each make one
 * presenter call, settle, and read the last showFloorSubmit or showModuleContent answer. What a
 * claim wrote is then checked directly in the server's coupons through state().where.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.homebean.CmptsBean;
import com.solrito.commons.bean.homebean.CmptsInnerBean;
import com.solrito.commons.bean.homebean.CmsContentBean;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.homebean.ProductBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.utils.UserSessionStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import api.ApiResponse;
import app.contract.CmsContract;
import app.remote2.HomeRemoteSource;
import backend.BackendServer;

/**
 * The goods floor of the home page (领券中心): a member claims a goods coupon as the home tab
 * does (HomePresenter.submitFloor); the coupon lands in the member's coupons and the floor then
 * shows it as 去使用 with the claimed count. The server's refusals reach the screen with their
 * codes and messages: a second claim, member-only goods, goods of another city, goods claimed out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeGoodsClaimTest {
    private BackendServer server;
    private HomePresenter presenter;
    private ScreenRecorder screen;

    @Before
    public void setUp() {
        server = BackendServer.start();
        server.settle();
        presenter = new HomePresenter();
        presenter.activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new ScreenRecorder();
        presenter.setData(screen.as(CmsContract.CmsView.class), new HomeRemoteSource());
    }

    private void signIn(String memberCode) {
        // The member comes from the server's seeded members by memberCode, and openSession returns
        // the token the app sends as its auth token.
        JsonObject member = server.state().find("members", "memberCode", memberCode);
        SpUtils.put("app_auth_token", server.state().openSession(member));
        UserSessionStore.setUserInfoJson(member.toString());
    }

    private ApiResponse<HomeFloorSubmitBean> claim(String productCode, String city) {
        presenter.submitFloor(productCode, 1, city);
        server.settle();
        return screen.last("showFloorSubmit");
    }

    private ProductBean shown(String productCode) {
        // Requests a single cmpt_8 component for floor F08 in 上海; the product is looked up in the
        // first floor returned, and null comes back when the code is absent, which then fails at
        // the caller's getBtnStatusCd.
        presenter.loadCmptsModule(new CmptsBean("cmpt_8", "上海", "",
                List.of(new CmptsInnerBean(null, "cmpt_8", "F08", "", "", "")), "", "", "", "", 1));
        server.settle();
        ApiResponse<List<CmsContentBean>> floors = screen.last("showModuleContent");
        for (ProductBean p : floors.getData().get(0).getProduct()) {
            if (productCode.equals(p.getProductCode())) return p;
        }
        return null;
    }

    @Test
    public void claimedCouponIsTheMembersAndTheFloorShowsItInUse() {
        signIn("M0001");
        // Before any claim the floor shows G101 with button status 1.
        assertEquals(1, shown("G101").getBtnStatusCd());

        ApiResponse<HomeFloorSubmitBean> first = claim("G101", "上海");
        assertEquals(200, first.getCode());
        assertEquals(2, first.getData().getCouponStatusCd());
        assertEquals(1, first.getData().getCollectedQuantity());
        List<JsonObject> coupons = server.state().where("coupons", "productCode", "G101");
        assertEquals(1, coupons.size());
        assertEquals("M0001", coupons.get(0).get("memberCode").getAsString());

        // After one claim the same floor shows status 2 and a count text of one item sold.
        ProductBean after = shown("G101");
        assertEquals(2, after.getBtnStatusCd());
        assertEquals("已售1件", after.getInventoryGain());

        // A second claim by the same member is refused, and the coupon count for G101 stays at
        // one, so the refusal wrote nothing.
        ApiResponse<HomeFloorSubmitBean> again = claim("G101", "上海");
        assertEquals(304618, again.getCode());
        assertEquals("您已领取过该商品", again.getMessage());
        assertEquals(1, server.state().where("coupons", "productCode", "G101").size());
    }

    @Test
    public void refusalsCarryTheServersCodeAndMessage() {
        signIn("M0001");
        // G102 is refused for this member with code 304615.
        assertEquals(304615, claim("G102", "上海").getCode());
        ApiResponse<HomeFloorSubmitBean> otherCity = claim("G103", "上海");
        assertEquals(304620, otherCity.getCode());
        assertEquals("该商品仅限杭州领取", otherCity.getMessage());
        // The same goods that 上海 was refused succeed when the claim names 杭州, so the city argument
        // decides this refusal.
        assertEquals(200, claim("G103", "杭州").getCode());

        // M0001 takes G104 first; the claim by M0002 is then refused as claimed out, and the floor
        // shows G104 with button status 3.
        assertEquals(200, claim("G104", "上海").getCode());
        signIn("M0002");
        ApiResponse<HomeFloorSubmitBean> gone = claim("G104", "上海");
        assertEquals(304617, gone.getCode());
        assertEquals("该商品已领完", gone.getMessage());
        assertEquals(3, shown("G104").getBtnStatusCd());
    }
}
