/*
 * Covers order tabs, package tracking, the rider's position, assigning a receiving address to
 * pre-sale items, and product reviews. Each runs through its presenter and api class, bound to one
 * recording Screen. signIn starts the server and opens a session for M0001 before every test, and
 * each test builds its own Screen and presenter. Screen appends each ApiResponse it receives, and
 * last() casts the newest to the type the caller names, so each read follows the settle of its own
 * call. showOrderDetail, showUploadResult and showSubmitSuccess record nothing.
 */
package com.solrito.xcloud.app.mvp.presenter.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.FileInfoBean;
import com.solrito.commons.bean.OrderTabBean;
import com.solrito.commons.bean.order.OrderAddrBatchAdd;
import com.solrito.commons.bean.order.OrderAddrProBuyBean;
import com.solrito.commons.bean.takeout.AfterApplyLookupBean;
import com.solrito.commons.bean.takeout.GoodInfoBean;
import com.solrito.commons.bean.takeout.LabelCommentBean;
import com.solrito.commons.bean.takeout.OperatorLocationBean;
import com.solrito.commons.bean.takeout.OrderDetailNewBean;
import com.solrito.commons.bean.takeout.QueryLabelCommentDetailBean;
import com.solrito.commons.bean.takeout.QueryPageCommentBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.mvp.presenter.takeout.OrderDetailPresenter;
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutCommentPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiResponse;
import app.contract2.OrderAddrBatchContract;
import app.contract2.OrderTabContract;
import app.contract2.ProBuyContract;
import app.order.remote.OrderAddressProductApi;
import app.order.remote.OrderBatchAddApi;
import app.order.remote.OrderTabApi;
import app.takeout.AfterApplyContract;
import app.takeout.ProductCommentContract;
import app.takeout.api2.CommentApiImpl;
import app.takeout.api2.OrderApiImpl;
import backend.BackendServer;

