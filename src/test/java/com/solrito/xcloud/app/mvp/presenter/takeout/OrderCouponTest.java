/*
 * Fills the server's cart, then previews the order through OrderPreviewPresenter four times, each
 * time checking the online payable amount and each coupon's usable and selected flags. Every
 * preview sends one MerchantOrderRequest whose coupon list is either null with auto on, or the
 * member's explicit list with auto off. The recording Screen keeps only the newest preview bean,
 * and both cart adds and previews take effect only after server.settle().
 */
package com.solrito.xcloud.app.mvp.presenter.takeout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.app.commons.config.AppConfig;
import com.solrito.commons.bean.requestbean.ShopCartAddRequest;
import com.solrito.commons.bean.takeout.CouponUseInfo;
import com.solrito.commons.bean.takeout.CouponUseInfoReq;
import com.solrito.commons.bean.takeout.MerchantOrderRequest;
import com.solrito.commons.bean.takeout.OrderCouponPreviewBean;
import com.solrito.commons.bean.takeout.OrderPreviewBean;
import com.solrito.commons.commonutils.SpUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiResponse;
import app.takeout.OrderPreviewContract;
import app.takeout.api2.ShopCartApi;
import backend.BackendServer;
import com.solrito.commons.base.rx.RxSchedulers;
import model.OrderPreviewModel;

/**
 * Choosing the order's coupons as TakeoutCardActivity does, through OrderPreviewPresenter: a
 * coupon applies only to the goods it names (the latte coupon not to an order without a latte), the
 * server's own choice first, then the member's choice of another coupon, then none; each preview
 * prices the order with the coupons chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCouponTest {

    /**
     * Keeps only the newest preview, so each assertion reads the preview just requested.
     */
    static class Screen implements OrderPreviewContract.OrderPreviewView {
        OrderPreviewBean preview;
        @Override public void onOrderPreviewLoaded(ApiResponse<OrderPreviewBean> r) { preview = r.getData(); }
        @Override public void onCouponPreviewLoaded(ApiResponse<OrderCouponPreviewBean> r) { }
        @Override public void showMessage(String message) { }
        @Override public void showToast(String message) { }
    }

    /**
     * Reads the first sub-order of the first merchant order; a preview without either would throw
     * here instead of failing an assertion.
     */
    private List<CouponUseInfo> coupons(Screen screen) {
        return screen.preview.getMerchantOrderList().get(0).getMerchantOrderSubList().get(0).getCouponUseInfoList();
    }

    /**
     * A null chosen list sends a null coupon list, while an empty one sends a list with no
     * coupons, and the two previews differ; a non-null list is copied into a new ArrayList before
     * it is set.
     */
    private void preview(OrderPreviewPresenter presenter, BackendServer server, List<CouponUseInfoReq> chosen, boolean auto) {
        MerchantOrderRequest request = new MerchantOrderRequest();
        request.setCouponUseInfoList(chosen == null ? null : new ArrayList<>(chosen));
        presenter.previewOrder(1, "S001", null, null, null, new ArrayList<>(Arrays.asList(request)), null, null, null, 0, auto);
        server.settle();
    }

    @Test
    public void theChosenCouponsPriceTheOrder() {
        BackendServer server = BackendServer.start();
        SpUtils.put("app_auth_token", server.state().openSession(server.state().find("members", "memberCode", "M0001")));
        AppConfig.setStoreCode("S001");
        AppConfig.defaultOrderMode = 1;
        // Both defaultOrderMode and orderMode are set to 1 before the first cart add.
        AppConfig.orderMode = 1;
        // Two of P1002, with option "hot" like every add made by this class.
        add("P1002-M", "P1002", 2);
        server.settle();

        Screen screen = new Screen();
        OrderPreviewPresenter presenter = new OrderPreviewPresenter();
        presenter.activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.setData(screen, new OrderPreviewModel());

        // 2 x 18 = 36, less 5 (coffee, 30 and over); the latte coupon (22) names no good of the
        // order, so the server picks the 5 yuan one
        preview(presenter, server, null, true);
        assertEquals(26.0, screen.preview.getPayOnlineAmount(), 0.001);
        for (CouponUseInfo c : coupons(screen)) {
            // Any CP1002 in the list must report isCanUse 0; if the list does not hold it, the
            // loop checks nothing.
            if (c.getCouponId().equals("CP1002")) assertEquals(0, (int) c.isCanUse());
        }

        // a latte (22) joins: 58 less 5, and the server picks the latte coupon
        add("P1001-M", "P1001", 1);
        server.settle();
        preview(presenter, server, null, true);
        assertEquals(31.0, screen.preview.getPayOnlineAmount(), 0.001);
        CouponUseInfo other = null;
        for (CouponUseInfo c : coupons(screen)) {
            // Keeps the last coupon that is usable but not selected by the server; if none
            // qualifies, other stays null and the next line throws.
            if (c.isSelected() != 1 && c.isCanUse() == 1) other = c;
        }
        assertEquals("CP1001", other.getCouponId());

        // Resends that coupon with its own line number and channel, and with auto off, so the
        // preview uses the member's choice instead of the server's.
        preview(presenter, server, Arrays.asList(new CouponUseInfoReq(1, other.getCouponId(), other.getLineNo(), other.getCouponChannel())), false);
        assertEquals(48.0, screen.preview.getPayOnlineAmount(), 0.001);
        for (CouponUseInfo c : coupons(screen)) {
            // Exactly the chosen coupon reports selected 1 and every other coupon 0.
            assertEquals(c.getCouponId().equals(other.getCouponId()) ? 1 : 0, (int) c.isSelected());
        }

        // An empty list with auto off asks for a preview with no coupon at all, which a null list
        // would not do.
        preview(presenter, server, new ArrayList<>(), false);
        assertEquals(53.0, screen.preview.getPayOnlineAmount(), 0.001);
    }

    /**
     * Adds straight through ShopCartApi with option "hot"; subscribe() takes no observer, so the
     * reply is not checked here and callers settle afterwards.
     */
    private static void add(String productId, String spuId, int num) {
        ShopCartAddRequest add = new ShopCartAddRequest();
        add.setStoreId("S001");
        add.setProductId(productId);
        add.setSpuId(spuId);
        add.setChangeNum(num);
        add.setSelectAttrOptionIds(new ArrayList<>(Arrays.asList("hot")));
        new ShopCartApi().addToCartRequest(add).compose(RxSchedulers.ioToMain()).subscribe();
    }
}
