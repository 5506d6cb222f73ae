/*
 * Declares the view, model and presenter contracts for address screens: paged address lists
 * filtered by keyword or location, adding and editing order addresses, store status, takeaway
 * store checks and the primary address of an order. Each Model method returns an RxJava Observable
 * of ApiResponse, and most View2 methods take an ApiResponse of the same payload type, so a result
 * can be handed straight across. Presenter binds both through its BasePresenter type parameters
 * and exposes the actions a screen can start.
 */
package app.contract2;

import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.AddressBeanList;
import com.solrito.commons.bean.order.OrderAddressBean;
import com.solrito.commons.bean.order.OrderAddressBeanInner;
import com.solrito.commons.bean.order.PrimaryAddressBean;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;

import api.BaseResponse;
import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

/**
 * 地址
 */
public class AddressContract {
    public interface View2 extends BaseView {
        void showAddressList(ApiResponse<AddressBeanList> response);

        void showStatus(ApiResponse<BaseResponse> response);

        void showEditedAddress(ApiResponse<OrderAddressBeanInner> response);

        void showAddedAddress(ApiResponse<OrderAddressBeanInner> response);

        void showOrderAddress(ApiResponse<OrderAddressBean> response);

        /**
         * Takes the address alongside the check result, because checkTakeawayStore receives only
         * the store code. The AddressBean given to checkStoreAddress is not part of that request.
         */
        void showStoreCheck(AddressBean addressBean,ApiResponse<TakeawayStoreCheckBean> response);

        void showPrimaryAddress(ApiResponse<PrimaryAddressBean> response);
    }

    public interface Model extends BaseModel {
        Observable<ApiResponse<AddressBeanList>> fetchAddressList(int pageNo, int pageSize, String keywords, String cityName, String latitude, String longitude, boolean isAround);

        Observable<ApiResponse<OrderAddressBeanInner>> editOrderAddress(OrderAddressBeanInner orderAddressBeanInner);

        Observable<ApiResponse<OrderAddressBeanInner>> addOrderAddress(OrderAddressBeanInner orderAddressBeanInner);

        Observable<ApiResponse<BaseResponse>> fetchStoreStatus(int id);

        Observable<ApiResponse<OrderAddressBean>> fetchOrderAddress(int pageNo, int pageSize, boolean takeout, boolean prebuy);

        Observable<ApiResponse<TakeawayStoreCheckBean>> checkTakeawayStore(String storeCode);

        /**
         * Unlike the other fetches, the orderNo here is a String, matching loadPrimaryAddress.
         */
        Observable<ApiResponse<PrimaryAddressBean>> fetchPrimaryAddress(String orderNo, int addrId);
    }

    public static abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadPrimaryAddress(String orderNo, int addrId);

        public abstract void submitAddress(int pageNo, int pageSize, String keywords, String cityName, String latitude, String longitude, boolean isAround);

        public abstract void updateAddress(OrderAddressBeanInner orderAddressBeanInner);

        public abstract void deleteAddress(int id);

        /**
         * bizType has no parameter in fetchOrderAddress, which takes only the paging values and
         * the takeout and prebuy flags.
         */
        public abstract void loadOrderAddress(int pageNo, int pageSize, int bizType, boolean takeout, boolean prebuy);

        public abstract void saveOrderAddress(OrderAddressBeanInner orderAddressBeanInner);

        public abstract void checkStoreAddress(String storeCode, AddressBean addressBean);
    }
}
