package com.solrito.xcloud.app.mvp.presenter.grainexchange;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.GrainInstruction;
import api.ApiResponse;
import app.grain.contract.InstructionContract;

/**
 * Loads the grain instruction once per call. The view must implement InstructionContract.View2, or
 * onSuccess throws ClassCastException.
 */
public class GrainInstructionPresenter extends InstructionContract.Presenter {
    @Override
    public void loadInstruction() {
        LoadingObserver<ApiResponse<GrainInstruction>> obs = new LoadingObserver<ApiResponse<GrainInstruction>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<GrainInstruction> data) {
                ((InstructionContract.View2)view).showInstruction(data);
            }
        };
        ((InstructionContract.Model)model).getGrainInstruction().subscribe(obs);
        disposables.add(obs);
    }
}