/**
 * Order kinds as tabs, packages and their steps (the rider on the way), the receiving
 * address of pre-sale items and reading reviews through the screens' presenters against the
 * backend stand-in, signed in as M0001 (mall orders M20240310001 to be delivered, M20240312002
 * shipped; takeout O20240305002 being delivered; seed reviews of product P1001).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTrackingTest {
    /**
     * Assigned in signIn before every test.
     */
    private BackendServer server;

    /** The screens' callbacks, every answer recorded. */
    static class Screen implements OrderTabContract.View2, ProBuyContract.View2, OrderAddrBatchContract.View2,
            AfterApplyContract.AfterApplyView, ProductCommentContract.ProductCommentView {
        final List<ApiResponse<?>> shown = new ArrayList<>();

        /**
         * The cast is unchecked: naming the wrong type compiles and fails only when the data is
         * used.
         */
        @SuppressWarnings("unchecked")
        <T> ApiResponse<T> last() {
            return (ApiResponse<T>) shown.get(shown.size() - 1);
        }

        @Override public void showMessage(String message) { }
        @Override public void showToast(String message) { }
        @Override public void showOrderTabs(ApiResponse<List<OrderTabBean>> r) { shown.add(r); }
        @Override public void showProBuyList(ApiResponse<List<OrderAddrProBuyBean>> r) { shown.add(r); }
        @Override public void showBatchAddResult(ApiResponse<Object> r) { shown.add(r); }
        @Override public void showOperatorLocation(ApiResponse<OperatorLocationBean> r) { shown.add(r); }
        @Override public void showStringResult(ApiResponse<String> r) { shown.add(r); }
        @Override public void showApplyLookup(ApiResponse<AfterApplyLookupBean> r, List<GoodInfoBean> goods) { shown.add(r); }
        @Override public void showSubmitExpressResult(ApiResponse<String> r, String a, String b, double c, String d) { shown.add(r); }
        @Override public void showUrgeResult(ApiResponse<String> r) { shown.add(r); }
        @Override public void showOrderDetail(OrderDetailNewBean body) { }
        @Override public void showReceiptResult(ApiResponse<String> r) { shown.add(r); }
        @Override public void showUploadResult(ApiResponse<FileInfoBean> r, List<String> images, int position) { }
        @Override public void showSubmitSuccess() { }
        @Override public void showPageComments(ApiResponse<QueryPageCommentBean> r) { shown.add(r); }
        @Override public void showLabelList(ApiResponse<List<LabelCommentBean>> r) { shown.add(r); }
        @Override public void showLabelDetail(ApiResponse<QueryLabelCommentDetailBean> r) { shown.add(r); }
    }

    @Before
    public void signIn() {
        server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
    }

    @Test
    public void orderKindsBecomeTabsInTypeOrder() {
        Screen screen = new Screen();
        OrderTabPresenter presenter = new OrderTabPresenter();
        presenter.setData(screen, new OrderTabApi());
        presenter.loadOrderTabs();
        server.settle();
        // Three kinds come back: the mall tab first by name, then type codes 2 and 3 in order.
        List<OrderTabBean> tabs = screen.<List<OrderTabBean>>last().getData();
        assertEquals(3, tabs.size());
        assertEquals("商城订单", tabs.get(0).getName());
        assertEquals(2, tabs.get(1).getTypeCd());
        assertEquals(3, tabs.get(2).getTypeCd());
    }

    @Test
    public void shippedPackageShowsCarrierStepsAndRiderIsOnlyShownWhileDelivering() {
        Screen screen = new Screen();
        OrderAddrProBuyPresenter packages = new OrderAddrProBuyPresenter();
        packages.setData(screen, new OrderAddressProductApi());
        // The shipped order has one package with a carrier number. Its second step is labelled
        // 已发货, and its first product has quantity 3.
        packages.loadProBuyList("M20240312002");
        server.settle();
        OrderAddrProBuyBean pack = screen.<List<OrderAddrProBuyBean>>last().getData().get(0);
        assertEquals("SF1400000001", pack.getLogisticsOrderNo());
        assertEquals("已发货", pack.getDeliveryWay().get(1).getNodeLabel());
        assertEquals(3, (int) pack.getProductList().get(0).getProductNum());
        // The order not yet shipped has no package, so the list is empty rather than null.
        packages.loadProBuyList("M20240310001");
        server.settle();
        assertEquals(0, screen.<List<OrderAddrProBuyBean>>last().getData().size());

        // This is the takeout package's OrderDetailPresenter; its cancelApply answers through
        // showOperatorLocation with the rider's position.
        OrderDetailPresenter takeout = new OrderDetailPresenter();
        takeout.setData(screen, new OrderApiImpl());
        takeout.cancelApply("O20240305002");
        server.settle();
        OperatorLocationBean rider = screen.<OperatorLocationBean>last().getData();
        // For the order being delivered there are two points, the second tagged as the delivery
        // address. For O20240301001 the deliverer info is null.
        assertEquals(2, rider.getDelivererInfo().getPositionList().size());
        assertEquals("送达地址", rider.getDelivererInfo().getPositionList().get(1).getLabelTip().getText());
        takeout.cancelApply("O20240301001");
        server.settle();
        assertNull(screen.<OperatorLocationBean>last().getData().getDelivererInfo());
    }

    @Test
    public void itemsGetTheChosenAddressUntilTheyAreShipped() {
        Screen screen = new Screen();
        OrderAddrBatchAddPresenter presenter = new OrderAddrBatchAddPresenter();
        presenter.setData(screen, new OrderBatchAddApi());
        // Address 501 is given to both items of the unshipped order. The listing grouped by
        // address then shows that address's consignee with two products.
        presenter.batchAddOrderItems(new OrderAddrBatchAdd("M20240310001", 501, Arrays.asList("M20240310001-1", "M20240310001-2")));
        server.settle();
        assertEquals(200, screen.last().getCode());
        presenter.loadProBuyListByAddress("M20240310001");
        server.settle();
        OrderAddrProBuyBean group = screen.<List<OrderAddrProBuyBean>>last().getData().get(0);
        assertEquals("林晓", group.getConsignee());
        assertEquals(2, group.getProductList().size());

        // Two refusals: a shipped order cannot change its address, and an unknown address id 999
        // is rejected.
        presenter.batchAddOrderItems(new OrderAddrBatchAdd("M20240312002", 501, Arrays.asList("M20240312002-1")));
        server.settle();
        assertEquals("您的订单已出库，无法修改地址", screen.last().getMessage());
        presenter.batchAddOrderItems(new OrderAddrBatchAdd("M20240310001", 999, Arrays.asList("M20240310001-1")));
        server.settle();
        assertEquals("收货地址不存在", screen.last().getMessage());
    }

    @Test
    public void productReviewsAreCountedByLabelAndPagedPerLabel() {
        Screen screen = new Screen();
        TakeoutCommentPresenter presenter = new TakeoutCommentPresenter();
        presenter.setData(screen, new CommentApiImpl());
        // loadPageComments answers through showLabelList: labels in the fixed order 全部, 好评, 差评,
        // 有图, with 5 reviews in all and 4 positive.
        presenter.loadPageComments("P1001");
        server.settle();
        List<LabelCommentBean> labels = screen.<List<LabelCommentBean>>last().getData();
        assertEquals(Arrays.asList("全部", "好评", "差评", "有图"), Arrays.asList(labels.get(0).getLabelValue(),
                labels.get(1).getLabelValue(), labels.get(2).getLabelValue(), labels.get(3).getLabelValue()));
        assertEquals(5, (int) labels.get(0).getCommentNum());
        assertEquals(4, (int) labels.get(1).getCommentNum());

        // Label 1 reports a total of 4, matching the 好评 count, while returning just the first
        // review at this page size.
        presenter.loadLabelDetail("P1001", 1, 1, 1, 0);
        server.settle();
        QueryLabelCommentDetailBean page = screen.<QueryLabelCommentDetailBean>last().getData();
        assertEquals(4, page.getTotal());
        assertEquals("奶香很足，热的刚好入口", page.getItems().get(0).getContent());
        // Label 3 with a larger page returns at least two reviews, the second carrying a business
        // reply.
        presenter.loadLabelDetail("P1001", 3, 1, 10, -1);
        server.settle();
        assertEquals("感谢喜欢，欢迎再来", screen.<QueryLabelCommentDetailBean>last().getData().getItems().get(1).getBusinessReply());

        // Asking for labels of an order without reviews returns a message instead of data.
        presenter.loadLabelList("O20240301001");
        server.settle();
        assertEquals("该订单暂无评价", screen.last().getMessage());
    }
}
