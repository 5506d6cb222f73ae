/*
 * Requests the new-arrivals listing. getNewArrivals puts the store, city and area codes plus the
 * city name into a Gson JsonObject, posts it as a JSON body through ApiClient.getService(1), and
 * returns the call's Observable composed with RxSchedulers.ioToMain().
 */
package app.remote2;

import api.ApiResponse;
import app.contract.NewArrivalsContract;
import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.homebean.HomeNewArrivalsBean;
import com.solrito.commons.commonutils.GsonUtils;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewArrivalsRemoteSource implements NewArrivalsContract.NewArrivalsModel {

    @Override
    public Observable<ApiResponse<HomeNewArrivalsBean>> getNewArrivals(String storeCode, String cityCode, String cityName, String areaCode) {
        JsonObject object = new JsonObject();
        // If any addProperty throws, the trace is printed and the request is still sent with the
        // keys added so far.
        try {
            object.addProperty("storeCode",storeCode);
            object.addProperty("cityCode",cityCode);
            object.addProperty("cityName",cityName);
            object.addProperty("areaCode",areaCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(object));
        return ApiClient.getService(1).newProductSearchResult(body).compose(RxSchedulers.ioToMain());
    }
}
