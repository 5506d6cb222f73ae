/*
 * Declares the contract for loading the step list of a refund's workflow. The presenter's
 * loadWorkflow takes the refund order number, the model's fetchWorkflow returns the list as an
 * Observable, and showWorkflow receives the wrapped list.
 */
package app.takeout;

import com.solrito.commons.bean.takeout.AfterWorkflowBeanItem;

import io.reactivex.Observable;

import java.util.List;

import api.ApiResponse;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class AfterWorkflowContract {

    public interface AfterWorkflowView extends BaseView {
        void showWorkflow(ApiResponse<List<AfterWorkflowBeanItem>> response);
    }

    public interface AfterWorkflowModel extends BaseModel {
        Observable<ApiResponse<List<AfterWorkflowBeanItem>>> fetchWorkflow(
                String refundOrderSn);
    }

    public static abstract class AfterWorkflowPresenter
            extends BasePresenter<AfterWorkflowView, AfterWorkflowModel> {

        public abstract void loadWorkflow(String refundOrderSn);
    }
}
