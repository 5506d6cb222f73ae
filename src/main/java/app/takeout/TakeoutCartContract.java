/*
 * Declares the contract for the takeout cart screen: checking a store, loading and updating the
 * cart, previewing the order, loading a product's cart SKUs and adding items. showCartList and
 * showCartSku take unwrapped bodies while the other callbacks take ApiResponse, so the presenter
 * has to unwrap those two results before calling the view. Store checks have two routes,
 * fetchStoreCheck by store code and checkStoreStatusRequest with an extra int. Each route has its
 * own callback with the same response type.
 */
package app.takeout;

import com.solrito.commons.bean.requestbean.ShopCartAddRequest;
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest;
import com.solrito.commons.bean.takeout.ExpressOrderAddress;
import com.solrito.commons.bean.takeout.MerchantOrderRequest;
import com.solrito.commons.bean.takeout.OrderPreviewBean;
import com.solrito.commons.bean.takeout.ShopCartAddress;
import com.solrito.commons.bean.takeout.ShopCartListBean;
import com.solrito.commons.bean.takeout.ShopCartSku;
import com.solrito.commons.bean.takeout.TakeOutOrderAddress;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;

import io.reactivex.Observable;

import java.util.List;

import api.ApiResponse;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class TakeoutCartContract {

    public interface TakeoutCartView extends BaseView {
        void showStoreCheck(ApiResponse<TakeawayStoreCheckBean> response);
        void showPreview(ApiResponse<OrderPreviewBean> response);
        void showCartList(ShopCartListBean body);
        void showStoreStatus(ApiResponse<TakeawayStoreCheckBean> response);
        void showCartSku(ShopCartSku body);
    }

    public interface TakeoutCartModel extends BaseModel {
        Observable<ApiResponse<TakeawayStoreCheckBean>> fetchStoreCheck(
                String storeCode);

        /**
         * Filters by order type, an address and a list of store codes; the presenter's
         * loadCartList adds a boolean that is not part of this request.
         */
        Observable<ApiResponse<ShopCartListBean>> fetchCartList(
                int orderType,
                ShopCartAddress takeoutOrderAddress,
                List<String> storeCodes);

        /**
         * Updating returns the cart list, the same type that loading returns.
         */
        Observable<ApiResponse<ShopCartListBean>> updateCartRequest(
                ShopCartOperateRequest body);

        /**
         * Has one fewer string than fetchPreview in OrderConfirmContract: there is no integer
         * argument after money.
         */
        Observable<ApiResponse<OrderPreviewBean>> previewOrderRequest(
                int shippingFeeRate,
                String exceptLoadOrder,
                String asc,
                TakeOutOrderAddress takeoutOrderAddress,
                ExpressOrderAddress expressOrderAddress,
                List<MerchantOrderRequest> merchantOrderRequestList,
                String platform,
                String money,
                int totalPointsDeduction,
                boolean userCouponList);

        Observable<ApiResponse<ShopCartSku>> fetchCartSku(
                String productCode);

        /**
         * The second argument is an int here, and checkStoreStatus also takes an int, named
         * orderType.
         */
        Observable<ApiResponse<TakeawayStoreCheckBean>> checkStoreStatusRequest(
                String storeCode,
                int productCode);

        /**
         * Adding returns a wrapped cart list, but showCartList takes only the bare body, so the
         * response has to be unwrapped first.
         */
        Observable<ApiResponse<ShopCartListBean>> addToCartRequest(
                ShopCartAddRequest body);
    }

    public static abstract class TakeoutCartPresenter
            extends BasePresenter<TakeoutCartView, TakeoutCartModel> {

        public abstract void loadStoreCheck(String storeCode);
        public abstract void loadCartList(int orderType, ShopCartAddress address, boolean flag, List<String> storeCodes);
        public abstract void updateCart(ShopCartOperateRequest body);
        public abstract void previewOrder(int shippingFeeRate, String exceptLoadOrder, String asc,
                                          TakeOutOrderAddress takeoutOrderAddress,
                                          ExpressOrderAddress expressOrderAddress,
                                          List<MerchantOrderRequest> merchantOrderList,
                                          String platform, String uuid,
                                          int pointsType, boolean flag);
        public abstract void loadCartSku(String productCode);
        public abstract void checkStoreStatus(String storeCode, int orderType);
        public abstract void addToCart(ShopCartAddRequest body);
    }
}
