/*
 * Declares the MVP contract for exchanging grain for products and coupons. The Model exposes
 * Observable API calls for product details (by id or by SKU), a coupon, an account lookup and the
 * exchange itself. View2 receives each response, and the abstract Presenter, typed on both,
 * declares the fetch and exchange actions that a concrete subclass connects between them.
 */
package app.grain.contract;

import api.ApiResponse;

import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.ProductInfo;
import com.solrito.commons.bean.grain.CouponLick;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class ExchangeContract {

    public interface Model extends BaseModel {
        Observable<ApiResponse<ProductInfo>> getProductDetail(String productId, String storeId);

        Observable<ApiResponse<CouponLick>> getCoupon();

        Observable<ApiResponse<ExchangeResult>> exchangeProduct(String productID, int grainNumber, String productName, String productImage, String storeID);

        Observable<ApiResponse<AccountInfo>> getAccountInfo(String storeId,String merchantId,String userId,String token);

        Observable<ApiResponse<ProductInfo>> getProductBySku(String sku,String storeId);
    }

    public interface View2 extends BaseView {
        void showProduct(ApiResponse<ProductInfo> response);

        void showCoupon(ApiResponse<CouponLick> response);

        void showExchangeResult(ApiResponse<ExchangeResult> response, int operationType);

        void showAccountInfo(ApiResponse<AccountInfo> response);

    }

    public static abstract class Presenter extends BasePresenter<View2, Model> {

        public abstract void fetchCoupon();

        public abstract void fetchProduct(String productID, String storeID);

        public abstract void fetchProductBySku(String productSku, String storeID);

        /**
         * exchangeCoupon takes merchant and user ids, which Model.exchangeProduct has no
         * parameters for; of the Model calls, only getAccountInfo accepts a merchant id and a user
         * id.
         */
        public abstract void exchangeCoupon(String storeId, String couponNum, String merchantId, String userId);

        public abstract void exchangeProduct(String productID, int grainNumber, String productName, String productImage, String storeID);

    }
}
