/*
 * Implements SearchContract.Model by building JSON request bodies for the search and cart
 * endpoints, returning each call as an Observable of ApiResponse with RxSchedulers.ioToMain()
 * applied. Store id and order mode come from static AppConfig state: a non-empty
 * AppConfig.overrideStoreId takes precedence over the regular store id and, wherever an order mode
 * is sent, forces 5. useOrderModeThree forces 3 only in product search and product counts.
 * Map-based bodies go through JsonUtils and RequestBodies, and keyword and content lookups go
 * through a Gson JsonObject with an explicit UTF-8 JSON media type. The class has no fields, so
 * nothing is kept between calls.
 */
package app.takeout.api;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.requestbean.ShopCartAddRequest;
import com.solrito.commons.bean.search.SearchContentBean;
import com.solrito.commons.bean.search.SearchKeyWordBean;
import com.solrito.commons.bean.search.SearchRequest;
import com.solrito.commons.bean.search.SearchResult;
import com.solrito.commons.bean.search.SearchTab;
import com.solrito.commons.bean.takeout.ProductNumBean;
import com.solrito.commons.bean.takeout.QueryShopCartNumBean;
import com.solrito.commons.bean.takeout.SearchProductBean;
import com.solrito.commons.bean.takeout.SearchRequestBean;
import com.solrito.commons.bean.takeout.ShopCartListBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.app.commons.config.AppConfig;
import com.solrito.commons.sensors.OrderDisplayHelper;
import com.solrito.commons.sensors.TrackingEvents;
import com.solrito.commons.utils.SignUtils;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import api.ApiResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import search.SearchContract;

public class TakeoutRepository implements SearchContract.Model {
  @Override
  public Observable<ApiResponse<SearchProductBean>> searchProducts(String lastSkuId,String productName, int pageNum, int pageSize) {
      HashMap<String,Object> paramsMap=new HashMap<>();
      int oMode=AppConfig.orderMode;
      String storeId=AppConfig.getStoreId();
      // The override check runs after this one, so it wins. With useOrderModeThree true and
      // overrideStoreId "S1", oMode ends as 5 and storeId as "S1". With neither set,
      // AppConfig.orderMode and AppConfig.getStoreId() are sent unchanged.
      if (AppConfig.useOrderModeThree){
          oMode=3;
      }
      if (!StringUtils.isEmpty(AppConfig.overrideStoreId)){
          oMode=5;
          storeId=AppConfig.overrideStoreId;
      }
      // Search criteria are nested under "param" as a SearchRequestBean, built with the same
      // merchant id literal the cart calls use, while paging sits at the top level of the body
      // beside it.
      paramsMap.put("param",new SearchRequestBean("10000",storeId,productName,lastSkuId,oMode));
      paramsMap.put("pageNo",pageNum);
      paramsMap.put("pageSize",pageSize);
      String json= JsonUtils.toJson(paramsMap);
      RequestBody bodyBuilder = RequestBodies.buildJsonBody(json);
      // Sent through ApiClient.getService(1); product counts and the keyword lookups use
      // getDefaultService() instead.
      return ApiClient.getService(1).searchProductList(bodyBuilder).compose(RxSchedulers.ioToMain());
  }

