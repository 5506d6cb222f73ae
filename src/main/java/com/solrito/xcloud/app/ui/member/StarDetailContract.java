/*
 * Pairs a star-detail view, model and presenter: the presenter's single loadStarDetails call
 * fetches a list of StarDetail from the model and hands the ApiResponse to showStarDetails.
 */
package com.solrito.xcloud.app.ui.member;

import com.solrito.commons.bean.member.StarDetail;

import api.ApiResponse;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

import java.util.List;

public class StarDetailContract {

    public interface StarDetailView extends BaseView {
        void showStarDetails(ApiResponse<List<StarDetail>> response);
    }

    public interface StarDetailModel extends BaseModel {
        Observable<ApiResponse<List<StarDetail>>> fetchStarDetails();
    }

    public static abstract class StarDetailPresenter
            extends BasePresenter<StarDetailView, StarDetailModel> {
        public abstract void loadStarDetails();
    }
}
