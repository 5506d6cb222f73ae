/*
 * Defines the contract for filling in an after-sale application: uploading voucher images one path
 * at a time, then submitting the application with the chosen goods and amount items. Presenter
 * methods have the same parameters as the model requests and return void, so outcomes arrive
 * through the two view callbacks.
 */
package app.takeout;

import com.solrito.commons.bean.FileInfoBean;
import com.solrito.commons.bean.takeout.ApplyAmtItem;
import com.solrito.commons.bean.takeout.GoodInfoBean;

import io.reactivex.Observable;

import java.util.List;

import api.ApiResponse;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class AfterSaleApplyContract {

    public interface AfterSaleApplyView extends BaseView {
        void showUploadResult(ApiResponse<FileInfoBean> response);

        void showSubmitResult(ApiResponse<Object> response);
    }

    public interface AfterSaleApplyModel extends BaseModel {
        Observable<ApiResponse<FileInfoBean>> uploadImageFile(String path);

        /**
         * Vouchers are passed as a list of strings rather than as the FileInfoBean upload results,
         * so upload results have to be converted to strings before submitting.
         */
        Observable<ApiResponse<Object>> submitApplyRequest(
                String merchantOrderNum,
                int refundFlow,
                int refundReason,
                String refundReasonType,
                List<String> refundVoucherVoList,
                List<GoodInfoBean> refundOrderList,
                List<ApplyAmtItem> goodsNumberArray);
    }

    public static abstract class AfterSaleApplyPresenter
            extends BasePresenter<AfterSaleApplyView, AfterSaleApplyModel> {

        public abstract void uploadImage(String path);

        public abstract void submitApply(String merchantOrderNum, int refundFlow, int refundReason,
                                         String refundReasonType, List<String> refundVoucherVoList,
                                         List<GoodInfoBean> refundOrderList,
                                         List<ApplyAmtItem> goodsNumberArray);
    }
}
