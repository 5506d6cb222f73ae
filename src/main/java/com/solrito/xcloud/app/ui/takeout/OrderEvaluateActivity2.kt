/*
 * Runs the order review screen: the user rates each product of an order and, when category labels
 * are supplied, rates service categories and picks labels, then submits everything through the
 * presenter. In append-comment mode the one-tap rating is hidden and product scores are not
 * checked. Intent extras are turned into productComments: one layoutType 0 entry per product, plus
 * a trailing layoutType 1 summary entry. That list is handed to the adapter, and adapter positions
 * are used as indexes into it. Adapter callbacks mutate entries and then call syncEditedContents,
 * which saves typed text and refreshes the list. Picked images go to presenter.uploadMedia and
 * come back through showUploadResult.
 */
package com.solrito.xcloud.app.ui.takeout

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResponse
import com.blankj.utilcode.util.StringUtils
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.takeout.CommentCategoryLabelInfoVo
import com.solrito.commons.bean.takeout.CommentCategoryLabelInfoVoDto
import com.solrito.commons.bean.takeout.FlowLayoutData
import com.solrito.commons.bean.takeout.LabelCommentBean
import com.solrito.commons.bean.takeout.MerchantOrderSubItem2
import com.solrito.commons.bean.takeout.ProductAttachmentDto
import com.solrito.commons.bean.takeout.ProductCommentDto
import com.solrito.commons.bean.takeout.QueryLabelCommentDetailBean
import com.solrito.commons.bean.takeout.QueryPageCommentBean
import com.solrito.commons.bean.takeout.ServiceEvaluateData
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.ProductCommentAdapter
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutCommentPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.ImagePickerHelper2
import app.takeout.ProductCommentContract
import app.binding.ActivityOrderEvaluateBinding
import app.takeout.api2.CommentApiImpl

/**
 * 评价/追评页（Intent extras：merchantOrderSubId / isAppendComment / merchantOrderSubItemList / commentCategoryLabelInfoVoList）。
 */
class OrderEvaluateActivity2 : BaseActivity<TakeoutCommentPresenter, CommentApiImpl>(), ProductCommentContract.ProductCommentView {

    /**
     * Inflated in createView and read by initData and every listener, so it must exist before
     * initData runs.
     */
    private lateinit var binding: ActivityOrderEvaluateBinding
    /**
     * Read from extras and passed unchanged to submitComment and openEvaluateSuccess; stays null
     * if the extra is absent.
     */
    private var merchantOrderSubId: String? = null
    // 是否为追评模式。追评模式下隐藏“一键评价”。
    private var isAppendComment: Boolean = false

    /**
     * Each element becomes one product entry, in the same order, at the front of productComments.
     */
    private var merchantOrderSubItems: List<MerchantOrderSubItem2>? = null
    /**
     * When null or empty, no summary entry is created, so the list holds product entries only.
     */
    private var commentCategoryLabels: List<CommentCategoryLabelInfoVo>? = null
    /**
     * Shared by the adapter and every callback. Product entries come first and at most one
     * layoutType 1 entry comes last; onRatingChanged, syncEditedContents and submit all rely on
     * that last position.
     */
    private var productComments = mutableListOf<ProductCommentDto>()

    private val adapter by lazy { ProductCommentAdapter() }

    override fun createView(): View {
        binding = ActivityOrderEvaluateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // Binds the presenter to this view and the model; uploadMedia and submitComment results
        // come back through the view methods below.
        presenter?.setData(this@OrderEvaluateActivity2, model)
    }

    override fun initData(bundle: Bundle?) {
        // Asks for confirmation first: the right button only closes the dialog, and the left one
        // closes the activity.
        binding.backButton.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            AlertDialog2.Builder(context)
                .setMessage2("确认退出评价？")
                .setTitle("退出后编辑过的内容不会保存")
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton("继续评价", DismissDialogListener)
                .setLeftButton("放弃", FinishDialogListener(this@OrderEvaluateActivity2))
                .createAndShow()
        }

        merchantOrderSubId = intent.extras?.getString("merchantOrderSubId")
        // getBoolean returns false for a missing key, and a missing bundle gives null, which also
        // compares as not true.
        isAppendComment = intent.extras?.getBoolean("isAppendComment") == true
        // as? yields null when the extra is missing or not a List, so the screen then shows no
        // product entries.
        merchantOrderSubItems = intent.extras?.getSerializable("merchantOrderSubItemList") as? List<MerchantOrderSubItem2>
        commentCategoryLabels = intent.extras?.getSerializable("commentCategoryLabelInfoVoList") as? List<CommentCategoryLabelInfoVo>

