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

/**
 * Groups the view, model and presenter for the home screen.
 */
public class HomeContract {

    public interface HomeView extends BaseView {
        void showElement(ApiResponse<ElementBean> response);

        /**
         * x and y reach the view together with the ad response.
         */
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

        void showFavorite(ApiResponse<Boolean> response);

        void showCardCoupon(ApiResponse<CardCouponBean> response);

        void showSectionsResult(ApiResponse<BaseResponse> response);

        void showEmpty(ApiResponse<BaseResponse> response);
    }

    public interface HomeModel extends BaseModel {
        /**
         * The result is an ElementBean, which the view receives in showElement.
         */
        Observable<ApiResponse<ElementBean>> getFloorData(String json);

        Observable<ApiResponse<HomeADInfoBean>> getAd(String id);

        Observable<ApiResponse<NavigatorsBean>> getNavigators(String id);

        /**
         * is_map is an int here, while the address search takes a boolean.
         */
        Observable<ApiResponse<HomeFloorBean>> getFloor(String id, int page, int is_map);

        /**
         * lat comes before lng, then city, all Strings, so their order is not checked by the
         * compiler.
         */
        Observable<ApiResponse<HomeFloorSubmitBean>> submitFloor(String floor_id, int fgs_id, String lat, String lng, String city);

        /**
         * The model takes lat and lng, but loadSplash in the presenter takes only lat.
         */
        Observable<ApiResponse<SplashBean>> getSplash(String lat, String lng);

        Observable<ApiResponse<CouponLick>> getCoupon();

        Observable<ApiResponse<CardCouponBean>> getCardCoupon();

        Observable<ApiResponse<HomeSecondsKillBean>> getSecondsKill(String key);

        /**
         * Paging values are Strings here; lua and lla have no presenter parameter in
         * loadNewArrivals.
         */
        Observable<ApiResponse<HomeNewArrivalsBean>> getNewArrivals(String page, String pageSize, String lua, String lla);

        Observable<ApiResponse<MineMessageBean>> getMessage();

        Observable<ApiResponse<VersionDetail>> getVersion(String code, String type);

        /**
         * Despite the paging arguments, the response holds a single AddressBean.
         */
        Observable<ApiResponse<AddressBean>> getAddress(String page, String pageSize, String keyword);

        Observable<ApiResponse<BaseResponse>> updateInfo(String id, String type);

        Observable<ApiResponse<HomeToDayBean>> getToday(String lat, String lng);

        Observable<ApiResponse<BaseResponse>> markRead(String id);

        Observable<ApiResponse<BaseResponse>> updateState(String id, String value);

        Observable<ApiResponse<BaseResponse>> markAllRead(String value);

        Observable<ApiResponse<Boolean>> checkFavorite(String id);

        /**
         * Same signature as CmsModel.submitSections; ids is sent as a list.
         */
        Observable<ApiResponse<BaseResponse>> submitSections(String type, String page, String command, List<String> ids);
    }

    /**
     * Presenter methods return nothing and report results through HomeView.
     */
    public abstract static class HomePresenter extends BasePresenter<HomeView, HomeModel> {
        public abstract void loadHomeData(String json);

        public abstract void loadFloor(String lat, String lng);

        public abstract void loadFloorSubmit(String id, int page, int g_id);

        public abstract void loadNewArrivals(String page, String pageSize);

        public abstract void loadFloorPage(String id, int page,int x);

        public abstract void submitFloor(String floor_id, int fgs_id, String lat, String lng, String city);

        public abstract void loadSplash(String lat);

        /**
         * is is an int, with no counterpart in getVersion.
         */
        public abstract void checkVersion(String id, String code, String type,int is);

        public abstract void loadAddressBook(String page);

        public abstract void loadCoupon();

        public abstract void loadCardCoupon(String page);

        public abstract void loadSecondsKill();

        public abstract void loadUserInfo();

        public abstract void loadMessage(String value);

        public abstract void loadToday(String lat, String lng);

        public abstract void loadVersion(String code, String type);

        public abstract void updateInfo(String id, String type);

        public abstract void loadAd(String id);

        /**
         * This is the only home presenter call that receives is_map.
         */
        public abstract void loadSubmitFloor(String territory_address, String lat, String lng, String aid, int is_map);

        public abstract void loadSections(String type, String page, String command,List<String> ids);
    }

}
