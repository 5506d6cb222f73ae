/*
 * Claims the coupon product G101 as member M0002, first through CouponPresenter with a Screen that
 * records its callbacks, then through a real CouponDetailActivity. Each test starts its own
 * BackendServer and stores a session token for M0002 before any request goes out, and every
 * request is answered only at server.settle(). The product's couponStatusCd reads 1 before the
 * claim and 2 after it, and a second claim is refused by the server.
 */
package com.solrito.xcloud.app.mvp.presenter.coupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.ProductInfo;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.coupon.CouponDetailActivity;
import com.solrito.xcloud.app.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiResponse;
import app.home.contract.ProductContract;
import backend.BackendServer;
import model.CouponModel;

/**
 * Claiming a coupon from a CMS floor through CouponDetailActivity's presenter and CouponModel
 * against the backend stand-in: the claim puts the coupon in the wallet, a second one is refused;
 * the claimed coupon's use button opens its shop page.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponClaimTest {

    /**
     * Keeps the latest product and claim responses; the other callbacks are ignored.
     */
    static class Screen implements ProductContract.ProductView {
        ApiResponse<ProductInfo> product;
        ApiResponse<HomeFloorSubmitBean> claim;

        @Override public void showMessage(String message) { }
        @Override public void showToast(String message) { }
        @Override public void showProduct(ApiResponse<ProductInfo> r) { product = r; }
        @Override public void showCoupon(ApiResponse<CouponLick> r) { }
        @Override public void showHomeFloorResult(ApiResponse<HomeFloorSubmitBean> r) { claim = r; }
    }

    @Test
    public void claimAddsTheCouponOnceAndTheDetailShowsItClaimed() {
        BackendServer server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0002");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        Screen screen = new Screen();
        CouponPresenter presenter = new CouponPresenter();
        presenter.setData(screen, new CouponModel());
        presenter.activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // The three arguments after the city are passed as empty strings; before the claim the
        // product reports status 1.
        presenter.requestProduct("G101", "上海", "", "");
        server.settle();
        assertEquals("拿铁5元券", screen.product.getData().getName());
        assertEquals(1, screen.product.getData().getCouponStatusCd());

        // Claims G101 with a count of 1; afterwards M0002 owns 2 coupons in the server state.
        presenter.requestHomeFloorSubmit("G101", 1, "上海", "", "");
        server.settle();
        assertEquals(200, screen.claim.getCode());
        assertEquals(2, server.state().where("coupons", "memberCode", "M0002").size());

        // An identical second claim returns the refusal message in screen.claim instead of adding
        // a coupon.
        presenter.requestHomeFloorSubmit("G101", 1, "上海", "", "");
        server.settle();
        assertEquals("您已领取过该商品", screen.claim.getMessage());

        // Reloading the product after the claim shows status 2, so the status reflects what the
        // server holds.
        presenter.requestProduct("G101", "上海", "", "");
        server.settle();
        assertEquals(2, screen.product.getData().getCouponStatusCd());
    }

    @Test
    public void aClaimedCouponsUseOpensItsShopPage() throws Exception {
        BackendServer server = BackendServer.start();
        SpUtils.put("app_auth_token", server.state().openSession(server.state().find("members", "memberCode", "M0002")));
        // The product id reaches the detail screen only through the intent_productId extra.
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class,
                new Intent().putExtra("intent_productId", "G101")).setup().get();
        server.settle();
        detail.findViewById(R.id.tv_exchange).performClick(); // claim
        server.settle();
        Thread.sleep(600); // past the quick-click filter
        detail.findViewById(R.id.tv_exchange).performClick(); // use: channel 4, the server's jump param ""
        // Only the started activity's class is checked.
        assertEquals(WebActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
