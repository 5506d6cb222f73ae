/*
 * Model used by MineHomeContract.Presenter; every request returns an RxJava Observable of an
 * ApiResponse.
 */
package contract;

import com.solrito.commons.bean.DynamicBean;
import com.solrito.commons.bean.homebean.InfoBean;
import com.solrito.commons.bean.homebean.MineMessageBean;
import com.solrito.commons.bean.mine.MinePrivilegeBean;
import com.solrito.commons.bean.mine.PersonalBean;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;

/** Requests of the compact member views (app.mine.service.MineCompactService). */
public interface MineCompactContract {

    interface MineCompactApi extends BaseModel {
        Observable<ApiResponse<MinePrivilegeBean>> getPrivilege(String vipId, String cityName);

        Observable<ApiResponse<MineMessageBean>> getMessages();

        Observable<ApiResponse<InfoBean>> getInfo();

        Observable<ApiResponse<DynamicBean>> getCouponDynamic(String couponId, String cityName);

        /**
         * Unlike MineContract.MineApi.getPersonal it also takes a storeId, matching
         * MineHomeContract.Presenter.loadPersonalByStore.
         */
        Observable<ApiResponse<PersonalBean>> getPersonal(int position, String cityName, String storeId);
    }
}
