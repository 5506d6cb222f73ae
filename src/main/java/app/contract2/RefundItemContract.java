/*
 * Contract for loading refund items by order number and order item number. The Model's Observable
 * result is typed to match the single View2 method, which receives an ArrayList of RefundItem.
 */
package app.contract2;

import com.solrito.commons.bean.order.RefundItem;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

import java.util.ArrayList;

public class RefundItemContract {
    public interface View2 extends BaseView {
        void showRefundItems(ApiResponse<ArrayList<RefundItem>> response);
    }

    public interface Model extends BaseModel {
        Observable<ApiResponse<ArrayList<RefundItem>>> fetchRefundItems(String orderNo, String orderItemNo);
    }

    public static abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadRefundItems(String orderNo, String orderItemNo);
    }
}
