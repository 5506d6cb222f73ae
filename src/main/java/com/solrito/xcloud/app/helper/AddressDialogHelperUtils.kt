/*
 * Shows a single address picker dialog for takeout. The static `showing` flag allows only one flow
 * at a time: `create` sets it, and it is cleared on a failed or non-200 response, on session
 * expiry, or by `dismissDialog`. `loadAddresses` requests the first page of addresses and, on
 * success, builds a centred dialog listing them. Choosing an address that is not marked out of
 * range posts it on the event bus under "home_take_out_bean" and closes the dialog. The "add
 * address" entry opens the add-address page instead. Call `create` first, then `loadAddresses` on
 * the returned instance.
 */
package com.solrito.xcloud.app.helper

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.order.OrderAddressBean
import com.solrito.commons.bean.order.OrderAddressBeanInner
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.OrderAddressAdapter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.AddressMapper
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies

/**
 * The constructor is private so that instances only come from `create`, which guards the flag.
 * `activity` may be null here, but `onSuccess` dereferences it with !!, so callers should pass a
 * non-null activity.
 */
class AddressDialogHelperUtils private constructor(private val activity: FragmentActivity?) {

    /**
     * This is the dialog currently shown, kept so that `dismissDialog` can close it. It is null
     * before the response arrives and again after dismissal.
     */
    private var dialog: BaseNiceDialog? = null

    fun loadAddresses() {
        // Each callback either shows the dialog or clears `showing`, so a later `create` call is
        // not blocked.
        val observer = object : LoadingObserver<ApiResponse<OrderAddressBean>>(
            activity, "", true
        ) {
            override fun onSuccess(data: ApiResponse<OrderAddressBean>) {
                val addressList: MutableList<OrderAddressBeanInner> = mutableListOf()
                // The dialog opens only for code 200 with non-null data. A null `list` is replaced
                // by an empty one, so the dialog still opens and shows its empty view.
                if (data.code == 200 && data.data != null) {
                    addressList += data.data.list?.ifEmpty { mutableListOf() }
                        ?: mutableListOf<OrderAddressBeanInner>()
                    showAddressDialog(activity!!, addressList)
                } else {
                    showing = false
                }
            }

            override fun onFailure(message: String) {
                showing = false
            }

            override fun onSessionExpired(text: String) {
                showing = false
            }
        }

        // Only page 1 with a page size of 20 is requested, so an account with 25 addresses lists
        // the first 20.
        val params = hashMapOf(
            "pageNo" to 1,
            "pageSize" to 20,
            "takeout" to true
        )

        // `onSuccess` builds views, so this chain must deliver results on the UI thread before the
        // observer runs.
        ApiClient.getService(1)
            .queryAddressList(RequestBodies.buildJsonBody(JsonUtils.toJson(params)))
            .compose(RxSchedulers.ioToMain())
            .subscribe(observer)
    }

    private fun showAddressDialog(activity: FragmentActivity, addressList: MutableList<OrderAddressBeanInner>) {
        // The built dialog is stored in the field that `dismissDialog` later closes and clears.
        dialog = NiceDialogBuilder.newInstance()
            .setLayoutId(R.layout.dialog_choose_address)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(viewHolder: NiceViewHolder, dialog: BaseNiceDialog) {
                    viewHolder.setOnClickListener(R.id.iv_dimsiss) {
                        dismissDialog()
                    }
                    // The page is launched before dismissing, because dismissing also clears
                    // `showing` for the next `create`.
                    viewHolder.setOnClickListener(R.id.tv_address) {
                        launchAddressPage(activity)
                        dismissDialog()
                    }

                    val recyclerView = viewHolder.getView<RecyclerView>(R.id.rv_address)
                    val emptyView = viewHolder.getView<FrameLayout>(R.id.fl_empty)

                    // With no addresses, only the empty frame is visible. Otherwise the list is
                    // shown and wired to an adapter over the same list.
                    if (addressList.isNullOrEmpty()) {
                        emptyView.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    } else {
                        emptyView.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE

                        val adapter = OrderAddressAdapter(addressList)
                        // `position` indexes the same `addressList` the adapter was given. An item
                        // whose `isBeyond` is "1" only shows a toast, and the dialog stays open.
                        adapter.setOnItemClickListener { _, _, position ->
                            val item = addressList[position]
                            if (item.isBeyond == "1") {
                                ToastUtils2.showToast("该地址不在配送范围内")
                                return@setOnItemClickListener
                            }
                            // The item is mapped to the bean type that receivers of
                            // "home_take_out_bean" get, and the dialog closes only after posting.
                            val bean = AddressMapper.toAddressBean(item)
                            EventBusUtils.post(EventMessage("home_take_out_bean", bean))
                            dismissDialog()
                        }
                        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        recyclerView.adapter = adapter
                    }
                }
            })
            .setCancelOutside(false)
            .setGravity(Gravity.CENTER)
            .setWidth(317)
            .setHeight(325)
            .show(activity.supportFragmentManager)
    }

    /**
     * Writes 1 into the shared `AppConfig.addressPageSource` before opening the add-address page
     * with a null argument and "0".
     */
    private fun launchAddressPage(activity: FragmentActivity) {
        AppConfig.addressPageSource = 1
        ActivityNavigator.openAddAddress(activity, null, "0")
    }

    /**
     * Closes both the inner Dialog and the dialog fragment, then nulls the field and clears the
     * flag. A second call only clears the flag again.
     */
    private fun dismissDialog() {
        dialog?.dialog?.dismiss()
        dialog?.dismiss()
        dialog = null
        showing = false
    }

    companion object {
        /**
         * This flag lives in the companion object, so all instances share it. It stays true from
         * `create` until one of the clearing paths runs.
         */
        private var showing = false

        /**
         * Returns null while a flow is in progress. For example, with two quick taps, the first
         * gets an instance and the second gets null until that dialog closes or its request fails.
         */
        fun create(activity: FragmentActivity?): AddressDialogHelperUtils? {
            if (showing) return null
            showing = true
            return AddressDialogHelperUtils(activity)
        }
    }
}
