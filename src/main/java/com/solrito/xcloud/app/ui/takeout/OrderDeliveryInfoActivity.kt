/*
 * Shows delivery details for one order sub-ID. initData wires the back and copy actions, sets up
 * three lists and asks the presenter to load express data, and showExpress fills the screen from
 * the reply. A reply can hold several packages. The first is selected on load, and tapping another
 * package in the horizontal list selects it instead. The selected package supplies the product
 * images, the progress timeline and the code text, and waybillNumber keeps its number for the copy
 * action.
 */
package com.solrito.xcloud.app.ui.takeout

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.takeout.Express
import com.solrito.commons.bean.takeout.LifeCycle
import com.solrito.commons.bean.takeout.OrderExpressBean
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.adapter.takeout.AssureProductImageAdapter
import com.solrito.xcloud.app.adapter.takeout.ExpressAdapter
import com.solrito.xcloud.app.adapter.takeout.TimeLineAdapter
import com.solrito.xcloud.app.mvp.presenter.takeout.OrderExpressPresenter
import com.solrito.xcloud.app.weight.decoration.MarginHorizontalDecoration

import app.takeout.OrderExpressContract
import app.binding.OrderDeliveryInfoActivityBinding
import app.takeout.api2.OrderExpressApiImpl
import api.ApiResponse

class OrderDeliveryInfoActivity : BaseActivity<OrderExpressPresenter, OrderExpressApiImpl>(), OrderExpressContract.OrderExpressView {

    private lateinit var binding: OrderDeliveryInfoActivityBinding
    private var merchantOrderSubId: String? = null
    private val productImageAdapter by lazy {
        AssureProductImageAdapter()
    }
    private val expressAdapter by lazy {
        ExpressAdapter()
    }
    private val lifeCycleAdapter by lazy {
        TimeLineAdapter()
    }
    /**
     * Holds the selected package's waybill number, written by showExpress and by package taps and
     * read by the copy handler; it stays null until a reply arrives, so tapping the code text
     * before then does nothing.
     */
    private var waybillNumber : String? = null

    override fun createView(): View {
        binding = OrderDeliveryInfoActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this,model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The order key comes from the launching intent's extras; a missing extra leaves it null,
        // and it is still passed to loadExpress below.
        merchantOrderSubId = intent?.extras?.getString("merchantOrderSubId")
        binding.backButton.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            finish()
        }


        binding.deliveryCodeText.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // isEmpty is true for both null and an empty string, so nothing is copied before a
            // package with a waybill number has been selected.
            if (!StringUtils.isEmpty(waybillNumber)) {
                // The toast is shown from the clipboard change callback, not straight after the
                // copy. The listener removes itself once it has fired.
                ClipboardUtils.addChangedListener(object : ClipboardManager.OnPrimaryClipChangedListener {
                    override fun onPrimaryClipChanged() {
                        ClipboardUtils.removeChangedListener(this)
                        ToastUtils2.showToast("复制成功:$waybillNumber")
                    }
                })
                ClipboardUtils.copyText(waybillNumber)
            }
        }

        // Product images scroll sideways, with a spacing decoration between items.
        binding.productList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.productList.addItemDecoration(MarginHorizontalDecoration(5F, 10F, 10F))
        binding.productList.adapter = productImageAdapter

        binding.packageList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.packageList.adapter = expressAdapter
        // Tapping a package makes it the only selected one and moves the product strip, timeline
        // and code text over to it; for example, tapping position 2 of three packages sets
        // isSelect to false, false, true.
        expressAdapter.setOnItemClickListener { adapter, view, position ->
            val datas = adapter.data as MutableList<Express>
            datas.forEachIndexed { index, express ->

                express.isSelect = index == position
                if (index == position) {

                    val products = arrayListOf<String?>()
                    val productList = express.productList

                    // A null or empty product list hides the whole product section instead of
                    // showing an empty strip.
                    if (productList?.isNotEmpty() == true) {
                        binding.productLayout.visibility = View.VISIBLE
                        productList.forEach {
                            products.add(it?.mainImg)
                        }
                        productImageAdapter.setNewInstance(products)
                    } else {
                        binding.productLayout.visibility = View.GONE
                    }

                    lifeCycleAdapter.setNewInstance(express.lifeCycleList as MutableList<LifeCycle?>?)
                    binding.deliveryCodeText.text = "${express.companyName}: ${express.waybillNumber}"
                    waybillNumber = express.waybillNumber

                }
            }

            // Every item's isSelect may have changed, not just the tapped one, so the whole list
            // is redrawn to clear the old highlight.
            expressAdapter.notifyDataSetChanged()
        }

        // Progress entries stack vertically, unlike the two horizontal lists above.
        binding.deliveryProgressList.layoutManager = LinearLayoutManager(this)
        binding.deliveryProgressList.adapter = lifeCycleAdapter

        presenter?.loadExpress(merchantOrderSubId)

    }



    override fun showToast(msg: String?) {

    }

    override fun showMessage(msg: String?) {

    }

    override fun showExpress(ob: ApiResponse<OrderExpressBean>?) {
        // Only code 200 counts as success; a null response also lands in the else branch, which
        // toasts a null message.
        if (ob?.code == 200) {

            binding.deliveryStatusText.text = ob.data.title
            val expressList = ob.data.expressList
            // A null or empty package list leaves every adapter and the code text as they were.
            if (expressList?.isNotEmpty() == true) {

                // Each package gets isSelect true only at index 0, and only index 0 fills the
                // product strip, timeline and code text; with three packages the first is shown
                // and the other two wait for a tap in the package list.
                expressList?.forEachIndexed { index, it ->
                    it?.isSelect = index == 0
                    val products = arrayListOf<String?>()
                    if (index == 0) {

                        val productList = it?.productList

                        if (productList?.isNotEmpty() == true) {
                            binding.productLayout.visibility = View.VISIBLE
                            productList.forEach {
                                products.add(it?.mainImg)
                            }
                            productImageAdapter.setNewInstance(products)
                        } else {
                            binding.productLayout.visibility = View.GONE
                        }

                        // Only the first progress entry gets flagged
                        if (it?.lifeCycleList != null) {
                            if ((it.lifeCycleList?.size ?: 0) > 0) {
                                it.lifeCycleList?.firstOrNull()?.isLast = true
                            }
                        }
                        lifeCycleAdapter.setNewInstance(it?.lifeCycleList as MutableList<LifeCycle?>?)

                        binding.deliveryCodeText.text = "${it?.companyName}: ${it?.waybillNumber}"
                        waybillNumber = it?.waybillNumber
                    }
                }
                // The adapter is given the list only after the flags are set, so the first package
                // is drawn already selected.
                expressAdapter.setNewInstance(expressList as MutableList<Express>)
            }
        } else {
            ToastUtils2.showToast(ob?.message)
        }
    }
}
