package app.contract;

import com.solrito.commons.bean.homebean.RecommendTabBean;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class RecommendContract {

    public interface RecommendView2 extends BaseView {
        void showRecommend(ApiResponse<RecommendTabBean> response);
    }

    public interface RecommendModel extends BaseModel {
        /**
         * lat comes before lng, and the presenter uses the same order.
         */
        Observable<ApiResponse<RecommendTabBean>> getRecommend(
                int type, int page, String lat, String lng,
                String classify_id, String type_id);
    }

    public abstract static class RecommendPresenter extends BasePresenter<RecommendView2, RecommendModel> {
        /**
         * cat_id and sub_id are passed where the model has classify_id and type_id; store_id has
         * no model parameter.
         */
        public abstract void loadRecommend(int type, int page, String lat, String lng, String cat_id, String sub_id, int store_id);
    }
}
