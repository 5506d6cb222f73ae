/*
 * Remote source for save statistics. It calls the billSaves endpoint on API service 1 with no
 * request body and composes the result with the ioToMain schedulers transformer.
 */
package app.remote;

import api.ApiResponse;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.SaveStatistics;

import io.reactivex.Observable;

import contract.SaveStatisticsContract;

public class SaveStatisticsSource implements SaveStatisticsContract.Model {
    @Override
    public Observable<ApiResponse<SaveStatistics>> querySaveStatistics() {
        return ApiClient.getService(1).billSaves()
                .compose(RxSchedulers.ioToMain());
    }
}
