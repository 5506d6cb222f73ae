/*
 * Declares the view, model and presenter types for an after-sale record: cancelling it, submitting
 * a new one with image references, and loading its detail by refund order number. Each presenter
 * method has the same parameters as its model request and returns void, so the view callbacks are
 * the only route for results.
 */
package app.takeout;

import com.solrito.commons.bean.takeout.AfterSaleBean;
import com.solrito.commons.bean.takeout.AfterSaleDetailBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import api.ApiResponse;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class AfterSaleContract {

    public interface AfterSaleView extends BaseView {
        void showCancelResult(ApiResponse<Object> response);

        void showApplyResult(ApiResponse<AfterSaleBean> response);

        void showDetail(ApiResponse<AfterSaleDetailBean> response);
    }

    public interface AfterSaleModel extends BaseModel {
        Observable<ApiResponse<Object>> cancelAfterSaleRequest(
                String refundOrderSn,
                int refundReason);

        Observable<ApiResponse<AfterSaleBean>> submitAfterSaleRequest(
                int refundFlow,
                int refundReason,
                ArrayList<String> refundOrderImg,
                String merchantOrderNum);

        Observable<ApiResponse<AfterSaleDetailBean>> fetchAfterSaleDetail(
                String refundOrderSn);
    }

    public static abstract class AfterSalePresenter
            extends BasePresenter<AfterSaleView, AfterSaleModel> {

        public abstract void cancelAfterSale(String refundOrderSn, int refundReason);

        /**
         * Requires an ArrayList rather than any List, matching submitAfterSaleRequest, so a
         * caller's list must be that concrete type.
         */
        public abstract void submitAfterSale(int refundFlow, int refundReason,
                                             ArrayList<String> refundOrderImg, String merchantOrderNum);

        public abstract void loadAfterSaleDetail(String refundOrderSn);
    }
}
