/*
 * Builds MainActivity's request bodies from AppConfig state read at call time and posts them
 * through ApiClient.getService(1). Every call except fetchAgreement and fetchSettings serialises
 * its body through body(), which uses the shared GsonUtils instance rather than
 * JsonObject.toString().
 */
package model;

import com.app.commons.config.AppConfig;
import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.homebean.AgreementBean;
import com.solrito.commons.bean.homebean.QuantityBean;
import com.solrito.commons.bean.takeout.QueryShopCartNumBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import welcomecontract.HomeContract;

/**
 * MainActivity's requests: the cart count of the current store, the newest agreement, the member
 * notice flag and its read mark, and the coupon pre-release.
 */
public class HomeModel implements HomeContract.WelcomeApi {

    @Override
    public Observable<ApiResponse<QueryShopCartNumBean>> fetchShopCartCount() {
        JsonObject object = new JsonObject();
        // A scanned store takes priority: when scanStoreId is non-empty, its id goes out with
        // orderMode fixed at 5; otherwise the configured store id and AppConfig.orderMode are
        // used. For scanStoreId "S1" the body is
        // {"storeId":"S1","orderMode":5,"merchantId":"10000","isEdit":0}.
        if (!StringUtils.isEmpty(AppConfig.scanStoreId)) {
            object.addProperty("storeId", AppConfig.scanStoreId);
            object.addProperty("orderMode", 5);
        } else {
            object.addProperty("storeId", AppConfig.getStoreId());
            object.addProperty("orderMode", AppConfig.orderMode);
        }
        object.addProperty("merchantId", "10000");
        object.addProperty("isEdit", 0);
        return ApiClient.getService(1).queryShopCartInfo(body(object)).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<AgreementBean>> fetchAgreement() {
        return ApiClient.getService(1).getNewestProtocol().compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<QuantityBean>> fetchQuantity() {
        // This call and fetchGenericResult both post an empty object.
        return ApiClient.getService(1).integralRemind(body(new JsonObject())).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<Object>> fetchGenericResult() {
        return ApiClient.getService(1).iReultStatusUpdate(body(new JsonObject())).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> fetchSettings() {
        // fromCallable defers the blocking execute() until subscription, so the network call runs
        // on the thread chosen by the composed transformer. Retrofit's body() is null for an
        // unsuccessful response, and RxJava 2 turns a null from the callable into a
        // NullPointerException error.
        return Observable.fromCallable(() -> ApiClient.getService(1)
                        .couponPreRelease(ApiClient.getCommonHeaders()).execute().body())
                .compose(RxSchedulers.ioToMain());
    }

    private static RequestBody body(JsonObject object) {
        return RequestBodies.buildJsonBody(GsonUtils.getInstance().toJson(object));
    }
}
