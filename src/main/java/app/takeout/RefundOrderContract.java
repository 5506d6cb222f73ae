/*
 * Declares the contract for a refund order: loading its sub-merchant order data and looking up a
 * refund with a list of goods. Both presenter methods take the same arguments as their model
 * requests, and the lookup callback gets the original item list back together with the response.
 */
package app.takeout;

import com.solrito.commons.bean.takeout.AfterApplyLookupBean;
import com.solrito.commons.bean.takeout.GoodInfoBean;
import com.solrito.commons.bean.takeout.QueryRefundSubMerchantOrderBean;

import io.reactivex.Observable;

import java.util.List;

import api.ApiResponse;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class RefundOrderContract {

    public interface RefundOrderView extends BaseView {
        /**
         * Has the same response type and argument shape as showApplyLookup in AfterApplyContract.
         */
        void showRefundLookup(ApiResponse<AfterApplyLookupBean> response, List<GoodInfoBean> originalRefundOrderItemList);
        void showRefundOrder(ApiResponse<QueryRefundSubMerchantOrderBean> response);
    }

    public interface RefundOrderModel extends BaseModel {
        Observable<ApiResponse<QueryRefundSubMerchantOrderBean>> fetchRefundOrder(
                String refundOrderSn);

        Observable<ApiResponse<AfterApplyLookupBean>> lookupRefund(
                String refundOrderSn,
                List<GoodInfoBean> restcordlist);
    }

    public static abstract class RefundOrderPresenter
            extends BasePresenter<RefundOrderView, RefundOrderModel> {

        public abstract void loadRefundOrder(String refundOrderSn);
        public abstract void loadRefundLookup(String refundOrderSn, List<GoodInfoBean> restcordlist);
    }
}
