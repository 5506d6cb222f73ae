/*
 * Contract for the pro-buy list of an order. The order number goes into the Model fetch, the
 * resulting list response matches the single View2 method, and Presenter binds both.
 */
package app.contract2;

import com.solrito.commons.bean.order.OrderAddrProBuyBean;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

import java.util.List;

public class ProBuyContract {
    public interface View2 extends BaseView {
        void showProBuyList(ApiResponse<List<OrderAddrProBuyBean>> response);
    }
    public interface Model extends BaseModel {
        Observable<ApiResponse<List<OrderAddrProBuyBean>>> fetchProBuyList(String orderNo);
    }
    public static abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadProBuyList(String orderNo);
    }
}
