/*
 * Declares the contract for the shopping cart: the cart count, per-product quantities, adding and
 * deleting items, and SKU lists. It has the same calls as CartQueryContract, except that
 * fetchSkuList also takes a SKU parameter and addToCart takes a customer id instead of a count.
 * Deleting an item has no dedicated view callback.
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

public class ShopCartContract {

    public interface ShopCartView extends BaseView {
        void showCartNum(ApiResponse<QueryShopCartNumBean> response);
        void showProductNums(ApiResponse<List<ProductNumBean>> response);
        void showCartList(ApiResponse<ShopCartListBean> response);
        void showSkuList(ApiResponse<List<Sku>> response);
    }

    public interface ShopCartModel extends BaseModel {
        Observable<ApiResponse<QueryShopCartNumBean>> fetchCartNum();

        Observable<ApiResponse<List<ProductNumBean>>> fetchProductNums(List<String> items);

        /**
         * Returns the full cart list, the same type that showCartList accepts.
         */
        Observable<ApiResponse<ShopCartListBean>> addToCartRequest(
                ShopCartAddRequest request);

        Observable<ApiResponse<Object>> deleteCartItemRequest(
                String id);

        Observable<ApiResponse<List<Sku>>> fetchSkuList(
                String productCode,
                String skuParameter);
    }

    public static abstract class ShopCartPresenter
            extends BasePresenter<ShopCartView, ShopCartModel> {

        public abstract void loadCartNum();
        public abstract void loadProductNums(List<String> req);
        /**
         * The int is a separate argument from the request body, and the model's addToCartRequest
         * takes only the body.
         */
        public abstract void addToCart(int customerId, ShopCartAddRequest addRequest);
        public abstract void deleteCartItem(String id);
        public abstract void loadSkuList(String productCode, String skuParameter);
    }
}
