/*
 * Lists reviewable order lines in two row types: product rows with image, name, description, a
 * five-star score row, a comment box, a photo grid and an expand toggle, and service rows with a
 * comment box and a nested ServiceEvaluateAdapter. The adapter never changes its own items. Star
 * taps, add-photo taps and photo deletions go to host callbacks along with the row position, and
 * expand taps go to the ItemClickListener, so the host must update the item and rebind to show the
 * change. The callbacks default to no-ops, so setters may be skipped. contentEditTexts and
 * serviceContentText expose the bound comment boxes so the host can read them back.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.takeout.ProductCommentDto
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 *可展开商品评价列表
 */
class ProductCommentAdapter :
    BaseMultiItemQuickAdapter<ProductCommentDto, BaseViewHolder>() {

    /**
     * TYPE_PRODUCT and TYPE_SERVICE must equal the itemType each ProductCommentDto reports, since
     * BaseMultiItemQuickAdapter picks the layout registered in init by that value; COLLAPSE_LABEL
     * is shown while a row is expanded and EXPAND_LABEL while it is collapsed.
     */
    companion object {
        private const val TYPE_PRODUCT = 0
        private const val TYPE_SERVICE = 1
        private const val COLLAPSE_LABEL = "收起"
        private const val EXPAND_LABEL = "写点评"
    }

    /**
     * Receives expand clicks and is also handed to every service row's nested adapter when it
     * binds; while null, those clicks are dropped.
     */
    private var itemClickListener: ItemClickListener? = null

    /** 是否隐藏评分星级（true：隐藏且不可点击；false：显示且可点击） **/
    private var hideRatingStars = false

    /**
     * Reassigned by each service row as it binds, so it holds the most recently bound one and
     * stays null until a service row has bound.
     */
    var serviceContentText: EditText? = null

    //星级
    private var quantityCallback: (Int, Int) -> Unit =
        { _, _ -> }

    //增图
    private var imageAddCallback: (Int, List<String>, Any?) -> Unit =
        { _, _, _ -> }

    //减图等
    private var imageListCallback: (Int, List<String>) -> Unit =
        { _, _ -> }

    /**
     * Product-row comment boxes in bind order; the list is cleared only when position 0 binds, and
     * binding any other row just appends.
     */
    var contentEditTexts: MutableList<EditText> = mutableListOf()

    init {
        addItemType(TYPE_PRODUCT, R.layout.item_list_comment2)
        addItemType(TYPE_SERVICE, R.layout.item_list_comment_type_first)
    }


    fun setRvOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Read during convert, so the change shows only on rows bound after the call.
     */
    fun setHideRatingStars(hide: Boolean) {
        hideRatingStars = hide
    }

    /**
     * The block receives the row's layout position and the chosen score, which is 0 or a multiple
     * of 10.
     */
    fun setQuantityCallback(block: (Int, Int) -> Unit) {
        quantityCallback = block
    }

    /**
     * The block receives the row position, that row's current URL list and the tapped add tile's
     * data, which is a drawable resource Int.
     */
    fun setImageAddCallback(block: (Int, List<String>, Any?) -> Unit) {
        imageAddCallback = block
    }

    /**
     * The block receives the row position and the row's URL list after a deletion.
     */
    fun setImageListCallback(block: (Int, List<String>) -> Unit) {
        imageListCallback = block
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
        fun onRatingChanged(position: Int, rating: Float)
    }

    /**
     * setMaxCount gets the list size before any add tile is appended. For example, three URLs give
     * a max count of 3 and four tiles: three photos and one add tile. An empty list gets a max of
     * 0 and a lone add tile.
     */
    private fun fillImageAdapter(
        productAttachmentDtoList: MutableList<Any>,
        imageSelectAdapter1: ImageSelectEvaluateAdapter
    ) {
        imageSelectAdapter1.setMaxCount(productAttachmentDtoList.size)
        // Exactly five entries count as full. Otherwise the add tile is appended only when every
        // entry is a String, so a list that already holds the Int tile never gets a second one.
        if (productAttachmentDtoList.size != 5) {
            var urls = 0
            for (imageUrl in productAttachmentDtoList) {
                if (imageUrl is String) {
                    urls++
                }
            }
            if (urls == productAttachmentDtoList.size) {
                productAttachmentDtoList.add(R.drawable.select_img_icon)
            }
        }
        imageSelectAdapter1.setList(productAttachmentDtoList)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ProductCommentDto
    ) {
        when (holder.itemViewType) {
            TYPE_PRODUCT -> {
                ImageLoader.getInstance().loadImage(
                    context,
                    item.pictureUrl,
                    holder.getView<ImageView>(R.id.iv_product_img)
                )
                holder.setText(R.id.tv_product_name, item.productName)
                // A blank description hides the view; a non-blank one shows it.
                if (StringUtils.isBlank(item.specAttrComboSkuDesc)) {
                    holder.setVisible(R.id.tv_product_desc, false)
                } else {
                    holder.setVisible(R.id.tv_product_desc, true)
                    holder.setText(R.id.tv_product_desc, item.specAttrComboSkuDesc)
                }
                // Both branches build the same star row from five copies of the row score; only
                // the visible branch wires taps, so hidden stars cannot change the score.
                if (hideRatingStars) {
                    holder.setVisible(R.id.rv_rating_star, false)
                    val rvStar = holder.getView<RecyclerView>(R.id.rv_rating_star)
                    rvStar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val starAdapter = RatingStarAdapter2()
                    rvStar.adapter = starAdapter
                    starAdapter.setList(listOf(item.score, item.score, item.score, item.score, item.score))
                } else {
                    holder.setVisible(R.id.rv_rating_star, true)
                    val starsAdapter = holder.getView<RecyclerView>(R.id.rv_rating_star)
                    starsAdapter.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val starAdapter = RatingStarAdapter2()
                    starsAdapter.adapter = starAdapter
                    starAdapter.setList(listOf(item.score, item.score, item.score, item.score, item.score))
                    starAdapter.setOnItemClickListener { adapter, view, i ->
                        onRatingClick(holder, adapter, view, i)
                    }
                }
                val editText = holder.getView<EditText>(R.id.et_content)
                editText.setText(item.content)

                // Starting a pass from the top resets the list, so after a full bind from position
                // 0 it holds one box per product row.
                if (holder.layoutPosition == 0) {
                    contentEditTexts.clear()
                }
                contentEditTexts.add(editText)

                val imageRecyclerView = holder.getView<RecyclerView>(R.id.rv_feedback_img)
                val imageLayoutManager = GridLayoutManager(context, 4)
                imageRecyclerView.layoutManager = imageLayoutManager
                // The holder is recycled, so the previous binding's spacing decoration is removed
                // first; otherwise gaps would add up on every rebind.
                if (imageRecyclerView.itemDecorationCount > 0) {
                    val remove = imageRecyclerView.getItemDecorationAt(0)
                    imageRecyclerView.removeItemDecoration(remove)
                }
                imageRecyclerView.addItemDecoration(GridSpacingItemDecoration(4, SizeUtils.dp2px(10f), false))
                // A new image adapter and a new urls list are created on each bind. Both click
                // lambdas capture that list, so later deletes in the same binding see the
                // shortened list.
                val imageSelectAdapter = ImageSelectEvaluateAdapter()
                imageRecyclerView.adapter = imageSelectAdapter
                val urls = ArrayList<String>()
                imageSelectAdapter.setOnItemClickListener{
                    adapter, view, i ->
                    onImageItemClick(holder, urls, adapter, view, i)
                }
                imageSelectAdapter.addChildClickViewIds(R.id.iv_del)
                imageSelectAdapter.setOnItemChildClickListener{
                    adapter, view, i ->
                    onImageChildClick(urls, holder, adapter, view, i)
                }
                item.productAttachmentDtoList?.let {
                    for (i in it.indices) {
                        // A null attachment URL becomes an empty string, so tile indexes stay
                        // aligned with attachment indexes.
                        urls.add(it[i].url ?: "")
                    }
                }
                // A copy is passed, so the add tile appended inside fillImageAdapter never enters
                // urls and delete indexes match URL indexes.
                fillImageAdapter(urls.toMutableList(), imageSelectAdapter)

                val llExpands: LinearLayout = holder.getView(R.id.llExpands)

                // expandIsVisible shows or hides the toggle itself, while isExpand picks the
                // content visibility, the label and the arrow.
                if (item.expandIsVisible) {
                    llExpands.visibility = View.VISIBLE
                } else {
                    llExpands.visibility = View.GONE
                }
                if (item.isExpand){
                    holder.setVisible(R.id.llExpandsContains,true)
                    holder.setText(R.id.tvExpand,COLLAPSE_LABEL)
                    holder.setImageResource(R.id.ivExpand,R.drawable.ba_arrow_up_rec)
                }else{
                    holder.setGone(R.id.llExpandsContains,true)
                    holder.setText(R.id.tvExpand,EXPAND_LABEL)
                    holder.setImageResource(R.id.ivExpand,R.drawable.ba_arrow_down_rec)
                }
                /** 点击展开/收起 **/
                llExpands.setOnClickListener {
                    // The adapter only reports the click; flipping isExpand and rebinding is left
                    // to the listener.
                    onExpandClick(holder, it)
                }
            }
            TYPE_SERVICE -> {
                val serviceRecyclerView = holder.getView<RecyclerView>(R.id.rv_service)

                serviceContentText = holder.getView(R.id.et_service_content)
                serviceContentText?.setText(item.content)
                val serviceAdapter = ServiceEvaluateAdapter()
                // Passes whatever listener is set at bind time, so setRvOnItemClickListener must
                // be called before service rows bind to reach them.
                serviceAdapter.setRvOnItemClickListener(itemClickListener)
                serviceRecyclerView.layoutManager = LinearLayoutManager(serviceRecyclerView.context)
                serviceRecyclerView.adapter = serviceAdapter
                serviceAdapter.setList(item.serviceEvaluateDtoList)
            }
        }
    }
    /**
     * The score is (i + 1) * 10, so tapping the third star sends 30. Tapping the first star sends
     * 0 when data[0] is already 10 and 10 otherwise, so a second tap on a lone first star clears
     * it. data holds the score from the last bind, so the host must rebind after each change.
     */
    private fun onRatingClick(
        holder: BaseViewHolder,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        if (i == 0) {
            val get = adapter.data[0] as Int?
            if (get != null && get == 10) {//第一个之前已经选中的
                quantityCallback.invoke(holder.layoutPosition, 0)
            } else {
                quantityCallback.invoke(holder.layoutPosition, (i + 1) * 10)
            }
        } else {
            quantityCallback.invoke(holder.layoutPosition, (i + 1) * 10)
        }
    }

    /**
     * Only the Int add tile triggers the callback; tapping a String photo tile does nothing.
     */
    private fun onImageItemClick(
        holder: BaseViewHolder,
        urls: List<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val itemTypeCheck = adapter.getItem(i)
        if (itemTypeCheck is Int) {
            imageAddCallback.invoke(holder.layoutPosition, urls, adapter.data[i])
        }
    }

    /**
     * Index i matches urls because the add tile always comes after the photo tiles. The grid
     * itself is not updated here, so the host must rebind to drop the tile.
     */
    private fun onImageChildClick(
        urls: MutableList<String>,
        holder: BaseViewHolder,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        if (view.id == R.id.iv_del) {
            urls.removeAt(i)
            imageListCallback.invoke(holder.layoutPosition, urls)
        }
    }

    //评价的展开点击事件
    @SensorsDataInstrumented//神策全埋点
    private fun onExpandClick(
        holder: BaseViewHolder,
        view: View
    ) {
        // Uses adapterPosition, while the star and image callbacks use layoutPosition.
        itemClickListener?.onItemClick(holder.adapterPosition)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)//神策全埋点
    }

    /**
     * Rotates the view about its X axis from 180 to 0 degrees over 500 ms, starting at once;
     * flipArrowDown runs the same animation in reverse.
     */
    fun flipArrowUp(ivExpand: ImageView) {
        @SuppressLint("ObjectAnimatorBinding") val flipAnimator =
            ObjectAnimator.ofFloat(ivExpand, "rotationX", 180f, 0f)
        flipAnimator.duration = 500 // 设置动画时长为500毫秒
        flipAnimator.start()
    }

    fun flipArrowDown(ivExpand: ImageView) {
        @SuppressLint("ObjectAnimatorBinding") val flipAnimator =
            ObjectAnimator.ofFloat(ivExpand, "rotationX", 0f, 180f)
        flipAnimator.duration = 500 // 设置动画时长为500毫秒
        flipAnimator.start()
    }
}
