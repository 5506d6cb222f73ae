/*
 * Turns each page call into a JSON POST through ApiClient.getService(1) and composes it with
 * RxSchedulers.ioToMain(). The two product lookups send the same productCd/cityCd body to
 * different endpoints. The account check and the exchange fill their JSON members strictly by
 * argument position, whatever the parameter names say.
 */
package model;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.ProductInfo;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.xcloud.app.utils.RequestBodies;

import api.ApiResponse;
import app.grain.contract.ExchangeContract;
import io.reactivex.Observable;

/**
 * Model of the grain product page: the product (by code or by SKU), the account check before an
 * exchange and the exchange itself.
 */
public class ExchangeModel implements ExchangeContract.Model {

    @Override
    public Observable<ApiResponse<ProductInfo>> getProductDetail(String productId, String storeId) {
        JsonObject json = new JsonObject();
        json.addProperty("productCd", productId);
        json.addProperty("cityCd", storeId);
        // Posts to productDetail, a different endpoint from the productDetails call that
        // CouponModel makes with four fields.
        return ApiClient.getService(1).productDetail(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<CouponLick>> getCoupon() {
        // A request with no body, shared with the other grain and coupon models.
        return ApiClient.getService(1).getCouponLick().compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<ExchangeResult>> exchangeProduct(String productID, int grainNumber, String productName, String productImage, String storeID) {
        // The presenter hands on (product code, count, city, activity type, activity code).
        JsonObject json = new JsonObject();
        json.addProperty("productCd", productID);
        json.addProperty("num", grainNumber);
        json.addProperty("cityCd", productName);
        json.addProperty("activityType", productImage);
        json.addProperty("activityCode", storeID);
        // Position, not name, decides each member: the third argument lands in cityCd, the fourth
        // in activityType and the fifth in activityCode, while the count goes out as a JSON
        // number.
        return ApiClient.getService(1).submitOrderExchange(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<AccountInfo>> getAccountInfo(String storeId, String merchantId, String userId, String token) {
        // The presenter hands on (product code, city, activity type, activity code).
        JsonObject json = new JsonObject();
        json.addProperty("productCd", storeId);
        json.addProperty("cityCd", merchantId);
        json.addProperty("activityType", userId);
        json.addProperty("activityCode", token);
        // Follows the same positional rule as the exchange: storeId fills productCd, merchantId
        // fills cityCd, userId fills activityType and token fills activityCode, and the body is
        // posted to the convert endpoint.
        return ApiClient.getService(1).convert(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<ProductInfo>> getProductBySku(String sku, String storeId) {
        JsonObject json = new JsonObject();
        json.addProperty("productCd", sku);
        json.addProperty("cityCd", storeId);
        // Only the endpoint differs from getProductDetail; the SKU travels under the productCd
        // key.
        return ApiClient.getService(1).couponProductDetail(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }
}
