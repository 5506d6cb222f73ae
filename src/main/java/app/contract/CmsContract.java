/*
 * Declares the CMS screen's contract: a view with one show callback per result, a model whose
 * methods each return an RxJava Observable of ApiResponse, and an abstract presenter typed on both
 * through BasePresenter. The presenter's load and submit methods return void, so results reach the
 * screen only through the view. Several view methods take extra arguments beside the response,
 * such as x, id, url or is, and none of these comes from a model method. Module and component data
 * are keyed by request objects (CityLocationRequest, AddressQuery, CmptsBean), while the other
 * calls take plain Strings.
 */
package app.contract;

import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.VersionDetail;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.CmptsBean;
import com.solrito.commons.bean.homebean.CmsContentBean;
import com.solrito.commons.bean.homebean.CmsModuleBean;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.homebean.MineMessageBean;
import com.solrito.commons.bean.homebean.NewPeopleBean;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.bean.member.DialogContent;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;
import request.AddressQuery;
import request.CityLocationRequest;

import java.util.List;

public class CmsContract {

    public interface CmsView extends BaseView {
        void showElement(ApiResponse<ElementBean> response);

        void showModuleContent(ApiResponse<List<CmsContentBean>> response,String x);

        void showCmsModule(ApiResponse<CmsModuleBean> response,String x,String id);

        void showCmsContent(ApiResponse<List<CmsContentBean>> response);

        void showNewPeople(ApiResponse<NewPeopleBean> response);

        void showSplash(ApiResponse<SplashBean> response, String url);

        void showCoupon(ApiResponse<CouponLick> response);

        /**
         * The only CmsView callback that takes a bare String instead of an ApiResponse, so the
         * payload has to be taken out of the response before this is called.
         */
        void showFileText(String content);

        void showMessage(ApiResponse<MineMessageBean> response);

        void showDialog(ApiResponse<DialogContent> response);

        void showAddress(ApiResponse<AddressBean> response);

        void showAddressSelect(ApiResponse<AddressBean> response, boolean is);

        /**
         * getText, getText2 and getCmptsText all emit ApiResponse of String, which is the type
         * this callback accepts.
         */
        void showText(ApiResponse<String> response);

        void showUpdateResult(ApiResponse<BaseResponse> response);

        void showMarkResult(ApiResponse<BaseResponse> response);

        void showRemoveResult(ApiResponse<BaseResponse> response);

        void showFloorSubmit(ApiResponse<HomeFloorSubmitBean> response);

        void showVersion(ApiResponse<VersionDetail> response);

        void showSectionsResult(ApiResponse<BaseResponse> response);

        void showEmpty(ApiResponse<BaseResponse> response);
    }

    /**
     * Five calls emit ApiResponse of BaseResponse (updateInfo, markRead, updateState, getActivity,
     * submitSections), and CmsView has five callbacks of that same type, so a response type alone
     * does not show which callback should receive it.
     */
    public interface CmsModel extends BaseModel {
        Observable<ApiResponse<ElementBean>> getElement(String cityName);

        Observable<ApiResponse<String>> getText(String id);

        /**
         * Four positional Strings in the order cityName, lat, lon, adTypeCd; a swap still compiles.
         */
        Observable<ApiResponse<SplashBean>> getSplash(String cityName, String lat, String lon, String adTypeCd);

        Observable<ApiResponse<List<CmsContentBean>>> getCmsContent(CmptsBean bean);

        /**
         * Takes a whole AddressQuery; loadAddress and loadAddressSelect pass one in, along with an
         * int index that has no parameter here.
         */
        Observable<ApiResponse<AddressBean>> getAddress(AddressQuery query);

        Observable<ApiResponse<CouponLick>> getCoupon();

        /**
         * Fetches by memberCode, while getText fetches by id and getCmptsText by bean.
         */
        Observable<ApiResponse<String>> getText2(String memberCode);

        Observable<ApiResponse<String>> getCmptsText(CmptsBean bean);

        /**
         * loadCmsModule passes its CityLocationRequest through, but its indexPosition argument has
         * no parameter here.
         */
        Observable<ApiResponse<CmsModuleBean>> getCmsModule(CityLocationRequest request);

        Observable<ApiResponse<NewPeopleBean>> getNewPeople();

        Observable<ApiResponse<MineMessageBean>> getMessage();

        Observable<ApiResponse<VersionDetail>> getVersion(String appTypeCd, String version);

        /**
         * cityCd is a String here, while g_id is an int in HomeContract.loadFloorSubmit.
         */
        Observable<ApiResponse<HomeFloorSubmitBean>> getSubmitFloor(String productCd, int num, String cityCd);

        Observable<ApiResponse<BaseResponse>> updateInfo(String memberCode, String startTime);

        Observable<ApiResponse<BaseResponse>> markRead(String id);

        Observable<ApiResponse<BaseResponse>> updateState(String name, String id);

        Observable<ApiResponse<BaseResponse>> getActivity(String activityCode);

        Observable<ApiResponse<BaseResponse>> submitSections(String name, String id, String cityName, List<String> options);
    }

    /**
     * A concrete subclass implements each abstract method and reports back through CmsView;
     * loadCmsHome, loadUserCoupon, loadDialog and loadNewPeople take no arguments.
     */
    public abstract static class CmsPresenter extends BasePresenter<CmsView, CmsModel> {

        public abstract void loadCmsContent(String id);

        public abstract void loadModuleContent(String memberCode);

        public abstract void loadCmsModule(CityLocationRequest request, int indexPosition);

        public abstract void loadCmsHome();

        public abstract void loadSplash(String cityName, String lat, String lon, String adTypeCd);

        public abstract void loadAddress(AddressQuery query, int index);

        public abstract void submitFloor(String productCd, int num, String cityCd);

        public abstract void loadAddressSelect(AddressQuery query, int index, boolean is);

        public abstract void loadCoupon(String id);

        public abstract void loadUserCoupon();

        public abstract void loadVersion(String memberCode, String startTime);

        public abstract void loadFileText(String id);

        public abstract void loadMessage(String cityName);

        public abstract void loadSubmitFloor(String name, String id);

        public abstract void loadDialog();

        public abstract void loadNewPeople();

        /**
         * Takes a CmptsBean, the same type that getCmsContent and getCmptsText accept.
         */
        public abstract void loadCmptsModule(CmptsBean cmptsBean);

        public abstract void submitSections(String name, String id, String cityName, List<String> options);
    }
}
