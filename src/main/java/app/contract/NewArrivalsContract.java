/*
 * Declares the new-arrivals contract: one model call keyed by store, city code, city name and area
 * code, which emits an ApiResponse of HomeNewArrivalsBean, and the single view callback that
 * accepts that type.
 */
package app.contract;

import com.solrito.commons.bean.homebean.HomeNewArrivalsBean;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class NewArrivalsContract {

    public interface NewArrivalsView extends BaseView {

        void showNewArrivals(ApiResponse<HomeNewArrivalsBean> response);

    }

    public interface NewArrivalsModel extends BaseModel {

        /**
         * Same signature and parameter order as HomeModel.getNewArrivals.
         */
        Observable<ApiResponse<HomeNewArrivalsBean>> getNewArrivals(String storeCode, String cityCode, String cityName, String areaCode);
    }

    public abstract static class NewArrivalsPresenter extends BasePresenter<NewArrivalsView, NewArrivalsModel> {
        /**
         * loading is an int here with no model parameter.
         */
        public abstract void loadNewArrivals(String storeCode, String cityCode, String cityName, String areaCode, int loading);
    }
}
