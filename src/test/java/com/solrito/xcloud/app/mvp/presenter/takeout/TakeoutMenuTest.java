/*
 * Builds a TakeoutCartPresenter over TakeOutApiImpl before each test, wired to a recording Menu,
 * and drives menu loading, cart adds, the store check and row rendering. Most tests first load the
 * categories and then one category's products, and several feed a resulting Sku into a
 * TakeoutNormalProductView to check what a row shows. One test hosts the menu fragment itself and
 * settles the server several times for requests that follow earlier answers. Expected cart totals
 * come from the server's state, and failures arrive through onCartFailed.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.app.commons.config.AppConfig;
import com.google.gson.JsonElement;
import com.solrito.commons.bean.homebean.AddressBeanList;
import com.solrito.commons.bean.requestbean.ShopCartAddRequest;
import com.solrito.commons.bean.takeout.FirstCategoryBean;
import com.solrito.commons.bean.takeout.FirstCategoryToProductListBean2;
import com.solrito.commons.bean.takeout.OrderPreviewBean;
import com.solrito.commons.bean.takeout.ProductListCache;
import com.solrito.commons.bean.takeout.ProductNumBean;
import com.solrito.commons.bean.takeout.RecentOrdersBean;
import com.solrito.commons.bean.takeout.ShopCartListBean;
import com.solrito.commons.bean.takeout.ShopCartSku;
import com.solrito.commons.bean.takeout.Sku;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;
import com.solrito.commons.bean.takeout.TakeoutProductBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.TakeoutNormalProductView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.ApiResponse;
import app.takeout.ShopCartContract2;
import app.takeout.api2.TakeOutApiImpl;
import backend.BackendServer;

/**
 * The takeout menu of store S001 through TakeoutCartPresenter and TakeOutApiImpl, as the menu
 * tab loads it: its categories, a category's products grouped by second category (sold-out ones
 * under the restocking group), and adding products to the server's cart.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeoutMenuTest {
    private BackendServer server;
    /**
     * JUnit creates the class anew for each test method, so each test has its own Menu.
     */
    private final Menu menu = new Menu();
    private TakeoutCartPresenter presenter;

    /** The menu's view callbacks, recorded. */
    public static class Menu implements ShopCartContract2.ShopCartView {
        /**
         * Every onProductListLoaded replaces products, so after a second load only the second
         * category's groups can be read.
         */
        List<FirstCategoryBean> categories;
        FirstCategoryToProductListBean2 products;
        ShopCartListBean cart;
        String toast;
        /**
         * Stays 0 until onCartFailed runs, which also sets the toast.
         */
        int failedCode;
        ApiResponse<TakeawayStoreCheckBean> storeCheck;

        @Override public void onSkuLoaded(ShopCartSku sku) { }
        @Override public void onFirstCategoriesLoaded(List<FirstCategoryBean> list) { categories = list; }
        @Override public void onRecentOrdersLoaded(ApiResponse<RecentOrdersBean> r) { }
        @Override public void onCartUpdated(ShopCartListBean body) { cart = body; }
        @Override public void onProductListLoaded(FirstCategoryToProductListBean2 body, int code, int extra) { products = body; }
        @Override public void onCartListLoaded(ApiResponse<ShopCartListBean> r) { }
        @Override public void onCartAdded(ShopCartListBean body) { cart = body; }
        @Override public void onProductNumsLoaded(ApiResponse<List<ProductNumBean>> r) { }
        @Override public void onCartFailed(int code, String message) { failedCode = code; toast = message; }
        @Override public void onAddressListLoaded(ApiResponse<AddressBeanList> r) { }
        @Override public void onStoreChecked(ApiResponse<TakeawayStoreCheckBean> r) { storeCheck = r; }
        @Override public void onOrderPreviewLoaded(ApiResponse<OrderPreviewBean> r) { }
        @Override public void showMessage(String message) { toast = message; }
        @Override public void showToast(String message) { toast = message; }
    }

    @Before
    public void signIn() {
        server = BackendServer.start();
        SpUtils.put("app_auth_token", server.state().openSession(server.state().find("members", "memberCode", "M0001")));
        AppConfig.setStoreCode("S001");
        AppConfig.defaultOrderMode = 1;
        AppConfig.orderMode = 1;
        presenter = new TakeoutCartPresenter();
        // The activity is assigned before setData, and every test uses this same activity for rows
        // and toasts.
        presenter.activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.setData(menu, new TakeOutApiImpl());
    }

    /**
     * Copies the option ids into a mutable list; with no ids the list is empty.
     */
    private ShopCartAddRequest add(String productId, String spuId, int num, String... attrs) {
        ShopCartAddRequest request = new ShopCartAddRequest();
        request.setStoreId("S001");
        request.setProductId(productId);
        request.setSpuId(spuId);
        request.setChangeNum(num);
        request.setSelectAttrOptionIds(new ArrayList<>(Arrays.asList(attrs)));
        return request;
    }

    @Test
    public void browsesTheMenuByCategoryAndAddsItems() {
        presenter.loadFirstCategoryProducts("S001", "10000", 0);
        server.settle();
        List<String> names = new ArrayList<>();
        for (FirstCategoryBean c : menu.categories) names.add(c.getCategoryName());
        assertEquals(Arrays.asList("咖啡", "茶饮", "烘焙", "早餐"), names);

        // Index 3 is the fourth category returned above; the restocking group is expected last,
        // after the groups on sale.
        presenter.loadProductList("S001", "10000", menu.categories.get(3), 3, false);
        server.settle();
        List<ProductListCache> groups = menu.products.getProductListCacheList();
        ProductListCache restocking = groups.get(groups.size() - 1);
        assertEquals("补货中", restocking.getCategoryName());
        assertEquals("燕麦酸奶杯", restocking.getSkuList().get(0).getProductName());
        List<String> onSale = new ArrayList<>();
        for (Sku sku : groups.get(0).getSkuList()) onSale.add(sku.getProductName());
        assertTrue(onSale.contains("火腿芝士三明治"));

        // Two of P4001 with no options, then one P1001-M with "hot"; only the first add's toast is
        // checked.
        presenter.addToCart(0, add("P4001", "P4001", 2), true);
        server.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        presenter.addToCart(0, add("P1001-M", "P1001", 1, "hot"), false);
        server.settle();
        int cups = 0;
        // Sums num over every cart line, 2 + 1 = 3, whether the server keeps the two products as
        // separate lines or not.
        for (JsonElement e : server.state().list("cartItems")) {
            cups += e.getAsJsonObject().get("num").getAsInt();
        }
        assertEquals(3, cups);
    }

    @Test
    public void theMenuTabShowsTheStoresFirstCategory() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.solrito.xcloud.app.fragment.takeout.TakeoutProductListFragment.FACTORY.create(true)).commitNow();
        // Settles six times in a row so that requests made in reply to earlier answers are
        // answered too.
        for (int i = 0; i < 6; i++) server.settle();
        // The server's call record must include the product list query by category.
        assertTrue(server.calls().toString().contains("queryListByCategoryId2"));
        // Both second-category names must appear among all texts on screen.
        assertTrue(texts(host.getWindow().getDecorView()).containsAll(Arrays.asList("经典咖啡", "创意咖啡")));
    }

    @Test
    public void aRowShowsOnlyItsOwnPromotionTags() {
        presenter.loadFirstCategoryProducts("S001", "10000", 0);
        server.settle();
        presenter.loadProductList("S001", "10000", menu.categories.get(2), 2, false);
        server.settle();
        // The first product of the first group in category 2, and below the same for category 1.
        Sku bakery = menu.products.getProductListCacheList().get(0).getSkuList().get(0);
        presenter.loadProductList("S001", "10000", menu.categories.get(1), 1, false);
        server.settle();
        Sku tea = menu.products.getProductListCacheList().get(0).getSkuList().get(0);

        // a recycled row first shows a bakery product with its tag, then a tea without tags
        TakeoutNormalProductView row = new TakeoutNormalProductView(presenter.activity);
        presenter.activity.setContentView(row);
        row.bindSku(bakery, false, 0, () -> kotlin.Unit.INSTANCE);
        assertTrue(row.findViewById(R.id.tag_layout).isShown());
        row.bindSku(tea, false, 0, () -> kotlin.Unit.INSTANCE);
        assertFalse(row.findViewById(R.id.tag_layout).isShown());
    }

    @Test
    public void aRowShowsHowManyWereSoldOrNothing() {
        presenter.loadFirstCategoryProducts("S001", "10000", 0);
        server.settle();
        presenter.loadProductList("S001", "10000", menu.categories.get(0), 0, false);
        server.settle();
        List<Sku> coffee = menu.products.getProductListCacheList().get(0).getSkuList();

        // the seed's paid orders hold one latte and no americano
        TakeoutNormalProductView row = new TakeoutNormalProductView(presenter.activity);
        presenter.activity.setContentView(row);
        // The first coffee shows its count with a prefix; the second is hidden instead of showing
        // zero.
        row.bindSku(coffee.get(0), false, 0, () -> kotlin.Unit.INSTANCE);
        assertEquals("已售1", ((android.widget.TextView) row.findViewById(R.id.tv_product_already_sale)).getText().toString());
        row.bindSku(coffee.get(1), false, 0, () -> kotlin.Unit.INSTANCE);
        assertFalse(row.findViewById(R.id.tv_product_already_sale).isShown());
    }

    @Test
    public void aRowsPriceAddsTheChosenOptionsCents() {
        // A SKU built by hand: sale price 10.0 with one selected option adding 1.5.
        Sku sku = new com.google.gson.Gson().fromJson("{\"productId\":\"P9\",\"productName\":\"拿铁\",\"salePrice\":10.0,"
                + "\"productStatus\":2,\"saleStock\":50,\"productAttrList\":[{\"attrId\":\"A\",\"attrOptionList\":"
                + "[{\"attrOptionId\":\"oat\",\"addPrice\":1.5,\"selected\":1}]}]}", Sku.class);
        TakeoutNormalProductView row = new TakeoutNormalProductView(presenter.activity);
        row.bindSku(sku, false, 0, () -> kotlin.Unit.INSTANCE);
        String price = ((android.widget.TextView) row.findViewById(R.id.tv_price)).getText().toString();
        // 10.0 + 1.5 = 11.5; startsWith allows anything after the number, and the actual text is
        // the assertion message.
        assertTrue(price, price.startsWith("¥11.5"));
    }

    /** A menu row (a coffee with its specs, options and tags, or a combo with its groups) can be written out. */
    @Test
    public void aMenuRowIsSerializable() throws Exception {
        presenter.loadFirstCategoryProducts("S001", "10000", 0);
        server.settle();
        // Categories 0 and 3 are checked; every SKU of every group is wrapped and written, and a
        // NotSerializableException fails the test.
        for (int c : new int[] {0, 3}) {
            presenter.loadProductList("S001", "10000", menu.categories.get(c), c, false);
            server.settle();
            for (ProductListCache group : menu.products.getProductListCacheList()) {
                for (Sku sku : group.getSkuList()) {
                    // The category sub-list is copied into a new ArrayList before being passed to
                    // the bean.
                    new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(new TakeoutProductBean(1, sku, null, null,
                            null, "", 0, new ArrayList<>(menu.products.getCategorySubList()), false, sku.getProductId(), sku.getSpuId(), null, sku.getCouponInfoVo()));
                }
            }
        }
    }

    /**
     * Depth first, each view before its children; any TextView subclass counts, and a ViewGroup
     * that is not a TextView adds only its children's texts.
     */
    private static List<String> texts(android.view.View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The menu's store is open during its hours (07:00-22:00 where the seed's stores are) and resting outside them. */
    @Test
    public void theStoreIsOpenDuringItsHoursInItsZone() {
        presenter.checkStore();
        server.settle();
        // The expected state comes from the clock in Asia/Shanghai: open when 07:00 <= now <
        // 22:00, so 22:00 sharp counts as closed; any status other than 3 counts as open, and at
        // 06:59 the status must be 3.
        java.time.LocalTime now = java.time.LocalTime.now(java.time.ZoneId.of("Asia/Shanghai"));
        boolean open = !now.isBefore(java.time.LocalTime.of(7, 0)) && now.isBefore(java.time.LocalTime.of(22, 0));
        assertEquals(open, menu.storeCheck.getData().getStatus() != 3);
    }

    @Test
    public void anUnknownStoreShowsTheServersMessage() {
        // An unknown store S999 fails through onCartFailed with code 400 and the server's message.
        presenter.loadFirstCategoryProducts("S999", "10000", 0);
        server.settle();
        assertEquals(400, menu.failedCode);
        assertEquals("门店不存在", menu.toast);
    }
}
