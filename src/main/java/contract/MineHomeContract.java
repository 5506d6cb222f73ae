/*
 * The presenter keeps its view, model and disposables in typed fields so subclasses can use them
 * after onDataSet.
 */
package contract;

import com.solrito.commons.base.rx.DisposableManager;
import com.solrito.commons.bean.DynamicBean;
import com.solrito.commons.bean.homebean.InfoBean;
import com.solrito.commons.bean.homebean.MineMessageBean;
import com.solrito.commons.bean.mine.MinePrivilegeBean;
import com.solrito.commons.bean.mine.PersonalBean;

import api.ApiResponse;
import mvp.BasePresenter;

/**
 * The member card-use page: MineHomePresenter reads through MineCompactContract.MineCompactApi
 * (app.mine.service.MineCompactService) and reports to View.
 */
public interface MineHomeContract {

    interface View {
        void showPersonal(ApiResponse<PersonalBean> response);

        void showInfo(ApiResponse<InfoBean> response);

        void showMessages(ApiResponse<MineMessageBean> response);

        void showPrivileges(ApiResponse<MinePrivilegeBean> response, boolean flag);

        void showCoupon(ApiResponse<DynamicBean> response);

        void showError(String message);

        void showSessionExpired(String message);
    }

    abstract class Presenter extends BasePresenter<View, MineCompactContract.MineCompactApi> {
        protected View mView;
        protected MineCompactContract.MineCompactApi mModel;
        /**
         * Field initializers run after BasePresenter's constructor, so this holds whatever
         * disposables was once that constructor finished.
         */
        protected DisposableManager mRxManager = disposables;

        /**
         * Copies BasePresenter's data and extra into typed fields; until this runs, mView and
         * mModel are null.
         */
        @Override
        public void onDataSet() {
            mView = data;
            mModel = extra;
        }

        public abstract void loadPersonalByStore(int type, String cityName, String storeId, int pageTag);

        public abstract void loadInfo(int pageTag);

        public abstract void loadMessages();

        /**
         * flag is the same kind of boolean that View.showPrivileges takes along with the response.
         */
        public abstract void loadPrivilegeDetail(String vipId, String cityName, boolean flag);

        public abstract void loadCouponData(String couponId, String cityName);
    }
}
