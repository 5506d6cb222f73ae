/*
 * Builds the order detail model's requests: loading details, refund checks, refund applications,
 * refund reasons, delivery address with identity data, order notes, status changes and batch
 * address assignment. Nearly every method serializes a HashMap or bean with JsonUtils, wraps it
 * with RequestBodies.buildJsonBody and posts through ApiClient.getService(1). The refund-reason
 * request uses the default service instead. All results are composed with RxSchedulers.ioToMain,
 * and no state is shared between calls.
 */
package app.order.remote;

import com.solrito.commons.bean.order.OrderAddrBatchAdd;
import com.solrito.commons.bean.order.OrderDetailsBean;
import com.solrito.commons.bean.order.OrderItemDtoListBean;
import com.solrito.commons.bean.order.RefundMallCheckBean;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import api.ApiResponse;
import api.BaseResponse;
import app.contract2.OrderDetailContract;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.utils.encrypt.RandomKeyAesCipher;
import okhttp3.RequestBody;

public class OrderRefundApi implements OrderDetailContract.Model {
    @Override
    public Observable<ApiResponse<BaseResponse>> fetchOrderStatus(String orderNo) {
        // The order number is posted to deleteMergeOrder, the same endpoint and body as
        // OrderApi.fetchOrderStatusInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).deleteMergeOrder(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> fetchOrderDetailsInfo(String orderNo) {
        // The order number is posted to closeMergeOrder, the same request as
        // OrderApi.fetchOrderDetail.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).closeMergeOrder(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> fetchRefundApplyResult(String orderNo, String refundAmount, String info, String refundType, ArrayList<OrderItemDtoListBean> orderItemDtoList) {
        // The refund amount stays a string. The caller's info is sent as "remark" and refundType
        // as "afterReason". The item list is embedded as a nested JSON array under
        // "orderItemDtoList".
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        params.put("refundAmount",refundAmount);
        params.put("remark",info);
        params.put("afterReason",refundType);
        params.put("orderItemDtoList",orderItemDtoList);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).refundMall(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<RefundMallCheckBean>> fetchRefundCheck(String orderNo, ArrayList<OrderItemDtoListBean> orderItemDtoList) {
        // The check sends the same order number and item list as a refund application, but without
        // amount or reason. The reply is a RefundMallCheckBean.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        params.put("orderItemDtoList",orderItemDtoList);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).refundMallCheck(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<String>> fetchRefundReasons() {
        // The body is an empty JSON object. Unlike the other requests, it goes through
        // ApiClient.getDefaultService rather than getService(1).
        Map<String, Object> params = new HashMap<>();
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getDefaultService().refundCardBtn(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<OrderDetailsBean>> fetchOrderDetail(String orderNo) {
        // The order number is posted to getOrderDetailsBean, which returns the typed
        // OrderDetailsBean.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).getOrderDetailsBean(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> fetchRefundResult(String orderNo, String addrId, String idCard, String realName) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        params.put("addrId",addrId);
        // This works the same as OrderApi.fetchOrderComment. Both identity fields are encrypted
        // and sent only when both are non-blank, otherwise neither is sent. The request goes to
        // orderDeliveryAddress.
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
    public Observable<ApiResponse<String>> fetchOrderNumber(String orderNo, String orderDesc) {
        // The order number and the new description are posted to updateOrderDesc.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("orderDesc", orderDesc);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).updateOrderDesc(body)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<Object>> fetchBatchAdd(OrderAddrBatchAdd orderAddrBatchAdd) {
        // The bean is serialized whole, as in OrderBatchAddApi.fetchBatchAdd, and posted to
        // orderAddAllAddress.
        String json = JsonUtils.toJson(orderAddrBatchAdd);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).orderAddAllAddress(body)
                .compose(RxSchedulers.ioToMain());
    }
    @Override
    public Observable<ApiResponse<Object>> fetchRequestResult(String orderNo, int orderStatus, String remark, String memberCode) {
        // This matches OrderApi.fetchOrderRequestResult: the order number, the numeric status, the
        // remark and the caller-supplied member code are posted to updateOrderStatus.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        params.put("orderStatus",orderStatus);
        params.put("remark",remark);
        params.put("memberCode",memberCode);
        String json = JsonUtils.toJson(params);
        RequestBody body = RequestBodies.buildJsonBody(json);
        return ApiClient.getService(1).updateOrderStatus(body)
                .compose(RxSchedulers.ioToMain());
    }
}
