/*
 * Takes a coupon's product list and an add-on popup through the shop-cart presenter against a
 * backend server started in each test, then checks the server's cart. Each test first puts a
 * session token for seed member M0001 into SpUtils and sets the store code and order mode, and
 * only then builds the presenter and makes requests. Requests answer asynchronously, so each call
 * is followed by server.settle() before its result is read, either from the recording Screen or
 * from the server's state. The second test subscribes its own Offer to an exchange-product query
 * and passes the result to MarkupPopup, then taps a row of the list the popup shows.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.app.commons.config.AppConfig;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.requestbean.ShopCartAddRequest;
import com.solrito.commons.bean.takeout.ExchangeProductInfo;
import com.solrito.commons.bean.takeout.ProductNumBean;
import com.solrito.commons.bean.takeout.QueryShopCartNumBean;
import com.solrito.commons.bean.takeout.ShopCartAddress;
import com.solrito.commons.bean.takeout.ShopCartListBean;
import com.solrito.commons.bean.takeout.Sku;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.dialog.takeout.MarkupPopup;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import api.ApiResponse;
import app.takeout.ShopCartContract;
import app.takeout.api2.ShopCartApiImpl;
import backend.BackendServer;

/**
 * The products a coupon applies to ("凑单" list of FitGoodsListActivity) through
 * ShopCartPresenter and ShopCartApiImpl, each carrying the coupon; adding them fills the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class FitGoodsTest {

    /**
     * Records just the two results the first test reads, the SKU list and the current cart count;
     * the other callbacks drop what they get.
     */
    static class Screen implements ShopCartContract.ShopCartView {
        List<Sku> skus;
        Integer cartNum;
        /**
         * cartNum stays null until a loadCartNum response arrives, so the final comparison with 4
         * also fails if that call is never answered.
         */
        @Override public void showCartNum(ApiResponse<QueryShopCartNumBean> r) { cartNum = r.getData().getCurProductNum(); }
        @Override public void showProductNums(ApiResponse<List<ProductNumBean>> r) { }
        @Override public void showCartList(ApiResponse<ShopCartListBean> r) { }
        @Override public void showSkuList(ApiResponse<List<Sku>> r) { skus = r.getData(); }
        @Override public void showMessage(String message) { }
        @Override public void showToast(String message) { }
    }

    /**
     * Loads the SKUs of two products for coupon CP1001, checks each carries that coupon, adds two
     * of each, and expects a cart count of 2 + 2 = 4.
     */
    @Test
    public void aCouponsProductsCarryItAndGoIntoTheCart() {
        BackendServer server = BackendServer.start();
        // The session for M0001 is opened on the server and its token stored before the presenter
        // exists, so every request below runs signed in.
        SpUtils.put("app_auth_token", server.state().openSession(server.state().find("members", "memberCode", "M0001")));
        AppConfig.setStoreCode("S001");
        AppConfig.defaultOrderMode = 1;
        Screen screen = new Screen();
        ShopCartPresenter presenter = new ShopCartPresenter();
        // A Robolectric activity taken through its setup lifecycle is assigned straight to the
        // presenter's field before setData and before any request.
        presenter.activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.setData(screen, new ShopCartApiImpl());

        // The product ids go as one comma-separated string and the coupon number separately; the
        // expected names below follow the order of the ids, P1001-M before P3001.
        presenter.loadSkuList("P1001-M,P3001", "CP1001");
        // Until settle runs, screen.skus is still null and the loop below would fail.
        server.settle();
        List<String> names = new ArrayList<>();
        for (Sku sku : screen.skus) {
            names.add(sku.getProductName());
            // The check runs inside the loop, so every returned SKU must carry CP1001, not just
            // the first.
            assertEquals("CP1001", sku.getCouponInfoVo().getCouponNo());
        }
        assertEquals(Arrays.asList("拿铁", "可颂"), names);

        for (Sku sku : screen.skus) {
            ShopCartAddRequest request = new ShopCartAddRequest();
            request.setStoreId("S001");
            request.setProductId(sku.getProductId());
            request.setSpuId(sku.getSpuId());
            request.setChangeNum(2);
            // A SKU with any attributes is added with option "hot"; one without attributes gets an
            // empty option list.
            request.setSelectAttrOptionIds(sku.getProductAttrList().isEmpty() ? new ArrayList<>() : Arrays.asList("hot"));
            presenter.addToCart(1, request);
            // Each add is settled before the next request is built, so the two adds reach the
            // server one after the other.
            server.settle();
        }
        // Only the latest toast can be read here, so this shows the second add succeeded; the cart
        // count below covers both.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        presenter.loadCartNum();
        server.settle();
        assertEquals(Integer.valueOf(4), screen.cartNum);
    }

    /**
     * Keeps the exchange-product data of a successful reply; onFailure and onSessionExpired do
     * nothing, so info stays null when the query is not answered with success.
     */
    static class Offer extends LoadingObserver<ApiResponse<ExchangeProductInfo>> {
        ExchangeProductInfo info;
        Offer() { super(null, "", false); }
        @Override protected void onSuccess(ApiResponse<ExchangeProductInfo> r) { info = r.getData(); }
        @Override public void onSessionExpired(String msg) { }
        @Override protected void onFailure(String msg) { }
    }

    /** 加价购 (MarkupPopup): an add-on bought at least 2 at a time goes into the cart as 2. */
    @Test
    public void anAddOnWithAMinimumOfTwoGoesIntoTheCartAsTwo() {
        BackendServer server = BackendServer.start();
        SpUtils.put("app_auth_token", server.state().openSession(server.state().find("members", "memberCode", "M0001")));
        AppConfig.setStoreCode("S001");
        AppConfig.defaultOrderMode = 1;
        // limitGtNum is set to 2 on P3002 directly in the server's state, before any request reads
        // that product.
        server.state().find("products", "productId", "P3002").addProperty("limitGtNum", 2);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShopCartPresenter presenter = new ShopCartPresenter();
        presenter.activity = activity;
        presenter.setData(new Screen(), new ShopCartApiImpl());
        ShopCartAddRequest croissants = new ShopCartAddRequest();
        croissants.setStoreId("S001");
        croissants.setProductId("P3001");
        croissants.setSpuId("P3001");
        croissants.setChangeNum(5);
        croissants.setSelectAttrOptionIds(new ArrayList<>());
        // Five of P3001 are added and settled first, so the cart already holds goods when the
        // popup opens.
        presenter.addToCart(1, croissants);
        server.settle();

        HashMap<String, Object> body = new HashMap<>();
        body.put("merchantId", "10000");
        body.put("storeId", "S001");
        body.put("promotionCode", "EX-CAKE10");
        Offer offer = new Offer();
        // The query is made on the service itself rather than through a presenter; with ioToMain
        // its answer reaches offer only after the settle below.
        ApiClient.getService(1).queryExchangeProductInfoList(RequestBodies.buildJsonBody(JsonUtils.toJson(body)))
                .compose(RxSchedulers.ioToMain()).subscribe(offer);
        server.settle();
        // The popup gets an empty ShopCartAddress; idleMainLooper then runs the pending
        // main-thread work so its rows exist before the text search.
        MarkupPopup.Companion.show(activity, offer.info, new ShopCartAddress());
        ShadowLooper.idleMainLooper();
        View cake = ScreenTexts.find(activity.getWindow().getDecorView(), "芝士蛋糕");
        while (!(cake.getParent() instanceof RecyclerView)) cake = (View) cake.getParent();
        cake.findViewById(R.id.rl_order).performClick();
        server.settle();
        // where returns every cart line for P3002 and only the first is read; its num must be 2,
        // the minimum set above, even though one tap added it.
        assertEquals(2, server.state().where("cartItems", "productId", "P3002").get(0).get("num").getAsInt());
    }
}
