/*
 * Tests product search through SearchPresenter and TakeoutRepository against the in-process
 * backend. It also builds three screens with Robolectric: the search history page, the takeout
 * search field and the store results adapter. start() runs before each test, signing in M0001,
 * setting store S001 in AppConfig and binding the presenter to a Screen. Screen keeps the last
 * response of each callback the tests read. Since each call writes its own field, several calls
 * can be issued back to back and settled once.
 */
package com.solrito.xcloud.app.mvp.presenter.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.commons.config.AppConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrito.commons.bean.requestbean.ShopCartAddRequest;
import com.solrito.commons.bean.search.SearchContentBean;
import com.solrito.commons.bean.search.SearchKeyWordBean;
import com.solrito.commons.bean.search.SearchRequest;
import com.solrito.commons.bean.search.SearchResult;
import com.solrito.commons.bean.search.SearchTab;
import com.solrito.commons.bean.takeout.ProductNumBean;
import com.solrito.commons.bean.takeout.QueryShopCartNumBean;
import com.solrito.commons.bean.takeout.SearchProductBean;
import com.solrito.commons.bean.takeout.ShopCartListBean;
import com.solrito.commons.commonutils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.takeout.api.TakeoutRepository;
import backend.BackendServer;
import search.SearchContract;

/**
 * Searching products by keyword, tab, sort and filter, and searching the takeout store and adding
 * to the cart, through SearchPresenter and TakeoutRepository against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private BackendServer server;

    /**
     * Records only tabs, result, words, takeout and cart; showSearchHistory keeps the word list
     * and ignores its key argument.
     */
    static class Screen implements SearchContract.View2 {
        ApiResponse<List<SearchTab>> tabs;
        ApiResponse<SearchResult> result;
        ApiResponse<List<String>> words;
        ApiResponse<SearchProductBean> takeout;
        ApiResponse<ShopCartListBean> cart;

        @Override public void showMessage(String message) { }
        @Override public void showToast(String message) { }
        @Override public void showHotWords(ApiResponse<List<String>> r) { }
        @Override public void showSearchHistory(ApiResponse<List<String>> r, String key) { words = r; }
        @Override public void showSearchResult(ApiResponse<SearchResult> r) { result = r; }
        @Override public void showSearchKeywords(ApiResponse<List<SearchKeyWordBean>> r) { }
        @Override public void showShopCartNum(ApiResponse<QueryShopCartNumBean> r) { }
        @Override public void showProductNums(ApiResponse<List<ProductNumBean>> r) { }
        @Override public void showShopCart(ApiResponse<ShopCartListBean> r) { cart = r; }
        @Override public void showSearchContent(ApiResponse<SearchContentBean> r) { }
        @Override public void showSearchTabs(ApiResponse<List<SearchTab>> r) { tabs = r; }
        @Override public void showSearchProducts(ApiResponse<SearchProductBean> r) { takeout = r; }
    }

    private final Screen screen = new Screen();
    private final SearchPresenter presenter = new SearchPresenter();

    @Before
    public void start() {
        server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        // S001 is set as the store before binding, for the takeout search and cart test.
        AppConfig.setStoreCode("S001");
        presenter.setData(screen, new TakeoutRepository());
    }

    /**
     * Each request searches 上海 on tab type 1; sort is passed as given, such as sort=price_desc or
     * empty.
     */
    private SearchRequest request(String keyword, String sort) {
        SearchRequest r = new SearchRequest();
        r.setKeyword(keyword);
        r.setCityName("上海");
        r.setTabType("1");
        r.setSort(sort);
        return r;
    }

    @Test
    public void searchByKeywordSortedByPriceWithSuggestions() {
        // Three requests before one settle: tabs for the city, the keyword search, and words for
        // 奶, each landing in its own field.
        presenter.loadSearchResult("上海");
        presenter.search(request("拿铁", "sort=price_desc"));
        presenter.loadSearchHistory("奶");
        server.settle();
        assertEquals("商城", screen.tabs.getData().get(0).getTabName());
        // Of the two hits, descending price puts 生椰拿铁 before 拿铁.
        assertEquals(Integer.valueOf(2), screen.result.getData().getTotal());
        assertEquals("生椰拿铁", screen.result.getData().getProducts().get(0).getProductName());
        assertEquals("拿铁", screen.result.getData().getProducts().get(1).getProductName());
        assertEquals("茉莉奶绿", screen.words.getData().get(0));

        // A sensitive keyword is flagged and returns an empty product list, not null.
        presenter.search(request("违禁品", ""));
        server.settle();
        assertEquals(Boolean.TRUE, screen.result.getData().getSensitive());
        assertEquals(0, screen.result.getData().getProducts().size());
    }

    @Test
    public void searchPageShowsTheHotWords() {
        android.app.Activity page = org.robolectric.Robolectric
                .buildActivity(com.solrito.xcloud.app.ui.search.SearchHistoryActivity.class).setup().get();
        // Settling and then idling the main looper lets the words fetched during setup reach the
        // views.
        server.settle();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(com.solrito.xcloud.app.ScreenTexts.texts(page.getWindow().getDecorView()).contains("生椰拿铁"));
    }

    @Test
    public void theKeyboardsSearchKeyOnTheTakeoutSearchOpensItsResults() {
        android.app.Activity page = org.robolectric.Robolectric
                .buildActivity(com.solrito.xcloud.app.ui.search.SearchHistoryTakeoutActivity.class).setup().get();
        android.widget.EditText field = page.findViewById(com.solrito.xcloud.app.R.id.et_search);
        field.setText("拿铁");
        // The action id comes from the field's own imeOptions masked to the action bits, so the
        // test sends whatever action the layout sets.
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(com.solrito.xcloud.app.ui.search.SearchResultTakeoutActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void takeoutSearchOfTheStoreAndAddToCart() {
        // An empty first argument and keyword 三明治, page 1 of 50, give one hit, P4001.
        presenter.searchProducts("", "三明治", 1, 50);
        server.settle();
        assertEquals(Integer.valueOf(1), screen.takeout.getData().getTotal());
        String productId = screen.takeout.getData().getItems().get(0).getProductId();
        assertEquals("P4001", productId);

        ShopCartAddRequest add = new ShopCartAddRequest();
        add.setProductId(productId);
        add.setSpuId("P4001");
        add.setChangeNum(1);
        // Adding one unit shows the toast 添加成功 and leaves a cart item for P4001, read straight
        // from server state.
        presenter.addToShopCart(1, add);
        server.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<String> inCart = new ArrayList<>();
        for (JsonElement e : server.state().list("cartItems")) inCart.add(e.getAsJsonObject().get("productId").getAsString());
        assertTrue(inCart.contains("P4001"));
    }

    /** The store tab: a store row bound again (scrolled back, redrawn) still shows its products and one trailing entry. */
    @Test
    public void aStoreRowBoundAgainKeepsOneTrailingEntry() {
        // A bare FragmentActivity hosts the RecyclerView, so the adapter is tested apart from the
        // search page.
        android.app.Activity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = new androidx.recyclerview.widget.RecyclerView(host);
        rows.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        host.setContentView(rows);
        com.solrito.commons.bean.search.SearchProduct latte = new com.solrito.commons.bean.search.SearchProduct();
        latte.setProductName("拿铁");
        com.solrito.commons.bean.search.SearchStores store = new com.solrito.commons.bean.search.SearchStores();
        store.setStoreName("静安店");
        store.setProducts(new ArrayList<>(List.of(latte)));
        // With this item type the row holds the nested product list rv_product looked up below.
        store.setItemType(com.solrito.xcloud.app.adapter.search.SearchStoresAdapter.ITEM_TYPE_PICK2);
        com.solrito.xcloud.app.adapter.search.SearchStoresAdapter stores = new com.solrito.xcloud.app.adapter.search.SearchStoresAdapter("", "");
        rows.setAdapter(stores);
        stores.setList(new ArrayList<>(List.of(store)));
        // Laying out, notifying and laying out again binds the same row twice, the redraw case
        // this test covers.
        com.solrito.xcloud.app.ScreenTexts.layOut(host.getWindow().getDecorView());
        stores.notifyDataSetChanged();
        com.solrito.xcloud.app.ScreenTexts.layOut(host.getWindow().getDecorView());
        androidx.recyclerview.widget.RecyclerView products = rows.getChildAt(0).findViewById(com.solrito.xcloud.app.R.id.rv_product);
        // One product plus one trailing entry gives 2; a second trailing entry added on the rebind
        // would give 3.
        assertEquals(2, products.getAdapter().getItemCount());
    }
}
