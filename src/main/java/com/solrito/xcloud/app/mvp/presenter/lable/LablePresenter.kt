/*
 * Loads one label by code or the full label list. Each method subscribes a LoadingObserver to the
 * repository and registers it in mDisposable; failures and expired sessions go to mData, and
 * successes go to the label view.
 */
package com.solrito.xcloud.app.mvp.presenter.lable

import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.homebean.LableBean
import contract.LabelContract
import lablecontract.LableContract
import api.ApiResponse

class LablePresenter : LableContract.LablePresenter() {


    /**
     * mExtra is cast to LabelContract.ILabelRepository on every call, before subscribing, so a
     * holder of any other type throws ClassCastException and no request starts.
     */
    override fun loadLabel(code: String) {
        val labelObserver = object : LoadingObserver<ApiResponse<LableBean>>(
                activity,
                "", true
        ) {
            override fun onFailure(message: String) {
                mData.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                mData.showMessage(text)
            }

            // mData is cast to LableView only here, on success; the failure paths call showToast
            // and showMessage without the cast.
            override fun onSuccess(loginBean: ApiResponse<LableBean>) {
                (mData as LableContract.LableView).showLabel(loginBean)
            }

        }
        (mExtra as LabelContract.ILabelRepository).fetchLabelByCode(code).subscribe(labelObserver)
        mDisposable.add(labelObserver)
    }

    override fun loadLabels() {
        val labelsObserver = object : LoadingObserver<ApiResponse<List<LableBean>>>(
                activity,
                "", true
        ) {
            override fun onFailure(message: String) {
                mData.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                mData.showMessage(text)
            }

            override fun onSuccess(loginBean: ApiResponse<List<LableBean>>) {
                (mData as LableContract.LableView).showLabels(loginBean)
            }

        }
        (mExtra as LabelContract.ILabelRepository).fetchAllLabels().subscribe(labelsObserver)
        mDisposable.add(labelsObserver)
    }
}
