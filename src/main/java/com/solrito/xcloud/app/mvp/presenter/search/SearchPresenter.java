/*
 * Turns each search-screen request into one network call: every method builds an anonymous
 * LoadingObserver, subscribes it to the matching observable from extra, and registers it in
 * disposables. The observer's onSuccess hands the ApiResponse straight to the view held in data,
 * so the presenter keeps no state of its own between calls and its methods can run in any order.
 * activity, data, extra and disposables are inherited from SearchContract.Presenter. Most
 * observers leave onFailure and onSessionExpired empty, so those outcomes reach the view only in
 * search and addToShopCart.
 */
package com.solrito.xcloud.app.mvp.presenter.search;

import com.solrito.commons.api.LoadingObserver;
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
import com.solrito.commons.commonutils.ToastUtils2;

import api.ApiResponse;

import search.SearchContract;

import java.util.List;

public class SearchPresenter extends SearchContract.Presenter {
    /**
     * Loads the hot-word list with no parameters. The third LoadingObserver argument is false
     * here, as in most methods, while loadSearchKeywords, loadSearchContent and search pass true.
     */
    @Override
    public void loadHotWords() {
        LoadingObserver<ApiResponse<List<String>>>
                loadingViewObserver = new LoadingObserver<ApiResponse<List<String>>>(activity, "", false) {
            // Left empty, so a failed request leaves the view unchanged and shows no message. The
            // same holds for the other empty onFailure and onSessionExpired bodies below.
            @Override
            protected void onFailure(String errorMessage) {

            }

            @Override
            protected void onSuccess(ApiResponse<List<String>> apiResponse) {
                data.showHotWords(apiResponse);
            }

            @Override
            public void onSessionExpired(String errorMessage) {

            }
        };

        extra.getHotWords().subscribe(loadingViewObserver);
        // Registering the observer in the shared disposables container lets it be disposed
        // together with every other request this presenter started. Each method repeats this step
        // after subscribing.
        disposables.addDisposable(loadingViewObserver);
    }

