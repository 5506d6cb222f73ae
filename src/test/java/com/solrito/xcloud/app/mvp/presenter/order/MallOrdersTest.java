/*
 * Checks the mall order flow through OrderListPresenter with OrderApi and OrderDetailPresenter
 * with OrderRefundApi. Both presenters share one Screen that appends every callback's payload to a
 * single list. Each test starts its own server and session for M0001. showOrderList and the
 * two-argument showOrderDetail append the data bean, while every other callback appends the whole
 * ApiResponse; that decides the cast used on last(). Each read of last() follows the settle of the
 * call it checks.
 */
package com.solrito.xcloud.app.mvp.presenter.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.order.OrderDetailsBean;
import com.solrito.commons.bean.order.OrderItemDtoListBean;
import com.solrito.commons.bean.order.OrderList;
import com.solrito.commons.bean.order.RefundMallCheckBean;
import com.solrito.commons.bean.takeout.OrderNewBean;
import com.solrito.commons.commonutils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.BaseResponse;
import app.contract2.OrderDetailContract;
import app.contract2.OrderListContract;
import app.order.remote.OrderApi;
import app.order.remote.OrderRefundApi;
import backend.BackendServer;

/**
 * The mall order list by tab, the mall order detail (remark, close, receipt, delete) and the refund check and refund of chosen
 * items through OrderListPresenter and OrderDetailPresenter against the backend stand-in; seed mall
 * orders M20240310001 (to be delivered, two items) and M20240312002 (to be received).
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrdersTest {
    private static final String ORDER = "M20240310001";

    /**
     * Implements both view contracts so one recorder serves both presenters in a test.
     */
    static class Screen implements OrderListContract.View2, OrderDetailContract.View2 {
        final List<Object> shown = new ArrayList<>();
        @Override public void showMessage(String message) { }
        @Override public void showToast(String message) { }
        @Override public void showOrderStatus(ApiResponse<BaseResponse> r) { shown.add(r); }
        @Override public void showRequestResult(ApiResponse<Object> r) { shown.add(r); }
        @Override public void showOrderPayment(ApiResponse<String> r, String url, String journalPrice, double price) { shown.add(r); }
        @Override public void showOrderCount(ApiResponse<BaseResponse> r) { shown.add(r); }
        @Override public void showOrderList(ApiResponse<OrderList> r) { shown.add(r.getData()); }
        @Override public void showOrderTime(ApiResponse<String> r) { shown.add(r); }
        @Override public void showOrderToken(ApiResponse<String> r) { shown.add(r); }
        @Override public void showOrderDetail(ApiResponse<BaseResponse> r) { shown.add(r); }
        @Override public void showNewOrder(ApiResponse<OrderNewBean> r) { shown.add(r); }
        @Override public void showRefundResult(ApiResponse<BaseResponse> r) { shown.add(r); }
        @Override public void showRefundReasons(ApiResponse<String> r) { shown.add(r); }
        @Override public void showRefundApplyResult(ApiResponse<BaseResponse> r) { shown.add(r); }
        @Override public void showRefundCheck(ApiResponse<RefundMallCheckBean> r) { shown.add(r); }
        @Override public void showOrderDetailsInfo(ApiResponse<BaseResponse> r) { shown.add(r); }
        @Override public void showOrderNumber(ApiResponse<String> r) { shown.add(r); }
        @Override public void showOrderDetail(ApiResponse<OrderDetailsBean> r, int orderNum) { shown.add(r.getData()); }
        @Override public void showBatchAddResult(ApiResponse<Object> r) { shown.add(r); }

        /**
         * Fails with an index error if nothing has been shown yet; the tests read it only after a
         * settle.
         */
        Object last() {
            return shown.get(shown.size() - 1);
        }
    }

    /**
     * Builds refund items carrying only a sku id, written as order number, dash, item index, as in
     * M20240310001-2.
     */
    private static ArrayList<OrderItemDtoListBean> items(String... ids) {
        ArrayList<OrderItemDtoListBean> out = new ArrayList<>();
        for (String id : ids) {
            OrderItemDtoListBean b = new OrderItemDtoListBean();
            b.setSkuId(id);
            out.add(b);
        }
        return out;
    }

    @Test
    public void mallOrdersListedByTabDetailShownAndChosenItemsRefunded() {
        BackendServer server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        Screen screen = new Screen();

        OrderListPresenter list = new OrderListPresenter();
        list.setData(screen, new OrderApi());
        // Status "0" returns all seven of the member's orders. Status "4" returns the two to be
        // delivered, the second labelled 待发货.
        list.loadOrderPageWithStatus("0", -1, 1, 10, 0);
        server.settle();
        assertEquals(7, ((OrderList) screen.last()).getOrderInfoList().size());
        list.loadOrderPageWithStatus("4", -1, 1, 10, 0);
        server.settle();
        OrderList toDeliver = (OrderList) screen.last();
        assertEquals(2, toDeliver.getOrderInfoList().size());
        assertEquals("待发货", toDeliver.getOrderInfoList().get(1).getStatusName());

        OrderDetailPresenter detail = new OrderDetailPresenter();
        detail.setData(screen, new OrderRefundApi());
        // confirmReceipt answers through the two-argument showOrderDetail, so last() is the
        // OrderDetailsBean itself, total 206.00.
        detail.confirmReceipt(ORDER, 0);
        server.settle();
        assertEquals("206.00", ((OrderDetailsBean) screen.last()).getTotalPrice());

        // Checking item -2 alone gives a refund amount of 118.00, the amount then submitted.
        detail.checkRefundItems(ORDER, items(ORDER + "-2"));
        server.settle();
        assertEquals("118.00", ((RefundMallCheckBean) ((ApiResponse<?>) screen.last()).getData()).getRefundAmount());

        // Three submits in order. An empty reason is refused, and reason plus type 1 is accepted
        // and recorded in mallRefunds. The third, again with an empty reason, is refused as
        // already refunded, so that rule is checked before the reason.
        detail.submitRefundItems(ORDER, "118.00", "", "", items(ORDER + "-2"));
        server.settle();
        assertEquals("请选择退款原因", ((ApiResponse<?>) screen.last()).getMessage());
        detail.submitRefundItems(ORDER, "118.00", "不想要了", "1", items(ORDER + "-2"));
        server.settle();
        assertEquals(200, ((ApiResponse<?>) screen.last()).getCode());
        assertEquals(1, server.state().where("mallRefunds", "orderNo", ORDER).size());
        detail.submitRefundItems(ORDER, "118.00", "", "1", items(ORDER + "-2"));
        server.settle();
        assertEquals("随行杯已退款", ((ApiResponse<?>) screen.last()).getMessage());
    }

    @Test
    public void paidOrderIsNeitherClosedNorDeletedUntilReceivedAndItsRemarkIsKept() {
        BackendServer server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        Screen screen = new Screen();
        OrderDetailPresenter detail = new OrderDetailPresenter();
        detail.setData(screen, new OrderRefundApi());
        String shipped = "M20240312002";

        // The text passed here is stored as the order's orderDesc, read straight from server
        // state.
        detail.updateRefundStatus(shipped, "放门口");
        server.settle();
        assertEquals("放门口", server.state().find("mallorders", "orderNo", shipped).get("orderDesc").getAsString());
        // Cancelling the paid order M20240310001 is refused with a message pointing to a refund.
        detail.cancelOrder(ORDER);
        server.settle();
        assertEquals("订单已支付，请申请退款", ((ApiResponse<?>) screen.last()).getMessage());
        // loadOrderDetail acts as the delete call: on the shipped order it is refused because the
        // order is not finished.
        detail.loadOrderDetail(shipped);
        server.settle();
        assertEquals("订单未完成，不可删除", ((ApiResponse<?>) screen.last()).getMessage());

        // requestRefund with 7 on the shipped order is the step after which the same delete call
        // succeeds and the order leaves mallorders.
        detail.requestRefund(shipped, 7, "", "");
        server.settle();
        assertEquals(200, ((ApiResponse<?>) screen.last()).getCode());
        detail.loadOrderDetail(shipped);
        server.settle();
        assertEquals(200, ((ApiResponse<?>) screen.last()).getCode());
        assertNull(server.state().find("mallorders", "orderNo", shipped));
    }
}
