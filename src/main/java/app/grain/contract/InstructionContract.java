/*
 * Declares a one-call grain MVP contract: the Model fetches the grain instruction as an Observable
 * API response, the Presenter's loadInstruction requests it, and View2.showInstruction displays
 * the result.
 */
package app.grain.contract;

import api.ApiResponse;

import com.solrito.commons.bean.GrainInstruction;

import io.reactivex.Observable;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class InstructionContract {

    public interface Model extends BaseModel {
        Observable<ApiResponse<GrainInstruction>> getGrainInstruction();
    }

    public interface View2 extends BaseView {
        void showInstruction(ApiResponse<GrainInstruction> response);
    }

    public static abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadInstruction();
    }
}
