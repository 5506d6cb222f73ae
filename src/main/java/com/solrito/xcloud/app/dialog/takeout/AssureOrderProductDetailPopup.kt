/*
 * Shows a bottom-sheet list of an order's products, one row per MerchantOrderSubItem, under a
 * title built from a count the caller supplies. show hands a new instance to XPopup, which
 * inflates the layout from getImplLayoutId and then calls onCreate. onCreate sizes the sheet, sets
 * up the RecyclerView and passes the list to ProductAdapter, whose convert fills each row.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.bean.takeout.MerchantOrderSubItem
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * AssureOrderProductDetailPopup
 * @Description 查看订单商品详情
 */
class AssureOrderProductDetailPopup(context: Context, val merchantOrderSubItemList: List<MerchantOrderSubItem>, 
                                    val productCount: Int) : BottomPopupView(context) {
    
    /**
     * Created lazily on first use in onCreate, so the same adapter instance is attached to the
     * RecyclerView and then given the list.
     */
    private val mAdapter by lazy { ProductAdapter() }
    
    companion object {
        fun show(context: Context, merchantOrderSubItemList: List<MerchantOrderSubItem>, productCount: Int) {
            XPopup.Builder(context).asCustom(AssureOrderProductDetailPopup
            (context, merchantOrderSubItemList, productCount))
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_assure_order_product_detail
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            if (ClickGuard.isFastClick())
                return@setOnClickListener
            dismiss()
        }
        // 弹窗高度为屏幕高度的 60%
        val rootParams = findViewById<RelativeLayout>(R.id.root).layoutParams
        // Height is 60% of screen height, truncated to whole pixels: 1999 px gives 1199.4, which
        // becomes 1199. The params object is assigned back so the new height takes effect.
        rootParams.height = (ScreenUtils.getScreenHeight(context) * 0.6).toInt()
        findViewById<RelativeLayout>(R.id.root).layoutParams = rootParams
        
        // The count comes from productCount rather than from the list size, so 3 yields "3件商品".
        findViewById<TextView>(R.id.tv_title).text = "${productCount}件商品"
        val productList = findViewById<RecyclerView>(R.id.rv_product)
        productList.setLayoutManager(LinearLayoutManager(productList.getContext()))
        // Draws a divider line between rows.
        productList.addItemDecoration(DividerItemDecoration(productList.getContext(), DividerItemDecoration.VERTICAL))
        productList.setAdapter(mAdapter)
        mAdapter.setList(merchantOrderSubItemList)
    }

    class ProductAdapter: 
        BaseQuickAdapter<MerchantOrderSubItem?, BaseViewHolder>(R.layout.item_assure_order_product){
        
        override fun convert(holder: BaseViewHolder, item: MerchantOrderSubItem?) {
            // A null item skips all binding for that row.
            item?.let { 
                ImageLoader.getInstance().loadImageWithTransform(
                    context,
                    it.mainImg,
                    holder.getView(R.id.iv_img),
                    null,
                    R.drawable.default_new
                )
                holder.setText(R.id.tv_product_name , it.productName)
                holder.setText(R.id.tv_product_desc, it.specAttrComboSkuDesc)
                // A missing unit name falls back to 份, so a salePrice of 12.5 with no unit shows
                // "单价: ¥12.5/份".
                holder.setText(R.id.tv_product_price, "单价: ¥${it.salePrice}/${it.saleUnitName?:"份"}")
                holder.setText(R.id.tv_product_count, "数量: ${it.productNum}")
            }
            
        }
    }
}
