/*
 * Fetches the grain rules from service 1 of ApiClient with no request body, composed with
 * RxSchedulers.ioToMain before it is returned.
 */
package models;

import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.GrainInstruction;

import api.ApiResponse;
import app.grain.contract.InstructionContract;
import io.reactivex.Observable;

/**
 * Model of the grain rules page.
 */
public class InstructionModel implements InstructionContract.Model {

    @Override
    public Observable<ApiResponse<GrainInstruction>> getGrainInstruction() {
        return ApiClient.getService(1).grainInstruction().compose(RxSchedulers.ioToMain());
    }
}
