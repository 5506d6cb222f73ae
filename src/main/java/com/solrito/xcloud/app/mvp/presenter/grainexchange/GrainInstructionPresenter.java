/*
 * Loads the grain instruction content with no arguments through extra.getGrainInstruction. The
 * whole ApiResponse is shown via showInstruction, failure text via showToast and session expiry
 * via showMessage.
 */
package com.solrito.xcloud.app.mvp.presenter.grainexchange;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.GrainInstruction;
import api.ApiResponse;
import app.grain.contract.InstructionContract;

public class GrainInstructionPresenter extends InstructionContract.Presenter {
    @Override
    public void loadInstruction() {
        LoadingObserver<ApiResponse<GrainInstruction>> obs = new LoadingObserver<ApiResponse<GrainInstruction>>(activity,"",true) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<GrainInstruction> data) {
                // data is the onSuccess parameter here and hides the field, hence the
                // GrainInstructionPresenter.this qualifier.
                GrainInstructionPresenter.this.data.showInstruction(data);
            }
        };
        extra.getGrainInstruction().subscribe(obs);
        disposables.addDisposable(obs);
    }
}
