/*
 * Declares the special-price zone's contract: the api fetches categories and paged discounts for a
 * city and store, and the view shows them. SpecialPresenterBase is wired through attachView, which
 * passes the view and api to setData. onDataSet then copies the base class's data, extra and
 * activity into view, api and context. The view's error and session-expiry hooks default to
 * BaseView's toast and message calls.
 */
package contract;

import android.app.Activity;

import com.solrito.commons.base.rx.DisposableManager;
import com.solrito.commons.bean.SpecialCategoryData;
import com.solrito.commons.bean.SpecialDiscount;

import api.ApiResponse;
import io.reactivex.Observable;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

/**
 * The special-price zone: SpecialDiscountRepository is the api, SpecialPresenter the presenter and
 * SpecialActivity the view. Errors and session expiry land on the view's showToast/showMessage.
 */
public class SpecialContract {

    public interface SpecialApi extends BaseModel {
        Observable<ApiResponse<SpecialCategoryData>> getSpecialCategory(String cityName, String storeCode);

        Observable<ApiResponse<SpecialDiscount>> getSpecialDiscount(String cityName, String storeCode, String categoryCode,
                                                                    int current, int pageSize, String searchKeyword, boolean jumpFromHome);
    }

    public interface SpecialView extends BaseView {
        void showCategories(ApiResponse<SpecialCategoryData> response);

        /**
         * Gets the keyword and silent flag back alongside the response, mirroring the last two
         * parameters of loadDiscounts.
         */
        void showDiscounts(ApiResponse<SpecialDiscount> response, String keyword, boolean silent);

        /**
         * A view that does not override this shows errors through BaseView's showToast.
         */
        default void showError(String message) {
            showToast(message);
        }

        /**
         * Session expiry defaults to showMessage rather than a toast, so the two cases reach
         * different BaseView calls.
         */
        default void showSessionExpired(String message) {
            showMessage(message);
        }
    }

    /**
     * mvp.BasePresenter with the names SpecialPresenter uses: view, api, context and
     * disposableManager follow setData/attachView.
     */
    public abstract static class SpecialPresenterBase extends BasePresenter<SpecialView, SpecialApi> {
        protected Activity context;
        protected SpecialView view;
        protected SpecialApi api;
        /**
         * Holds whatever the base class's disposables field held when this object's field
         * initialisers ran, which is after the superclass constructor.
         */
        protected DisposableManager disposableManager = disposables;

        /**
         * Another name for setData: the view becomes BasePresenter's data and the api its extra.
         */
        public void attachView(SpecialView view, SpecialApi api) {
            setData(view, api);
        }

        @Override
        public void onDataSet() {
            view = data;
            api = extra;
            // A copy of the base class's activity at the moment of this call; if activity changes
            // later, context does not follow.
            context = activity;
        }

        /**
         * The parameters here are shopId and catId, while SpecialApi.getSpecialCategory takes
         * cityName and storeCode, so the implementation decides how one maps onto the other.
         */
        public abstract void loadCategories(String shopId, String catId);

        public abstract void loadDiscounts(String shopId, String type, String catId,
                                           int pageNum, int pageSize, String keyword, boolean silent);
    }
}
