/*
 * Groups the model, view and presenter interfaces of a search screen on top of BaseModel, BaseView
 * and BasePresenter. Model methods return Observables of ApiResponse, and each payload type lines
 * up with a View2 show parameter, e.g. getHotWords with showHotWords. Presenter declares the load
 * and action methods that connect the two; all of them are abstract here, so the calling order
 * lives in its implementation.
 */
package search;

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

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

import java.util.List;

public class SearchContract {

    /**
     * Data side: methods take only request values and return Observables; none takes a callback or
     * a view.
     */
    public interface Model extends BaseModel {

        /**
         * Each Model call returns Observable wrapping an ApiResponse. The matching View2 show method
         * receives the whole ApiResponse, not the unwrapped payload.
         */
        Observable<ApiResponse<List<String>>> getHotWords();

        Observable<ApiResponse<QueryShopCartNumBean>> getShopCartNum();

        Observable<ApiResponse<List<ProductNumBean>>> getProductNums(List<String> productIdList);

        Observable<ApiResponse<ShopCartListBean>> addToShopCart(ShopCartAddRequest request);

        /**
         * Its ApiResponse<Object> matches no View2 method, so deleting a history word has no
         * dedicated show method.
         */
        Observable<ApiResponse<Object>> deleteHistoryWord(String searchContent);

        Observable<ApiResponse<List<SearchKeyWordBean>>> getSearchKeywords(String cityName);

        /**
         * Takes only a keyword, while showSearchHistory also receives a searchContent string
         * alongside the response.
         */
        Observable<ApiResponse<List<String>>> getSearchHistory(String keyword);

        Observable<ApiResponse<List<SearchTab>>> getSearchTabs(String cityName);

        Observable<ApiResponse<SearchContentBean>> getSearchContent(String cityName);

        Observable<ApiResponse<SearchResult>> getSearchResult(SearchRequest request);

        /**
         * Paging values lastSkuId, pageNo and pageSize have the same names and types as in
         * Presenter.searchProducts.
         */
        Observable<ApiResponse<SearchProductBean>> searchProducts(String lastSkuId, String productName, int pageNo, int pageSize);
    }

    /**
     * Display side: methods pair with Model calls by payload type, e.g. showShopCart takes the
     * ShopCartListBean that addToShopCart returns.
     */
    public interface View2 extends BaseView {
        void showHotWords(ApiResponse<List<String>> result);

        void showSearchHistory(ApiResponse<List<String>> result, String searchContent);

        void showSearchResult(ApiResponse<SearchResult> result);

        void showSearchKeywords(ApiResponse<List<SearchKeyWordBean>> result);

        void showShopCartNum(ApiResponse<QueryShopCartNumBean> shopCartNum);

        void showProductNums(ApiResponse<List<ProductNumBean>> productNums);

        void showShopCart(ApiResponse<ShopCartListBean> shopCartBean);

        void showSearchContent(ApiResponse<SearchContentBean> searchContentBeanBaseBaseBean);

        void showSearchTabs(ApiResponse<List<SearchTab>> searchTabs);

        void showSearchProducts(ApiResponse<SearchProductBean> searchShopTypeProductBean);
    }

    /**
     * Binds View2 and Model through BasePresenter's type parameters.
     */
    public static abstract class Presenter extends BasePresenter<View2, Model> {

        public abstract void loadHotWords();

        public abstract void loadSearchHistory(String keyword);

        public abstract void loadSearchKeywords(String cityName);

        public abstract void loadProductNums(List<String> productIdList);

        public abstract void loadShopCartNum();

        public abstract void loadSearchTabs(String couponNo);

        public abstract void loadSearchContent(String cityName);

        public abstract void searchProducts(String lastSkuId, String productName, int pageNo, int pageSize);

        /**
         * Takes a full SearchRequest, the same type Model.getSearchResult takes, while
         * loadSearchResult takes only a cityName.
         */
        public abstract void search(SearchRequest searchRequest);

        public abstract void loadSearchResult(String cityName);

        /**
         * position has no counterpart in Model.addToShopCart or View2.showShopCart, which deal
         * only with the request and the resulting cart.
         */
        public abstract void addToShopCart(int position, ShopCartAddRequest request);
    }
}
