/*
 * Fetches message data from the server and routes each reply to the view held in the inherited
 * data field. All four request methods follow the same sequence: build a LoadingObserver whose
 * onSuccess calls one view method for that request, subscribe it to the matching stream from
 * extra, then add it to the shared disposables container. The methods differ only in the extra
 * call they make, the view method that receives the reply, and the third constructor argument,
 * which is true, false or tag == 0.
 */
package com.solrito.xcloud.app.mvp.presenter.message;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.MessageBean;
import com.solrito.commons.bean.MessageListBean;

import java.util.List;

import message.contract.MessageContract;
import api.ApiResponse;
import api.BaseResponse;

/**
 * The fields activity, data, extra and disposables are not declared in this class; they come from
 * MessageContract.MessagePresenter or its parents, and every request method reads all four.
 */
public class MessagePresenter extends MessageContract.MessagePresenter {

    /**
     * Takes no input, so it always passes true as the flag and asks getDefaultInfo for a plain
     * BaseResponse, which goes to showDetail.
     */
    @Override
    public void requestMessageList() {
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
                    // Failure and session expiry use showToast and showMessage.
                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        // The qualified this is required because the onSuccess parameter is also
                        // named data and hides the presenter's view field inside this method.
                        MessagePresenter.this.data.showDetail(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        MessagePresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        MessagePresenter.this.data.showMessage(msg);
                    }
                };
        extra.getDefaultInfo().subscribe(subscriber);
        // The observer is added to disposables only after subscribe has been called on it, and the
        // same object is used in both calls, so the container receives the subscription that is
        // actually running.
        disposables.addDisposable(subscriber);
    }

    /**
     * Passes false as the flag, unlike requestMessageList; id is forwarded unchanged to
     * getDetailInfo and the reply is shown with showInfo.
     */
    @Override
    public void requestInfo(String id) {
        LoadingObserver<ApiResponse<BaseResponse>> subscriber =
                new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", false) {
                    @Override
                    protected void onSuccess(ApiResponse<BaseResponse> data) {
                        MessagePresenter.this.data.showInfo(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        MessagePresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        MessagePresenter.this.data.showMessage(msg);
                    }
                };
        extra.getDetailInfo(id).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * tag only chooses the flag and is never sent: requestDetail(0) passes true and
     * requestDetail(1) passes false, while getMessageList is called with no arguments either way.
     */
    @Override
    public void requestDetail(int tag) {
        LoadingObserver<ApiResponse<List<MessageBean>>> subscriber =
                new LoadingObserver<ApiResponse<List<MessageBean>>>(activity, "", tag == 0) {
                    @Override
                    protected void onSuccess(ApiResponse<List<MessageBean>> data) {
                        MessagePresenter.this.data.showMessageList(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        MessagePresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        MessagePresenter.this.data.showMessage(msg);
                    }
                };
        extra.getMessageList().subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * classId, pageNum and pageSize go to getMessageListPage unchanged. tag only decides the
     * observer flag, which is true for 0.
     */
    @Override
    public void requestMessages(String classId, String pageNum, String pageSize, int tag) {
        LoadingObserver<ApiResponse<MessageListBean>> subscriber =
                new LoadingObserver<ApiResponse<MessageListBean>>(activity, "", tag == 0) {
                    @Override
                    protected void onSuccess(ApiResponse<MessageListBean> data) {
                        // The paged MessageListBean reply goes to showMessageListPage, which is a
                        // different view method from the one that receives the unpaged MessageBean
                        // list in requestDetail.
                        MessagePresenter.this.data.showMessageListPage(data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        MessagePresenter.this.data.showToast(msg);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        MessagePresenter.this.data.showMessage(msg);
                    }
                };
        extra.getMessageListPage(classId, pageNum, pageSize).subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }
}
