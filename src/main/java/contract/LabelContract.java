package contract;

import com.solrito.commons.bean.homebean.LableBean;

import java.util.List;

import api.ApiResponse;
import io.reactivex.Observable;

/**
 * Data side of the interest-label page: LablePresenter reads the labels through it,
 * data.repository.LabelRepository implements it against the backend.
 */
public interface LabelContract {

    interface ILabelRepository {
        /** Every label the member can choose. */
        Observable<ApiResponse<List<LableBean>>> fetchAllLabels();

        /** Submits the chosen labels (code: their JSON) and returns the saved label. */
        Observable<ApiResponse<LableBean>> fetchLabelByCode(String code);
    }
}
