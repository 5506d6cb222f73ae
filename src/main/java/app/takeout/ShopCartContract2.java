/*
 * MVP contract for a shop-cart screen. The model declares RxJava Observable requests that each
 * wrap their result in ApiResponse: categories and products, cart reads and edits, address lists,
 * a coupon, a store check and an order preview. The view lists the callbacks for those results,
 * and the abstract presenter, typed to this view and model, declares the operations. Presenter
 * methods do not map one to one onto model methods, and the contract itself does not say which
 * model calls each one makes.
 */
package app.takeout;

import com.solrito.commons.bean.homebean.AddressBeanList;
import com.solrito.commons.bean.requestbean.ShopCartAddRequest;
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest;
import com.solrito.commons.bean.takeout.ExpressOrderAddress;
import com.solrito.commons.bean.takeout.FirstCategoryBean;
import com.solrito.commons.bean.takeout.FirstCategoryToProductListBean2;
import com.solrito.commons.bean.takeout.MerchantOrderRequest;
import com.solrito.commons.bean.takeout.OrderPreviewBean;
import com.solrito.commons.bean.takeout.ProductNumBean;
import com.solrito.commons.bean.takeout.RecentOrdersBean;
import com.solrito.commons.bean.takeout.ShopCartAddress;
import com.solrito.commons.bean.takeout.ShopCartListBean;
import com.solrito.commons.bean.takeout.ShopCartSku;
import com.solrito.commons.bean.takeout.TakeOutOrderAddress;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;

import api.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class ShopCartContract2 {

    public interface ShopCartModel extends BaseModel {

        /**
         * The last argument is an int; onProductListLoaded is the only view callback taking
         * FirstCategoryToProductListBean2, together with two ints.
         */
        Observable<ApiResponse<FirstCategoryToProductListBean2>> fetchProductList(
                String queryCode, String secondCategoryId, FirstCategoryBean firstCategoryBean, int num);

        Observable<ApiResponse<List<FirstCategoryBean>>> fetchFirstCategories(
                String shopId,
                String keyword);

        Observable<ApiResponse<ShopCartSku>> fetchCartSku(String skuId);

        Observable<ApiResponse<RecentOrdersBean>> fetchRecentOrders();

        /**
         * updateCart, fetchCartByShop, addCartItem, submitCartAdd and fetchCartList all yield
         * ShopCartListBean. addCartItem and submitCartAdd also take the same request type, so only
         * the name tells them apart.
         */
        Observable<ApiResponse<ShopCartListBean>> updateCart(ShopCartOperateRequest operateRequest);

        Observable<ApiResponse<ShopCartListBean>> fetchCartByShop(String shopId);

        Observable<ApiResponse<List<ProductNumBean>>> fetchProductNums(List<String> skuIds);

        Observable<ApiResponse<ShopCartListBean>> addCartItem(ShopCartAddRequest cartAddRequest);

        Observable<ApiResponse<ShopCartListBean>> submitCartAdd(ShopCartAddRequest cartAddRequest);

        Observable<ApiResponse<AddressBeanList>> fetchAddressList(
                int pageNum,
                int pageSize,
                String latitude,
                String longitude,
                String allData,
                String requestType,
                boolean includeStoreLocation,
                boolean usePrevious);

        /**
         * The third argument is a list of string ids; the presenter's loadCartList takes an extra
         * boolean before its list.
         */
        Observable<ApiResponse<ShopCartListBean>> fetchCartList(
                int storeType,
                ShopCartAddress requestData,
                List<String> decreaseOnlyProductIds);

        /**
         * The result type is Object, so callers get no typed body from this call.
         */
        Observable<ApiResponse<Object>> receiveCoupon(String couponNo);

        Observable<ApiResponse<TakeawayStoreCheckBean>> fetchStoreCheck();

        /**
         * Same result type as OrderPreviewContract's model method, but ten parameters in a
         * different order, so calls cannot be copied across by position.
         */
        Observable<ApiResponse<OrderPreviewBean>> fetchOrderPreview(
                int storeType,
                String memo,
                String couponId,
                TakeOutOrderAddress request,
                ExpressOrderAddress expressOrderAddress,
                List<MerchantOrderRequest> merchantOrderRequests,
                String errorMsg,
                String selectedSkuIds,
                int contactId,
                boolean requestPoint);
    }

    /**
     * Five callbacks (onSkuLoaded, onFirstCategoriesLoaded, onCartUpdated, onProductListLoaded,
     * onCartAdded) receive bare beans, while six receive the whole ApiResponse. onCartFailed is
     * the one failure callback, taking an int code and a string.
     */
    public interface ShopCartView extends BaseView {

        void onSkuLoaded(ShopCartSku sku);

        void onFirstCategoriesLoaded(List<FirstCategoryBean> responseBean);

        void onRecentOrdersLoaded(ApiResponse<RecentOrdersBean> responseBean);

        void onCartUpdated(ShopCartListBean responseBean);

        void onProductListLoaded(FirstCategoryToProductListBean2 responseBean, int categoryCount, int extra);

        void onCartListLoaded(ApiResponse<ShopCartListBean> responseBean);

        void onCartAdded(ShopCartListBean responseBean);

        void onProductNumsLoaded(ApiResponse<List<ProductNumBean>> responseBean);

        void onCartFailed(int code, String memberId);

        void onAddressListLoaded(ApiResponse<AddressBeanList> responseBean);

        void onStoreChecked(ApiResponse<TakeawayStoreCheckBean> response);

        void onOrderPreviewLoaded(ApiResponse<OrderPreviewBean> response);
    }

    public abstract static class ShopCartPresenter extends BasePresenter<ShopCartView, ShopCartModel> {

        public abstract void loadFirstCategoryProducts(String secondCategoryId, String queryCode, int userId);

        public abstract void loadRecentOrders();

        public abstract void loadShopCart(String chainId);

        /**
         * Unlike addCartItem below, this takes a store type and a boolean flag besides the
         * request.
         */
        public abstract void addToCart(int storeType, ShopCartAddRequest cartAddRequest, boolean isCampBuy);

        public abstract void queryProductNums(List<String> skuIds);

        public abstract void updateCartItem(ShopCartOperateRequest operateRequest);

        public abstract void addCartItem(ShopCartAddRequest cartAddRequest);

        public abstract void clearCart(String groupId);

        /**
         * Same parameter types in the same order as the model's fetchAddressList, though the names
         * differ, so match by position rather than name when forwarding.
         */
        public abstract void loadAddressList(
                int userId,
                int sellerId,
                String keyword,
                String addressId,
                String storeId,
                String requestType,
                boolean isCampBuy,
                boolean isCheckPhoneRule);

        public abstract void loadCartList(
                int storeType,
                ShopCartAddress requestData,
                boolean preferDelivery,
                List<String> cartItemKeys);

        /**
         * Parameter types line up with the model's fetchOrderPreview position for position; the
         * names differ, so match by position.
         */
        public abstract void loadOrderPreview(
                int orderType,
                String orderId,
                String storeId,
                TakeOutOrderAddress takeOutAddress,
                ExpressOrderAddress expressOrderAddress,
                List<MerchantOrderRequest> merchantOrderRequests,
                String memo,
                String orderContact,
                int contactBack,
                boolean enableDisset);

        /**
         * Takes no arguments, like the model's fetchStoreCheck, whose result type matches
         * onStoreChecked.
         */
        public abstract void checkStore();

        public abstract void selectShop(String shopId);
    }
}
