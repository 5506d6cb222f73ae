/*
 * Sends home-screen, CMS and account-side requests for the CmsContract model. Every method packs
 * its arguments into a JSON request body, calls one endpoint on a service from ApiClient, and
 * returns that call's Observable after composing it with RxSchedulers.ioToMain(). Bodies are built
 * in three ways: a HashMap written by JsonUtils and wrapped by RequestBodies.buildJsonBody, a Gson
 * JsonObject wrapped by RequestBody.create, or a whole CmptsBean serialized by GsonUtils. The
 * class keeps no state, so the methods can be called in any order. Within this class, only
 * getSubmitFloor adds request headers.
 */
package app.remote2;

import api.ApiResponse;
import api.BaseResponse;
import app.contract.CmsContract;
import request.AddressQuery;
import request.CityLocationRequest;
import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.VersionDetail;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.CmptsBean;
import com.solrito.commons.bean.homebean.CmsContentBean;
import com.solrito.commons.bean.homebean.CmsModuleBean;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.homebean.MineMessageBean;
import com.solrito.commons.bean.homebean.NewPeopleBean;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.utils.SignUtils;
import com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no fields. Five methods go through ApiClient.getDefaultService() and the other thirteen
 * through getService(1), so moving a call between them changes which service object receives it.
 */
public class HomeRemoteSource implements CmsContract.CmsModel {

