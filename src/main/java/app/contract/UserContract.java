package app.contract;

import com.solrito.commons.bean.InviteBean;
import com.solrito.commons.bean.homebean.AliHomeBean;
import com.solrito.commons.bean.homebean.UserInfoBean;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class UserContract {

    public interface UserView extends BaseView {
        void showUser(ApiResponse<UserInfoBean> response);

        /**
         * Uses a raw ApiResponse, so the body type is not checked.
         */
        void showSimpleResult(ApiResponse response);

        void showAliHome(ApiResponse<AliHomeBean> response);

        /**
         * s reaches the view together with the invite response.
         */
        void showInvite(ApiResponse<InviteBean> response,String s);

        void showUserInfo(ApiResponse<UserInfoBean> response);

        void showLogout(ApiResponse<BaseResponse> response);
    }

    public interface UserModel extends BaseModel {

        Observable<ApiResponse<UserInfoBean>> getUser(String json);

        /**
         * Returns a raw ApiResponse, matching showSimpleResult.
         */
        Observable<ApiResponse> getSimpleResult(String json);

        Observable<ApiResponse<AliHomeBean>> getAliHome(String id);

        Observable<ApiResponse<InviteBean>> getInvite(String lua, String page, String pageSize);

        /**
         * Seven positional Strings, including birthday, so a swap still compiles.
         */
        Observable<ApiResponse<UserInfoBean>> updateUserInfo(
                String nickname,
                String full_name,
                String gender,
                String birthday,
                String occupation,
                String annual_income,
                String self_evaluation
        );

        Observable<ApiResponse<BaseResponse>> logout();

        /**
         * value is a boolean here, while HomeModel.updateState takes a String.
         */
        Observable<ApiResponse<BaseResponse>> setState(String id, boolean value, String type);
    }

    public abstract static class UserPresenter extends BasePresenter<UserView, UserModel> {

        public abstract void loadUser(String json);

        public abstract void loadInvite(String lua);

        public abstract void loadLogout();

        public abstract void loadAliHome(String json);

        public abstract void loadInviteDetail(String lua, String page, String pageSize);

        public abstract void updateState(String id, boolean value, String type);

        /**
         * Parameters follow the same order as updateUserInfo.
         */
        public abstract void updateUser(String nickname, String full_name, String gender, String birthday, String occupation, String annual_income, String self_evaluation);
    }
}
