/*
 * Loads special-discount data. Each call packs its arguments into a JSON request body and sends it
 * through the API service from ApiClient.getService(1). It then applies the shared
 * RxSchedulers.ioToMain transformer to the returned Observable.
 */
package discount;

import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.SpecialCategoryData;
import com.solrito.commons.bean.SpecialDiscount;
import com.solrito.commons.bean.requestbean.SpecialDetailRequest;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import api.ApiResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import contract.SpecialContract;

public class SpecialDiscountRepository implements SpecialContract.SpecialApi {

    @Override
    public Observable<ApiResponse<SpecialCategoryData>> getSpecialCategory(String cityName, String storeCode) {
        // The category request sends only the city name and store code, as a two-entry JSON map.
        Map<String, Object> params = new HashMap<>();
        params.put("cityName", cityName);
        params.put("storeCode", storeCode);

        RequestBody body = RequestBodies.buildJsonBody(JsonUtils.toJson(params));
        return ApiClient.getService(1)
                .goodsCategory(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<SpecialDiscount>> getSpecialDiscount(String cityName, String storeCode, String categoryCode, int current, int pageSize, String searchKeyword, boolean jumpFromHome) {
        // The constructor's argument order differs from this method's: searchKeyword comes before
        // current and pageSize.
        SpecialDetailRequest bean = new SpecialDetailRequest(cityName, storeCode, categoryCode, searchKeyword, current, pageSize);
        RequestBody body = RequestBodies.buildJsonBody(JsonUtils.toJson(bean));
        return ApiClient.getService(1)
                .specialDiscountList(body)
                .compose(RxSchedulers.ioToMain());
    }
}
