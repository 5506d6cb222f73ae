package com.solrito.xcloud.app.mvp.presenter.login;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.AddressBeanList;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;

import api.ApiResponse;
import app.contract.AddressContract;

import java.util.List;

/**
 * 地址管理
 */

public class AddressPresenter extends AddressContract.AddressPresenter {

    /**
     * Every method here follows the same pattern: failures go to showToast, session expiry goes to
     * showMessage, and each observer passes true as the third LoadingObserver argument.
     */
    @Override
    public void loadAddresses() {
        LoadingObserver<ApiResponse<List<AddressBean>>> observer
                = new LoadingObserver<ApiResponse<List<AddressBean>>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                AddressPresenter.this.data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                AddressPresenter.this.data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<List<AddressBean>> data) {
                AddressPresenter.this.data.showSavedAddresses(data);
            }
        };

        extra.getAddressList()
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * editId goes to the model unchanged. A successful response is shown through showAddressList,
     * not showSavedAddresses as in loadAddresses.
     */
    @Override
    public void saveAddress(String addressJson, final String editId) {
        LoadingObserver<ApiResponse<List<AddressBean>>> observer
                = new LoadingObserver<ApiResponse<List<AddressBean>>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                AddressPresenter.this.data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                AddressPresenter.this.data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<List<AddressBean>> data) {
                AddressPresenter.this.data.showAddressList(data);
            }
        };

        extra.saveAddress(addressJson, editId)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * latitude and longitude are booleans here and go to the model as given. loadingType is
     * forwarded to the model too, but the observer still always passes true, whatever its value.
     */
    @Override
    public void searchAddresses(int type, final int loadingType, String keyword, String provinceCode, String cityCode, String areaCode,
                                boolean latitude, boolean longitude) {
        LoadingObserver<ApiResponse<AddressBeanList>> observer
                = new LoadingObserver<ApiResponse<AddressBeanList>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                AddressPresenter.this.data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                AddressPresenter.this.data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<AddressBeanList> data) {
                AddressPresenter.this.data.showSearchResult(data);
            }
        };

        extra.searchAddresses(type, loadingType, keyword, provinceCode, cityCode, areaCode,
                        latitude, longitude)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Sends addressId to extra.checkTakeawayStore. position and list are not part of the request;
     * they are only handed back to showTakeawayCheck with the response.
     */
    @Override
    public void setDefaultAddress(String addressId, final int position,
                                  final List<AddressBean> list) {
        LoadingObserver<ApiResponse<TakeawayStoreCheckBean>> observer
                = new LoadingObserver<ApiResponse<TakeawayStoreCheckBean>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                AddressPresenter.this.data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                AddressPresenter.this.data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<TakeawayStoreCheckBean> data) {
                // A delivered response can still carry a code other than 200. In that case only
                // its message is toasted and showTakeawayCheck is never called.
                if (data.getCode() == 200) {
                    AddressPresenter.this.data.showTakeawayCheck(position, list, data);
                } else {
                    AddressPresenter.this.data.showToast(data.getMessage());
                }
            }
        };

        extra.checkTakeawayStore(addressId)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void deleteAddress(String addressId) {
        LoadingObserver<ApiResponse<Object>> observer
                = new LoadingObserver<ApiResponse<Object>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                AddressPresenter.this.data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                AddressPresenter.this.data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<Object> data) {
                AddressPresenter.this.data.showDeleteResult(data);
            }
        };

        extra.deleteAddress(addressId)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Sends addressId to extra.setDefault and reports the outcome through showDefaultResult.
     */
    @Override
    public void checkTakeawayStore(String addressId) {
        LoadingObserver<ApiResponse<Object>> observer
                = new LoadingObserver<ApiResponse<Object>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                AddressPresenter.this.data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                AddressPresenter.this.data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<Object> data) {
                AddressPresenter.this.data.showDefaultResult(data);
            }
        };

        extra.setDefault(addressId)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadAddressDetail(String addressId) {
        LoadingObserver<ApiResponse<AddressBean>> observer
                = new LoadingObserver<ApiResponse<AddressBean>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                AddressPresenter.this.data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                AddressPresenter.this.data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<AddressBean> data) {
                AddressPresenter.this.data.showAddressDetail(data);
            }
        };

        extra.getAddressDetail(addressId)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

}