        // 一键评价仅在“新评价”场景可见
        if (isAppendComment) {
            binding.tvOneKeyEvaluate.visibility = View.GONE
            binding.tvTitle.text = "追评"
        } else {
            binding.tvOneKeyEvaluate.visibility = View.VISIBLE
            binding.tvTitle.text = "评价订单"
        }

        // One-tap rating sets every entry to full marks. For the summary entry it also sets 5.0
        // stars on every category, which submit turns into a score of 50.
        binding.tvOneKeyEvaluate.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // With no entries there is nothing to rate and the list is not refreshed.
            if (productComments.size > 0) {
                for (dto in productComments) {
                    // 默认满分
                    dto.score = 50
                    if (dto.layoutType == 1) {
                        dto.serviceEvaluateDtoList?.forEach {
                            it.serviceStarValue = 5.0f
                            // Shows the label area, matching what onRatingChanged does for any
                            // positive rating.
                            it.hasShowLayout = true
                        }
                    }
                }
                // Saves typed text before notifyDataSetChanged rebinds the rows, so edits are not
                // lost.
                syncEditedContents()
            }
        }

        // 初始化评论数据
        merchantOrderSubItems?.forEachIndexed { index, product ->
            val productComment = ProductCommentDto(
                    productId = product?.productId,
                    spuId = product?.spuId,
                    productName = product?.productName,
                    specAttrComboSkuDesc = product?.specAttrComboSkuDesc,
                    pictureUrl = product?.mainImg
            )
            // 默认展开第一个
            productComment.isExpand = (index == 0)
            // 当列表项只有一项时隐藏展开入口
            productComment.expandIsVisible = !(merchantOrderSubItems != null && merchantOrderSubItems!!.size == 1)
            // 0 marks a product row; the summary row built in addCategorySummaryItem uses 1.
            productComment.layoutType = 0
            productComments.add(productComment)
        }

        // Called after the product loop so the summary entry ends up last.
        addCategorySummaryItem()
        setItemClickListener()
        binding.rvComment.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvComment.adapter = adapter
        // quantity is stored directly as the product score. Positions outside the list are
        // ignored.
        adapter.setQuantityCallback { productPosition, quantity ->
            if (productComments.size > productPosition) {
                productComments[productPosition].score = quantity
                syncEditedContents()
            }
        }
        // Only Int tags open the picker. The limit is 5 images per item, so with 2 already chosen,
        // up to 3 more can be picked. Copies of the image list and the position go to uploadMedia
        // and return in showUploadResult.
        adapter.setImageAddCallback { position, images, tag ->
            if (tag is Int) {
                val remainCount = 5 - images.size
                ImagePickerHelper2.selectImages(
                        this,
                        remainCount,
                        false,
                        true
                ) { files ->
                    if (files != null) {
                        presenter.uploadMedia(this, files.toMutableList(), images.toMutableList(), position)
                    }
                }
            }
        }
        // 图片列表变化后同步商品评论的附件
        adapter.setImageListCallback { productPosition, images ->
            if (productComments.size > productPosition) {
                // The existing attachment list is cleared and refilled from images with type 1
                // each time. If the list is null, nothing is added and it stays null.
                val attachments = productComments[productPosition].productAttachmentDtoList
                attachments?.clear()
                for (path in images) {
                    attachments?.add(ProductAttachmentDto(1, path))
                }
                productComments[productPosition].productAttachmentDtoList = attachments
                syncEditedContents()
            }
        }
        // 追评模式下隐藏评分星星
        adapter.setHideRatingStars(isAppendComment)

        // From here on, adapter positions match indexes in productComments.
        adapter.setNewData(productComments)

        binding.tvSubmit.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            var allCommented = true
            if (productComments.size > 0) {
                for (productComment in productComments) {
                    if (productComment.layoutType == 0) {
                        // Elvis binds tighter than <=, so a null score counts as 0 and marks the
                        // product as unrated.
                        if (productComment.score ?: 0 <= 0) {
                            // 存在未打分的商品
                            allCommented = false
                        }
                    }
                }
            }

            // 追评模式下不校验商品评分
            if (allCommented == false && !isAppendComment) {
                // Reached only for a new review; append comments may leave scores empty.
                showToastText("还有商品未评价")
                return@setOnClickListener
            }

            val serviceContentDetailEditText = adapter.serviceContentText
            // Falls back to an empty string when the adapter has no service text field.
            val serviceContent = serviceContentDetailEditText?.text?.toString() ?: ""

            // 正向循环遍历
            for ((index, adapterData) in adapter.data.withIndex()) {
                if (adapterData.layoutType == 0) {
                    // When no EditText can be found at this position, the row is skipped, and its
                    // content keeps whatever syncEditedContents last stored.
                    val productContentDetailEditText = adapter.getViewByPosition(index, R.id.et_content) as? EditText ?: continue
                    val commentContent = productContentDetailEditText.text.toString()
                    productComments[index].content = commentContent
                }
            }

            val categories = mutableListOf<CommentCategoryLabelInfoVoDto>()
            val mAdapter = adapter.data as List<ProductCommentDto>
            if (mAdapter.size > 0) {
                // The summary entry, if present, is always the last item.
                val categoryComment = mAdapter[mAdapter.size - 1]
                if (categoryComment.layoutType == 1) {
                    categoryComment.serviceEvaluateDtoList?.forEach { propertyDto ->
                        val ncLabelNames = mutableListOf<String>()
                        // More than 3 stars takes checked labels from the good list; 3 or fewer,
                        // including 0, takes them from the bad list. For example, 3.0 stars sends
                        // bad labels.
                        if (propertyDto.serviceStarValue > 3f) {
                            propertyDto.goodOrderEvaluateFlowList.forEach { flow ->
                                if (flow.isCheck == true) {
                                    ncLabelNames.add(flow.title)
                                }
                            }
                        } else {
                            propertyDto.badOrderEvaluateFlowList.forEach { flow ->
                                if (flow.isCheck == true) {
                                    ncLabelNames.add(flow.title)
                                }
                            }
                        }
                        // Stars become a score from 0 to 50 by multiplying by 10 and truncating,
                        // so 4.5 stars gives 45.
                        categories.add(
                                CommentCategoryLabelInfoVoDto(
                                        commentCategoryName = propertyDto.commentCategoryName,
                                        score = (propertyDto.serviceStarValue * 10).toInt(),
                                        labelNameList = ncLabelNames
                                )
                        )
                    }

                }
            }

            // 只提交商品评论项
            val productAttachmentList = mutableListOf<ProductCommentDto>()
            // Excludes the summary entry, whose data is sent through serviceContent and categories
            // instead.
            for (dto in productComments) {
                if (dto.layoutType == 0) {
                    productAttachmentList.add(dto)
                }
            }

            // Comment type 2 means an append comment and 1 means a new review.
            presenter?.submitComment(
                    merchantOrderSubId,
                    if (isAppendComment) 2 else 1,
                    productAttachmentList,
                    serviceContent,
                    categories
            )
        }
    }

    /**
     * Builds the one layoutType 1 entry that carries the service categories. Its product fields
     * are fixed strings and are never submitted.
     */
    private fun addCategorySummaryItem() {
        if (commentCategoryLabels == null || commentCategoryLabels?.size == 0) {
            return
        }
        val productComment = ProductCommentDto(
                productId = "id",
                spuId = "spuId",
                productName = "productName",
                specAttrComboSkuDesc = "Des",
                pictureUrl = null,
        )
        productComment.layoutType = 1
        // Each category becomes one ServiceEvaluateData with 0 stars, a hidden label area and all
        // labels unchecked. commentType 1 labels go to the good list, 2 to the bad list, and other
        // types are dropped. Items are only added if serviceEvaluateDtoList is non-null.
        commentCategoryLabels?.forEachIndexed { index, commentCategoryLabelInfoVo ->
            val goodCategories = mutableListOf<FlowLayoutData>()
            val badCategories = mutableListOf<FlowLayoutData>()
            commentCategoryLabelInfoVo?.commentLabelVoList?.forEach { commentLabelVo ->
                if (commentLabelVo?.commentType == 1) {
                    commentLabelVo.labelNameList?.forEach { it ->
                        goodCategories.add(FlowLayoutData(false, it ?: ""))
                    }
                } else if (commentLabelVo?.commentType == 2) {
                    commentLabelVo.labelNameList?.forEach { it ->
                        badCategories.add(FlowLayoutData(false, it ?: ""))
                    }
                }
            }
            productComment.serviceEvaluateDtoList?.add(ServiceEvaluateData(commentCategoryLabelInfoVo?.commentCategoryName
                    ?: "", false, 0f, goodCategories, badCategories))

        }
        // Appended after the products so it stays last.
        this.productComments.add(productComment)
    }

    private fun setItemClickListener() {
        adapter.setRvOnItemClickListener(object : ProductCommentAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                // Toggles whether the product row at this adapter position is expanded.
                productComments[position].let {
                    it.isExpand = !it.isExpand
                }
                syncEditedContents()
            }

            override fun onRatingChanged(position: Int, rating: Float) {
                // Here position indexes the category list inside the last entry, not an adapter
                // row.
                val serviceEvaluateDtos = productComments[productComments.size - 1].serviceEvaluateDtoList
                // The label area shows only while the rating is above zero.
                serviceEvaluateDtos?.get(position)?.hasShowLayout = rating > 0f
                serviceEvaluateDtos?.get(position)?.serviceStarValue = rating
                syncEditedContents()
            }
        })
    }

    /**
     * Copies text from the EditTexts that can be found into productComments, and service text into
     * the summary entry. It then refreshes every row, so rebinding redraws saved text instead of
     * losing it.
     */
    private fun syncEditedContents() {
        adapter.data.forEachIndexed { index, adapterData ->
            if (adapterData.layoutType == 0) {
                val productContentDetailEditText = adapter.getViewByPosition(index, R.id.et_content) as? EditText ?: return@forEachIndexed
                productComments[index].content = productContentDetailEditText.text.toString()
            }
        }
        val serviceEditText = adapter.serviceContentText
        if (serviceEditText != null) {
            // The summary entry is expected last; its content is only set when it really has
            // layoutType 1.
            val serviceComment = productComments.last()
            if (serviceComment.layoutType == 1) {
                serviceComment.content = serviceEditText.text?.toString()
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The three methods below are required by the view contract but do nothing on this screen.
     */
    override fun showLabelList(response: ApiResponse<List<LabelCommentBean>>?) {}

    override fun showLabelDetail(response: ApiResponse<QueryLabelCommentDetailBean>?) {}

    override fun showPageComments(response: ApiResponse<QueryPageCommentBean>?) {}

    override fun showUploadResult(response: ApiResponse<FileInfoBean>?, images: MutableList<String>, position: Int) {
        // Only a 200 code with non-null data counts as success; anything else shows the response
        // message.
        if (response != null && response.code == 200 && response.data != null) {
            val path = response.data.url
            // An upload result is dropped when the list already holds 5 images or when
            // StringUtils.isEmpty(path) is true.
            if (images.size == 5 || StringUtils.isEmpty(path)) {
                return
            }
            // images is the copy made for uploadMedia. The new URL is added to it, and then it
            // replaces the item's attachments.
            images.add(path)
            if (productComments.size > position) {
                val attachments = productComments[position].productAttachmentDtoList
                attachments?.clear()
                for (image in images) {
                    attachments?.add(ProductAttachmentDto(1, image))
                }
                productComments[position].productAttachmentDtoList = attachments
                syncEditedContents()
            }
        } else {
            showToastText(response?.message)
        }
    }

    /**
     * Posts "comment_success" for other screens to refresh, opens the success screen with a text
     * matching the mode, and closes this one.
     */
    override fun showSubmitSuccess() {
        // 发送评价提交成功通知，刷新列表
        EventBusUtils.post(EventMessage<Any>("comment_success"))
        ActivityNavigator.openEvaluateSuccess(
                this,
                merchantOrderSubId,
                if (isAppendComment) "追评成功" else "评价成功"
        )
        finish()
    }

    override fun showToast(message: String?) {
        // String concatenation yields a String even when message is null.
        ToastUtils2.showToast("" + message)
    }

    override fun showMessage(message: String?) {
        ToastUtils2.showToast("" + message)
    }

    /**
     * Does not call super, so leaving happens only through the dialog's left button. Unlike the
     * back button, this has no fast-click guard.
     */
    override fun onBackPressed() {
        AlertDialog2.Builder(context)
                .setMessage2("确认退出评价？")
                .setTitle("退出后编辑过的内容不会保存")
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton("继续评价") { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .setLeftButton("放弃", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        finish()
                    }
                })
                .createAndShow()
    }

    /**
     * Stateless listener that only closes the dialog, so one shared instance is enough.
     */
    private object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Keeps a reference to the activity so that choosing to leave can close the screen.
     */
    private class FinishDialogListener(private val activity: OrderEvaluateActivity2) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.finish()
        }
    }
}
