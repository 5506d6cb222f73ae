/*
 * Runs the address requests against extra, each through its own LoadingObserver that is subscribed
 * and then registered in disposables. Every method shows failures with data.showToast and session
 * expiry with data.showMessage, and sends a successful response to one view method picked per
 * request. Only setDefaultAddress inspects the response first: code 200 goes to showTakeawayCheck
 * and any other code to showToast. The class declares no fields, so the response and any arguments
 * captured by an observer are all a view callback receives.
 */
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
     * Loads the address list with no arguments and sends it to showSavedAddresses. saveAddress
     * returns the same response type but sends it to showAddressList.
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
                // Inside onSuccess the parameter named data hides the presenter's data field, so
                // the view has to be reached as AddressPresenter.this.data. An unqualified data
                // here would be the ApiResponse itself. The other callbacks in this class use the
                // same qualified form.
                AddressPresenter.this.data.showSavedAddresses(data);
            }
        };

        extra.getAddressList()
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * lat and lon go to the model unchanged. A successful response is shown through showAddressList,
     * not showSavedAddresses as in loadAddresses.
     */
    @Override
    public void saveAddress(String lat, final String lon) {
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

        extra.saveAddress(lat, lon)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * selfPick and showRecentStore are booleans and go to the model as given. pageSize is
     * forwarded to the model too; the observer always passes true.
     */
    @Override
    public void searchAddresses(int pageNo, final int pageSize, String keywords, String cityName, String latitude, String longitude,
                                boolean selfPick, boolean showRecentStore) {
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

        // All eight arguments go straight to extra.searchAddresses in their declared order. The
        // result is one AddressBeanList rather than a list of beans and is passed whole to
        // showSearchResult. No page state is kept here, so the caller must supply pageNo for every
        // page.
        extra.searchAddresses(pageNo, pageSize, keywords, cityName, latitude, longitude,
                        selfPick, showRecentStore)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Sends storeCode to extra.checkTakeawayStore. position and list are not part of the request;
     * they are only handed back to showTakeawayCheck with the response.
     */
    @Override
    public void setDefaultAddress(String storeCode, final int position,
                                  final List<AddressBean> list) {
        // position and list are final so the anonymous observer can capture them. They are read
        // only when a code 200 response arrives.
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
                // Only code 200 counts as a usable check result. For example, a response with code
                // 500 shows its own message as a toast, showTakeawayCheck is not called, and
                // position and list go unused.
                if (data.getCode() == 200) {
                    AddressPresenter.this.data.showTakeawayCheck(position, list, data);
                } else {
                    AddressPresenter.this.data.showToast(data.getMessage());
                }
            }
        };

        extra.checkTakeawayStore(storeCode)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void deleteAddress(String storeCode) {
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

        // storeCode is the only argument sent. The payload type is Object, so showDeleteResult
        // gets only the response envelope, and nothing here reloads the address list afterwards.
        extra.deleteAddress(storeCode)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Sends storeCode to extra.setDefault and reports the outcome through showDefaultResult.
     */
    @Override
    public void checkTakeawayStore(String storeCode) {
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

        extra.setDefault(storeCode)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadAddressDetail(String storeCode) {
        // Looks up one address by storeCode and passes the single AddressBean response to
        // showAddressDetail.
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

        extra.getAddressDetail(storeCode)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

}
