package com.solrito.xcloud.app.mvp.presenter.grainexchange;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.mili.GrainAccount;
import com.solrito.commons.bean.mili.GrainAccountList;
import api.ApiResponse;
import app.grain.contract.AccountContract;

/**
 * Account list and single account requests for an AccountContract.View2. Failures are toasted, and
 * a session expiry goes to showMessage.
 */
public class GrainAccountPresenter extends AccountContract.Presenter {
    @Override
    public void loadAccountList(int pageNum, int pageSize) {
        // pageNum and pageSize are passed to the model unchanged; no range check on them happens
        // here.
        LoadingObserver<ApiResponse<GrainAccountList>> obs = new LoadingObserver<ApiResponse<GrainAccountList>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<GrainAccountList> data) {
                ((AccountContract.View2)view).showAccountList(data);
            }
        };
        ((AccountContract.Model)model).getGrainAccountList(pageNum,pageSize).subscribe(obs);
        disposables.add(obs);
    }

    @Override
    public void loadAccount() {
        // The single account fetch is built with false as its flag, unlike the paged list request
        // above.
        LoadingObserver<ApiResponse<GrainAccount>> obs = new LoadingObserver<ApiResponse<GrainAccount>>(activity,"",false) {
            @Override
            protected void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<GrainAccount> data) {
                ((AccountContract.View2)view).showAccount(data);
            }
        };
        ((AccountContract.Model)model).getGrainAccount().subscribe(obs);
        disposables.add(obs);
    }
}
