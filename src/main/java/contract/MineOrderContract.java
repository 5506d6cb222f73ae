/*
 * Presenter of the upgrade page, with typed view, model and disposable fields filled the same way
 * as in MineInfoContract.
 */
package contract;

import com.solrito.commons.base.rx.DisposableManager;
import com.solrito.commons.bean.mine.OrderInnerBean;

import java.util.ArrayList;

import mvp.BasePresenter;

/** Presenter side of the upgrade page: view JxUpgradeContract.UserView, model MinePrivilegeApi. */
public interface MineOrderContract {

    abstract class Presenter extends BasePresenter<JxUpgradeContract.UserView, MinePrivilegeContract.MinePrivilegeApi> {
        protected JxUpgradeContract.UserView mView;
        protected MinePrivilegeContract.MinePrivilegeApi mModel;
        protected DisposableManager mRxManager = disposables;

        @Override
        public void onDataSet() {
            mView = data;
            mModel = extra;
        }

        public abstract void loadFuturePrivilege(String cityName);

        /**
         * Takes the same list type as MineApi.submitOrder; the view's showOrders receives an
         * OrderBean.
         */
        public abstract void loadOrders(ArrayList<OrderInnerBean> result);
    }
}
