/*
 * Declares the recommendation-tab contract: a paged model call that emits an ApiResponse of
 * RecommendTabBean, and the one view callback that accepts it. The presenter's loadRecommend
 * forwards the same six values and adds a loadingType.
 */
package app.contract;

import com.solrito.commons.bean.homebean.RecommendTabBean;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class RecommendContract {

    public interface RecommendView2 extends BaseView {
        /**
         * The only callback in this view, so every recommend result, whatever page it is, arrives
         * here.
         */
        void showRecommend(ApiResponse<RecommendTabBean> response);
    }

    public interface RecommendModel extends BaseModel {
        /**
         * cmptId comes before tabId, and the presenter uses the same order.
         */
        Observable<ApiResponse<RecommendTabBean>> getRecommend(
                int pageNo, int pageSize, String cmptId, String tabId,
                String cityName, String storeCode);
    }

    public abstract static class RecommendPresenter extends BasePresenter<RecommendView2, RecommendModel> {
        /**
         * loadingType has no model parameter.
         */
        public abstract void loadRecommend(int pageNo, int pageSize, String cmptId, String tabId, String cityName, String storeCode, int loadingType);
    }
}
