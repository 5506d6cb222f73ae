/*
 * Typed fields let subclasses reach the mine view and model without casting, once onDataSet has
 * copied them.
 */
package contract;

import com.solrito.commons.base.rx.DisposableManager;
import com.solrito.commons.bean.mine.OrderInnerBean;

import java.util.ArrayList;

import mvp.BasePresenter;

/**
 * Presenter side of MineContract: mView and mModel are the view and model given to setData,
 * mRxManager the presenter's disposables.
 */
public interface MineInfoContract {

    abstract class Presenter extends BasePresenter<MineContract.MineView, MineContract.MineApi> {
        protected MineContract.MineView mView;
        protected MineContract.MineApi mModel;
        /**
         * Set from BasePresenter's disposables when the presenter is built, since field
         * initializers run after the superclass constructor.
         */
        protected DisposableManager mRxManager = disposables;

        /**
         * mView and mModel stay null until this runs.
         */
        @Override
        public void onDataSet() {
            mView = data;
            mModel = extra;
        }

        public abstract void loadMemberSliverDetails(String memberLevel, String memberType, String cityName);

        public abstract void loadSliverDetails(String cardType, String memberLevel, String memberType, String cityName);

        public abstract void loadInfo(int pageTag);

        public abstract void loadPersonal(int type, String cityName, int pageTag);

        public abstract void loadMemberGrades(String memberType, String cityName, int pageTag);

        public abstract void loadMessages();

        public abstract void loadVip(int pageTag);

        public abstract void loadIcons(String cityName);

        public abstract void loadVipDetail(String vipId);

        /**
         * flag matches the boolean parameter of MineView.showPrivileges.
         */
        public abstract void loadPrivileges(String vipId, String cityName, boolean flag);

        public abstract void loadFileInfo(String url);

        public abstract void loadQualifications();

        /**
         * Takes the same list type as MineApi.submitOrder.
         */
        public abstract void loadOrderList(ArrayList<OrderInnerBean> resultReckonItemEnterList);

        public abstract void loadDetail(String did);
    }
}
