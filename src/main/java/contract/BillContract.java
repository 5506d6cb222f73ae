package contract;

import com.solrito.commons.bean.BillList;
import com.solrito.commons.bean.BillStatistics;
import com.solrito.commons.bean.requestbean.BillRequest;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

/**
 * The bill screen's contract: BillRemoteSource is its model, BillPresenter its presenter and
 * BillActivity its view. The presenter reaches both through view and model once setData ran.
 */
public class BillContract {

    public interface Model extends BaseModel {
        Observable<ApiResponse<BillList>> queryBillList(int pageNum, int pageSize, BillRequest request);

        Observable<ApiResponse<BillStatistics>> queryBillStatistics(BillRequest request);
    }

    public interface BillView extends BaseView {
        void showBillList(ApiResponse<BillList> response);

        void showStatistics(ApiResponse<BillStatistics> response);

        void onError(String msg);
    }

    public abstract static class Presenter extends BasePresenter<BillView, Model> {
        protected BillView view;
        protected Model model;

        @Override
        public void onDataSet() {
            view = data;
            model = extra;
        }

        public abstract void loadBillList(int pageNo, int pageSize, BillRequest request);

        public abstract void loadBillStatistics(BillRequest request);
    }
}
