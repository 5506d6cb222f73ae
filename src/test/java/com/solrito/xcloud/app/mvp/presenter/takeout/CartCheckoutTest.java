/*
 * Exercises the takeout cart and checkout against a BackendServer started for each test, as M0001
 * at store S001. Lines go into the cart through ShopCartApi, run by call(), which settles the
 * server before the answer is read. Then TakeoutOrderPresenter or CheckoutPresenter is driven with
 * the Screen recorder as its view. Results are checked both in what the callbacks received and in
 * the server's state, which gives cart lines, orders, points, balance and coupon status. A few
 * tests click real screens instead: MainActivity's cart tab, a cart line view, and the pay result
 * opened from the confirm page.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.MainActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.takeout.AssureOrderActivity;
import com.app.commons.config.AppConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.order.OrderAddressBean;
import com.solrito.commons.bean.requestbean.ShopCartAddRequest;
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest;
import com.solrito.commons.bean.takeout.CouponUseInfo;
import com.solrito.commons.bean.takeout.MerchantOrderRequest;
import com.solrito.commons.bean.takeout.OrderPreviewBean;
import com.solrito.commons.bean.takeout.OrderSubmitBean;
import com.solrito.commons.bean.takeout.ShopCartAddress;
import com.solrito.commons.bean.takeout.ShopCartListBean;
import com.solrito.commons.bean.takeout.ShopCartSku;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;
import com.solrito.commons.bean.takeout.TakeOutOrderAddress;
import com.solrito.commons.bean.takeout.UseMerchantPointInfo;
import com.solrito.commons.bean.takeout.UseStoredCardInfoVo;
import com.solrito.commons.commonutils.SpUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiResponse;
import app.takeout.OrderConfirmContract;
import app.takeout.TakeoutCartContract;
import app.takeout.api2.OrderApi;
import app.takeout.api2.ShopCartApi;
import app.takeout.api2.TakeoutOrderApi;
import backend.BackendServer;
import com.solrito.commons.base.rx.RxSchedulers;
import io.reactivex.Observable;

/**
 * Managing the cart and confirming and submitting an order through the cart and checkout
 * presenters and their models against the backend stand-in, signed in as the seed member M0001 at
 * store S001 (pick-up).
 */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {
    /**
     * A new server is started by signIn before each test; each request is settled before its
     * result is read.
     */
    private BackendServer server;

    /** The cart screen's and the confirm page's view callbacks, recorded. */
    static class Screen implements TakeoutCartContract.TakeoutCartView, OrderConfirmContract.OrderConfirmView {
        /**
         * Each field keeps the last value its callback received. Both showPreview variants write
         * preview, and the callbacks the tests do not read are no-ops.
         */
        ShopCartListBean cart;
        ApiResponse<OrderPreviewBean> preview;
        OrderSubmitBean submitted;
        String toast;
        String error;

        @Override public void showMessage(String message) { toast = message; }
        @Override public void showToast(String message) { toast = message; }
        @Override public void showStoreCheck(ApiResponse<TakeawayStoreCheckBean> response) { }
        @Override public void showPreview(ApiResponse<OrderPreviewBean> response) { preview = response; }
        @Override public void showCartList(ShopCartListBean body) { cart = body; }
        @Override public void showStoreStatus(ApiResponse<TakeawayStoreCheckBean> response) { }
        @Override public void showCartSku(ShopCartSku body) { }
        @Override public void showPreview(ApiResponse<OrderPreviewBean> response, boolean addBack) { preview = response; }
        @Override public void showAddress(ApiResponse<OrderAddressBean> response) { }
        @Override public void showSubmitResult(OrderSubmitBean body, List<Integer> orderTypes) { submitted = body; }
        @Override public void showError(String message) { error = message; }
    }

    /** The answer of a model call made without a presenter (the menu's add to cart). */
    static class Answer<T> extends LoadingObserver<ApiResponse<T>> {
        /**
         * Only onSuccess stores the response, so after a failure or an expired session the
         * response stays null.
         */
        ApiResponse<T> response;
        Answer() { super(null, "", false); }
        @Override protected void onSuccess(ApiResponse<T> r) { response = r; }
        @Override public void onSessionExpired(String msg) { }
        @Override protected void onFailure(String msg) { }
    }

    @Before
    public void signIn() {
        // The session token saved under app_auth_token is opened from the server's state, so the
        // server must start before it.
        server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        // Store S001 and order mode 1 are put into AppConfig before any model call reads them. The
        // delivery test below switches the store to S003.
        AppConfig.setStoreCode("S001");
        AppConfig.defaultOrderMode = 1;
        AppConfig.orderMode = 1;
    }

    /**
     * Subscribes an Answer through ioToMain and settles the server before returning, so the
     * response is in place when read. It returns null if onSuccess never ran.
     */
    private <T> ApiResponse<T> call(Observable<ApiResponse<T>> request) {
        Answer<T> answer = new Answer<>();
        request.compose(RxSchedulers.ioToMain()).subscribe(answer);
        server.settle();
        return answer.response;
    }

    /** Puts num of a product into the cart, as the takeout menu does. */
    private void addToCart(String productId, String spuId, int num, String... attrIds) {
        // changeNum is the number added to the cart. attrIds become the selected option ids, or an
        // empty list when none are given.
        ShopCartAddRequest request = new ShopCartAddRequest();
        request.setStoreId("S001");
        request.setProductId(productId);
        request.setSpuId(spuId);
        request.setChangeNum(num);
        List<String> attrs = new ArrayList<>();
        Collections.addAll(attrs, attrIds);
        request.setSelectAttrOptionIds(attrs);
        // The add must answer 200, so a failed add stops the test here rather than at a later,
        // less clear assertion.
        assertEquals(200, call(new ShopCartApi().addToCartRequest(request)).getCode());
    }

    /**
     * Returns the server's cartItems as JSON in stored order, so index 0 is the first line added.
     * It shows what the server kept rather than what a screen received.
     */
    private List<JsonObject> cartLines() {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : server.state().list("cartItems")) lines.add(e.getAsJsonObject());
        return lines;
    }

    /**
     * Each presenter gets a fresh Activity as its host before setData wires it to the screen and
     * its model.
     */
    private TakeoutOrderPresenter cartPresenter(Screen screen) {
        TakeoutOrderPresenter presenter = new TakeoutOrderPresenter();
        presenter.activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.setData(screen, new TakeoutOrderApi());
        return presenter;
    }

    private CheckoutPresenter checkoutPresenter(Screen screen) {
        CheckoutPresenter presenter = new CheckoutPresenter();
        presenter.activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.setData(screen, new OrderApi());
        return presenter;
    }

    /**
     * Previews order type 1 at S001 with one empty MerchantOrderRequest and no address, points or
     * stored card, so any coupon choice comes from the server.
     */
    private void previewWithoutExtras(CheckoutPresenter presenter) {
        List<MerchantOrderRequest> orders = new ArrayList<>();
        orders.add(new MerchantOrderRequest());
        presenter.previewOrder(1, "S001", null, null, null, orders, null, null, null, 0, true);
        server.settle();
    }

    @Test
    public void cartListsItsLinesChangesQuantitiesAndDeletes() {
        // Two medium lattes, hot with a double shot, then one croissant; each add is checked for
        // 200.
        addToCart("P1001-M", "P1001", 2, "hot", "double");
        addToCart("P3001", "P3001", 1);
        Screen screen = new Screen();
        TakeoutOrderPresenter presenter = cartPresenter(screen);

        presenter.loadCartList(0, new ShopCartAddress(), false, null);
        server.settle();
        // The lines of the first group of the first merchant, in the order they were added.
        List<ShopCartSku> skus = screen.cart.getMerchantShopCartList().get(0).getOrderGroupList().get(0).getList();
        assertEquals(2, skus.size());
        assertEquals("拿铁(中杯)", skus.get(0).getProductName());
        assertEquals("中杯/热/加一份浓缩", skus.get(0).getSpecAttrComboSkuDesc());
        // 2 x (22 + 3) + 12, less 5 for the coffee promotion (30 and over)
        assertEquals(57.0, screen.cart.getOrderTotalAmount(), 0.001);

        // the croissant's quantity goes to 3, as the cart's "+" does
        ShopCartAddRequest more = new ShopCartAddRequest();
        // The line is addressed by its cart item id, and selectNum sets its quantity to 3 rather
        // than adding 3, as the server line then holds 3.
        more.setShopCartItemId(skus.get(1).getShopCartItemId());
        more.setProductId("P3001");
        more.setSelectNum(3);
        // The presenter hands the refreshed cart to showCartList, so screen.cart now carries the
        // new total.
        presenter.addToCart(more);
        server.settle();
        assertEquals(3, cartLines().get(1).get("num").getAsInt());
        // 50 + 3 x 12 less 5, less half of one croissant (second one half price)
        assertEquals(75.0, screen.cart.getOrderTotalAmount(), 0.001);

        List<String> ids = new ArrayList<>();
        ids.add(skus.get(0).getShopCartItemId());
        // The update with operation 2 and the latte line's id leaves one line. The croissants
        // alone come to 3 x 12 = 36, less half of one (6) = 30. With no coffee left, the 5 off no
        // longer applies.
        presenter.updateCart(new ShopCartOperateRequest("10000", "S001", 2, ids, 0, null));
        server.settle();
        assertEquals(1, cartLines().size());
        assertEquals(30.0, screen.cart.getOrderTotalAmount(), 0.001);
    }

    @Test
    public void aCartLineShowsItsPromotions() {
        // The line view is made the activity's content so it is attached and laid out. One sku
        // parsed from JSON with a promotionTag is bound, and the looper is idled before the check.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartProductView lines =
                new com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartProductView(activity);
        activity.setContentView(lines);
        com.solrito.commons.bean.takeout.ShoppingCartBean group = new com.solrito.commons.bean.takeout.ShoppingCartBean();
        group.setShopCartSkus(Collections.singletonList(new com.google.gson.Gson().fromJson(
                "{\"productName\":\"拿铁\",\"productNum\":1,\"promotionInfoList\":[{\"promotionTag\":\"满30减5\"}]}", ShopCartSku.class)));
        lines.bindData(group, null, 0);
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(lines, "满30减5"));
    }

    /** Whether the screen as laid out shows text (a list row beyond the list's end is never laid out). */
    private static boolean shows(View v, String text) {
        // A matching TextView counts only if it is shown with a nonzero height. A hidden match
        // makes that branch false, and the search goes on through the later children.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.isShown() && v.getHeight() > 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theCartTabShowsTheLinesAndSettlingOpensTheConfirmPage() {
        addToCart("P1001-M", "P1001", 2, "hot", "double");
        // The member's info goes into UserSessionStore before MainActivity starts.
        UserSessionStore.setUserInfoJson(server.state().find("members", "memberCode", "M0001").toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tab_btn_im opens the cart tab, whose fragment is found below under the tag fragment3.
        main.findViewById(R.id.tab_btn_im).performClick();
        server.settle();
        shadowOf(getMainLooper()).idle();
        View cart = main.getSupportFragmentManager().findFragmentByTag("fragment3").getView();
        assertTrue(shows(cart, "拿铁"));
        assertTrue(shows(cart, "去结算"));

        cart.findViewById(R.id.tv_settlement).performClick();
        server.settle();
        List<String> opened = new ArrayList<>();
        // Drains the started activities in order until none is left, so the check passes wherever
        // AssureOrderActivity is among them. On failure the message lists them.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) opened.add(i.getComponent().getClassName());
        assertTrue(opened.toString(), opened.contains(AssureOrderActivity.class.getName()));
    }

    @Test
    public void unselectedLinesAreLeftOutOfTheTotal() {
        // Two iced P2002 and one P3002 are added. Operation 3 on the second line's itemId
        // deselects it, so selected reads 0 and the total of 28 comes from the first line alone.
        addToCart("P2002", "P2002", 2, "ice");
        addToCart("P3002", "P3002", 1);
        Screen screen = new Screen();
        TakeoutOrderPresenter presenter = cartPresenter(screen);
        List<String> ids = new ArrayList<>();
        ids.add(cartLines().get(1).get("itemId").getAsString());

        presenter.updateCart(new ShopCartOperateRequest("10000", "S001", 3, ids, 0, null));
        server.settle();

        assertEquals(0, screen.cart.getSelected().intValue());
        assertEquals(28.0, screen.cart.getOrderTotalAmount(), 0.001);
    }

    @Test
    public void addingMoreThanTheStockKeepsWhatIsLeftAndSaysSo() {
        // Asks for 5 of P3002 straight through ShopCartApi. The server puts the 3 left in stock
        // into the cart and reports the shortfall in errorList.
        ShopCartAddRequest request = new ShopCartAddRequest();
        request.setStoreId("S001");
        request.setProductId("P3002");
        request.setSpuId("P3002");
        request.setChangeNum(5);

        ApiResponse<ShopCartListBean> answer = call(new ShopCartApi().addToCartRequest(request));

        assertEquals("库存不足，仅剩3件", answer.getData().getErrorList().get(0));
        assertEquals(3, cartLines().get(0).get("num").getAsInt());
    }

    @Test
    public void confirmingAnOrderUsesTheBestCouponAndPointsAndSubmittingMakesTheOrder() {
        // Two hot medium P1002, 18 each.
        addToCart("P1002-M", "P1002", 2, "hot");
        Screen screen = new Screen();
        CheckoutPresenter presenter = checkoutPresenter(screen);

        previewWithoutExtras(presenter);
        OrderPreviewBean preview = screen.preview.getData();
        List<CouponUseInfo> coupons = preview.getMerchantOrderList().get(0).getMerchantOrderSubList().get(0).getCouponUseInfoList();
        CouponUseInfo chosen = null;
        // The loop keeps the last coupon flagged isSelected 1, the one the server applied.
        for (CouponUseInfo c : coupons) if (c.isSelected() == 1) chosen = c;
        assertNotNull(chosen);
        // 2 x 18 = 36, less 5 (coffee, 30 and over) and the best coupon the order can use (5 yuan
        // from 20; the 22 yuan one is for a latte)
        assertEquals(26.0, preview.getPayOnlineAmount(), 0.001);

        List<MerchantOrderRequest> orders = new ArrayList<>();
        MerchantOrderRequest request = new MerchantOrderRequest();
        List<UseMerchantPointInfo> points = new ArrayList<>();
        // Spending 400 points takes 4 off the total: 26 becomes 22.
        points.add(new UseMerchantPointInfo(400, null, null, null, 1, null, null));
        request.setUseMerchantPointInfoList(new ArrayList<>(points));
        orders.add(request);
        presenter.previewOrder(1, "S001", null, null, null, orders, null, null, null, 0, true);
        server.settle();
        assertEquals(22.0, screen.preview.getData().getPayOnlineAmount(), 0.001);

        // The latest preview's merchant orders are sent back, so the coupon and the points chosen
        // there are what the order is charged with. The remark is 少冰.
        presenter.submitOrder(1, null, null, 0, screen.preview.getData().getMerchantOrderList(), null, null, null,
                "S001", "少冰", null, new ArrayList<>(), true);
        server.settle();

        String orderNo = screen.submitted.getOrderId();
        JsonObject order = server.state().find("orders", "orderNo", orderNo);
        // With 22 still to pay online the order stays unpaid. Points drop from 2680 to 2280, the
        // chosen coupon is marked used, and the cart is emptied.
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(22.0, order.get("payOnlineAmount").getAsDouble(), 0.001);
        assertEquals(2680 - 400, server.state().find("members", "memberCode", "M0001").get("points").getAsLong());
        assertEquals("used", server.state().find("coupons", "couponId", chosen.getCouponId()).get("status").getAsString());
        assertTrue(cartLines().isEmpty());
    }

    @Test
    public void nothingSelectedToSettleIsAnErrorPrompt() {
        Screen screen = new Screen();

        // No lines were added, so the preview carries an error prompt of type 7 whose text says
        // the items to settle are no longer valid.
        previewWithoutExtras(checkoutPresenter(screen));

        assertEquals(7, screen.preview.getData().getErrorPromptInfoList().get(0).getType().intValue());
        assertEquals("结算商品已失效", screen.preview.getData().getErrorPromptInfoList().get(0).getErrorPrompt());
    }

    @Test
    public void aStoreThatDoesNotDeliverRefusesATakeoutOrder() {
        // The test switches to S003 and adds three croissants there without checking the answer.
        // The preview then carries a delivery address, which S003 refuses with an error prompt.
        AppConfig.setStoreCode("S003");
        ShopCartAddRequest request = new ShopCartAddRequest();
        request.setStoreId("S003");
        request.setProductId("P3001");
        request.setChangeNum(3);
        call(new ShopCartApi().addToCartRequest(request));
        Screen screen = new Screen();
        TakeOutOrderAddress home = new TakeOutOrderAddress(null, null, null, null, "林晓", "13800000001",
                "上海市", "上海", "徐汇区", null, "漕溪北路88号", 121.43, 31.19, "501");

        List<MerchantOrderRequest> orders = new ArrayList<>();
        orders.add(new MerchantOrderRequest());
        checkoutPresenter(screen).previewOrder(1, "S003", null, home, null, orders, null, null, null, 0, true);
        server.settle();

        assertEquals("当前门店暂无法提供外卖", screen.preview.getData().getErrorPromptInfoList().get(0).getErrorPrompt());
    }

    @Test
    public void storedValueCoveringTheOrderMakesItPaid() {
        addToCart("P3001", "P3001", 1);
        // Every coupon is marked used in the server state first, so no coupon lowers the 12
        // croissant and the stored card has to cover all of it.
        for (JsonElement c : server.state().list("coupons")) c.getAsJsonObject().addProperty("status", "used");
        Screen screen = new Screen();
        CheckoutPresenter presenter = checkoutPresenter(screen);
        List<MerchantOrderRequest> requests = new ArrayList<>();
        MerchantOrderRequest request = new MerchantOrderRequest();
        List<UseStoredCardInfoVo> cards = new ArrayList<>();
        // Stored card SVM0001 is the only payment chosen for the order.
        cards.add(new UseStoredCardInfoVo(null, "SVM0001", null, 1, true, 1, null));
        request.setUseMerchantStoredCardInfoDtoList(new ArrayList<>(cards));
        requests.add(request);
        presenter.previewOrder(1, "S001", null, null, null, requests, null, null, null, 0, false);
        server.settle();
        // The card covers the whole 12, so nothing is left to pay online.
        assertEquals(0.0, screen.preview.getData().getPayOnlineAmount(), 0.001);

        presenter.submitOrder(1, null, null, 0, screen.preview.getData().getMerchantOrderList(), null, null, null,
                "S001", null, null, new ArrayList<>(), false);
        server.settle();

        // The order is marked paid at submit, and the balance goes from 88.5 to 76.5.
        assertEquals("paid", server.state().find("orders", "orderNo", screen.submitted.getOrderId()).get("status").getAsString());
        assertEquals(88.5 - 12.0, server.state().find("members", "memberCode", "M0001").get("balance").getAsDouble(), 0.001);

        // the confirm page takes the answer: nothing is left to pay online, so the pay result opens
        com.solrito.xcloud.app.ui.takeout.AssureOrderActivity page =
                Robolectric.buildActivity(com.solrito.xcloud.app.ui.takeout.AssureOrderActivity.class).setup().get();
        // showSubmitResult is called directly on a fresh confirm page with the submitted order.
        // The intent it starts is used to build PaySuccessActivity, whose texts are then checked.
        page.showSubmitResult(screen.submitted, new ArrayList<>());
        android.content.Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        Activity result = Robolectric.buildActivity(com.solrito.xcloud.app.ui.takeout.PaySuccessActivity.class, next).setup().get();
        List<String> texts = com.solrito.xcloud.app.ScreenTexts.texts(result.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("支付成功", "实付 ¥0.0", "返回首页", "查看订单")));
    }
}
