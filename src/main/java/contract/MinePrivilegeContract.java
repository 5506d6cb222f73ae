/*
 * Declares only the model side of the privilege screens: an upgrade order is submitted as a list
 * of inner order items, and future privileges are fetched for one city id, each as an Observable
 * of an ApiResponse.
 */
package contract;

import com.solrito.commons.bean.mine.MineFuturePrivilege;
import com.solrito.commons.bean.mine.OrderBean;
import com.solrito.commons.bean.mine.OrderInnerBean;

import java.util.ArrayList;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;

/** Privilege and upgrade-order requests (app.mine.service.MinePrivilegeService). */
public interface MinePrivilegeContract {

    interface MinePrivilegeApi extends BaseModel {
        Observable<ApiResponse<OrderBean>> submitOrder(ArrayList<OrderInnerBean> result);

        Observable<ApiResponse<MineFuturePrivilege>> getFuturePrivilege(String cityId);
    }
}
