/*
 * Declares the view, model and presenter types for cart queries on a product page: SKU lists, the
 * cart count, per-product quantities, and adding or deleting cart items. Results come back through
 * four view callbacks. The delete request's result has no callback typed for it, so any screen
 * update after a delete has to go through the others.
 */
package app.takeout;

import com.solrito.commons.bean.requestbean.ShopCartAddRequest;
import com.solrito.commons.bean.takeout.ProductNumBean;
import com.solrito.commons.bean.takeout.QueryShopCartNumBean;
import com.solrito.commons.bean.takeout.ShopCartListBean;
import com.solrito.commons.bean.takeout.Sku;

import io.reactivex.Observable;

import java.util.List;

import api.ApiResponse;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class CartQueryContract {

    public interface CartQueryView extends BaseView {
        void showSkuList(ApiResponse<List<Sku>> response);
        void showCartNum(ApiResponse<QueryShopCartNumBean> response);
        void showProductNums(ApiResponse<List<ProductNumBean>> response);
        void showCartList(ApiResponse<ShopCartListBean> response);
    }

    public interface CartQueryModel extends BaseModel {
        Observable<ApiResponse<List<Sku>>> fetchSkuList(
                String productCode);

        Observable<ApiResponse<QueryShopCartNumBean>> fetchCartNum();

        Observable<ApiResponse<List<ProductNumBean>>> fetchProductNums(List<String> items);

        /**
         * Adding returns the whole cart list, which is the type that showCartList accepts.
         */
        Observable<ApiResponse<ShopCartListBean>> addToCartRequest(
                ShopCartAddRequest body);

        Observable<ApiResponse<Object>> deleteCartItemRequest(
                String cartId);
    }

    public static abstract class CartQueryPresenter
            extends BasePresenter<CartQueryView, CartQueryModel> {

        public abstract void loadSkuList(String merchantCode);
        public abstract void loadCartNum();
        public abstract void loadProductNums(List<String> productNums);
        /**
         * Takes a count beside the request body, while addToCartRequest takes only the body.
         */
        public abstract void addToCart(int count, ShopCartAddRequest body);
        public abstract void deleteCartItem(String cartId);
    }
}
