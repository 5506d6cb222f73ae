/*
 * Runs an after-sale refund application screen. It reads an order sub id, an order type, a
 * serialized lookup response and a goods list from the launching intent. The lookup data fills the
 * refund type, the total, the amount breakdown, the goods list and the reason picker. The user can
 * attach up to five images: picked files go to presenter.checkImages, and each upload returns
 * through showUploadResult, which appends the URL to imageUrls and redraws the grid. Submitting
 * needs a chosen reason and hands everything to presenter.submitApply; showSubmitResult then
 * tracks, broadcasts and closes on code 200.
 */
package com.solrito.xcloud.app.ui.takeout

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResponse
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.takeout.AfterApplyLookupBean
import com.solrito.commons.bean.takeout.AfterReasonElement
import com.solrito.commons.bean.takeout.GoodInfoBean
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.AfterGoodAdapter
import com.solrito.xcloud.app.adapter.takeout.AmtAdapter
import com.solrito.xcloud.app.adapter.takeout.ImageSelectAdapter
import com.solrito.xcloud.app.dialog.takeout.ReFundReasonPopup
import com.solrito.xcloud.app.mvp.presenter.takeout.ApplyForAfterSalePresenter
import com.solrito.xcloud.app.utils.ImagePickerHelper2
import app.takeout.AfterSaleApplyContract
import app.binding.ActivityApplyForAfterSaleBinding
import app.takeout.api2.AfterSaleUploadApi

