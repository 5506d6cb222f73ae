/*
 * Declares the MVP contract for the grain home screen. The Model has Observable API calls for a
 * RollPlay, coupons, categories, products (by category or by id list), the grain category, account
 * info and a grain exchange. View2 has one show callback per response, and an abstract Presenter
 * is typed on both. The Presenter product loaders take a pageNum that no Model method accepts, and
 * a shouldRefresh flag that reappears in View2.showProducts.
 */
package app.grain.contract;

import api.ApiResponse;

import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.Category;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.Product;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.grain.GrainCategory;
import com.solrito.commons.bean.mili.RollPlay;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

public class GrainHomeContract {

    public interface Model extends BaseModel {

        Observable<ApiResponse<ExchangeResult>> exchangeGrain(String productID, int grainNumber, String storeId);

        /**
         * Takes a phone argument, whereas the matching Presenter.loadAccountInfo is declared with
         * a userId parameter.
         */
        Observable<ApiResponse<AccountInfo>> getAccountInfo(String storeId,String phone);

        Observable<ApiResponse<List<Product>>> getProducts(String storeId,ArrayList<String> productIdList);

        Observable<ApiResponse<CouponLick>> getCoupon();

        Observable<ApiResponse<List<Category>>> getCategories(String storeId);

        Observable<ApiResponse<List<Product>>> getProductsByCategory(String storeId,String categoryID);

        Observable<ApiResponse<GrainCategory>> getGrainCategory(String storeId);

        Observable<ApiResponse<RollPlay>> getRollPlay();
    }

    public interface View2 extends BaseView {
        void showRollPlay(ApiResponse<RollPlay> response);

        void showCoupon(ApiResponse<CouponLick> response);

        void showExchangeResult(ApiResponse<ExchangeResult> response, int operationType);

        void showAccountInfo(ApiResponse<AccountInfo> response);

        void showCategories(ApiResponse<List<Category>> response);

        /**
         * Both product loaders on the Presenter declare a shouldRefresh flag of the same name and
         * type, so it can be passed straight through to this callback.
         */
        void showProducts(ApiResponse<List<Product>> response, boolean shouldRefresh);
        void showGrainCategory(ApiResponse<GrainCategory> response);
    }

    public static abstract class Presenter extends BasePresenter<View2, Model> {

        public abstract void loadRollPlay();

        public abstract void loadCoupon();

        public abstract void loadCategories(String storeId);

        public abstract void loadProducts(String storeId,String categoryID,int pageNum, boolean shouldRefresh);

        public abstract void loadProductsByIds(String storeId,ArrayList<String> productIdList,int pageNum, boolean shouldRefresh);

        public abstract void loadGrainCategory(String storeId);

        public abstract void loadAccountInfo(String storeId,String userId);

        public abstract void exchangeGrain(String productID, int grainNumber, String storeId);
    }
}
