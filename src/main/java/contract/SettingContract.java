package contract;

import com.solrito.commons.bean.SettingBean;

import java.util.List;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import mvp.BasePresenter;
import mvp.BaseModel;
import mvp.BaseView;

/**
 * Settings, about, personalisation and nickname screens: SettingPresenter reads and writes the
 * compliance settings through SettingApi (model.SettingModel) and reports to SettingView.
 */
public interface SettingContract {

    interface SettingView extends BaseView {
        void showSettings(ApiResponse<List<SettingBean>> response);

        void showUpdateSettingResult(ApiResponse<BaseResponse> response);

        void showLogoutResult(ApiResponse<BaseResponse> response);

        void showUpdateNickNameResult(ApiResponse<BaseResponse> response);

        void showUpdateSwitchResult(ApiResponse<BaseResponse> response);
    }

    interface SettingApi extends BaseModel {
        /** The compliance groups of one screen (1 settings, 2 about, 3 personalisation). */
        Observable<ApiResponse<List<SettingBean>>> getSettings(int type);

        /** Records the privacy agreement state (0 withdraws it). */
        Observable<ApiResponse<BaseResponse>> updateSetting(int type);

        Observable<ApiResponse<BaseResponse>> logout();

        Observable<ApiResponse<BaseResponse>> updateNickName(String nickName);

        /** Turns personalised recommendation on (1) or off (0). */
        Observable<ApiResponse<BaseResponse>> updateSwitch(int statusCd);
    }

    abstract class SettingPresenterBase extends BasePresenter<SettingView, SettingApi> {
        public abstract void loadSettings(int type);

        public abstract void updateSetting(int type);

        public abstract void logout2();

        public abstract void updateNickName(String nickName);

        public abstract void updateSwitch(int type);
    }
}
