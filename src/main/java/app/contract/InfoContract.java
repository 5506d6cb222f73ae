/*
 * Declares the profile-info contract: a view for the profile, a file and an upload result, a model
 * with three calls that each return an RxJava Observable of ApiResponse, and a presenter base that
 * keeps its own references and subscription container. uploadInfo takes six separate Strings,
 * while the presenter's saveInfo takes a single InfoBean.
 */
package app.contract;

import com.solrito.commons.bean.FileInfoBean;
import com.solrito.commons.bean.homebean.InfoBean;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class InfoContract {
    public interface InfoView extends BaseView {

        void showInfo(ApiResponse<InfoBean> response);

        void showFile(ApiResponse<FileInfoBean> response);

        void showUploadResult(ApiResponse<BaseResponse> response);
    }

    public interface InfoModel extends BaseModel {

        Observable<ApiResponse<InfoBean>> getInfo();

        Observable<ApiResponse<FileInfoBean>> getFile(String id);

        Observable<ApiResponse<BaseResponse>> uploadInfo(
                String lastName, String firstName, String genderCd,
                String birthday, String picUrl, String nickName);
    }

    public abstract static class InfoPresenter extends BasePresenter<InfoView, InfoModel> {
        /**
         * Java leaves these null until onDataSet copies the inherited data and extra into them, so
         * subclasses must not read them before that callback runs.
         */
        protected InfoView mData;
        protected InfoModel mExtra;
        protected CompositeDisposable mDisposable = new CompositeDisposable();

        @Override
        public void onDataSet() {
            mData = data;
            mExtra = extra;
        }

        @Override
        public void dispose() {
            super.dispose();
            // CompositeDisposable.clear disposes every subscription added so far but keeps the
            // container usable, so a presenter that is disposed and then reused can still add new
            // ones.
            mDisposable.clear();
        }

        public abstract void loadInfo();

        public abstract void loadFile(String id);

        public abstract void saveInfo(InfoBean bean);
    }
}