    @Override
    public Observable<ApiResponse<String>> getText(String id) {
        // The map is serialized as given, so each argument becomes one top-level JSON property
        // under the key shown.
        Map<String, Object> map=new HashMap<>();
        map.put("id",id);
        RequestBody body= RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getDefaultService().articleThumbs(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> submitSections(String name,String id,String cityName,List<String> options){
        Map<String, Object> map=new HashMap<>();
        map.put("name",name);
        map.put("id",id);
        map.put("cityName",cityName);
        // options goes into the map as a List, so it travels as one nested value rather than as
        // separate properties. The other three values are plain strings.
        map.put("options",options);
        RequestBody body=RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getService(1).featBack(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<HomeFloorSubmitBean>> getSubmitFloor(String productCd,int num,String cityCd){
        // Headers carry a timestamp, a request id and a signature over the product code
        Map<String,String> header=new HashMap<>();
        // timestamp and requestId are created once, and the same strings go into both the headers
        // and the signature input. Generating either again for the header would make the sign
        // disagree with what is sent.
        String timestamp= String.valueOf(System.currentTimeMillis());
        String requestId= String.valueOf(RandomIdGenerator.nextId());
        // Only productCd is signed. num and cityCd are in the body but not in the list passed to
        // SignUtils.sign.
        ArrayList<String> array = new ArrayList<>();
        array.add(productCd);
        header.put("timestamp",timestamp);
        header.put("requestId",requestId);
        header.put("sign",SignUtils.sign(array,timestamp,requestId));
        Map<String,Object> map=new HashMap<>();
        map.put("productCd",productCd);
        map.put("num",num);
        map.put("cityCd",cityCd);
        // These three keys are always sent as empty strings instead of being left out.
        map.put("source","");
        map.put("activityType","");
        map.put("activityCode","");
        RequestBody body=RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getService(1).couponCreateOrder(header,body).compose(RxSchedulers.ioToMain());

    }

    @Override
    public Observable<ApiResponse<BaseResponse>> updateState(String name, String id){
        Map<String, Object> map=new HashMap<>();
        map.put("name",name);
        map.put("id",id);
        RequestBody body=RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getService(1).questionResultsClose(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<String>> getCmptsText(CmptsBean cmptsBean){
        // cmptsBean must not be null, since its getters run outside any try. setChannelTypeCd(1)
        // changes the caller's own bean, which keeps channel type 1 after the call.
        String lat = cmptsBean.getLat();
        String lon = cmptsBean.getLon();
        cmptsBean.setLat(lat);
        cmptsBean.setLon(lon);
        cmptsBean.setChannelTypeCd(1);
        // The whole bean, as GsonUtils serializes it, becomes the body, so the fields the caller
        // set on CmptsBean are sent along with channelTypeCd.
        RequestBody body=RequestBodies.buildJsonBody(GsonUtils.getInstance().toJson(cmptsBean));
        return ApiClient.getDefaultService().cmptContent(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> markRead(String id){
        Map<String, Object> map=new HashMap<>();
        map.put("id",id);
        RequestBody body=RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getService(1).exposure(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> updateInfo(String memberCode,String startTime){
        Map<String, Object> map=new HashMap<>();
        map.put("memberCode",memberCode);
        map.put("startTime",startTime);
        RequestBody body=RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getService(1).task(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> getActivity(String activityCode){
        JsonObject object = new JsonObject();
        // If addProperty throws, the stack trace is printed and the request still goes out with
        // whatever properties were added before the failure.
        try {
            object.addProperty("activityCode",activityCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the map-based methods, this body is made directly, with an explicit JSON UTF-8
        // media type, from the JsonObject as the shared Gson instance writes it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(object));
        return ApiClient.getService(1).giveMemGiftPack(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<CmsModuleBean>> getCmsModule(CityLocationRequest request){
        Map<String, Object> map=new HashMap<>();
        map.put("cityName",request.getCityName());
        map.put("pageTypeCd",request.getPageTypeCd());
        map.put("loadType",request.getLoadType());
        map.put("lat",request.getLat());
        map.put("lon",request.getLon());
        // channelTypeCd is fixed at 1 here rather than read from the request. This matches what
        // getCmptsText and getCmsContent set on their bean.
        map.put("channelTypeCd",1);
        map.put("storeCode",request.getStoreCode());
        RequestBody body=RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getDefaultService().cmsMudulebean(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<CouponLick>> getCoupon(){
        // Takes no arguments and sends no body; the service call alone selects what comes back.
        return ApiClient.getService(1).getCouponLick().compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<MineMessageBean>> getMessage(){

        // An empty JsonObject serializes to {}, so this request always posts an empty JSON object.
        JsonObject object = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(object));
        return ApiClient.getService(1).messageTotal(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<SplashBean>> getSplash(String cityName, String lat,String lon,String adTypeCd){
        JsonObject object = new JsonObject();
        try {
            // All four values are strings added inside the same kind of try as in getActivity, so
            // an exception here sends a partly filled object.
            object.addProperty("cityName",cityName);
            object.addProperty("adTypeCd",adTypeCd);
            object.addProperty("lat",lat);
            object.addProperty("lon",lon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(object));
        return ApiClient.getService(1).getStartAd(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<List<CmsContentBean>>> getCmsContent(CmptsBean cmptsBean){
        // Same bean handling as getCmptsText: the caller's CmptsBean is set to channel type 1 and
        // then sent whole, but to the list endpoint, whose reply is a List of CmsContentBean.
        String lat = cmptsBean.getLat();
        String lon = cmptsBean.getLon();
        cmptsBean.setLat(lat);
        cmptsBean.setLon(lon);
        cmptsBean.setChannelTypeCd(1);
        RequestBody body=RequestBodies.buildJsonBody(GsonUtils.getInstance().toJson(cmptsBean));
        return ApiClient.getDefaultService().cmsList(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<NewPeopleBean>> getNewPeople(){
        // Like getCoupon, no body is built.
        return ApiClient.getService(1).getNewPeoplePopupDialog().compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<VersionDetail>> getVersion(String appTypeCd,String version){
        Map<String, Object> map=new HashMap<>();
        map.put("appTypeCd",appTypeCd);
        map.put("version",version);
        RequestBody body= RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getService(1).update(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<String>> getText2(String memberCode){
        Map<String, Object> map=new HashMap<>();
        map.put("memberCode",memberCode);
        RequestBody body= RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        // Sent through the default service, like getText, which also returns a plain String
        // payload.
        return ApiClient.getDefaultService().starRecordInit(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<AddressBean>> getAddress(AddressQuery query){
        JsonObject object = new JsonObject();
        try {
            // A null query is handled here too: the NullPointerException from query.getLat() lands
            // in the catch, and the request goes out as an empty object.
            object.addProperty("lat",query.getLat());
            object.addProperty("lon",query.getLon());
            object.addProperty("overrideLocationAddress",query.getOverrideLocationAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(object));
        return ApiClient.getService(1).queryStoreInfo(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<ElementBean>> getElement(String cityName){
        JsonObject object = new JsonObject();
        try {
            object.addProperty("cityName",cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(object));
        // Only cityName is sent, and the ElementBean reply passes through the same scheduler
        // transformer as every other method.
        return ApiClient.getService(1).getElement(body).compose(RxSchedulers.ioToMain());
    }
}
