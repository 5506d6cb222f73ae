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
         * Page and size are Strings here.
         */
        Observable<ApiResponse<HomeNewArrivalsBean>> getNewArrivals(String warehouse_ids, String s_type, String page, String size);
    }

    public abstract static class NewArrivalsPresenter extends BasePresenter<NewArrivalsView, NewArrivalsModel> {
        /**
         * size is an int here but a String in the model, and id has no model parameter.
         */
        public abstract void loadNewArrivals(String id, String warehouse_ids, String s_type, String page, int size);
    }
}
