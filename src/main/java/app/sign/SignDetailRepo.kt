/*
 * Fetches one page of sign detail data. pageNo and pageSize go into a map, which JsonUtils
 * serializes into a request body for the reward call on ApiClient.getService(1), and the result is
 * composed with RxSchedulers.ioToMain().
 */
package app.sign

import api.ApiResponse
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.sign.SignDetail
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import io.reactivex.Observable
import sign.SignDetailContract

class SignDetailRepo : SignDetailContract.SignDetailModel {

    override fun fetchSignDetail(pageNo: Int, pageSize: Int): Observable<ApiResponse<SignDetail>> {
        val params = hashMapOf("pageNo" to pageNo, "pageSize" to pageSize)
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        return ApiClient.getService(1).reward(body).compose(RxSchedulers.ioToMain())
    }

}
