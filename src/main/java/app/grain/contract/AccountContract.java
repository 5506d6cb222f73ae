/*
 * Declares the MVP contract for grain account screens: a Model that returns Observable API
 * responses for one account and for a paged account list, a View2 that shows each response, and a
 * Presenter bound to both whose load methods match those calls.
 */
package app.grain.contract;

import api.ApiResponse;

import com.solrito.commons.bean.mili.GrainAccount;
import com.solrito.commons.bean.mili.GrainAccountList;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class AccountContract {

    public interface Model extends BaseModel {
        Observable<ApiResponse<GrainAccount>> getGrainAccount();
        Observable<ApiResponse<GrainAccountList>> getGrainAccountList(int pageNo,int pageSize);
    }

    public interface View2 extends BaseView {
        void showAccountList(ApiResponse<GrainAccountList> response);
        void showAccount(ApiResponse<GrainAccount> response);
    }

    public static abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadAccountList(int pageNum,int pageSize);
        public abstract void loadAccount();
    }
}
