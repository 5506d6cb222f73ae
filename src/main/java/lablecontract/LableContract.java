package lablecontract;

import android.app.Activity;

import com.solrito.commons.bean.homebean.LableBean;

import java.util.List;

import api.ApiResponse;
import io.reactivex.disposables.CompositeDisposable;
import mvp.BasePresenter;

/**
 * Interest-label page contract. LablePresenter reports through LableView; LabelFragment
 * implements ILableView, whose callback names those calls land on. The model is the label
 * repository (data.repository.LabelRepository).
 */
public interface LableContract {

    interface LableView {
        /** Result of submitting the chosen labels. */
        void showLabel(ApiResponse<LableBean> response);

        void showLabels(ApiResponse<List<LableBean>> response);

        void showToast(String message);

        void showMessage(String message);
    }

    interface ILableView extends LableView {
        @Override
        default void showLabel(ApiResponse<LableBean> response) {
            onSubmitLabels(response);
        }

        @Override
        default void showToast(String message) {
            showErrorTip(message);
        }

        void onSubmitLabels(ApiResponse<LableBean> response);

        void showErrorTip(String message);
    }

    abstract class LablePresenter extends BasePresenter<LableView, Object> {
        protected LableView mData;
        protected Object mExtra;
        protected CompositeDisposable mDisposable = new CompositeDisposable();

        public void setVM(LableView view, Object model) {
            setData(view, model);
        }

        @Override
        public void onDataSet() {
            mData = data;
            mExtra = extra;
        }

        @Override
        public void dispose() {
            super.dispose();
            mDisposable.clear();
        }

        /** code is the JSON of the chosen labels. */
        public abstract void loadLabel(String code);

        public abstract void loadLabels();
    }
}
