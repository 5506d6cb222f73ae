/*
 * Defines the member screen's three MVP roles: a view that receives each server reply wrapped in
 * ApiResponse, a model that returns one Observable per request, and a presenter bound to both
 * through BasePresenter. In the implementing classes each presenter method subscribes to the
 * matching model Observable and hands a successful reply to one view callback, so adding a request
 * means touching all three types. The four member-center fetches share one return type because the
 * presenter zips and merges them into a single showMemberCenters call.
 */
package com.solrito.xcloud.app.ui.member;

import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.member.DialogContent;
import com.solrito.commons.bean.member.MemberCenterBean;

import api.ApiResponse;
import api.BaseResponse;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

import java.util.List;

public class MemberContract {

    public interface MemberView extends BaseView {
        void showMemberCenters(ApiResponse<List<MemberCenterBean>> bean);
        void showHomeFloorResult(ApiResponse<HomeFloorSubmitBean> bean);
        /**
         * num is not part of the reply; the presenter passes back the quantity it sent to
         * exchangeProduct so the view knows how many were requested.
         */
        void showExchangeResult(ApiResponse<ExchangeResult> bean, int num);
        void showAccountInfo(ApiResponse<AccountInfo> bean);
        void showCoupon(ApiResponse<CouponLick> bean);
        void showUserInfo(ApiResponse<BaseResponse> response);
        void showDialogContent(ApiResponse<DialogContent> response);

    }

    public interface MemberModel extends BaseModel {

        /**
         * Each of these four fetches yields a list of MemberCenterBean; the presenter requests all
         * four at once and shows one merged, sorted list.
         */
        Observable<ApiResponse<List<MemberCenterBean>>> fetchMemberCenterByCity(String cityName);

        Observable<ApiResponse<List<MemberCenterBean>>> fetchAllMemberCenters();

        Observable<ApiResponse<List<MemberCenterBean>>> fetchMemberCenterListByCity(String cityName);

        Observable<ApiResponse<List<MemberCenterBean>>> fetchMemberCityList(String cityName);

        Observable<ApiResponse<CouponLick>> fetchCoupon();

        Observable<ApiResponse<HomeFloorSubmitBean>> submitHomeFloor(
                String productCd,
                int num,
                String cityCd,
                String activityType,
                String activityCode);

        Observable<ApiResponse<ExchangeResult>> exchangeProduct(
                String productCd,
                int num,
                String cityCd,
                String activityType,
                String activityCode);

        Observable<ApiResponse<AccountInfo>> fetchAccountInfo(
                String productCd,
                String cityCd,
                String activityType,
                String activityCode);

        Observable<ApiResponse<BaseResponse>> fetchUserInfo();
        Observable<ApiResponse<DialogContent>> fetchDialogContent();

    }

    public static abstract class MemberPresenter extends BasePresenter<MemberView, MemberModel> {

        /**
         * Package-private, like loadDialogContent, so only code in this package can call or
         * implement it.
         */
        abstract void loadMemberCenters(String cityCode);
        public abstract void loadAccountInfo(
                String productCd,
                String cityCd,
                String activityType,
                String activityCode);

        abstract void loadDialogContent();

        public abstract void submitHomeFloor(String productCd,
                                             int i,
                                             String cityCd,
                                             String type,
                                             String activityCode);

        public abstract void exchangeProduct(String productCd,
                                             int i,
                                             String cityCd,
                                             String type,
                                             String activityCode);

        public abstract void loadUserInfo();

        public abstract void loadCoupon();
    }

}
