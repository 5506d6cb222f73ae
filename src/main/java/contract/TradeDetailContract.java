/*
 * Declares the trade-detail contract, whose view is mostly a chain of default methods: each show
 * call the presenter makes forwards, sometimes through an intermediate name, to an on-hook that is
 * empty. A screen may override any link; overriding an earlier one cuts off every later one.
 * BaseView's showToast and showMessage are redirected into the error and login chains. So unless a
 * view overrides some link, errors and session expiry are silently dropped.
 */
package contract;

import com.solrito.commons.bean.InvoiceData;
import com.solrito.commons.bean.OrderDetail;
import com.solrito.commons.bean.OrderOfflineDetailBean;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

/**
 * A trade's detail: OrderRemoteSource is the model, OrderDetailPresenter the presenter, and both
 * TradeDetailActivity and TradeDetailConfigActivity are views. The presenter reports through the
 * show* calls; each lands on the callback name the two screens implement.
 */
public class TradeDetailContract {

    public interface Model extends BaseModel {
        Observable<ApiResponse<OrderOfflineDetailBean>> queryOfflineOrder(String orderId, String remark);

        Observable<ApiResponse<OrderDetail>> queryOrderDetail(String storeId, String orderNo, String channelId, String xClientId);

        Observable<ApiResponse<InvoiceData>> queryInvoice(String storeId);
    }

    public interface TradeDetailView extends BaseView {
        /**
         * Forwards straight to onOrderDetailLoaded; the invoice and offline chains below each have
         * one extra step.
         */
        default void showOrderDetail(ApiResponse<OrderDetail> response) {
            onOrderDetailLoaded(response);
        }

        default void onOrderDetailLoaded(ApiResponse<OrderDetail> response) {
        }

        /**
         * Two hops, showInvoiceData to showInvoice to onInvoiceLoaded, so overriding either of the
         * first two intercepts the result before the hook.
         */
        default void showInvoiceData(ApiResponse<InvoiceData> response) {
            showInvoice(response);
        }

        default void showInvoice(ApiResponse<InvoiceData> response) {
            onInvoiceLoaded(response);
        }

        default void onInvoiceLoaded(ApiResponse<InvoiceData> response) {
        }

        /**
         * Same shape as the invoice chain: showOrderOfflineDetail to showOfflineDetail to
         * onOfflineDetailLoaded.
         */
        default void showOrderOfflineDetail(ApiResponse<OrderOfflineDetailBean> response) {
            showOfflineDetail(response);
        }

        default void showOfflineDetail(ApiResponse<OrderOfflineDetailBean> response) {
            onOfflineDetailLoaded(response);
        }

        default void onOfflineDetailLoaded(ApiResponse<OrderOfflineDetailBean> response) {
        }

        @Override
        default void showToast(String message) {
            showError(message);
        }

        default void showError(String message) {
            onLoadError(message);
        }

        default void onLoadError(String message) {
        }

        @Override
        default void showMessage(String message) {
            onLoginInvalid(message);
        }

        default void onLoginInvalid(String message) {
            onLoginRequired(message);
        }

        default void onLoginRequired(String message) {
        }
    }

    public abstract static class Presenter extends BasePresenter<TradeDetailView, Model> {
        protected TradeDetailView view;
        protected Model model;

        @Override
        public void onDataSet() {
            // Copies data and extra into view and model; both are null before this runs.
            view = data;
            model = extra;
        }

        /**
         * Takes both ctStoreId and hcStoreId, while Model.queryOrderDetail takes one storeId plus
         * channel and client ids, so the implementation chooses which values go where.
         */
        public abstract void loadOrderDetail(String orderNo, String saleChannel, String ctStoreId, String hcStoreId);

        public abstract void loadInvoiceData(String orderNo);

        /**
         * Takes storeId and couponNo, while Model.queryOfflineOrder takes orderId and remark; the
         * mapping is left to the implementation.
         */
        public abstract void loadOrderOfflineDetail(String storeId, String couponNo);
    }
}
