/*
 * Declares the saved-money statistics contract: the Model yields an Observable of an ApiResponse,
 * while the View receives the bare SaveStatistics, so an implementation of loadSaveStatistics has
 * to unwrap the response before calling showSaveStatistics.
 */
package contract;

import com.solrito.commons.bean.SaveStatistics;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

/**
 * The saved-money statistics: SaveStatisticsSource is the model, BillSaveStatisticsPresenter the
 * presenter; the view gets the unwrapped statistics.
 */
public class SaveStatisticsContract {

    public interface Model extends BaseModel {
        Observable<ApiResponse<SaveStatistics>> querySaveStatistics();
    }

    public interface View extends BaseView {
        void showSaveStatistics(SaveStatistics statistics);
    }

    public abstract static class Presenter extends BasePresenter<View, Model> {
        protected View view;
        protected Model model;

        /**
         * Copies the base class's data and extra into view and model; both are null before this
         * runs.
         */
        @Override
        public void onDataSet() {
            view = data;
            model = extra;
        }

        public abstract void loadSaveStatistics();
    }
}