  @Override
  public Observable<ApiResponse<List<String>>> getHotWords() {
      // No properties are added, so the request body is the serialization of an empty JsonObject.
      JsonObject params = new JsonObject();
      RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
              GsonUtils.getInstance().getGson().toJson(params));
      return ApiClient.getDefaultService().getDefaultWord(jsonBody)
              .compose(RxSchedulers.ioToMain());
  }

    @Override
    public Observable<ApiResponse<QueryShopCartNumBean>> getShopCartNum() {
        HashMap<String,Object> paramsMap=new HashMap<>();
        // Unlike searchProducts, this path ignores useOrderModeThree: without an override it sends
        // AppConfig.orderMode as is.
        if (!StringUtils.isEmpty(AppConfig.overrideStoreId)){
            paramsMap.put("storeId",AppConfig.overrideStoreId);
            paramsMap.put("orderMode",5);
        }
        else{
            paramsMap.put("storeId",AppConfig.getStoreId());
            paramsMap.put("orderMode",AppConfig.orderMode);
        }
        paramsMap.put("merchantId","10000");
        // isEdit is sent as the number 0 here, while addToShopCart passes request.isEdit()
        // instead.
        paramsMap.put("isEdit",0);
        String json= JsonUtils.toJson(paramsMap);
        RequestBody bodyBuilder = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).queryShopCartInfo(bodyBuilder).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<List<ProductNumBean>>> getProductNums(List<String> productIdList) {
      HashMap<String,Object> paramsMap=new HashMap<>();
      try {
          paramsMap.put("merchantId","10000");
          paramsMap.put("productIdList",productIdList);
          // Order mode follows the same precedence as searchProducts: the override gives 5,
          // otherwise useOrderModeThree gives 3, otherwise AppConfig.orderMode is used.
          if (!StringUtils.isEmpty(AppConfig.overrideStoreId)){
              paramsMap.put("storeId",AppConfig.overrideStoreId);
              paramsMap.put("orderMode",5);
          }
          else{
              paramsMap.put("storeId",AppConfig.getStoreId());
              if (!AppConfig.useOrderModeThree){
                  paramsMap.put("orderMode",AppConfig.orderMode);
              }
              else{
                  paramsMap.put("orderMode",3);
              }
          }
      } catch (Exception e) {
          e.printStackTrace();
      }
      String json= JsonUtils.toJson(paramsMap);
      RequestBody bodyBuilder = RequestBodies.buildJsonBody(json);
      return ApiClient.getDefaultService().queryProductNum(bodyBuilder).compose(RxSchedulers.ioToMain());
    }

  @Override
  public Observable<ApiResponse<ShopCartListBean>> addToShopCart(ShopCartAddRequest request) {
      // Collects names for the tracking event: the selected attribute option names first, then
      // each combo SKU's product name. For example, two attributes and one combo SKU give a
      // three-element list. Null or empty sources are skipped, so the list may be empty.
      ArrayList<String>nameList=new ArrayList<>();
      if (request.getSelectAttrOptionNames()!=null && request.getSelectAttrOptionNames().size()>0){
          nameList.addAll(request.getSelectAttrOptionNames());
      }
      if (request.getSelectComboSkuList()!=null && request.getSelectComboSkuList().size()>0){
          for (int i = 0; i <request.getSelectComboSkuList().size() ; i++) {
              nameList.add(request.getSelectComboSkuList().get(i).getProductName());
          }
      }
      // The tracking call runs as soon as this method is invoked, before the request body is built
      // or the Observable is subscribed, so it does not depend on whether the cart update later
      // succeeds.
      TrackingEvents.addToCart(request.getPageFrom(),request.getProductName(), OrderDisplayHelper.INSTANCE.parseOrderId(request.getProductId()),request.getEventTagList(),request.isSpecInfo(),nameList,request.getOriginalPrice(),request.getCurrentPrice(),request.getZunxiangPrice(),request.getChangeNum());
      HashMap<String,Object> paramsMap=new HashMap<>();
      paramsMap.put("merchantId",request.getMerchantId());
      // Without an override, the store id comes from the request object rather than
      // AppConfig.getStoreId(), and orderMode ignores useOrderModeThree.
      if (!StringUtils.isEmpty(AppConfig.overrideStoreId)){
          paramsMap.put("storeId",AppConfig.overrideStoreId);
          paramsMap.put("orderMode",5);
      }
      else{
          paramsMap.put("storeId",request.getStoreId());
          paramsMap.put("orderMode",AppConfig.orderMode);
      }
      paramsMap.put("productId",request.getProductId());
      paramsMap.put("spuId",request.getSpuId());
      paramsMap.put("changeNum",request.getChangeNum());
      // The attribute ids and the full combo SKU list go into the body as objects for JsonUtils to
      // serialize, unlike the tracking list above, which keeps only names.
      paramsMap.put("selectAttrOptionIds",request.getSelectAttrOptionIds());
      paramsMap.put("selectComboSkuList",request.getSelectComboSkuList());
      paramsMap.put("isEdit",request.isEdit());
      paramsMap.put("shopCartType",request.getShopCartType());
      paramsMap.put("orderType",request.getOrderType());
      String json= JsonUtils.toJson(paramsMap);
      RequestBody bodyBuilder = RequestBodies.buildJsonBody(json);
      return ApiClient.getService(1).addShopToShopCar(bodyBuilder).compose(RxSchedulers.ioToMain());
  }

    @Override
    public Observable<ApiResponse<Object>> deleteHistoryWord(String it) {
        Map<String, String> headers = new HashMap<>();
        // The timestamp and requestId are generated once and used both as headers and as inputs to
        // SignUtils.sign, so the sign header matches the values sent beside it. Regenerating
        // either after signing would break that match.
        String paramTimestamp = String.valueOf(System.currentTimeMillis());
        String paramRequestId =String.valueOf(com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator.nextId());
        ArrayList<String> signList=new ArrayList<>();
        // The signed payload is a one-element list holding only the argument, which is also sent
        // as couponNo in the body.
        signList.add(it);
        headers.put("timestamp", paramTimestamp);
        headers.put("requestId", paramRequestId);
        String paramSign=SignUtils.sign(signList,paramTimestamp,paramRequestId);
        headers.put("sign",paramSign);
        HashMap<String,Object> paramsMap=new HashMap<>();
        // Only storeId honours the override here; no orderMode is sent.
        if (!StringUtils.isEmpty(AppConfig.overrideStoreId)){
            paramsMap.put("storeId", AppConfig.overrideStoreId);
        }
        else{
            paramsMap.put("storeId", AppConfig.getStoreId());
        }
        paramsMap.put("merchantId", "10000");
        paramsMap.put("couponNo", it);
        String json= JsonUtils.toJson(paramsMap);
        RequestBody bodyBuilder = RequestBodies.buildJsonBody(json);
        // The signed headers go to receiveCoupon2 as a separate map argument, with the body
        // carrying storeId, merchantId and couponNo.
        return ApiClient.getService(1).receiveCoupon2(headers,bodyBuilder).compose(RxSchedulers.ioToMain());
    }

  @Override
  public Observable<ApiResponse<List<SearchKeyWordBean>>> getSearchKeywords(String cityName) {
      JsonObject params = new JsonObject();
      try {
          // cityName is the only property. getSearchTabs and getSearchContent build the same
          // one-property object and differ only in the endpoint they call.
          params.addProperty("cityName",cityName);
      } catch (Exception e) {
          e.printStackTrace();
      }
      RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
              GsonUtils.getInstance().getGson().toJson(params));
      return ApiClient.getDefaultService().getKeyWordTab(jsonBody)
              .compose(RxSchedulers.ioToMain());
  }

  @Override
  public Observable<ApiResponse<List<String>>> getSearchHistory(String keyword) {
      JsonObject params = new JsonObject();
      try {
          // This class keeps no history of its own; the returned list comes entirely from the
          // getWordAssociation endpoint for this keyword.
          params.addProperty("keyword",keyword);
      } catch (Exception e) {
          e.printStackTrace();
      }
      RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
              GsonUtils.getInstance().getGson().toJson(params));
      return ApiClient.getDefaultService().getWordAssociation(jsonBody)
              .compose(RxSchedulers.ioToMain());
  }

  @Override
  public Observable<ApiResponse<List<SearchTab>>> getSearchTabs(String cityName) {
      JsonObject params = new JsonObject();
      try {
          params.addProperty("cityName",cityName);
      } catch (Exception e) {
          e.printStackTrace();
      }
      RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
              GsonUtils.getInstance().getGson().toJson(params));
      return ApiClient.getDefaultService().getContentSearchTab(jsonBody)
              .compose(RxSchedulers.ioToMain());
  }

  @Override
  public Observable<ApiResponse<SearchContentBean>> getSearchContent(String cityName) {
      JsonObject params = new JsonObject();
      try {
          params.addProperty("cityName",cityName);
      } catch (Exception e) {
          e.printStackTrace();
      }
      RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
              GsonUtils.getInstance().getGson().toJson(params));
      return ApiClient.getDefaultService().getContentSearchResult(jsonBody)
              .compose(RxSchedulers.ioToMain());
  }

  @Override
  public Observable<ApiResponse<SearchResult>> getSearchResult(SearchRequest request) {
      // The whole SearchRequest, as the shared Gson instance maps its fields, forms the body; no
      // other parameters are added.
      RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
              GsonUtils.getInstance().getGson().toJson(request));
      return ApiClient.getDefaultService().getSearchResult(jsonBody)
              .compose(RxSchedulers.ioToMain());
  }
}
