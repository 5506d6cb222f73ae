/*
 * Declares the address screen's contract as three nested types: a view that receives results, a
 * model whose calls each return an RxJava Observable of ApiResponse, and an abstract presenter
 * bound to both through BasePresenter's type parameters. The presenter's methods all return void,
 * so results can reach the screen only through the view's show methods. Each of those methods
 * takes the same ApiResponse type that a model method emits.
 */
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

public class AddressContract {

    public interface AddressView extends BaseView {
        void showAddressList(ApiResponse<List<AddressBean>> response);

        void showAddressDetail(ApiResponse<AddressBean> response);

        void showSavedAddresses(ApiResponse<List<AddressBean>> response);

        void showDeleteResult(ApiResponse<Object> response);

        void showDefaultResult(ApiResponse<Object> response);

        void showSearchResult(ApiResponse<AddressBeanList> response);

        /**
         * Receives type and list next to the response; neither comes from checkTakeawayStore,
         * which takes only a storeCode, so whoever calls this must already hold them.
         */
        void showTakeawayCheck(int type, List<AddressBean> list, ApiResponse<TakeawayStoreCheckBean> response);
    }

    public interface AddressModel extends BaseModel {

        Observable<ApiResponse<List<AddressBean>>> getAddressList();

        Observable<ApiResponse<AddressBean>> getAddressDetail(String storeCode);

        /**
         * The reply is a list rather than one address.
         */
        Observable<ApiResponse<List<AddressBean>>> saveAddress(String lat, String lon);

        Observable<ApiResponse<Object>> deleteAddress(String storeCode);

        Observable<ApiResponse<Object>> setDefault(String storeCode);

        /**
         * latitude comes before longitude, and both are Strings, so swapping them still compiles.
         */
        Observable<ApiResponse<AddressBeanList>> searchAddresses(int pageNo, int pageSize, String keywords, String cityName, String latitude, String longitude,boolean selfPick,boolean showRecentStore);

        Observable<ApiResponse<TakeawayStoreCheckBean>> checkTakeawayStore(String storeCode);
    }

    /**
     * A concrete subclass supplies the bodies; setDefaultAddress carries type and list, which the
     * model's setDefault does not accept, so they can only reach showTakeawayCheck through the
     * presenter.
     */
    public abstract static class AddressPresenter extends BasePresenter<AddressView, AddressModel> {
        public abstract void loadAddresses();

        public abstract void loadAddressDetail(String storeCode);

        public abstract void saveAddress(String lat, String lon);

        public abstract void deleteAddress(String storeCode);

        public abstract void setDefaultAddress(String storeCode,int type,List<AddressBean> list);

        public abstract void searchAddresses(int pageNo, int pageSize, String keywords, String cityName, String latitude, String longitude,boolean selfPick,boolean showRecentStore);

        public abstract void checkTakeawayStore(String storeCode);
    }
}
