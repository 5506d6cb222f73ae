/*
 * Declares the mine screens' two ends. MineView's callbacks each receive a whole ApiResponse,
 * except its two error callbacks, which receive only text. MineApi's requests each return an
 * RxJava Observable. MineInfoContract.Presenter holds one of each.
 */
package contract;

import com.solrito.commons.bean.FileInfoBean;
import com.solrito.commons.bean.homebean.InfoBean;
import com.solrito.commons.bean.homebean.MineMessageBean;
import com.solrito.commons.bean.mine.MineIconBean;
import com.solrito.commons.bean.mine.MineMemberGradeBean;
import com.solrito.commons.bean.mine.MinePrivilegeBean;
import com.solrito.commons.bean.mine.MineSliverDetailsBean;
import com.solrito.commons.bean.mine.OrderBean;
import com.solrito.commons.bean.mine.OrderInnerBean;
import com.solrito.commons.bean.mine.PersonalBean;
import com.solrito.commons.bean.mine.PersonalVipBean;
import com.solrito.commons.bean.mine.QualificationBean;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import mvp.BaseModel;

/**
 * The mine tab, profile and member-grade screens: MineInfoPresenter reports to MineView and reads
 * through MineApi (app.mine.service.MineService).
 */
public interface MineContract {

    /**
     * Failures come as a message to showError and expired sessions as a message to
     * showSessionExpired, so a view can handle an expired session apart from other failures.
     */
    interface MineView {
        void showMemberSliverDetails(ApiResponse<List<MineSliverDetailsBean>> response);

        void showSliverDetails(ApiResponse<MineSliverDetailsBean> response);

        void showInfo(ApiResponse<InfoBean> response);

        void showPersonal(ApiResponse<PersonalBean> response);

        void showMemberGrades(ApiResponse<List<MineMemberGradeBean>> response);

        void showMessages(ApiResponse<MineMessageBean> response);

        void showVip(ApiResponse<PersonalVipBean> response);

        void showIcons(ApiResponse<MineIconBean> response);

        void showVipDetail(ApiResponse<PersonalVipBean> response);

        /**
         * The flag matches the boolean parameter of MineInfoContract.Presenter.loadPrivileges.
         */
        void showPrivileges(ApiResponse<MinePrivilegeBean> response, boolean flag);

        void showFileInfo(ApiResponse<FileInfoBean> response);

        void showQualifications(ApiResponse<QualificationBean> response);

        void showOrders(ApiResponse<OrderBean> response);

        /**
         * The response wraps a plain BaseResponse, the same type MineApi.updateNickName returns.
         */
        void showDetail(ApiResponse<BaseResponse> response);

        void showError(String message);

        void showSessionExpired(String message);
    }

    /**
     * Used as the model type of MineInfoContract.Presenter.
     */
    interface MineApi extends BaseModel {
        Observable<ApiResponse<MinePrivilegeBean>> getPrivilege(String vipId, String cityName);

        /**
         * Unlike MineCompactContract's version, this takes no storeId.
         */
        Observable<ApiResponse<PersonalBean>> getPersonal(int position, String cityName);

        /**
         * getSliverDetails returns one entry for a card type, while getSliverDetailsList returns
         * the list for a level and member type without one.
         */
        Observable<ApiResponse<MineSliverDetailsBean>> getSliverDetails(String cardType, String memberLevel, String memberType, String cityName);

        Observable<ApiResponse<List<MineSliverDetailsBean>>> getSliverDetailsList(String memberLevel, String memberType, String cityName);

        /**
         * Takes the same ArrayList<OrderInnerBean> type as
         * MineInfoContract.Presenter.loadOrderList and answers with an OrderBean.
         */
        Observable<ApiResponse<OrderBean>> submitOrder(ArrayList<OrderInnerBean> result);

        Observable<ApiResponse<PersonalVipBean>> getPersonalVip();

        Observable<ApiResponse<MineIconBean>> getMineIcon(String cityName);

        Observable<ApiResponse<List<MineMemberGradeBean>>> getMemberGrades(String memberType, String cityName);

        Observable<ApiResponse<MineMessageBean>> getMessages();

        Observable<ApiResponse<PersonalVipBean>> getVip(String vipId);

        /**
         * Takes a URL path, not file content, and answers with a FileInfoBean.
         */
        Observable<ApiResponse<FileInfoBean>> uploadFile(String urlPath);

        Observable<ApiResponse<InfoBean>> getInfo();

        /** Sets the member's avatar to the uploaded picture's URL. */
        Observable<ApiResponse<BaseResponse>> updateNickName(String picUrl);

        Observable<ApiResponse<QualificationBean>> getQualification();
    }
}
