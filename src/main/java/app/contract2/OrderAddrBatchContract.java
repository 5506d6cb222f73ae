/*
 * Contract for batch-adding order items by address and for listing the pro-buy entries of an
 * order. Each Model call returns an Observable whose ApiResponse payload matches one View2 method,
 * and the batch result is typed only as Object.
 */
package app.contract2;

import com.solrito.commons.bean.order.OrderAddrBatchAdd;
import com.solrito.commons.bean.order.OrderAddrProBuyBean;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

import java.util.List;

public class OrderAddrBatchContract {

    public interface View2 extends BaseView {
        void showBatchAddResult(ApiResponse<Object> response);

        void showProBuyList(ApiResponse<List<OrderAddrProBuyBean>> response);
    }

    public interface Model extends BaseModel {
        Observable<ApiResponse<Object>> fetchBatchAdd(OrderAddrBatchAdd addrBatchAdd);

        /**
         * Takes the same order number and returns the same list as ProBuyContract's
         * fetchProBuyList.
         */
        Observable<ApiResponse<List<OrderAddrProBuyBean>>> fetchProBuyListByAddress(String orderNo);
    }

    public static abstract class Presenter extends BasePresenter<OrderAddrBatchContract.View2, OrderAddrBatchContract.Model> {
        public abstract void batchAddOrderItems(OrderAddrBatchAdd addrBatchAdd);

        public abstract void loadProBuyListByAddress(String orderNo);
    }
}
