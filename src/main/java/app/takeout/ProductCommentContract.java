/*
 * Declares the contract for writing and reading product comments: loading existing page comments,
 * uploading images, loading label lists and label details, and submitting the comment. Presenter
 * methods return void, so each outcome reaches the screen through a view callback. Submission
 * reports success only, with no response passed.
 */
package app.takeout;

import com.solrito.commons.bean.FileInfoBean;
import com.solrito.commons.bean.takeout.CommentCategoryLabelInfoVoDto;
import com.solrito.commons.bean.takeout.LabelCommentBean;
import com.solrito.commons.bean.takeout.ProductCommentDto;
import com.solrito.commons.bean.takeout.QueryLabelCommentDetailBean;
import com.solrito.commons.bean.takeout.QueryPageCommentBean;

import io.reactivex.Observable;

import java.util.List;

import api.ApiResponse;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class ProductCommentContract {

    public interface ProductCommentView extends BaseView {
        /**
         * The same list and position given to uploadImage come back here, tying each upload result
         * to the image it belongs to.
         */
        void showUploadResult(ApiResponse<FileInfoBean> response, List<String> selectedImages, int position);
        /**
         * Takes no argument, so the view learns only that submission succeeded, not what the
         * server returned.
         */
        void showSubmitSuccess();
        void showPageComments(ApiResponse<QueryPageCommentBean> response);
        void showLabelList(ApiResponse<List<LabelCommentBean>> response);
        void showLabelDetail(ApiResponse<QueryLabelCommentDetailBean> response);
    }

    public interface ProductCommentModel extends BaseModel {
        Observable<ApiResponse<QueryPageCommentBean>> fetchPageComments(
                String merchantOrderNum);

        Observable<ApiResponse<Object>> submitCommentRequest(
                String merchantOrderNum,
                int forecastArrivalTime,
                List<ProductCommentDto> commodityInfoList,
                String mainContent,
                List<CommentCategoryLabelInfoVoDto> commentTagTemplates);

        Observable<ApiResponse<FileInfoBean>> uploadImageFile(String path);

        Observable<ApiResponse<List<LabelCommentBean>>> fetchLabelList(
                String platform);

        /**
         * Three of the four detail codes are ints and the product type code is a string.
         */
        Observable<ApiResponse<QueryLabelCommentDetailBean>> fetchLabelDetail(
                String productTypeCode,
                int productClassificationCode,
                int priceOrderCode,
                int regionalFeatureCode);
    }

    public static abstract class ProductCommentPresenter
            extends BasePresenter<ProductCommentView, ProductCommentModel> {

        public abstract void loadPageComments(String merchantOrderNum);
        public abstract void submitComment(String merchantOrderNum, int forecastArrivalTime,
                                           List<ProductCommentDto> commodityInfoList,
                                           String mainContent,
                                           List<CommentCategoryLabelInfoVoDto> commentTagTemplates);
        public abstract void uploadImage(String path, List<String> selectedImages, int position);
        public abstract void loadLabelList(String platform);
        /**
         * Takes an extra int type that fetchLabelDetail has no parameter for.
         */
        public abstract void loadLabelDetail(String productTypeCode, int productClassificationCode,
                                             int priceOrderCode, int regionalFeatureCode, int type);
    }
}