class ApplyForAfterSaleActivity :
    BaseActivity<ApplyForAfterSalePresenter, AfterSaleUploadApi>(),
    AfterSaleApplyContract.AfterSaleApplyView {

    /**
     * Intent extra keys read in initData: the lookup must be put as a Serializable and the goods
     * as a parcelable ArrayList.
     */
    companion object {
        const val KEY_MERCHANT_ORDER_SUB_ID = "merchant_order_sub_id"
        const val KEY_ORDER_TYPE = "order_type"
        const val KEY_AFTER_APPLY_LOOKUP_BEAN = "after_apply_lookup_bean"
        const val KEY_GOOD_INFO_LIST = "good_info_list"
    }

    private lateinit var binding: ActivityApplyForAfterSaleBinding

    private var merchantOrderSubId: String? = null
    /**
     * The default 1 is overwritten in initData: Bundle.getInt yields 0 when the key is absent, and
     * null results when there are no extras at all.
     */
    private var orderType: Int? = 1
    private var lookupBean: ApiResponse<AfterApplyLookupBean>? = null
    private var goodInfoList: ArrayList<GoodInfoBean>? = null

    /**
     * Set only by the reason popup callback; submit is refused while this is null.
     */
    private var selectedReason: AfterReasonElement? = null
    /**
     * Uploaded image URLs in display order; index i matches grid position i because the add tile
     * is always appended last.
     */
    private var imageUrls: MutableList<String> = ArrayList()
    /**
     * Caps both the picker request size and the number of grid tiles.
     */
    private val maxImageCount = 5

    private val goodsAdapter by lazy { AfterGoodAdapter() }
    private val imageAdapter by lazy { ImageSelectAdapter() }
    private val amtAdapter by lazy { AmtAdapter() }

    override fun createView(): View {
        binding = ActivityApplyForAfterSaleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            // ignore repeated taps
            if (ClickGuard.isFastClick()) return@setOnClickListener
            finish()
        }

        val bundle = intent.extras
        merchantOrderSubId = bundle?.getString(KEY_MERCHANT_ORDER_SUB_ID)
        orderType = bundle?.getInt(KEY_ORDER_TYPE)
        // If the extra is missing or not an ApiResponse, this is null and the whole lookup block
        // below is skipped, so the reason field gets no click handler.
        lookupBean = bundle?.getSerializable(KEY_AFTER_APPLY_LOOKUP_BEAN) as? ApiResponse<AfterApplyLookupBean>
        goodInfoList = bundle?.getParcelableArrayList<GoodInfoBean>(KEY_GOOD_INFO_LIST)

        lookupBean?.let { lb ->
            binding.tvAfterSaleType.text = lb.data?.afterTypeElement?.labelName
            binding.tvSelectRefundReason.setOnClickListener {
                if (ClickGuard.isFastClick()) return@setOnClickListener
                ReFundReasonPopup.show(
                    this@ApplyForAfterSaleActivity,
                    lb.data?.afterReasonElementList
                ){ bean,index->
                    selectedReason = bean
                    // Marks only the tapped index as selected on the same list object that is
                    // passed to the popup on the next open.
                    lb.data?.afterReasonElementList?.forEachIndexed { i, reasonBean ->
                        reasonBean?.selected = index == i
                    }
                    binding.tvSelectRefundReason.text = bean?.labelName
                }
            }
            binding.tvRefundAmount.text = "¥${lb.data.payTotalAmount}"

            val applyAmtList = lb.data.applyAmtItemList
            // The breakdown list gets an adapter only when there is at least one item.
            if (applyAmtList != null && applyAmtList.size > 0) {
                binding.rvRefundDetail.layoutManager = LinearLayoutManager(this)
                binding.rvRefundDetail.adapter = amtAdapter
                amtAdapter.setList(applyAmtList)
            }

            binding.rvProduct.layoutManager = LinearLayoutManager(this)
            binding.rvProduct.adapter = goodsAdapter
            goodsAdapter.setList(lb.data?.afterGoodItemList)
        }

        // image grid
        binding.rvFeedbackImg.layoutManager = GridLayoutManager(this, 3)
        binding.rvFeedbackImg.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                SizeUtils.dp2px(10f),
                false
            )
        )
        binding.rvFeedbackImg.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.getItem(position) is Int) {
                ImagePickerHelper2.selectImages(
                    this,
                    maxImageCount - imageUrls.size,
                    false,
                    true
                ) { results ->
                    results?.let { presenter.checkImages(this@ApplyForAfterSaleActivity, it) }
                }
            }
        }
        imageAdapter.addChildClickViewIds(R.id.iv_del)
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del){
                // Position is valid as an imageUrls index because the add tile has no delete view
                // and sits after all images.
                imageUrls.removeAt(position)
                updateImageList(imageUrls.toMutableList<Any>())
            }
        }
        // An empty list has zero Strings out of zero items, so only the add tile is shown.
        updateImageList(ArrayList<Any>())

        binding.tvToAfterSale.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            if (selectedReason == null) {
                ToastUtils2.showToast("请选择退款原因")
                return@setOnClickListener
            }
            // A missing type or reason value is sent as 0.
            presenter.submitApply(
                merchantOrderSubId,
                lookupBean?.data?.afterTypeElement?.labelValue ?: 0,
                selectedReason?.labelValue ?: 0,
                binding.etRemark.text.toString(),
                imageUrls,
                goodInfoList,
                lookupBean?.data?.applyAmtItemList
            )
        }
    }

    override fun showMessage(msg: String?) {}

    override fun showToast(msg: String?) {}

    override fun showUploadResult(result: ApiResponse<FileInfoBean>?) {
        if (result != null && result.code == 200 && result.data != null) {
            val url = result.data?.url
            // Drops a URL once five are held, e.g. when more uploads finish than slots remain, and
            // ignores empty URLs.
            if (imageUrls.size != maxImageCount && url != null && !StringUtils.isEmpty(url)) {
                imageUrls.add(url)
                updateImageList(imageUrls.toMutableList<Any>())
            }
        } else {
            showToastText(result?.message)
        }
    }

    override fun showSubmitResult(result: ApiResponse<Any>?) {
        // A null result or any code other than 200 shows the message and keeps the screen open.
        val success = result != null && result.code == 200
        if (!success) {
            ToastUtils2.showToast(result?.message)
            return
        }
        // The remark flag is true only when the remark text is non-empty.
        TrackingEvents.refundResult(
            OrderDisplayHelper.getOrderTypeText(orderType),
            merchantOrderSubId,
            lookupBean?.data?.payTotalAmount,
            selectedReason?.labelName,
            true,
            null,
            !StringUtils.isEmpty(binding.etRemark.text.toString()),
            binding.etRemark.text.toString()
        )
        ToastUtils2.showToast(result?.message)
        // Posted before finish so listeners can refresh the order.
        EventBusUtils.post(EventMessage<Any>("after_apply_success"))
        finish()
    }

    /**
     * Rebuilds the grid from the given list, which callers pass as a fresh copy, so adding the
     * tile never touches imageUrls.
     */
    private fun updateImageList(images: MutableList<Any>) {
        // Uses the image count before the add tile is appended.
        imageAdapter.setMaxCount(images.size)
        // Example: 2 URLs give [url, url, tile]; 5 URLs give no tile.
        if (images.size != maxImageCount) {
            var stringImageCount = 0
            for (item in images) {
                if (item is String) stringImageCount++
            }
            // The tile is added only when every item is a String, so a list that already holds a
            // tile never gets a second one.
            if (stringImageCount == images.size) {
                images.add(R.drawable.select_img_icon)
            }
        }
        imageAdapter.setList(images)
    }
}
