package app.contract;

import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.AddressBeanList;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

import java.util.List;

/**
 * Groups the view, model and presenter for the address screens.
 */
public class AddressContract {

    public interface AddressView extends BaseView {
        void showAddressList(ApiResponse<List<AddressBean>> response);

        void showAddressDetail(ApiResponse<AddressBean> response);

        void showSavedAddresses(ApiResponse<List<AddressBean>> response);

        void showDeleteResult(ApiResponse<Object> response);

        void showDefaultResult(ApiResponse<Object> response);

        void showSearchResult(ApiResponse<AddressBeanList> response);

        void showTakeawayCheck(int type, List<AddressBean> list, ApiResponse<TakeawayStoreCheckBean> response);
    }

    public interface AddressModel extends BaseModel {

        Observable<ApiResponse<List<AddressBean>>> getAddressList();

        Observable<ApiResponse<AddressBean>> getAddressDetail(String id);

        /**
         * The address goes in as a JSON string, and the reply is a list rather than one address.
         */
        Observable<ApiResponse<List<AddressBean>>> saveAddress(String json, String type);

        Observable<ApiResponse<Object>> deleteAddress(String id);

        Observable<ApiResponse<Object>> setDefault(String id);

        /**
         * lng comes before lat, and both are Strings, so swapping them still compiles.
         */
        Observable<ApiResponse<AddressBeanList>> searchAddresses(int page, int size, String keyword, String lng, String lat, String city,boolean is_map,boolean is_takeaway);

        /**
         * Only lat is passed here, with no lng.
         */
        Observable<ApiResponse<TakeawayStoreCheckBean>> checkTakeawayStore(String lat);
    }

    /**
     * Presenter methods return nothing and hand each result to the matching AddressView method.
     */
    public abstract static class AddressPresenter extends BasePresenter<AddressView, AddressModel> {
        public abstract void loadAddresses();

        public abstract void loadAddressDetail(String id);

        public abstract void saveAddress(String json, String type);

        public abstract void deleteAddress(String id);

        /**
         * type and list are the same kinds of values that showTakeawayCheck receives.
         */
        public abstract void setDefaultAddress(String id,int type,List<AddressBean> list);

        public abstract void searchAddresses(int page, int size, String keyword, String lng, String lat, String city,boolean is_map,boolean is_takeaway);

        public abstract void checkTakeawayStore(String lat);
    }
}
