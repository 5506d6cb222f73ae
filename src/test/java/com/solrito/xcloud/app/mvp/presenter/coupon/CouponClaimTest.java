package com.solrito.xcloud.app.mvp.presenter.coupon;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.ProductInfo;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.commonutils.SpUtils;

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
 * against the backend stand-in: the claim puts the coupon in the wallet, a second one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponClaimTest {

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

        presenter.requestProduct("G101", "上海", "", "");
        server.settle();
        assertEquals("拿铁5元券", screen.product.getData().getName());
        assertEquals(1, screen.product.getData().getCouponStatusCd());

        presenter.requestHomeFloorSubmit("G101", 1, "上海", "", "");
        server.settle();
        assertEquals(200, screen.claim.getCode());
        assertEquals(2, server.state().where("coupons", "memberCode", "M0002").size());

        presenter.requestHomeFloorSubmit("G101", 1, "上海", "", "");
        server.settle();
        assertEquals("您已领取过该商品", screen.claim.getMessage());

        presenter.requestProduct("G101", "上海", "", "");
        server.settle();
        assertEquals(2, screen.product.getData().getCouponStatusCd());
    }
}
