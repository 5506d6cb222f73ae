/*
 * Runs the address requests of the order flow and routes each reply to a view method on the
 * inherited data field. The requests cover a primary address, a searched address list, a paged
 * order address list, add and edit calls, a status call and a store check. Every one of the seven
 * methods builds a LoadingObserver, subscribes it to one call on extra, then adds it to
 * disposables; onFailure always shows a toast and onSessionExpired always calls showMessage. The
 * flag is false for loadPrimaryAddress and checkStoreAddress, tag == 0 for loadOrderAddress, and
 * true elsewhere. Only checkStoreAddress inspects the reply before choosing a view method.
 */
package com.solrito.xcloud.app.mvp.presenter.order;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.AddressBeanList;
import com.solrito.commons.bean.order.OrderAddressBean;
import com.solrito.commons.bean.order.OrderAddressBeanInner;
import com.solrito.commons.bean.order.PrimaryAddressBean;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;

import app.contract2.AddressContract;
import api.ApiResponse;
import api.BaseResponse;

/**
 * Address requests for the order flow. The field data is reached through OrderAddressPresenter.this
 * because the callback parameter of the same name hides it.
 */
public class OrderAddressPresenter extends AddressContract.Presenter {

    /**
     * Passes false as the flag, as checkStoreAddress also does. The PrimaryAddressBean reply goes
     * to showPrimaryAddress.
     */
    @Override
    public void loadPrimaryAddress(String orderNo, int addrId) {
        LoadingObserver<ApiResponse<PrimaryAddressBean>> subscriber =
                new LoadingObserver<ApiResponse<PrimaryAddressBean>>(activity, "", false) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderAddressPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<PrimaryAddressBean> data) {
                        OrderAddressPresenter.this.data.showPrimaryAddress(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderAddressPresenter.this.data.showMessage(msg);
                    }
                };
        // orderNo and addrId are forwarded unchanged to fetchPrimaryAddress.
        extra.fetchPrimaryAddress(orderNo, addrId).subscribe(subscriber);
        // The observer is subscribed first and then added to disposables, the same order that each
        // method of this class uses.
        disposables.addDisposable(subscriber);
    }

    /**
     * All seven arguments go to fetchAddressList in the same order. latitude and longitude stay
     * Strings and nothing here parses or checks them, so a null or empty keywords value reaches
     * extra as given. The AddressBeanList reply goes to showAddressList.
     */
    @Override
    public void submitAddress(int pageNo, int pageSize, String keywords, String cityName, String latitude, String longitude, boolean isAround) {
        LoadingObserver<ApiResponse<AddressBeanList>> subscriber =
                new LoadingObserver<ApiResponse<AddressBeanList>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderAddressPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<AddressBeanList> data) {
                        OrderAddressPresenter.this.data.showAddressList(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderAddressPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchAddressList(pageNo, pageSize, keywords, cityName, latitude, longitude, isAround).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * bean goes to editOrderAddress and the returned OrderAddressBeanInner is shown with
     * showAddedAddress, while saveOrderAddress pairs addOrderAddress with showEditedAddress; keep
     * each request matched to its own view method when changing either side.
     */
    @Override
    public void updateAddress(OrderAddressBeanInner bean) {
        LoadingObserver<ApiResponse<OrderAddressBeanInner>> subscriber =
                new LoadingObserver<ApiResponse<OrderAddressBeanInner>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderAddressPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<OrderAddressBeanInner> data) {
                        OrderAddressPresenter.this.data.showAddedAddress(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderAddressPresenter.this.data.showMessage(msg);
                    }
                };
        extra.editOrderAddress(bean).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * id goes to fetchStoreStatus, and the plain BaseResponse is shown with showStatus.
     */
    @Override
    public void deleteAddress(int id) {
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderAddressPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        OrderAddressPresenter.this.data.showStatus(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderAddressPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchStoreStatus(id).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * tag is not sent. It only sets the observer flag, which is true for 0. takeout and
     * prebuy are forwarded after the two page values.
     */
    @Override
    public void loadOrderAddress(int pageNo, int pageSize, int tag, boolean takeout, boolean prebuy) {
        LoadingObserver<ApiResponse<OrderAddressBean>> subscriber =
                new LoadingObserver<ApiResponse<OrderAddressBean>>(activity, "", tag == 0) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderAddressPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<OrderAddressBean> data) {
                        OrderAddressPresenter.this.data.showOrderAddress(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderAddressPresenter.this.data.showMessage(msg);
                    }
                };
        extra.fetchOrderAddress(pageNo, pageSize, takeout, prebuy).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    @Override
    public void saveOrderAddress(OrderAddressBeanInner bean) {
        LoadingObserver<ApiResponse<OrderAddressBeanInner>> subscriber =
                new LoadingObserver<ApiResponse<OrderAddressBeanInner>>(activity, "", true) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderAddressPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<OrderAddressBeanInner> data) {
                        OrderAddressPresenter.this.data.showEditedAddress(data);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderAddressPresenter.this.data.showMessage(msg);
                    }
                };
        // bean is sent unchanged to addOrderAddress. A new observer is built per call, so two
        // rapid saves run as two separate requests, and each is added to disposables.
        extra.addOrderAddress(bean).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Only storeCode goes to checkTakeawayStore. item is captured by the callback and handed back to
     * showStoreCheck with a 200 response, so it must stay effectively final.
     */
    @Override
    public void checkStoreAddress(String storeCode, AddressBean item) {
        LoadingObserver<ApiResponse<TakeawayStoreCheckBean>> subscriber =
                new LoadingObserver<ApiResponse<TakeawayStoreCheckBean>>(activity, "", false) {
                    @Override
                    protected void onFailure(String msg) {
                        OrderAddressPresenter.this.data.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(ApiResponse<TakeawayStoreCheckBean> data) {
                        // any code other than 200 only shows the server's message
                        if (data.getCode() == 200) {
                            // For example, a reply with code 200 calls showStoreCheck with the
                            // same AddressBean object that was passed to checkStoreAddress,
                            // together with the reply.
                            OrderAddressPresenter.this.data.showStoreCheck(item, data);
                        } else {
                            // This branch runs inside onSuccess, so the text comes from
                            // data.getMessage() on the reply rather than from the msg string that
                            // onFailure receives.
                            OrderAddressPresenter.this.data.showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        OrderAddressPresenter.this.data.showMessage(msg);
                    }
                };
        extra.checkTakeawayStore(storeCode).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }
}
