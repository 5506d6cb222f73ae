/*
 * Loads a paged grain account list and a single grain account. Each load uses a LoadingObserver
 * that is subscribed to a call on extra and kept in disposables. Failure text goes to showToast
 * and session-expiry text to showMessage on the data field.
 */
package com.solrito.xcloud.app.mvp.presenter.grainexchange;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.mili.GrainAccount;
import com.solrito.commons.bean.mili.GrainAccountList;
import api.ApiResponse;
import app.grain.contract.AccountContract;

public class GrainAccountPresenter extends AccountContract.Presenter {
    /**
     * pageNum and pageSize pass straight to getGrainAccountList. The list load passes true as the
     * observer's third argument, while the single-account load passes false.
     */
    @Override
    public void loadAccountList(int pageNum, int pageSize) {
        LoadingObserver<ApiResponse<GrainAccountList>> obs = new LoadingObserver<ApiResponse<GrainAccountList>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<GrainAccountList> data) {
                // The onSuccess parameter named data hides the field, so the field is reached
                // through GrainAccountPresenter.this. onFailure and onSessionExpired have no such
                // parameter and use bare data.
                GrainAccountPresenter.this.data.showAccountList(data);
            }
        };
        extra.getGrainAccountList(pageNum,pageSize).subscribe(obs);
        disposables.addDisposable(obs);
    }

    @Override
    public void loadAccount() {
        LoadingObserver<ApiResponse<GrainAccount>> obs = new LoadingObserver<ApiResponse<GrainAccount>>(activity,"",false) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<GrainAccount> data) {
                GrainAccountPresenter.this.data.showAccount(data);
            }
        };
        extra.getGrainAccount().subscribe(obs);
        disposables.addDisposable(obs);
    }
}
