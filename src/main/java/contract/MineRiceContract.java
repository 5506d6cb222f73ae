/*
 * Ties the rice screen together: a Presenter subclass implements loadRice and loadRiceOnce over
 * the two MineRiceApi observables and hands results, errors or session expiry to MineRiceView.
 * onDataSet copies the base class's data and extra into mView and mModel, so both fields stay null
 * until it has run.
 */
package contract;

import com.solrito.commons.base.rx.DisposableManager;
import com.solrito.commons.bean.mine.MineRiceBean;
import com.solrito.commons.bean.mine.MineRiceOnceBean;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Rice (mifen) balance and records: MineRicePresenter, MineRiceActivity, MineRiceService.
 */
public interface MineRiceContract {

    interface MineRiceView {
        void showRice(ApiResponse<MineRiceBean> response);

        void showRiceOnce(ApiResponse<MineRiceOnceBean> response);

        void showError(String message);

        void showSessionExpired(String message);
    }

    interface MineRiceApi extends BaseModel {
        Observable<ApiResponse<MineRiceOnceBean>> getRiceOnce(String memberType, String cityName);

        Observable<ApiResponse<MineRiceBean>> getRiceList(String memberType, String cityName, int pageNo, int pageSize);
    }

    abstract class Presenter extends BasePresenter<MineRiceView, MineRiceApi> {
        protected MineRiceView mView;
        protected MineRiceApi mModel;
        /**
         * Takes whatever the base class's disposables field holds once the superclass constructor
         * has finished; a later reassignment of disposables is not reflected here.
         */
        protected DisposableManager mRxManager = disposables;

        @Override
        public void onDataSet() {
            mView = data;
            mModel = extra;
        }

        /**
         * Unlike loadRiceOnce, this takes paging arguments; pageNo and pageSize match
         * getRiceList's, while pageTag has no counterpart in the api and is left to the
         * implementation.
         */
        public abstract void loadRice(String memberType, String cityName, int pageNo, int pageSize, int pageTag);

        public abstract void loadRiceOnce(String memberType, String cityName);
    }
}
