/*
 * MVP contract for a cart-number query: one argument-free model request, one view callback that
 * takes the whole ApiResponse, and one presenter entry point.
 */
package app.takeout;

import com.solrito.commons.bean.takeout.QueryShopCartNumBean;

import api.ApiResponse;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class ShopCartNumContract {


    public interface ShopCartNumModel extends BaseModel {

        Observable<ApiResponse<QueryShopCartNumBean>> fetchCartCount();
    }

    public interface ShopCartNumView extends BaseView {

        void onCartCountLoaded(ApiResponse<QueryShopCartNumBean> responseBean);
    }

    public abstract static class ShopCartNumPresenter extends BasePresenter<ShopCartNumView, ShopCartNumModel> {

        /**
         * Has no parameters, like the model's fetchCartCount.
         */
        public abstract void loadCartCount();
    }
}
