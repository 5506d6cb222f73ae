/*
 * Loads the after-sale workflow of one order as a mutable list of AfterWorkflowBeanItem via
 * extra.fetchWorkflow. Errors show as a toast, an expired session as a message, and the list goes
 * to showWorkflow.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import api.ApiResponse
import app.takeout.AfterWorkflowContract
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.takeout.AfterWorkflowBeanItem

class AfterWorkflowPresenter : AfterWorkflowContract.AfterWorkflowPresenter() {
    /**
     * orderId may be null and is passed through unchanged. The view gets the whole ApiResponse,
     * possibly null, and must unwrap the list itself.
     */
    override fun loadWorkflow(orderId: String?) {
        activity.apply {
            val observer = object :
                LoadingObserver<ApiResponse<MutableList<AfterWorkflowBeanItem>>>(this, "", true) {
                override fun onFailure(response: String?) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String?) {
                    data.showMessage(response)
                }

                override fun onSuccess(t: ApiResponse<MutableList<AfterWorkflowBeanItem>>?) {
                    data.showWorkflow(t)
                }
            }
            extra.fetchWorkflow(orderId)
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }
}
