/*
 * Each method builds a small JSON body keyed by cityCd, in some calls with productCd, categoryCode
 * or couponIds added, and posts it through ApiClient.getService(1). Every city-scoped call sends
 * its store id argument under cityCd, not under a storeId key. exchangeGrain and getAccountInfo
 * hit the same submitOrderExchange and convert endpoints as ExchangeModel and SignModel, but carry
 * fewer fields than those models' five-field versions.
 */
package model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.Category;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.Product;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.grain.GrainCategory;
import com.solrito.commons.bean.mili.RollPlay;
import com.solrito.xcloud.app.utils.RequestBodies;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.grain.contract.GrainHomeContract;
import io.reactivex.Observable;

/**
 * Model of the grain (points) mall: categories, the products of a category, the account check
 * before an exchange and the exchange itself. Each call posts a JSON body and answers on the main
 * thread.
 */
public class GrainHomeModel implements GrainHomeContract.Model {

    @Override
    public Observable<ApiResponse<ExchangeResult>> exchangeGrain(String productID, int grainNumber, String storeId) {
        JsonObject json = new JsonObject();
        json.addProperty("productCd", productID);
        json.addProperty("num", grainNumber);
        json.addProperty("cityCd", storeId);
        // Sends three fields only: for ("P1", 2, "C1") the body is
        // {"productCd":"P1","num":2,"cityCd":"C1"}, with no activity type or code.
        return ApiClient.getService(1).submitOrderExchange(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<AccountInfo>> getAccountInfo(String storeId, String phone) {
        // GrainExchangeActivity passes the product code first and the city second.
        JsonObject json = new JsonObject();
        json.addProperty("productCd", storeId);
        json.addProperty("cityCd", phone);
        return ApiClient.getService(1).convert(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<List<Product>>> getProducts(String storeId, ArrayList<String> productIdList) {
        JsonObject json = new JsonObject();
        json.addProperty("cityCd", storeId);
        JsonArray ids = new JsonArray();
        // A null list is treated like an empty one, so the body always has a couponIds array; with
        // no ids it is sent as [].
        if (productIdList != null) {
            for (String id : productIdList) {
                ids.add(id);
            }
        }
        // For ids ["A", "B"] and store "C1" the body is {"cityCd":"C1","couponIds":["A","B"]},
        // keeping the list's order.
        json.add("couponIds", ids);
        return ApiClient.getService(1).getCategoryProductList(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<CouponLick>> getCoupon() {
        // Sends no body; CouponModel and ExchangeModel call the same endpoint.
        return ApiClient.getService(1).getCouponLick().compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<List<Category>>> getCategories(String storeId) {
        JsonObject json = new JsonObject();
        json.addProperty("cityCd", storeId);
        return ApiClient.getService(1).grainCategoryList(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<List<Product>>> getProductsByCategory(String storeId, String categoryID) {
        JsonObject json = new JsonObject();
        json.addProperty("cityCd", storeId);
        // Only this lookup adds categoryCode next to cityCd.
        json.addProperty("categoryCode", categoryID);
        return ApiClient.getService(1).categoryProductlist(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<GrainCategory>> getGrainCategory(String storeId) {
        JsonObject json = new JsonObject();
        json.addProperty("cityCd", storeId);
        // Sends the same body as getCategories, but to a different endpoint that answers with a
        // single GrainCategory rather than a list.
        return ApiClient.getService(1).couponCategory(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<RollPlay>> getRollPlay() {
        // Posts the empty object, which serialises as {}.
        return ApiClient.getService(1).getRollPlay(RequestBodies.buildJsonBody(new JsonObject().toString()))
                .compose(RxSchedulers.ioToMain());
    }
}
