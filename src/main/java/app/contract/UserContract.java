package app.contract;

import com.solrito.commons.bean.InviteBean;
import com.solrito.commons.bean.homebean.AliHomeBean;
import com.solrito.commons.bean.homebean.UserInfoBean;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.b0_2;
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

        b0_2<ApiResponse<UserInfoBean>> getUser(String json);

        /**
         * Returns a raw ApiResponse, matching showSimpleResult.
         */
        b0_2<ApiResponse> getSimpleResult(String json);

        b0_2<ApiResponse<AliHomeBean>> getAliHome(String id);

        b0_2<ApiResponse<InviteBean>> getInvite(String lua, String page, String pageSize);

        /**
         * Seven positional Strings, including birthday, so a swap still compiles.
         */
        b0_2<ApiResponse<UserInfoBean>> updateUserInfo(
                String nickname,
                String full_name,
                String gender,
                String birthday,
                String occupation,
                String annual_income,
                String self_evaluation
        );

        b0_2<ApiResponse<BaseResponse>> logout();

        /**
         * value is a boolean here, while HomeModel.updateState takes a String.
         */
        b0_2<ApiResponse<BaseResponse>> setState(String id, boolean value, String type);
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
