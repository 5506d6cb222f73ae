/*
 * Drives the takeout spec sheet and the combo sheets under Robolectric against an in-process
 * BackendServer. openLatteSheet starts the server, opens a session for member M0001, sets the
 * store and order mode, and fetches the latte's sku detail through the app's ApiClient. It then
 * builds a SpecPopSku from that detail and shows TakeoutSpecPopup, whose add callback feeds
 * TakeoutCartPresenter.addToCart. Tests tap option tags by their text, tap add, settle the server
 * and read its cartItems. The combo tests reuse that setup for the activity and server, and one
 * first edits the server's combo data. The last test runs ProductDetailOptionalProductAdapter
 * alone in a grid.
 */
package com.solrito.xcloud.app.dialog.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.commons.config.AppConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.takeout.ComboSku;
import com.solrito.commons.bean.takeout.Sku;
import com.solrito.commons.bean.takeout.SpecPopSku;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.utils.ClickGuard;
import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.adapter.takeout.ProductDetailOptionalProductAdapter;
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutCartPresenter;
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutMenuTest;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiResponse;
import app.takeout.api2.TakeOutApiImpl;
import backend.BackendServer;

/**
 * A product's spec sheet (TakeoutSpecPopup with ProductDetailSpecView) for the product the
 * server's sku detail gives; the cup size and the attribute options picked on it reach the server's
 * cart line. The optional-combo sheet of a combo the cart does not hold yet shows its groups.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSpecTest {

    /**
     * Keeps the sku detail from a successful answer. Failures and session expiry are ignored, so
     * sku stays null and openLatteSheet then throws at its first getter.
     */
    static class Answer extends LoadingObserver<ApiResponse<Sku>> {
        Sku sku;
        Answer() { super(null, "", false); }
        @Override protected void onSuccess(ApiResponse<Sku> r) { sku = r.getData(); }
        @Override public void onSessionExpired(String msg) { }
        @Override protected void onFailure(String msg) { }
    }

    /** Taps the option tag showing text inside the sheet. */
    private static void tapTag(View root, String text) {
        // Inside a TagFlowLayout, each child is a tag whose tv_spec_attr label is compared, and
        // every match is clicked, not only the first. Other groups are searched through all their
        // children, and a text with no match taps nothing.
        if (root instanceof TagFlowLayout) {
            ViewGroup tags = (ViewGroup) root;
            for (int i = 0; i < tags.getChildCount(); i++) {
                // Every child of a flow layout must have this label, or the comparison throws a
                // NullPointerException.
                TextView label = tags.getChildAt(i).findViewById(R.id.tv_spec_attr);
                if (text.contentEquals(label.getText())) tags.getChildAt(i).performClick();
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) tapTag(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /**
     * Set by openLatteSheet, so tests can read server state and open more popups on the same
     * activity.
     */
    private BackendServer server;
    private Activity activity;

    /** Opens the spec sheet of the latte (its medium cup) as the menu does; adding goes to the server's cart. */
    private View openLatteSheet() {
        server = BackendServer.start();
        SpUtils.put("app_auth_token", server.state().openSession(server.state().find("members", "memberCode", "M0001")));
        AppConfig.setStoreCode("S001");
        // Matches the orderMode 1 sent in the sku detail request below.
        AppConfig.defaultOrderMode = 1;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        TakeoutCartPresenter presenter = new TakeoutCartPresenter();
        presenter.activity = activity;
        presenter.setData(new TakeoutMenuTest.Menu(), new TakeOutApiImpl());

        // Asks for the medium sku P1001-M of spu P1001 in store S001, the same store set on
        // AppConfig above.
        Map<String, Object> body = new HashMap<>();
        body.put("merchantId", "10000");
        body.put("skuId", "P1001-M");
        body.put("spuId", "P1001");
        body.put("storeId", "S001");
        body.put("orderMode", 1);
        Answer answer = new Answer();
        ApiClient.getService(1).skuDetail(RequestBodies.buildJsonBody(JsonUtils.toJson(body)))
                .compose(RxSchedulers.ioToMain()).subscribe(answer);
        // The sku is read right after settle, so settle has to deliver the answer to the observer
        // first.
        server.settle();
        Sku sku = answer.sku;
        SpecPopSku pop = new SpecPopSku(sku.getProductName(), sku.getMainImg(), sku.getSalePrice(), sku.getSaleUnitName(),
                sku.getCrossedPrice(), sku.getProductId(), sku.getSpuId(), sku.getProductSpuSpecList(),
                sku.getProductSpuSpecSkuList(), sku.getProductAttrList(), sku.getLimitGtNum(), sku.getCurLimitNum(),
                sku.getStepNum(), sku.getProductNum(), "", sku.getProductTagList(), sku.getSysTagList(),
                sku.getCouponNo(), sku.getSalePriceMessage(), sku.getMemberPrice());
        // The callback hands the sheet's add type and request to addToCart and returns Unit, as
        // the Kotlin function type requires.
        TakeoutSpecPopup.Companion.show(activity, pop, false, false, (type, request) -> {
            presenter.addToCart(type, request, true);
            return kotlin.Unit.INSTANCE;
        });
        // Lets the sheet finish laying out before its views are looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Every lookup starts from the activity's decor view, so the sheet's views are expected to
        // be attached under it.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void pickedAttributesGoIntoTheCartLine() {
        View sheet = openLatteSheet();
        assertEquals("拿铁", ((TextView) sheet.findViewById(R.id.tv_product_name)).getText().toString());

        tapTag(sheet, "冰");
        tapTag(sheet, "少糖");
        sheet.findViewById(R.id.tv_add_cart).performClick();
        server.settle();

        List<String> attrs = new ArrayList<>();
        // Each cart line must be the medium sku, and attribute ids are gathered over all lines, so
        // exactly two ids in total are allowed.
        for (JsonElement e : server.state().list("cartItems")) {
            JsonObject line = e.getAsJsonObject();
            assertEquals("P1001-M", line.get("productId").getAsString());
            for (JsonElement a : line.getAsJsonArray("attrIds")) attrs.add(a.getAsString());
        }
        assertEquals(2, attrs.size());
        assertEquals(true, attrs.contains("ice") && attrs.contains("less"));
    }

    @Test
    public void theCupSizeChosenOnTheSheetIsTheProductAdded() {
        View sheet = openLatteSheet();
        tapTag(sheet, "大杯");
        // Idles after the size switch so the tag tapped next is one shown for the large sku.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        tapTag(sheet, "热");
        // The price is read before adding, as the sheet showed it for the chosen size.
        String shown = ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString();
        sheet.findViewById(R.id.tv_add_cart).performClick();
        server.settle();
        JsonObject line = server.state().list("cartItems").get(0).getAsJsonObject();
        assertEquals("P1001-L", line.get("productId").getAsString());
        // the sheet shows the price the server charges for the chosen size
        String charged = "";
        for (JsonElement e : server.state().find("products", "spuId", "P1001").getAsJsonArray("productSpuSpecSkuList")) {
            // The price is built as "¥" plus the double's text, so a salePrice of 32 gives
            // "¥32.0", and the shown text must then start with "¥32.0/". If no sku matches,
            // charged stays "" and the check only needs a leading "/".
            if ("P1001-L".equals(e.getAsJsonObject().get("productId").getAsString())) charged = "¥" + e.getAsJsonObject().get("salePrice").getAsDouble();
        }
        assertTrue(shown, shown.startsWith(charged + "/"));
    }

    @Test
    public void aSugarLevelPickedForTheMediumCupIsNotSentWithTheLargeOne() {
        View sheet = openLatteSheet();
        // The sugar level is picked while the medium cup is chosen, and the size is switched after
        // it.
        tapTag(sheet, "少糖");
        tapTag(sheet, "大杯");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        tapTag(sheet, "热");
        sheet.findViewById(R.id.tv_add_cart).performClick();
        server.settle();
        JsonObject line = server.state().list("cartItems").get(0).getAsJsonObject();
        assertEquals("P1001-L", line.get("productId").getAsString());
        // Only the temperature picked after the switch is sent; the earlier sugar pick must be
        // dropped.
        assertEquals("[\"hot\"]", line.getAsJsonArray("attrIds").toString());
    }

    @Test
    public void aComboNotInTheCartOpensItsSheetWithItsGroups() {
        // The latte sheet serves only as setup here; the combo sheet opens over it, and its texts
        // are read from the same decor view.
        View menu = openLatteSheet();
        TakeoutProductDetailOptionalComboPopup.Launcher.showNewPopup(activity, "P4900", "P4900", null);
        server.settle();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        List<String> texts = ScreenTexts.texts(menu);
        assertTrue(texts.toString(), texts.contains("早餐自选套餐") && texts.contains("主食(可选1件，已选1件)"));
    }

    /** In a combo's picture strip, a third group without a default item hides its own row, not the first. */
    @Test
    public void aComboGroupWithoutADefaultHidesItsOwnRow() {
        View screen = openLatteSheet();
        // The server's first combo's group list is edited in place, before the popup fetches the
        // combo.
        com.google.gson.JsonArray groups = server.state().object("takeout").getAsJsonArray("combos").get(0)
                .getAsJsonObject().getAsJsonArray("comboGroupList");
        // A third group is made by copying the second and setting isDefault to 0 on each of its
        // items, so it has no default item.
        JsonObject third = groups.get(1).getAsJsonObject().deepCopy();
        for (JsonElement e : third.getAsJsonArray("comboSkuList")) e.getAsJsonObject().addProperty("isDefault", 0);
        groups.add(third);
        TakeoutProductDetailPopup.Companion.show(activity, "P4900", "P4900", "商品列表页", null, false);
        server.settle();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_one).getVisibility());
        // Only the row of the group without a default is hidden; the first row stays visible.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_three).getVisibility());
    }

    /** A group of seven choosing two whose pick is the seventh (shown folded to six) is full. */
    @Test
    public void aFoldedGroupCountsItsHiddenPick() {
        // No server is used; the adapter is run directly in a three-column grid on a bare
        // activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ComboSku> group = new ArrayList<>();
        // Items P401 to P407 are made, and only the seventh carries selectCnt 2, which already
        // fills the selectNum of 2 set below.
        for (int i = 1; i <= 7; i++) {
            group.add(new Gson().fromJson("{\"productId\":\"P40" + i + "\",\"productName\":\"单品" + i
                    + "\",\"saleStock\":50,\"selectCnt\":" + (i == 7 ? 2 : 0) + "}", ComboSku.class));
        }
        ProductDetailOptionalProductAdapter adapter = new ProductDetailOptionalProductAdapter();
        adapter.setSelectNum(2);
        adapter.setBuyLimitType(0);
        List<Integer> picked = new ArrayList<>();
        adapter.setOnSkuSelectedListener(position -> { picked.add(position); return kotlin.Unit.INSTANCE; });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.showCollapsed(group);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Resets ClickGuard's last tap time so the click below is not filtered out as too quick.
        ClickGuard.INSTANCE.setLastClickTime(0L);
        // Taps add on the first row. The hidden seventh item already fills the group, so the
        // listener must record no pick.
        list.getChildAt(0).findViewById(R.id.iv_add_to_one).performClick();
        assertTrue(picked.toString(), picked.isEmpty());
    }
}
