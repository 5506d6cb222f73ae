package contract;

import com.solrito.commons.bean.mine.MineFuturePrivilege;
import com.solrito.commons.bean.mine.OrderBean;

import api.ApiResponse;

/**
 * The upgrade page's view: MineOrderPresenter reports the member's future privileges and the
 * created upgrade order.
 */
public interface JxUpgradeContract {

    interface UserView {
        void showFuturePrivilege(ApiResponse<MineFuturePrivilege> response);

        void showOrders(ApiResponse<OrderBean> response);

        void showError(String message);

        void showSessionExpired(String message);
    }
}
