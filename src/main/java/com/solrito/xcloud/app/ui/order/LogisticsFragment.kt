/*
 * Displays one order's logistics record as a single-row list whose footer holds the carrier name
 * and order number, a copy button and a list of delivery steps. The secondary constructor
 * serializes the bean to JSON in the arguments, and the lazy property parses it back on first use,
 * so initData depends on those arguments being set. initView attaches the presenter with the
 * model, but the view callbacks the presenter may call leave the screen unchanged.
 */
package com.solrito.xcloud.app.ui.order

import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.bean.order.OrderAddrProBuyBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.adapter.order.LogisticsProgressAdapter
import com.solrito.xcloud.app.adapter.order.ReceivingLogisticsAdapter
import com.solrito.xcloud.app.mvp.presenter.order.OrderAddrProBuyPresenter
import app.contract2.ProBuyContract
import app.order.remote.OrderAddressProductApi
import app.binding.FragmentLogisticsInformationBinding
import app.binding.LogisticsFooterBinding
import api.ApiResponse

/**
 * Shows the logistics details of the single order passed in: the bean itself as the only list row,
 * plus a footer with the carrier order number and delivery steps. The bean travels in the
 * arguments, so a page the system rebuilds after a restore has it too.
 */
class LogisticsFragment() :
    BaseFragment<OrderAddrProBuyPresenter, OrderAddressProductApi>(), ProBuyContract.View2 {

    /**
     * Delegates to the no-argument constructor, which the system uses when it recreates the
     * fragment, then stores the bean under ARG_BEAN.
     */
    constructor(orderAddrProBuyBean: OrderAddrProBuyBean) : this() {
        arguments = Bundle().apply { putString(ARG_BEAN, GsonUtils.getInstance().toJson(orderAddrProBuyBean)) }
    }

    /**
     * Parsed once, on first access, from the JSON stored under ARG_BEAN; later reads reuse the
     * same instance.
     */
    val orderAddrProBuyBean: OrderAddrProBuyBean by lazy {
        GsonUtils.getInstance().fromJson(arguments?.getString(ARG_BEAN), OrderAddrProBuyBean::class.java)
    }

    private var binding: FragmentLogisticsInformationBinding? = null

    private val logisticsAdapter: ReceivingLogisticsAdapter by lazy {
        ReceivingLogisticsAdapter(false)
    }

    private val deliveryWayAdapter: LogisticsProgressAdapter by lazy {
        LogisticsProgressAdapter()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentLogisticsInformationBinding.inflate(inflater, container, false)
        // The binding is kept in a field so initData can reach the layout's list later; the !!
        // holds because the field was assigned on the line above.
        return binding!!.root
    }

    override fun initView() {
        presenter?.setData(this, model)
    }

    override fun initData() {
        binding?.apply {
            rv.layoutManager = LinearLayoutManager(activity)
            rv.adapter = logisticsAdapter
        }
        // The outer list always has exactly one row, the order bean itself.
        val list= mutableListOf<OrderAddrProBuyBean>().apply {
            add(orderAddrProBuyBean)
        }
        logisticsAdapter.setList(list)
        val footerBinding:LogisticsFooterBinding=LogisticsFooterBinding.inflate(LayoutInflater.from(context))
        footerBinding.apply {
            // Rendered as name, colon, space, number, for example "Carrier: 12345".
            tvLogisticsNameOrderno.text="${orderAddrProBuyBean.logisticsName}: ${orderAddrProBuyBean.logisticsOrderNo}"
            ivCopy.setOnClickListener {
                // When the number has no text, nothing is copied and no listener is registered.
                if(StringUtils.hasText(orderAddrProBuyBean.logisticsOrderNo)){
                    // The toast comes from the clipboard change listener, so it appears only after
                    // the clipboard content changes. The listener removes itself once it has fired.
                    ClipboardUtils.addChangedListener(object : ClipboardManager.OnPrimaryClipChangedListener {
                        override fun onPrimaryClipChanged() {
                            ClipboardUtils.removeChangedListener(this)
                            showCopySuccessToast()
                        }
                    })
                    ClipboardUtils.copyText(orderAddrProBuyBean.logisticsOrderNo)
                }
            }
            // Inside footerBinding.apply, rv and viewLine belong to the footer layout, not to the
            // fragment's main binding.
            val deliveryWayLayoutManager = LinearLayoutManager(activity)
            rv.layoutManager=deliveryWayLayoutManager
            rv.adapter=deliveryWayAdapter
           // The divider shows only for a non-null, non-empty step list; in the other two cases
           // the step adapter is never given data and stays empty.
           if(orderAddrProBuyBean.deliveryWay!=null){
               if(orderAddrProBuyBean.deliveryWay!!.size>0){
                   viewLine.visibility=View.VISIBLE
                   deliveryWayAdapter.setList(orderAddrProBuyBean.deliveryWay)
               }else{
                   viewLine.visibility=View.GONE
               }

           }else{
               viewLine.visibility=View.GONE
           }
        }
        // Footer added with the default index and orientation
        logisticsAdapter.addFooterView(footerBinding.root)

    }

    private fun showCopySuccessToast() {
        ToastUtils.showShort("复制成功")
    }

    override fun showMessage(message: String?) {
    }

    override fun showToast(code: String?) {
    }

    override fun showProBuyList(proBuyList: ApiResponse<MutableList<OrderAddrProBuyBean>?>?) {
    }

    companion object {
        /**
         * The constructor writes and the lazy property reads under this same key, so changing one
         * without the other leaves the bean unreadable.
         */
        private const val ARG_BEAN = "orderAddrProBuyBean"
    }
}