    /**
     * lastSkuId and productName go to extra.searchProducts with the page values, and the whole
     * SearchProductBean response is handed to the view without checking its code.
     */
    @Override
    public void searchProducts(String lastSkuId, String productName, int pageNo, int pageSize) {
        LoadingObserver<ApiResponse<SearchProductBean>> observer = new LoadingObserver<ApiResponse<SearchProductBean>>(activity, "", false) {
            @Override
            protected void onFailure(String errorMessage) {

            }

            @Override
            protected void onSuccess(ApiResponse<SearchProductBean> apiResponse) {
                data.showSearchProducts(apiResponse);
            }

            @Override
            public void onSessionExpired(String errorMessage) {

            }
        };
        // pageNo and pageSize are forwarded without any range check, so paging limits are
        // whatever extra.searchProducts applies.
        extra.searchProducts(lastSkuId, productName, pageNo, pageSize).subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * cityName is forwarded unchanged. The keyword list goes to data.showSearchKeywords whatever
     * code the response carries, since only addToShopCart checks getCode.
     */
    @Override
    public void loadSearchKeywords(String cityName) {
        LoadingObserver<ApiResponse<List<SearchKeyWordBean>>> observer = new LoadingObserver<ApiResponse<List<SearchKeyWordBean>>>(activity, "", true) {
            @Override
            protected void onFailure(String errorMessage) {

            }

            @Override
            protected void onSuccess(ApiResponse<List<SearchKeyWordBean>> apiResponse) {
                data.showSearchKeywords(apiResponse);
            }

            @Override
            public void onSessionExpired(String errorMessage) {

            }
        };
        extra.getSearchKeywords(cityName).subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadProductNums(List<String> productIdList) {
        LoadingObserver<ApiResponse<List<ProductNumBean>>>
                loadingViewObserver = new LoadingObserver<ApiResponse<List<ProductNumBean>>>(activity, "", false) {
            @Override
            protected void onFailure(String errorMessage) {

            }

            @Override
            protected void onSuccess(ApiResponse<List<ProductNumBean>> apiResponse) {
                data.showProductNums(apiResponse);
            }

            @Override
            public void onSessionExpired(String errorMessage) {

            }
        };
        // productIdList is forwarded as given, so an empty or null list is not filtered out here.
        extra.getProductNums(productIdList).subscribe(loadingViewObserver);
        disposables.addDisposable(loadingViewObserver);
    }

    @Override
    public void loadShopCartNum() {
        LoadingObserver<ApiResponse<QueryShopCartNumBean>>
                loadingViewObserver = new LoadingObserver<ApiResponse<QueryShopCartNumBean>>(activity, "", false) {
            @Override
            protected void onFailure(String errorMessage) {

            }

            @Override
            protected void onSuccess(ApiResponse<QueryShopCartNumBean> apiResponse) {
                data.showShopCartNum(apiResponse);
            }

            @Override
            public void onSessionExpired(String errorMessage) {

            }
        };
        extra.getShopCartNum().subscribe(loadingViewObserver);
        disposables.addDisposable(loadingViewObserver);
    }

    /**
     * Subscribes to extra.deleteHistoryWord with couponNo. The onSuccess, onFailure and
     * onSessionExpired bodies are all empty, so the view gets no callback for any outcome of this
     * call.
     */
    @Override
    public void loadSearchTabs(String couponNo) {
        LoadingObserver<ApiResponse<Object>> observer = new LoadingObserver<ApiResponse<Object>>(activity, "", false) {
            @Override
            protected void onFailure(String errorMessage) {

            }

            @Override
            public void onSessionExpired(String errorMessage) {

            }

            @Override
            protected void onSuccess(ApiResponse<Object> apiResponse) {

            }
        };
        extra.deleteHistoryWord(couponNo).subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadSearchHistory(String keyword) {

        LoadingObserver<ApiResponse<List<String>>>
                loadingViewObserver = new LoadingObserver<ApiResponse<List<String>>>(activity, "", false) {
            @Override
            protected void onFailure(String errorMessage) {

            }

            @Override
            protected void onSuccess(ApiResponse<List<String>> apiResponse) {
                // keyword is captured from the enclosing call and returned with the list, so the
                // view can tell which input a history response belongs to even when several
                // lookups overlap.
                data.showSearchHistory(apiResponse, keyword);
            }

            @Override
            public void onSessionExpired(String errorMessage) {

            }
        };
        extra.getSearchHistory(keyword).subscribe(loadingViewObserver);
        disposables.addDisposable(loadingViewObserver);
    }

    @Override
    public void loadSearchContent(String cityName) {
        LoadingObserver<ApiResponse<SearchContentBean>> observer = new LoadingObserver<ApiResponse<SearchContentBean>>(activity, "", true) {
            @Override
            protected void onFailure(String errorMessage) {

            }

            @Override
            protected void onSuccess(ApiResponse<SearchContentBean> apiResponse) {
                data.showSearchContent(apiResponse);
            }

            @Override
            public void onSessionExpired(String errorMessage) {

            }
        };
        extra.getSearchContent(cityName).subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void search(SearchRequest request) {
        LoadingObserver<ApiResponse<SearchResult>> observer = new LoadingObserver<ApiResponse<SearchResult>>(activity, "", true) {
            // search is the only method here whose failure and session-expiry paths reach the
            // view: a failure becomes data.showToast and an expired session becomes
            // data.showMessage.
            @Override
            protected void onFailure(String errorMessage) {
                data.showToast(errorMessage);

            }

            @Override
            public void onSessionExpired(String errorMessage) {
                data.showMessage(errorMessage);
            }

            @Override
            protected void onSuccess(ApiResponse<SearchResult> apiResponse) {
                data.showSearchResult(apiResponse);
            }
        };
        extra.getSearchResult(request).subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Fetches the tab list for cityName from extra.getSearchTabs and passes it to
     * data.showSearchTabs. No SearchResult is involved here, unlike in search.
     */
    @Override
    public void loadSearchResult(String cityName) {
        LoadingObserver<ApiResponse<List<SearchTab>>> observer = new LoadingObserver<ApiResponse<List<SearchTab>>>(activity, "", false) {
            @Override
            protected void onFailure(String errorMessage) {

            }

            @Override
            protected void onSuccess(ApiResponse<List<SearchTab>> apiResponse) {
                data.showSearchTabs(apiResponse);
            }

            @Override
            public void onSessionExpired(String errorMessage) {

            }
        };
        extra.getSearchTabs(cityName).subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * inType only selects the success toast text. It is not put into the request, which goes to
     * extra.addToShopCart as given.
     */
    @Override
    public void addToShopCart(int inType, ShopCartAddRequest request) {
        LoadingObserver<ApiResponse<ShopCartListBean>>
                loadingViewObserver = new LoadingObserver<ApiResponse<ShopCartListBean>>(activity, "", false) {
            @Override
            protected void onFailure(String errorMessage) {
                // Uses ToastUtils2 directly rather than the view, so a transport failure is shown
                // as a toast without calling data.
                ToastUtils2.showToast(errorMessage);
            }

            @Override
            public void onSessionExpired(String errorMessage) {
                data.showMessage(errorMessage);
            }

            @Override
            protected void onSuccess(ApiResponse<ShopCartListBean> apiResponse) {
                // A delivered response is checked for code 200 before the cart is refreshed. For
                // example, code 200 with inType 3 shows the first long toast text and then calls
                // data.showShopCart. Code 200 with any other inType shows the second text instead.
                // A code such as 500 only toasts apiResponse.getMessage() and leaves the view's
                // cart untouched.
                if (apiResponse.getCode() == 200) {
                    if (inType == 3) {
                        ToastUtils2.showLongToast("已加购，有货后可在购物车下单");
                    } else {
                        ToastUtils2.showLongToast("添加成功");
                    }
                    data.showShopCart(apiResponse);
                }else {
                    ToastUtils2.showToast(apiResponse.getMessage());
                }

            }
        };
        extra.addToShopCart(request).subscribe(loadingViewObserver);
        disposables.addDisposable(loadingViewObserver);
    }
}
