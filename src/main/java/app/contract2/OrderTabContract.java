/*
 * Contract for loading order tabs. A no-argument Model fetch returns an Observable list of
 * OrderTabBean, one View2 method takes that response, and a Presenter action starts the load.
 */
package app.contract2;

import com.solrito.commons.bean.OrderTabBean;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

import java.util.List;

public class OrderTabContract {
    public interface Model extends BaseModel {
        Observable<ApiResponse<List<OrderTabBean>>> fetchOrderTabs();
    }

    public interface View2 extends BaseView {
        void showOrderTabs(ApiResponse<List<OrderTabBean>> response);
    }

    public static abstract class Presenter extends BasePresenter<OrderTabContract.View2, OrderTabContract.Model> {
        public abstract void loadOrderTabs();
    }
}
