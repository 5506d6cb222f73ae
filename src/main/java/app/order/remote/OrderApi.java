/*
 * Builds the order-list model's requests: cancel, pick-up and receipt confirmation, order pages,
 * status changes, delivery address submission, and closing or deleting merged orders. Each method
 * copies its arguments into a HashMap, serializes it with JsonUtils, wraps it with
 * RequestBodies.buildJsonBody, posts it through ApiClient.getService(1) and composes the result
 * with RxSchedulers.ioToMain. Only fetchOrderList reads shared state, the current user from
 * UserSessionStore. No method depends on another having been called first.
 */
package app.order.remote;

import com.solrito.commons.bean.order.OrderList;
import com.solrito.commons.bean.takeout.OrderNewBean;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import api.ApiResponse;
import api.BaseResponse;
import app.contract2.OrderListContract;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.utils.encrypt.RandomKeyAesCipher;
import okhttp3.RequestBody;

public class OrderApi implements OrderListContract.Model {
    @Override
    public Observable<ApiResponse<String>> fetchOrderToken(String number, String reason) {
        // The number argument is sent as "orderId" and reason as "cancelReason" to the
        // buyerCancelOrder endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", number);
        params.put("cancelReason", reason);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).buyerCancelOrder(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<String>> fetchOrderTime(String orderId) {
        // Only the order id is posted, here to confirmPickUp.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).confirmPickUp(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<OrderNewBean>> fetchNewOrder(String keyword, int status, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // A status of -1 means "any status" and leaves the orderStatus key out. For example,
        // status -1 with page 1 and size 10 sends only keyword, pageNo and pageSize, while status
        // 3 also adds "orderStatus": 3.
        if (status != -1) {
            params.put("orderStatus", status);
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).getOrderList(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<String>> fetchOrderCount(String orderId) {
        // Only the order id is posted, here to confirmReceive.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).confirmReceive(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<OrderList>> fetchOrderList(String statusCd, int dataType, int page, int pageSize) {
        // When no user is in the session, the member code stays the empty string. The request is
        // still sent in that case, with "memberCode": "".
        String realMemberCode = "";
        if (UserSessionStore.getUserInfo() != null) {
            realMemberCode = UserSessionStore.getUserInfo().getMemberCode();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("statusCd",statusCd);
        // The tab type and paging values are sent as strings, unlike the numeric values in the
        // other methods. For example, page 2 becomes "2". statusCd is passed through unchanged.
        params.put("tabTypeCd",dataType+"");
        params.put("pageNo",page+"");
        params.put("pageSize",pageSize+"");
        params.put("memberCode",realMemberCode);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).getOrderPage(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<Object>> fetchOrderRequestResult(String orderNo, int status, String remark, String memberCode) {
        // The order number, new status, remark and member code are posted to updateOrderStatus.
        // The member code comes from the caller here, not from the session.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("orderStatus", status);
        params.put("remark", remark);
        params.put("memberCode", memberCode);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).updateOrderStatus(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> fetchOrderComment(String orderNo, String addrId, String idCard, String realName) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("addrId", addrId);
        // The ID card number and real name are added only when both are non-blank, and each is
        // encrypted with RandomKeyAesCipher before it is added. If either one is blank, neither
        // key is sent and the body holds just orderNo and addrId.
        if (!StringUtils.isBlank(idCard)&& !StringUtils.isBlank(realName)) {
            params.put("idCard", RandomKeyAesCipher.getInstance().encryptWithKey(idCard,"AES_KEY_16_BYTES"));
            params.put("realName", RandomKeyAesCipher.getInstance().encryptWithKey(realName,"AES_KEY_16_BYTES"));
        }
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).orderDeliveryAddress(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> fetchOrderDetail(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        // The order number goes to the closeMergeOrder endpoint.
        return ApiClient.getService(1).closeMergeOrder(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> fetchOrderStatusInfo(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        // The same single-key body as fetchOrderDetail, but posted to deleteMergeOrder.
        return ApiClient.getService(1).deleteMergeOrder(body)
                .compose(RxSchedulers.ioToMain());
    }
}
