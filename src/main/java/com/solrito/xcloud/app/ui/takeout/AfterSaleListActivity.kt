/*
 * Shows a paged list of after-sale orders, filtered by the order numbers and sub-order id that
 * callers pass as extras. initView2 wires the presenter to this view and the API; initData then
 * either shows an offline state or requests the first page. Each page comes back in
 * showApplyResult, which keeps the rows in afterSaleItems and hands them to the adapter. Row
 * buttons open the detail screen or a confirm dialog that asks the presenter to cancel. Refresh,
 * load-more, login checks and retries all call submitAfterSale again with the same filters.
 */
package com.solrito.xcloud.app.ui.takeout

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.bean.takeout.AfterSaleBean
import com.solrito.commons.bean.takeout.AfterSaleDetailBean
import com.solrito.commons.bean.takeout.AfterSaleItem
import com.solrito.commons.bean.takeout.OrderButtonInfo
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.AfterSaleAdapter
import com.solrito.xcloud.app.mvp.presenter.takeout.AfterSalePresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import app.binding.ActivityAfterSaleListBinding
import app.binding.OrderListFooterBinding
import app.takeout.AfterSaleContract
import app.takeout.api2.AfterSaleApi

/**
 * 售后列表
 */
class AfterSaleListActivity : BaseActivity<AfterSalePresenter, AfterSaleApi>(),
    AfterSaleContract.AfterSaleView, ThreeIntCallback, Action {

    /**
     * Both filters may be null when the extra is absent; they are passed unchanged with every page
     * request.
     */
    private var afterNoList: ArrayList<String>? = null
    private var merchantOrderSubId: String? = null

    private lateinit var binding: ActivityAfterSaleListBinding

    /**
     * Created on first use, when it is attached to the list in initData.
     */
    private val adapter: AfterSaleAdapter by lazy { AfterSaleAdapter() }
    /**
     * The activity's own copy of the rows; item clicks index into it, so it must follow the
     * adapter's row order.
     */
    private val afterSaleItems = ArrayList<AfterSaleItem>()


    override fun createView(): View {
        binding = ActivityAfterSaleListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = this.intent.extras
        afterNoList = bundle?.getStringArrayList(EXTRA_AFTER_NO_LIST)
        merchantOrderSubId = bundle?.getString(EXTRA_MERCHANT_ORDER_SUB_ID)

        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Taps that ClickGuard reports as too fast are ignored.
                if (ClickGuard.isFastClick()) {
                    return
                }
                finish()
            }
        })

        // list
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(this, adapter, view, position)
        }
        adapter.setOnButtonClickListener { info, item, adapterPosition ->
            onButtonClick(
                this,
                info,
                item,
                adapterPosition
            )
        }

        setRefreshListener(binding.refreshLayout, this)

        // When offline, no request is made here; only a later refresh gesture, through onValues,
        // loads data.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding.tvEmpty.setVisibility(View.VISIBLE)
            binding.tvEmpty.showEmpty(
                R.drawable.no_wifi,
                resources.getString(R.string.no_wifi)
            )
        } else {
            presenter.submitAfterSale(currentPage, pageSize, afterNoList, merchantOrderSubId)
        }
    }

    private fun onItemClick(self: AfterSaleListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position is used as a row index; footers are added after the rows, so they do not shift
        // it.
        val item = afterSaleItems[position]
        ActivityNavigator.openAfterSaleDetail(self, item?.afterNo)
    }

    private fun onButtonClick(
        self: AfterSaleListActivity,
        info: OrderButtonInfo,
        item: AfterSaleItem,
        position: Int,
    ) {
        // Only types 3 and 4 act: 3 asks to confirm a cancel and 4 opens the detail screen; 1, 2,
        // 5, 6 and any other value do nothing here.
        when (info.buttonType) {
            1, 2 -> {}
            3 -> {
                self.showConfirmDialog(item.afterNo, info.buttonType, info.buttonName)
            }
            4 -> {
                ActivityNavigator.openAfterSaleDetail(self, item.afterNo)
            }
            5, 6 -> {}
            else -> {}
        }
    }

    private fun showConfirmDialog(afterSaleNo: String?, buttonType: Int?, buttonName: String?) {
        // The right button only closes the dialog; the left one closes it and sends the cancel,
        // with a null button type sent as 0.
        val dialog = AlertDialog2.Builder(this)
            .setTitle("确定${buttonName}售后单吗?")
            .setRightButtonColorRes(R.color.color018c)
            .setRightButton(
                "手滑了"
            ) { dialog, which -> dialog.dismiss() }
            .setLeftButton(
                "${buttonName}售后"
            ) { dialog, which ->
                dialog.dismiss()
                presenter.cancelAfterSale(afterSaleNo, buttonType ?: 0)
            }
        dialog.createAndShow()
    }

    override fun showCancelResult(cancelResult: ApiResponse<Any?>?) {
        // Both outcomes only toast the server message; the list is not reloaded here.
        if (cancelResult != null && cancelResult.code == 200) {
            ToastUtils2.showToast("" + cancelResult.message)
        } else {
            ToastUtils2.showToast("" + cancelResult?.message)
        }
    }

    override fun showApplyResult(result: ApiResponse<AfterSaleBean?>?) {
        if (result != null && result.code == 200 && result.data != null) {
            // An empty first page clears the rows; an empty page shows the no-orders view only
            // when no rows remain, and turns load-more off.
            if (result.data!!.items.isEmpty()) {
                if (currentPage == 1) {
                    afterSaleItems.clear()
                    adapter.setList(afterSaleItems)
                }
                if (afterSaleItems.isEmpty()) {
                    binding.tvEmpty.showEmpty(
                        R.drawable.no_error, "您还没有相关订单哦"
                    )
                }
                finishRefresh(binding.refreshLayout, false)
                return
            }
            binding.tvEmpty.hideEmpty()
            // Page one starts over; later pages append, and the whole list is handed to the
            // adapter each time.
            if (currentPage == 1) {
                afterSaleItems.clear()
            }
            afterSaleItems.addAll(result.data!!.items)
            adapter.setList(afterSaleItems)
            var isMore: Boolean
            val total = result.data!!.total
            // A null total counts as 0. With total 23 and pageSize 10, page 2 gives 23 > 20, so
            // more can load; page 3 gives 23 > 30, false.
            isMore = (total ?: 0) > currentPage * pageSize
            finishRefresh(binding.refreshLayout, isMore)

            val total1 = result.data!!.total
            // The end-of-list footer appears once no pages remain. Page one clears old footers
            // first, so a refresh does not stack them; a page with more to load removes any
            // footer.
            if ((total1 ?: 0) <= currentPage * pageSize) {
                var footView = OrderListFooterBinding.inflate(layoutInflater)
                if (currentPage == 1) {
                    adapter.removeAllFooterView()
                }
                adapter.addFooterView(footView.root)
            } else {
                adapter.removeAllFooterView()
            }
        } else {
            // A null reply, a non-200 code or missing data all land here; rows already loaded are
            // not cleared.
            binding.tvEmpty.showEmpty(
                R.drawable.no_404,
                this.resources.getString(R.string.no_net_error)
            )
            finishRefresh(binding.refreshLayout, false)
        }
    }

    /**
     * Detail replies are not used on this screen.
     */
    override fun showDetail(afterSaleDetailBeanApiResponse: ApiResponse<AfterSaleDetailBean?>?) {}

    override fun showMessage(message: String?) {
        finishRefresh(binding.refreshLayout, false)

        // After the refresh stops, a login check runs; call, the Action registered here, reloads
        // the current page with the same filters.
        SingleCall.getInstance().withCallback(this).addValid(LoginValid(context)).dispatch(-1)
    }

    /**
     * level1 is ignored; refresh and load-more supply the page number and size.
     */
    override fun onValues(level1: Int, nextPageNo: Int, pageCount: Int) {
        presenter.submitAfterSale(nextPageNo, pageCount, afterNoList, merchantOrderSubId)
    }

    override fun call(status: Int) {
        presenter.submitAfterSale(currentPage, pageSize, afterNoList, merchantOrderSubId)
    }

    override fun showToast(message: String?) {
        finishRefresh(binding.refreshLayout, false)
        // Connectivity is checked at failure time to choose between the offline state and the
        // generic error state; the message is toasted either way.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding.tvEmpty.showEmpty(
                R.drawable.no_wifi,
                resources.getString(R.string.no_wifi)
            )
        } else {
            binding.tvEmpty.showEmpty(
                R.drawable.no_error,
                this.resources.getString(R.string.no_error)
            )
        }
        ToastUtils2.showToast("" + message)
    }

    companion object {
        /**
         * Keys that callers use for the order-number list and the sub-order id extras read in
         * initData.
         */
        const val EXTRA_AFTER_NO_LIST: String =
            "after_no_list";
        const val EXTRA_MERCHANT_ORDER_SUB_ID: String =
            "merchant_order_sub_id";
    }
}
