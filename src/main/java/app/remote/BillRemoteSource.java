/*
 * Remote bill data source. It turns request objects into JSON bodies and calls the bill list and
 * bill statistics endpoints on API service 1. It returns observables composed with the ioToMain
 * schedulers transformer.
 */
package app.remote;

import api.ApiResponse;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.BillList;
import com.solrito.commons.bean.BillStatistics;
import com.solrito.commons.bean.requestbean.BillListRequest;
import com.solrito.commons.bean.requestbean.BillRequest;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import contract.BillContract;

public class BillRemoteSource implements BillContract.Model {

    @Override
    public Observable<ApiResponse<BillList>> queryBillList(int pageNum, int pageSize, BillRequest queryRequest) {

        // Only the month range and pay type codes are copied from the query; they are combined
        // with the paging values into a list request.
        BillListRequest request = new BillListRequest(pageNum, pageSize, queryRequest.getStartMonth(),
                queryRequest.getEndMonth(), queryRequest.getPayTypeCds());

        RequestBody requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(request));
        return ApiClient.getService(1).getBillList(requestBody)
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BillStatistics>> queryBillStatistics(BillRequest queryRequest) {
        // Statistics sends the whole query object as JSON, without paging.
        RequestBody requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(queryRequest));
        return ApiClient.getService(1).getBillStatistics(requestBody)
                .compose(RxSchedulers.ioToMain());
    }
}
