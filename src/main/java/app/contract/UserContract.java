/*
 * Declares the user-account contract: login, profile update, invite, logout and state calls on the
 * model, each returning an RxJava Observable of ApiResponse, and matching show callbacks on the
 * view. getUser and updateUserInfo both emit UserInfoBean, the type that showUser and showUserInfo
 * accept. The abstract presenter is typed on both view and model through BasePresenter, and its
 * methods return void, so results reach the screen only through UserView.
 */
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
         * The raw ApiResponse has no type argument, so its payload has no compile-time type, in
         * step with the raw Observable that getSimpleResult returns.
         */
        void showSimpleResult(ApiResponse response);

        void showAliHome(ApiResponse<AliHomeBean> response);

        void showInvite(ApiResponse<InviteBean> response,String s);

        void showUserInfo(ApiResponse<UserInfoBean> response);

        void showLogout(ApiResponse<BaseResponse> response);
    }

    public interface UserModel extends BaseModel {

        Observable<ApiResponse<UserInfoBean>> getUser(String token);

        Observable<ApiResponse> getSimpleResult(String jpushId);

        Observable<ApiResponse<AliHomeBean>> getAliHome(String authCode);

        /**
         * loadInviteDetail takes the same three Strings in the same order, code, memberCode and
         * flag.
         */
        Observable<ApiResponse<InviteBean>> getInvite(String code, String memberCode, String flag);

        /**
         * Seven positional Strings, including verifyCode, so a swap still compiles.
         */
        Observable<ApiResponse<UserInfoBean>> updateUserInfo(
                String mobile,
                String verifyCode,
                String openId,
                String openChannelCd,
                String grantType,
                String distinctId,
                String unionId
        );

        Observable<ApiResponse<BaseResponse>> logout();

        /**
         * state is a boolean here, while HomeModel.updateState takes a String.
         */
        Observable<ApiResponse<BaseResponse>> setState(String mobile, boolean state, String distinctId);
    }

    public abstract static class UserPresenter extends BasePresenter<UserView, UserModel> {

        public abstract void loadUser(String token);

        public abstract void loadInvite(String jpushId);

        public abstract void loadLogout();

        public abstract void loadAliHome(String authCode);

        public abstract void loadInviteDetail(String code, String memberCode, String flag);

        public abstract void updateState(String mobile, boolean state, String distinctId);

        /**
         * Takes the same seven Strings in the same order as updateUserInfo, so the arguments can
         * be passed straight through.
         */
        public abstract void updateUser(String mobile, String verifyCode, String openId, String openChannelCd, String grantType, String distinctId, String unionId);
    }
}
