/*
 * Runs the takeout order list, order detail, after-sale and review flows against a backend server
 * started before each test and signed in as member M0001. The presenters all report to one
 * recording Screen, which appends each response or unwrapped bean in arrival order and returns the
 * newest entry of a requested type. Calls that no presenter makes go through call(), which
 * subscribes an Answer and settles the server once. Assertions then read the Screen or the
 * server's own state, such as an order's status or a stored comment, to show each action changed
 * what it should, and repeated actions are checked for the server's refusal message.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.api.CommonApi;
import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.order.OrderList;
import com.solrito.commons.bean.takeout.AfterApplyLookupBean;
import com.solrito.commons.bean.takeout.AfterSaleBean;
import com.solrito.commons.bean.takeout.AfterSaleDetailBean;
import com.solrito.commons.bean.takeout.AfterWorkflowBeanItem;
import com.solrito.commons.bean.FileInfoBean;
import com.solrito.commons.bean.takeout.LabelCommentBean;
import com.solrito.commons.bean.takeout.QueryLabelCommentDetailBean;
import com.solrito.commons.bean.takeout.QueryPageCommentBean;
import com.solrito.commons.bean.takeout.CommentCategoryLabelInfoVoDto;
import com.solrito.commons.bean.takeout.CommentDetailBean;
import com.solrito.commons.bean.takeout.GoodInfoBean;
import com.solrito.commons.bean.takeout.OperatorLocationBean;
import com.solrito.commons.bean.takeout.OrderDetailNewBean;
import com.solrito.commons.bean.takeout.OrderNewBean;
import com.solrito.commons.bean.takeout.ProductCommentDto;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.adapter.takeout.CommentDetailAdapter;
import com.solrito.xcloud.app.mvp.presenter.order.OrderListPresenter;
import com.solrito.xcloud.app.utils.RequestBodies;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ApiResponse;
import api.BaseResponse;
import app.contract2.OrderListContract;
import app.order.remote.OrderApi;
import app.takeout.AfterApplyContract;
import app.takeout.AfterSaleContract;
import app.takeout.AfterWorkflowContract;
import app.takeout.ProductCommentContract;
import app.takeout.api2.AfterSaleApi;
import app.takeout.api2.AfterSaleUploadApi;
import app.takeout.api2.AfterWorkflowApi;
import app.takeout.api2.CommentApiImpl;
import app.takeout.api2.OrderApiImpl;
import backend.BackendServer;
import io.reactivex.Observable;

/**
 * Takeout orders (list, detail, act), after-sale (apply, list, detail,
 * negotiation, cancel) and the review (its labels and one append) through the parts' presenters and models against the
 * backend stand-in, signed in as the seed member M0001 (orders O20240301001 completed pick-up,
 * O20240305002 delivering takeaway).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersAfterSaleTest {
    private static final String PICK_UP = "O20240301001";
    private static final String DELIVERY = "O20240305002";

    /**
     * Reassigned by signIn before every test.
     */
    private BackendServer server;

    /** Every view callback of the screens under test, recorded. */
    static class Screen implements OrderListContract.View2, AfterApplyContract.AfterApplyView,
            AfterSaleContract.AfterSaleView, AfterWorkflowContract.AfterWorkflowView,
            ProductCommentContract.ProductCommentView {
        /**
         * Some callbacks add the whole ApiResponse, others only its data (showNewOrder,
         * showApplyLookup, showApplyResult, showDetail), the detail overload adds its bean and
         * showSubmitSuccess adds the text "submitted"; a lookup has to ask for the matching type.
         */
        final List<Object> shown = new ArrayList<>();
        String toast;

        <T> T last(Class<T> type) {
            // Walks from the end so the newest match wins; returns null when nothing of that type
            // was recorded, and the caller's next getter then throws.
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (type.isInstance(shown.get(i))) return type.cast(shown.get(i));
            }
            return null;
        }

        /**
         * The newest response of any payload type, so it comes from whichever callback recorded
         * last.
         */
        ApiResponse<?> lastResponse() {
            return last(ApiResponse.class);
        }

        @Override public void showMessage(String message) { toast = message; }
        @Override public void showToast(String message) { toast = message; }
        @Override public void showOrderStatus(ApiResponse<BaseResponse> r) { shown.add(r); }
        @Override public void showRequestResult(ApiResponse<Object> r) { shown.add(r); }
        @Override public void showOrderPayment(ApiResponse<String> r, String url, String journalPrice, double price) { shown.add(r); }
        @Override public void showOrderCount(ApiResponse<BaseResponse> r) { shown.add(r); }
        @Override public void showOrderList(ApiResponse<OrderList> r) { shown.add(r); }
        @Override public void showOrderTime(ApiResponse<String> r) { shown.add(r); }
        @Override public void showOrderToken(ApiResponse<String> r) { shown.add(r); }
        @Override public void showOrderDetail(ApiResponse<BaseResponse> r) { shown.add(r); }
        @Override public void showNewOrder(ApiResponse<OrderNewBean> r) { shown.add(r.getData()); }
        @Override public void showOperatorLocation(ApiResponse<OperatorLocationBean> r) { shown.add(r); }
        @Override public void showStringResult(ApiResponse<String> r) { shown.add(r); }
        @Override public void showApplyLookup(ApiResponse<AfterApplyLookupBean> r, List<GoodInfoBean> goods) { shown.add(r.getData()); }
        @Override public void showSubmitExpressResult(ApiResponse<String> r, String a, String b, double c, String d) { shown.add(r); }
        @Override public void showUrgeResult(ApiResponse<String> r) { shown.add(r); }
        /**
         * This overload records the bean itself, which is what last(OrderDetailNewBean.class)
         * finds after submitRefund.
         */
        @Override public void showOrderDetail(OrderDetailNewBean body) { shown.add(body); }
        @Override public void showReceiptResult(ApiResponse<String> r) { shown.add(r); }
        @Override public void showCancelResult(ApiResponse<Object> r) { shown.add(r); }
        @Override public void showApplyResult(ApiResponse<AfterSaleBean> r) { shown.add(r.getData()); }
        @Override public void showDetail(ApiResponse<AfterSaleDetailBean> r) { shown.add(r.getData()); }
        @Override public void showWorkflow(ApiResponse<List<AfterWorkflowBeanItem>> r) { shown.add(r); }
        @Override public void showUploadResult(ApiResponse<FileInfoBean> r, List<String> images, int position) { shown.add(r); }
        /**
         * The marker string the review test compares with the last recorded entry.
         */
        @Override public void showSubmitSuccess() { shown.add("submitted"); }
        @Override public void showPageComments(ApiResponse<QueryPageCommentBean> r) { shown.add(r); }
        @Override public void showLabelList(ApiResponse<List<LabelCommentBean>> r) { shown.add(r); }
        @Override public void showLabelDetail(ApiResponse<QueryLabelCommentDetailBean> r) { shown.add(r); }
    }

    /** What a model call answers, for calls no presenter of the build makes yet. */
    static class Answer<T> extends LoadingObserver<ApiResponse<T>> {
        /**
         * Stays null if the call fails or the session expires, since those callbacks do nothing.
         */
        ApiResponse<T> response;
        Answer() { super(null, "", false); }
        @Override protected void onSuccess(ApiResponse<T> r) { response = r; }
        @Override public void onSessionExpired(String msg) { }
        @Override protected void onFailure(String msg) { }
    }

    /**
     * Subscribes on ioToMain, settles once and reads the answer; a reply not delivered within that
     * settle comes back as null.
     */
    private <T> ApiResponse<T> call(Observable<ApiResponse<T>> request) {
        Answer<T> answer = new Answer<>();
        request.compose(RxSchedulers.ioToMain()).subscribe(answer);
        server.settle();
        return answer.response;
    }

    /**
     * The server's stored order, or null once it has been deleted; used to check status changes
     * and deletion.
     */
    private JsonObject order(String orderNo) {
        return server.state().find("orders", "orderNo", orderNo);
    }

    @Before
    public void signIn() {
        server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
    }

    /**
     * Lists orders, then confirms receipt of the delivering order twice: the first call completes
     * it, the second is refused with the server's message.
     */
    @Test
    public void takeoutOrderListShowsOrdersAndConfirmsReceiptOnce() {
        Screen screen = new Screen();
        OrderListPresenter presenter = new OrderListPresenter();
        presenter.setData(screen, new OrderApi());

        // Empty first argument and -1 as the second, page 1 of size 10; both seed orders come
        // back, the delivering one first.
        presenter.loadOrderPage("", -1, 1, 10);
        server.settle();
        OrderNewBean page = screen.last(OrderNewBean.class);
        assertEquals(2, page.getItems().size());
        assertEquals(DELIVERY, page.getItems().get(0).getMerchantOrderSubId());
        assertEquals("配送中", page.getItems().get(0).getOrderStatusName());

        // loadOrderCount is the call that confirms receipt here; showOrderCount records the whole
        // response, so lastResponse reads it.
        presenter.loadOrderCount(DELIVERY);
        server.settle();
        assertEquals(200, screen.lastResponse().getCode());
        // Besides the reply, the stored order must now be completed.
        assertEquals("completed", order(DELIVERY).get("status").getAsString());

        presenter.loadOrderCount(DELIVERY);
        server.settle();
        assertEquals("订单当前状态不可确认收货", screen.lastResponse().getMessage());
    }

    @Test
    public void takeoutOrderDetailShownCancelRefusedWhenFinishedDeleteOnlyWhenFinished() {
        Screen screen = new Screen();
        OrderDetailPresenter presenter = new OrderDetailPresenter();
        presenter.setData(screen, new OrderApiImpl());

        // submitRefund with 0 is the call that loads the order's detail here; the completed
        // pick-up order has two sub-items.
        presenter.submitRefund(PICK_UP, 0);
        server.settle();
        OrderDetailNewBean detail = screen.last(OrderDetailNewBean.class);
        assertEquals("已完成", detail.getOrderStatusName());
        assertEquals(2, detail.getMerchantOrderSubItemList().size());

        OrderApi model = new OrderApi();
        // fetchOrderToken with a reason is the cancel request; the completed pick-up order refuses
        // it with the server's message.
        assertEquals("订单当前状态不可取消", call(model.fetchOrderToken(PICK_UP, "不想要了")).getMessage());
        CommonApi api = ApiClient.getService(1);
        // Deleting is refused for the order still being delivered and accepted for the completed
        // one, after which the server no longer finds it.
        assertEquals("订单未完成，不可删除", call(api.deleteOrder(body(DELIVERY))).getMessage());
        assertEquals(200, call(api.deleteOrder(body(PICK_UP))).getCode());
        assertNull(order(PICK_UP));
    }

    private static okhttp3.RequestBody body(String orderId) {
        // The id is placed into the JSON text as it stands, with no escaping.
        return RequestBodies.buildJsonBody("{\"orderId\":\"" + orderId + "\"}");
    }

    @Test
    public void afterSaleIsAppliedListedShownAndCancelled() {
        Screen screen = new Screen();
        OrderDetailPresenter orderPresenter = new OrderDetailPresenter();
        orderPresenter.setData(screen, new OrderApiImpl());
        // The delivering order offers one good for after-sale with a payable total of 38.0.
        orderPresenter.loadApplyLookup(DELIVERY, Collections.emptyList());
        server.settle();
        AfterApplyLookupBean lookup = screen.last(AfterApplyLookupBean.class);
        assertEquals(1, lookup.getAfterGoodItemList().size());
        assertEquals(38.0, lookup.getPayTotalAmount(), 0.001);
        // the pick-up order's coupon (34.0 of goods, 29.0 paid): its after-sale refunds what was paid, not the prices
        orderPresenter.loadApplyLookup(PICK_UP, Collections.emptyList());
        server.settle();
        assertEquals(29.0, screen.last(AfterApplyLookupBean.class).getPayTotalAmount(), 0.001);

        AfterSaleUploadApi upload = new AfterSaleUploadApi();
        // With 0 as the third argument and an empty remark the apply is refused; with 4 and a
        // remark it succeeds and the order moves to refunding.
        assertEquals("请选择售后原因", call(upload.submitApplyRequest(DELIVERY, 1, 0, "", null, null, null)).getMessage());
        ApiResponse<Object> applied = call(upload.submitApplyRequest(DELIVERY, 1, 4, "送晚了", null, null, null));
        assertEquals(200, applied.getCode());
        assertEquals("refunding", order(DELIVERY).get("status").getAsString());

        AfterSalePresenter list = new AfterSalePresenter();
        list.setData(screen, new AfterSaleApi());
        // submitAfterSale is the call that lists after-sales here; only the one just applied
        // appears.
        list.submitAfterSale(1, 10, new ArrayList<>(), null);
        server.settle();
        AfterSaleBean page = screen.last(AfterSaleBean.class);
        assertEquals(1, page.getItems().size());
        assertEquals("待商家处理", page.getItems().get(0).getStatusAliasName());
        // This afterNo drives the detail, workflow and cancel calls below.
        String afterNo = page.getItems().get(0).getAfterNo();

        list.loadAfterSaleDetail(afterNo);
        server.settle();
        // The detail's reasonRemark is not the free remark sent with the apply but a different
        // text from the server.
        assertEquals("配送超时", screen.last(AfterSaleDetailBean.class).getReasonRemark());

        AfterWorkflowPresenter workflow = new AfterWorkflowPresenter();
        workflow.setData(screen, new AfterWorkflowApi());
        workflow.loadWorkflow(afterNo);
        server.settle();
        // showWorkflow records the whole response, so its data list is read through lastResponse;
        // it holds one step so far.
        assertEquals(1, ((List<?>) screen.lastResponse().getData()).size());

        // Cancelling with 3 returns the order to delivering; a second cancel is refused because
        // the after-sale has ended.
        list.cancelAfterSale(afterNo, 3);
        server.settle();
        assertEquals("delivering", order(DELIVERY).get("status").getAsString());
        list.cancelAfterSale(afterNo, 3);
        server.settle();
        assertEquals("该售后单已结束，不可撤销", screen.lastResponse().getMessage());
    }

    @Test
    public void reviewOfCompletedOrderIsStoredOnceWithItsLabels() {
        // One product scored 5 with a text, and one label category scored 4 with a single label.
        ProductCommentDto latte = new ProductCommentDto();
        latte.setProductId("P1001-M");
        latte.setSpuId("P1001");
        latte.setScore(5);
        latte.setContent("很好喝");
        CommentCategoryLabelInfoVoDto service = new CommentCategoryLabelInfoVoDto();
        service.setCommentCategoryName("服务");
        service.setScore(4);
        service.setLabelNameList(Collections.singletonList("出餐快"));

        Screen screen = new Screen();
        TakeoutCommentPresenter presenter = new TakeoutCommentPresenter();
        presenter.setData(screen, new CommentApiImpl());
        List<ProductCommentDto> products = new ArrayList<>(Collections.singletonList(latte));
        List<CommentCategoryLabelInfoVoDto> labels = new ArrayList<>(Collections.singletonList(service));

        // A review of the order still being delivered is refused; refusals come as toasts, read
        // through ShadowToast rather than the Screen.
        presenter.submitComment(DELIVERY, 1, products, "", labels);
        server.settle();
        assertEquals("订单完成后才能评价", ShadowToast.getTextOfLatestToast());
        presenter.submitComment(PICK_UP, 1, products, "", labels);
        server.settle();
        // A stored review only adds "submitted", so the last recorded entry is compared.
        assertEquals("submitted", screen.shown.get(screen.shown.size() - 1));
        JsonObject stored = server.state().find("comments", "orderNo", PICK_UP);
        assertNotNull(stored);
        // The stored score is 5, the product's, not the category's 4.
        assertEquals(5, stored.get("score").getAsInt());
        assertTrue(stored.get("labels").toString().contains("出餐快"));
        presenter.submitComment(PICK_UP, 1, products, "", labels);
        server.settle();
        assertEquals("该订单已评价", ShadowToast.getTextOfLatestToast());
        // The duplicate review must not add a second stored comment for the order.
        assertFalse(server.state().where("comments", "orderNo", PICK_UP).size() > 1);

        OrderDetailPresenter detail = new OrderDetailPresenter();
        detail.setData(screen, new OrderApiImpl());
        // Reloading the detail must now show the stored labels and an append button.
        detail.submitRefund(PICK_UP, 0);
        server.settle();
        OrderDetailNewBean reviewed = screen.last(OrderDetailNewBean.class);
        assertFalse(reviewed.getCommentCategoryLabelInfoVoList().isEmpty());
        assertTrue(reviewed.getOrderButtonInfoList().toString().contains("追评"));
        // With 2 as the second argument the call is an append; the first with text is stored, a
        // second is refused.
        presenter.submitComment(PICK_UP, 2, products, "续杯也好喝", labels);
        server.settle();
        assertEquals("submitted", screen.shown.get(screen.shown.size() - 1));
        presenter.submitComment(PICK_UP, 2, products, "", labels);
        server.settle();
        assertEquals("该订单已追评", ShadowToast.getTextOfLatestToast());
    }

    /** A review image the server gives without a url keeps its cell; tapping it opens nothing. */
    @Test
    public void tappingAReviewImageWithoutUrlOpensNothing() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The single appendix entry has type 1 and no url field, so Gson leaves its url null.
        CommentDetailBean review = new com.google.gson.Gson().fromJson(
                "{\"productName\":\"拿铁\",\"score\":5,\"content\":\"好喝\",\"commentAppendixDtoList\":[{\"type\":1}]}", CommentDetailBean.class);
        CommentDetailAdapter adapter = new CommentDetailAdapter();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lays out the outer list and the nested image list, so getChildAt
        // finds bound rows.
        adapter.setList(Collections.singletonList(review));
        ShadowLooper.idleMainLooper();
        RecyclerView images = list.getChildAt(0).findViewById(R.id.rv_feedback_img);
        images.getChildAt(0).performClick();
        // The tap must start no activity.
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
