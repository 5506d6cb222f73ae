/*
 * Shows the goods of one sub-order that can be refunded, as single items and promotion groups, and
 * sends the chosen ones into the after-sale application. initData sets up both lists and asks the
 * presenter for refundable goods; showRefundOrder fills the lists with everything selected. Row
 * checkbox clicks, the select-all icon and the quantity control each change flags on the shared
 * Single and Group objects, then rebuild selectedGoods from scratch. Submit passes selectedGoods
 * to loadRefundLookup, and showRefundLookup either opens the application screen or shows a dialog.
 * An "after_apply_success" event closes the screen.
 */
package com.solrito.xcloud.app.ui.takeout

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResponse
import app.binding.SelectAfterSaleGoodsBinding
import app.takeout.RefundOrderContract
import app.takeout.api2.RefundApi
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.takeout.AfterApplyLookupBean
import com.solrito.commons.bean.takeout.GoodInfoBean
import com.solrito.commons.bean.takeout.Group
import com.solrito.commons.bean.takeout.QueryRefundSubMerchantOrderBean
import com.solrito.commons.bean.takeout.Single
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.PromotionGroupAdapter
import com.solrito.xcloud.app.adapter.takeout.SingleGoodsAdapter
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutRefundPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator

class SelectAfterSaleGoodsActivity : BaseActivity<TakeoutRefundPresenter, RefundApi>(),
    RefundOrderContract.RefundOrderView {
    //订单id
    private var merchantOrderSubId: String? = null

    //客服链接
    private var customerUrl: String? = null
    /**
     * Mutable copy of the server's single items; the selected flag and localProductNum are written
     * on these elements, which are the same objects handed to the single adapter.
     */
    private var singleList: MutableList<Single>? = null
    /**
     * Promotion groups are selected and refunded only as a whole group; there is no per-product
     * quantity.
     */
    private var groupList: List<Group>? = null
    private var singleAdapter: SingleGoodsAdapter? = null
    private var groupAdapter: PromotionGroupAdapter? = null
    /**
     * Drives the select-all icon; it starts true to match showRefundOrder, which marks every item
     * and group selected without recomputing this flag.
     */
    private var allSelected = true

    //已选择商品
    private var selectedGoods: MutableList<GoodInfoBean>? = ArrayList()

    //订单类型
    private var orderType: Int? = 1
    private lateinit var binding: SelectAfterSaleGoodsBinding
    /**
     * Finishes this screen once the application screen reports success, so back navigation skips
     * this step.
     */
    override fun onEventBus(eventMessage: EventMessage<*>?) {
        if (null == eventMessage) return
        if ("after_apply_success" == eventMessage.tag) {
            finish() //关闭申请退款
        }
    }

    override fun showRefundLookup(
        afterApplyLookupBeanResponse: ApiResponse<AfterApplyLookupBean?>?,
        goodInfoBeans: List<GoodInfoBean?>?
    ) {
        // Navigation needs all three: a non-null response, code 200 and non-null data; anything
        // else falls through to the dialog.
        if (null != afterApplyLookupBeanResponse && 200 == afterApplyLookupBeanResponse.code && null != afterApplyLookupBeanResponse.data) {
            ActivityNavigator.openApplyForAfterSale(
                this,
                afterApplyLookupBeanResponse,
                merchantOrderSubId,
                orderType ?: 1,
                goodInfoBeans as? ArrayList<GoodInfoBean>
            )
        } else {
            // Uses the server message as the dialog title when it has text, otherwise the fixed
            // failure text.
            val message =
                if (StringUtils.hasText(afterApplyLookupBeanResponse?.message)) {
                    afterApplyLookupBeanResponse?.message
                } else {
                    "获取退款信息失败"
                }
            AlertDialog2.Builder(this)
                    .setMessage2("无法申请退款")
                        .setTitle(message)
                        .setRightButtonColorRes(R.color.color018c)
                        .setLeftButton(
                        "联系客服"
                    ) { dialog, which -> contactService(dialog) }
                    .setRightButton(
                        "知道了"
                    ) { dialog, which -> dialogDismiss(dialog) }
                    .createAndShow()
        }
    }

    override fun createView(): View {
        binding = SelectAfterSaleGoodsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Gives the presenter this view and the model; loadRefundOrder and loadRefundLookup are called
     * through the same presenter.
     */
    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        merchantOrderSubId = intent.extras?.getString("merchant_order_sub_id")
        customerUrl = intent.extras?.getString("customerUrl")
        // Bundle.getInt gives 0 for a missing key, while a missing extras bundle gives null, which
        // showRefundLookup later turns into 1.
        orderType = intent.extras?.getInt("order_type")
        val backIcon = binding.backIcon
        backIcon.setOnClickListener {
            // Ignores a rapid repeated tap so finish is not triggered twice.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            finish()
        }
        binding.afterSaleText.setOnClickListener { onSubmitClick(it) }
        binding.allSelectIcon.setOnClickListener { onSelectAllClick(it) }
        //单品商品
        val singleGoodsList = binding.singleGoodsList
        singleGoodsList.layoutManager = LinearLayoutManager(this)
        val singleGoodsAdapter = SingleGoodsAdapter()
        singleAdapter = singleGoodsAdapter
        singleGoodsList.adapter = singleGoodsAdapter
        // Fires when a row's quantity changes. The new value is written to localProductNum at that
        // index only, then selectedGoods is rebuilt, singles first and then groups. For example,
        // setting row 1 to 2 while it is selected makes its entry carry 2. allSelected is not
        // touched because no selection flag changes here.
        singleGoodsAdapter.setOnCountListener { view, oldValue, value, index ->
            view.setValue(value)
            selectedGoods?.clear()
            if (!singleList.isNullOrEmpty()) {
                for (i in singleList!!.indices) {
                    if (i == index) {
                        val single = singleList!![i]
                        if (null != single) {
                            single.localProductNum = value
                        }
                    }
                }
                for (single in singleList!!) {
                    if (null != single && single.selected == true) {
                        selectedGoods?.add(
                            GoodInfoBean(
                                "",
                                single.merchantOrderSubItemId,
                                single.localProductNum
                            )
                        )
                    }
                }
            }
            if (!groupList.isNullOrEmpty()) {
                for (group in groupList!!) {
                    if (null != group && group.selected == true) {
                        val goodsList = group.productList
                        if (!goodsList.isNullOrEmpty()) {
                            for (goods in goodsList) {
                                selectedGoods?.add(
                                    GoodInfoBean(
                                        group.activityGroupId,
                                        goods?.merchantOrderSubItemId,
                                        goods?.productNum
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Both lists are refreshed so the rows show the stored quantities.
            singleAdapter?.notifyDataSetChanged()
            groupAdapter?.notifyDataSetChanged()
        }
        // Only taps on the row's select icon reach the child click listener below.
        singleGoodsAdapter.addChildClickViewIds(R.id.iv_select)
        // Toggles the tapped single item, then rebuilds selectedGoods and recomputes allSelected
        // over both lists. Example: singles A selected, B not, and group G with two products
        // selected; tapping B gives four entries (A, B, and both of G's products), and allSelected
        // stays true.
        singleGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            allSelected = true
            //清除已经选中商品
            selectedGoods?.clear()
            if (!singleList.isNullOrEmpty()) {
                for (i in singleList!!.indices) {
                    if (i == position) {
                        val single = singleList!![i]
                        if (null != single) {
                            single.selected = !(single.selected ?: false)
                        }
                    }
                }
                //获取已经选择商品
                for (single in singleList!!) {
                    // A null or unselected single clears allSelected but adds nothing; if both
                    // lists are empty the flag stays true.
                    if (null == single || single.selected != true) {
                        allSelected = false
                        continue
                    }
                    selectedGoods?.add(
                        GoodInfoBean(
                            "",
                            single.merchantOrderSubItemId,
                            single.localProductNum
                        )
                    )
                }
            }
            // Groups are scanned as well, so the select-all icon reflects the whole order and not
            // only the single list.
            if (!groupList.isNullOrEmpty()) {
                for (group in groupList!!) {
                    if (null == group || group.selected != true) {
                        allSelected = false
                        continue
                    }
                    val goodsList = group.productList
                    if (!goodsList.isNullOrEmpty()) {
                        for (goods in goodsList) {
                            selectedGoods?.add(
                                GoodInfoBean(
                                    group.activityGroupId,
                                    goods?.merchantOrderSubItemId,
                                    goods?.productNum
                                )
                            )
                        }
                    }
                }
            }
            if (allSelected) {
                binding.allSelectIcon.setImageResource(R.drawable.iv_check_ok)
            } else {
                binding.allSelectIcon.setImageResource(R.drawable.iv_check_no)
            }
            // Only the single list is refreshed, since only its flags changed.
            singleAdapter?.notifyDataSetChanged()
        }
        //促销商品
        val promotionsList = binding.promotionsList
        promotionsList.layoutManager = LinearLayoutManager(this)
        val groupAdapter = PromotionGroupAdapter()
        this.groupAdapter = groupAdapter
        promotionsList.adapter = groupAdapter
        groupAdapter.addChildClickViewIds(R.id.iv_select)
        // Same flow as the single-item click, but for a group row, and here groups are collected
        // before singles, so entry order in selectedGoods depends on which handler ran last.
        groupAdapter.setOnItemChildClickListener { adapter, view, position ->
            allSelected = true
            //清除已经选中商品
            selectedGoods?.clear()
            if (!groupList.isNullOrEmpty()) {
                for (i in groupList!!.indices) {
                    if (i == position) {
                        val group = groupList!![i]
                        if (null != group) {
                            // A null selected flag counts as false, so the first tap selects the
                            // group.
                            group.selected = !(group.selected ?: false)
                        }
                    }
                }
                //获取已经选择商品
                for (group in groupList!!) {
                    if (null == group || group.selected != true) {
                        allSelected = false
                        continue
                    }
                    val goodsList = group.productList
                    if (!goodsList.isNullOrEmpty()) {
                        for (goods in goodsList) {
                            selectedGoods?.add(
                                GoodInfoBean(
                                    group.activityGroupId,
                                    goods?.merchantOrderSubItemId,
                                    goods?.productNum
                                )
                            )
                        }
                    }
                }
            }
            if (!singleList.isNullOrEmpty()) {
                for (single in singleList!!) {
                    if (null == single || single.selected != true) {
                        allSelected = false
                        continue
                    }
                    selectedGoods?.add(
                        GoodInfoBean(
                            "",
                            single.merchantOrderSubItemId,
                            single.localProductNum
                        )
                    )
                }
            }
            if (allSelected) {
                binding.allSelectIcon.setImageResource(R.drawable.iv_check_ok)
            } else {
                binding.allSelectIcon.setImageResource(R.drawable.iv_check_no)
            }
            // Qualified with the activity because the local groupAdapter variable shadows the
            // field.
            this@SelectAfterSaleGoodsActivity.groupAdapter?.notifyDataSetChanged()
        }
        //获取可申请退款订单
        presenter?.loadRefundOrder(merchantOrderSubId)
    }

    override fun showRefundOrder(refundSubMerchantOrderBeanApiResponse: ApiResponse<QueryRefundSubMerchantOrderBean?>?) {
        // Only code 200 is handled; a 200 with null data leaves the screen empty and shows no
        // toast.
        if (null != refundSubMerchantOrderBeanApiResponse && 200 == refundSubMerchantOrderBeanApiResponse.code) {
            val refundSubMerchantOrderBean = refundSubMerchantOrderBeanApiResponse.data
            if (null != refundSubMerchantOrderBean) {
                singleList = refundSubMerchantOrderBean.singleList?.toMutableList()
                groupList = refundSubMerchantOrderBean.groupList
                if (!singleList.isNullOrEmpty()) {
                    for (single in singleList!!) {
                        if (null != single) {
                            // Starts each editable quantity at the full ordered amount and
                            // preselects the row, so by default the whole order is chosen.
                            single.localProductNum = single.productNum
                            single.selected = true
                        }
                        if (null != single && single.selected == true) {
                            // Adds productNum here, which equals the localProductNum just copied
                            // from it.
                            selectedGoods?.add(
                                GoodInfoBean(
                                    "",
                                    single.merchantOrderSubItemId,
                                    single.productNum
                                )
                            )
                        }
                    }
                    // The single adapter is given data only when there are single items; an empty
                    // list leaves it unset.
                    singleAdapter?.setList(singleList)
                }
                if (!groupList.isNullOrEmpty()) {
                    for (group in groupList!!) {
                        if (null != group) {
                            group.selected = true
                        }
                        val goodsList = group?.productList
                        if (null != group && group.selected == true && !goodsList.isNullOrEmpty()) {
                            for (goods in goodsList) {
                                selectedGoods?.add(
                                    GoodInfoBean(
                                        group.activityGroupId,
                                        goods?.merchantOrderSubItemId,
                                        goods?.productNum
                                    )
                                )
                            }
                        }
                    }
                    // The promotion heading is shown only when there is at least one group.
                    binding.promotionTitle.visibility = View.VISIBLE
                    groupAdapter?.setList(groupList)
                } else {
                    binding.promotionTitle.visibility = View.GONE
                }
                if (allSelected) {
                    binding.allSelectIcon.setImageResource(R.drawable.iv_check_ok)
                } else {
                    binding.allSelectIcon.setImageResource(R.drawable.iv_check_no)
                }
            }
        } else {
            // On failure the server message is toasted as is, including when it or the response is
            // null.
            ToastUtils2.showToast(refundSubMerchantOrderBeanApiResponse?.message)
        }
    }

    override fun showMessage(message: String?) {}
    override fun showToast(message: String?) {}

    /**
     * 全选全部
     */
    private fun onSelectAllClick(v: View) {
        allSelected = !allSelected
        selectedGoods?.clear()
        if (!singleList.isNullOrEmpty()) {
            for (single in singleList!!) {
                if (null == single) continue
                single.selected = allSelected
            }
            for (single in singleList!!) {
                if (null != single && single.selected == true) {
                    // Single items use their current localProductNum, so edited quantities survive
                    // a select-all.
                    selectedGoods?.add(
                        GoodInfoBean(
                            "",
                            single.merchantOrderSubItemId,
                            single.localProductNum
                        )
                    )
                }
            }
        }
        if (!groupList.isNullOrEmpty()) {
            for (group in groupList!!) {
                if (null == group) continue
                group.selected = allSelected
            }
            for (group in groupList!!) {
                if (null != group && group.selected == true) {
                    val goodsList = group.productList
                    if (!goodsList.isNullOrEmpty()) {
                        for (goods in goodsList) {
                            selectedGoods?.add(
                                GoodInfoBean(
                                    group.activityGroupId,
                                    goods?.merchantOrderSubItemId,
                                    goods?.productNum
                                )
                            )
                        }
                    }
                }
            }
        }
        // Both adapters are refreshed because every row's flag may have changed.
        singleAdapter?.notifyDataSetChanged()
        groupAdapter?.notifyDataSetChanged()
        if (allSelected) {
            binding.allSelectIcon.setImageResource(R.drawable.iv_check_ok)
        } else {
            binding.allSelectIcon.setImageResource(R.drawable.iv_check_no)
        }
    }

    /**
     * 支持申请售后
     */
    private fun onSubmitClick(v: View) {
        if (!selectedGoods.isNullOrEmpty()) {
            presenter?.loadRefundLookup(merchantOrderSubId, selectedGoods)
        } else {
            ToastUtils2.showToast("请选择商品")
        }
    }

    /**
     * 联系客服
     */
    private fun contactService(alertDialog: DialogInterface?) {
        if (StringUtils.hasText(customerUrl)) {
            ActivityNavigator.openWebPage(this, "", customerUrl)
        }
        alertDialog!!.dismiss()
    }

    /**
     * Dismisses the dialog without any other action; used by the acknowledge button.
     */
    private fun dialogDismiss(alertDialog: DialogInterface?) {
        alertDialog!!.dismiss()
    }

    companion object
}
