/*
 * Declares the home screen's contract: a view with a show callback for each home section, a model
 * whose calls each return an RxJava Observable of ApiResponse, and an abstract presenter bound to
 * both through BasePresenter. Sections such as ads, navigators, floors, seconds-kill, new arrivals
 * and today are requested by city name, store code or page. Every presenter method returns void,
 * so each result can reach the screen only through a HomeView callback that accepts the same
 * ApiResponse type. Some view callbacks also take values that no model call returns, such as the
 * url in showSplash and the ints in showAd.
 */
package app.contract;

import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.VersionDetail;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.CardCouponBean;
import com.solrito.commons.bean.homebean.HomeADInfoBean;
import com.solrito.commons.bean.homebean.HomeFloorBean;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.homebean.HomeNewArrivalsBean;
import com.solrito.commons.bean.homebean.HomeSecondsKillBean;
import com.solrito.commons.bean.homebean.HomeToDayBean;
import com.solrito.commons.bean.homebean.MineMessageBean;
import com.solrito.commons.bean.homebean.NavigatorsBean;
import com.solrito.commons.bean.homebean.SplashBean;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

import java.util.List;

public class HomeContract {

    public interface HomeView extends BaseView {
        void showElement(ApiResponse<ElementBean> response);

        void showAd(ApiResponse<HomeADInfoBean> response,int x, int y);

        void showNavigators(ApiResponse<NavigatorsBean> response);

        void showSplash(ApiResponse<SplashBean> response, String url);

        void showCoupon(ApiResponse<CouponLick> response);

        void showSecondsKill(ApiResponse<HomeSecondsKillBean> response);

        void showNewArrivals(ApiResponse<HomeNewArrivalsBean> response);

        void showFloor(ApiResponse<HomeFloorBean> response);

        void showFloorSubmit(ApiResponse<HomeFloorSubmitBean> response);

        void showMessage(ApiResponse<MineMessageBean> response);

        void showUpdateResult(ApiResponse<BaseResponse> response);

        void showAddressBook(ApiResponse<AddressBean> response);

        void showToday(ApiResponse<HomeToDayBean> response);

        void showMarkResult(ApiResponse<BaseResponse> response);

        void showRemoveResult(ApiResponse<BaseResponse> response);

        void showVersion(ApiResponse<VersionDetail> response);

        /**
         * Matches checkFavorite, the only model call here that emits ApiResponse of Boolean.
         */
        void showFavorite(ApiResponse<Boolean> response);

        void showCardCoupon(ApiResponse<CardCouponBean> response);

        void showSectionsResult(ApiResponse<BaseResponse> response);

        void showEmpty(ApiResponse<BaseResponse> response);
    }

    /**
     * Calls keyed by city pass cityName as a String, while getFloor takes city plus a page number
     * and page size.
     */
    public interface HomeModel extends BaseModel {
        /**
         * Emits ElementBean, the type showElement accepts, although the method is named for floor
         * data.
         */
        Observable<ApiResponse<ElementBean>> getFloorData(String cityName);

        Observable<ApiResponse<HomeADInfoBean>> getAd(String cityName);

        Observable<ApiResponse<NavigatorsBean>> getNavigators(String cityName);

        /**
         * loadFloorPage takes the same three values in the same order, city, pageNo and pageSize.
         */
        Observable<ApiResponse<HomeFloorBean>> getFloor(String city, int pageNo, int pageSize);

        /**
         * cityCd comes before activityType, then activityCode, all Strings, so their order is not
         * checked by the compiler.
         */
        Observable<ApiResponse<HomeFloorSubmitBean>> submitFloor(String productCd, int num, String cityCd, String activityType, String activityCode);

        /**
         * Takes two Strings, while CmsModel.getSplash takes four; the url handed to showSplash
         * does not come from this call.
         */
        Observable<ApiResponse<SplashBean>> getSplash(String cityName, String adTypeCd);

        Observable<ApiResponse<CouponLick>> getCoupon();

        Observable<ApiResponse<CardCouponBean>> getCardCoupon();

        Observable<ApiResponse<HomeSecondsKillBean>> getSecondsKill(String cityName);

        /**
         * Same four-String signature and parameter order as NewArrivalsModel.getNewArrivals.
         */
        Observable<ApiResponse<HomeNewArrivalsBean>> getNewArrivals(String storeCode, String cityCode, String cityName, String areaCode);

        Observable<ApiResponse<MineMessageBean>> getMessage();

        Observable<ApiResponse<VersionDetail>> getVersion(String appTypeCd, String version);

        /**
         * Takes latitude, longitude and city name as separate Strings, whereas CmsModel.getAddress
         * takes a single AddressQuery.
         */
        Observable<ApiResponse<AddressBean>> getAddress(String lat, String lon, String cityName);

        Observable<ApiResponse<BaseResponse>> updateInfo(String memberCode, String startTime);

        Observable<ApiResponse<HomeToDayBean>> getToday(String storeCode, String cityName);

        Observable<ApiResponse<BaseResponse>> markRead(String id);

        Observable<ApiResponse<BaseResponse>> updateState(String name, String id);

        Observable<ApiResponse<BaseResponse>> markAllRead(String activityCode);

        Observable<ApiResponse<Boolean>> checkFavorite(String cityName);

        /**
         * Same signature as CmsModel.submitSections; options is sent as a list.
         */
        Observable<ApiResponse<BaseResponse>> submitSections(String name, String id, String cityName, List<String> options);
    }

    /**
     * A concrete subclass supplies all bodies; loadCoupon, loadSecondsKill and loadUserInfo take
     * no arguments, so they can only depend on state the subclass already holds.
     */
    public abstract static class HomePresenter extends BasePresenter<HomeView, HomeModel> {
        public abstract void loadHomeData(String cityName);

        public abstract void loadFloor(String memberCode, String startTime);

        public abstract void loadFloorSubmit(String cityName, int page, int g_id);

        public abstract void loadNewArrivals(String cityName, String adTypeCd);

        public abstract void loadFloorPage(String city, int pageNo,int pageSize);

        public abstract void submitFloor(String productCd, int num, String cityCd, String activityType, String activityCode);

        public abstract void loadSplash(String cityName);

        public abstract void checkVersion(String lat, String lon, String cityName,int is);

        public abstract void loadAddressBook(String cityName);

        public abstract void loadCoupon();

        public abstract void loadCardCoupon(String cityName);

        public abstract void loadSecondsKill();

        public abstract void loadUserInfo();

        public abstract void loadMessage(String activityCode);

        public abstract void loadToday(String storeCode, String cityName);

        public abstract void loadVersion(String appTypeCd, String version);

        public abstract void updateInfo(String name, String id);

        public abstract void loadAd(String id);

        /**
         * The trailing int is_map has no matching parameter in any HomeModel method.
         */
        public abstract void loadSubmitFloor(String storeCode, String cityCode, String cityName, String areaCode, int is_map);

        public abstract void loadSections(String name, String id, String cityName,List<String> options);
    }

}
