/*
 * Declares a paged sign-detail MVP contract: the model emits an ApiResponse<SignDetail> for a
 * limit and skip, the view shows that response, and the abstract presenter's request takes the
 * same paging pair.
 */
package sign;

import com.solrito.commons.bean.sign.SignDetail;

import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;
import api.ApiResponse;

public class SignDetailContract {
    public interface SignDetailModel extends BaseModel {
        Observable<ApiResponse<SignDetail>> fetchSignDetail(int limit, int skip);
    }

    public interface SignDetailView extends BaseView {
        void showSignDetail(ApiResponse<SignDetail> response);
    }

    public abstract static class SignDetailPresenter extends BasePresenter<SignDetailView, SignDetailModel> {
        public abstract void requestSignDetail(int limit, int skip);
    }
}
