/*
 * Fetches the workflow steps of one after-sale record. The afterNo argument, which may be null,
 * goes into a map that JsonUtils turns into a JSON body for afterSaleWorkflow on
 * ApiClient.getService(1), and the list result is composed with RxSchedulers.ioToMain().
 */
package app.takeout.api2

import api.ApiResponse
import app.takeout.AfterWorkflowContract
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.takeout.AfterWorkflowBeanItem
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import io.reactivex.Observable

class AfterWorkflowApi : AfterWorkflowContract.AfterWorkflowModel {

    override fun fetchWorkflow(afterNo: String?): Observable<ApiResponse<List<AfterWorkflowBeanItem>>> {
        val params = hashMapOf<String, Any?>("afterNo" to afterNo)
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        return ApiClient.getService(1).afterSaleWorkflow(body).compose(RxSchedulers.ioToMain())
    }

}
