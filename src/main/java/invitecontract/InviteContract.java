package invitecontract;

import com.solrito.commons.bean.InviteBean;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Store/invitation-code page contract. InvitePresenter reports through View; the page
 * (UserInvitationFragment) implements IInviteView, whose callback names those calls land on. The
 * third argument of invite() is the submit type ("0" submit a code, "1" skip), handed back with
 * every outcome.
 */
public interface InviteContract {

    interface View {
        void showToast(String message);

        void showMessage(String message);

        void showInviteInfo(ApiResponse<InviteBean> response);

        void showError(String message, String type);

        void showSessionExpired(String message, String type);

        void showInviteResult(ApiResponse<InviteBean> response, String type);
    }

    interface IInviteView extends View {
        @Override
        default void showToast(String message) {
            showErrorTip(message);
        }

        @Override
        default void showError(String message, String type) {
            onSubmitError(message, type);
        }

        @Override
        default void showSessionExpired(String message, String type) {
            onSubmitFailed(message, type);
        }

        @Override
        default void showInviteResult(ApiResponse<InviteBean> response, String type) {
            onSubmitResult(response, type);
        }

        void showErrorTip(String message);

        void onSubmitError(String message, String type);

        void onSubmitFailed(String message, String type);

        void onSubmitResult(ApiResponse<InviteBean> response, String type);
    }

    interface Model extends BaseModel {
        /** The activity shown on the page (description, tips, remark). */
        Observable<ApiResponse<InviteBean>> getInviteInfo();

        Observable<ApiResponse<InviteBean>> invite(String code, String memberCode, String type);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        protected View view;
        protected Model model;

        public void setVM(View view, Model model) {
            setData(view, model);
        }

        @Override
        public void onDataSet() {
            view = data;
            model = extra;
        }

        public abstract void loadInvite();

        public abstract void invite(String code, String memberCode, String type);
    }
}
