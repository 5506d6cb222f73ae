/*
 * Fetches the member's grain account and one page of its points history from service 1 of
 * ApiClient. Both calls post a JSON body and are composed with RxSchedulers.ioToMain before they
 * are returned; the balance call sends no fields, while the list call sends the paging values.
 */
package models;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.mili.GrainAccount;
import com.solrito.commons.bean.mili.GrainAccountList;
import com.solrito.xcloud.app.utils.RequestBodies;

import api.ApiResponse;
import app.grain.contract.AccountContract;
import io.reactivex.Observable;

/**
 * Model of "my grain": the balance and one page of the points history.
 */
public class AccountModel implements AccountContract.Model {

    @Override
    public Observable<ApiResponse<GrainAccount>> getGrainAccount() {
        // An empty JsonObject serialises to "{}", so this request carries no fields.
        return ApiClient.getService(1).grainAccount(RequestBodies.buildJsonBody(new JsonObject().toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<GrainAccountList>> getGrainAccountList(int pageNo, int pageSize) {
        // The paging values are sent unchanged as JSON numbers; for example, pageNo 2 with
        // pageSize 20 gives {"pageNo":2,"pageSize":20}.
        JsonObject json = new JsonObject();
        json.addProperty("pageNo", pageNo);
        json.addProperty("pageSize", pageSize);
        return ApiClient.getService(1).accountDetailList(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }
}
