/*
 * Binds search results grouped by store, picking one of three layouts from each item's type. The
 * empty type shows nothing. Type 1 shows a vertical product list whose entries are split by
 * splitProducts. Type 2 shows a store header above a horizontal product strip. Each bind builds a
 * fresh nested product adapter. Product clicks are tracked with the adapter's current pageSource
 * and pageId. Store and product clicks open their jump target through PageJumper only when one is
 * set.
 */
package com.solrito.xcloud.app.adapter.search

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.search.SearchProduct
import com.solrito.commons.bean.search.SearchStores
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.decoration.CmsDTnavItemDecoration
import com.chad.library.adapter.base.listener.OnItemClickListener

class SearchStoresAdapter(
    private var pageSource: String? = "",
    private var pageId: String? = ""
) : BaseMultiItemQuickAdapter<SearchStores, BaseViewHolder>(null) {
    /**
     * Maps each item type from the companion object to its layout; convert dispatches on the same
     * three values.
     */
    init {
        addItemType(ITEM_TYPE_EMPTY, R.layout.search_product_view_empty)
        addItemType(ITEM_TYPE_PICK1, R.layout.search_product_view_fm_pick1)
        addItemType(ITEM_TYPE_PICK2, R.layout.search_product_view_fm_pick2)
    }
    fun setPageSource(pageSource: String?) {
        this.pageSource = pageSource
    }



    fun setPageId(pageId: String?) {
        this.pageId = pageId
    }

    fun getPageSource(): String? {
        return pageSource
    }


    fun getPageId(): String? {
        return pageId
    }


    protected override fun convert(adapterQuickBase: BaseViewHolder, adapterQuickBean: SearchStores) {
        when (adapterQuickBase.itemViewType) {
            ITEM_TYPE_EMPTY -> {
                //空
            }

            ITEM_TYPE_PICK1 -> {
                bindPickSection(adapterQuickBase, adapterQuickBean)
            }

            ITEM_TYPE_PICK2 -> {
                bindStoreItem(adapterQuickBase, adapterQuickBean)
            }
        }
    }

    private fun bindStoreItem(base: BaseViewHolder, store: SearchStores) {
        val tvTop = base.getView<TextView>(R.id.tv_top)
        val viewTop = base.getView<View>(R.id.view_top)
        val tvAddress = base.getView<TextView>(R.id.tv_address)
        val tvDistance = base.getView<TextView>(R.id.tv_distance)
        val rvProduct = base.getView<RecyclerView>(R.id.rv_product)
        // Only the row at binding position 1 shows the tv_top title and hides the view_top
        // divider; every other store row does the reverse, so each row must set both views on
        // every bind.
        if (base.bindingAdapterPosition==1){
            tvTop.visibility = View.VISIBLE
            viewTop.visibility = View.GONE
        } else {
            tvTop.visibility = View.GONE
            viewTop.visibility = View.VISIBLE
        }
        // The store name gets a ">" suffix, e.g. "Store A" is shown as "Store A>".
        tvAddress.text = store.storeName+">"
        tvAddress.setOnClickListener {
            // Ignore repeated fast clicks
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            // With no storeDynamicJump, the click is swallowed and nothing opens.
            if (store.storeDynamicJump != null) {
                PageJumper.launchFromCmsJump(
                    context,
                    store.storeDynamicJump!!
                )
            }
        }
        tvDistance.text = store.distance
        val params = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        rvProduct.layoutManager = params
        // Rows are recycled, so the decoration added by an earlier bind is removed before a new
        // one is added; without this the item spacing would stack up on each rebind.
        if (rvProduct.itemDecorationCount > 0) {
            val itemDecoration: RecyclerView.ItemDecoration =
                rvProduct.getItemDecorationAt(0)
            rvProduct.removeItemDecoration(itemDecoration)
        }
        rvProduct.addItemDecoration(
            CmsDTnavItemDecoration(
                context,
                context.resources
                    .getDimension(R.dimen.dp11),
                0
            )
        )

        // The list is copied so the trailing entry is not added to store.products itself, though
        // the itemType changes below still land on the shared product objects.
        val rowProducts = store.products?.toMutableList()
        for (product in rowProducts.orEmpty()) {
            product.itemType = SearchProductAdapter.TYPE_PICKUP_ITEM
        }
        // Trailing placeholder item of type 2 after the store's products
        if (rowProducts !=null){
            val storeSearchProduct = SearchProduct()
            storeSearchProduct.itemType = SearchProductAdapter.TYPE_PICKUP_MORE
            rowProducts.add(storeSearchProduct)
        }
        val productAdapter =
            SearchProductAdapter(rowProducts, store.storeDynamicJump)
        productAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val product = productAdapter.getItem(position)
                // Only real product entries react; the trailing TYPE_PICKUP_MORE entry is ignored.
                // A product without selfDynamicJump is neither tracked nor opened.
                if (product.itemType == SearchProductAdapter.TYPE_PICKUP_ITEM) {
                    if (product.selfDynamicJump == null) return
                    // pageSource and pageId are read when the click happens, so setter calls made
                    // after binding still reach tracking.
                    SensorsTracker.trackProductClick(
                        pageSource,
                        pageId,
                        product.productCode, product.productName, "搜索商品"
                    )

                    PageJumper.launchFromCmsJump(
                        context,
                        product.selfDynamicJump!!
                    )
                }
            }
        })
        rvProduct.adapter = productAdapter
    }


    /**
     * Key 1: products on sale plus up to [maxPick2Num] others, followed by a
     * type -2 placeholder when anything was left over; key 2: the leftovers.
     */
    private fun splitProducts(
        products: MutableList<SearchProduct>,
        maxPick2Num: Int = 2
    ): SparseArray<MutableList<SearchProduct>> {
        // Example with maxPick2Num 2 and saleStatus values "1","0","0","0","1": list1 gets items
        // 1, 2, 3 and 5 in input order plus a MORE_SOLD_OUT_TYPE entry, and lists2 gets item 4.
        val result = SparseArray<MutableList<SearchProduct>>()
        var repertoryNum = 0
        val list1: MutableList<SearchProduct> = ArrayList()
        val lists2: MutableList<SearchProduct> = ArrayList()
        for (product in products) {
            if (product.saleStatus == "1") {
                list1.add(product)
            } else {
                // repertoryNum counts products not on sale that were already kept in list1; any
                // saleStatus other than "1", null included, falls into this branch.
                if (repertoryNum < maxPick2Num) {
                    repertoryNum++
                    list1.add(product)
                } else {
                    lists2.add(product)
                }
            }
        }
        if (!lists2.isEmpty()) {
            val searchProduct = SearchProduct()
            searchProduct.itemType = SearchProductAdapter2.MORE_SOLD_OUT_TYPE
            list1.add(searchProduct)
        }
        result.put(1, list1)
        result.put(2, lists2)
        return result
    }


    private fun bindPickSection(base: BaseViewHolder, store: SearchStores) {
        val rvProduct = base.getView<RecyclerView>(R.id.rv_pick1)
        val linearLayoutManager = LinearLayoutManager(rvProduct.context)
        rvProduct.layoutManager = linearLayoutManager
        // A new adapter is attached before the data check, so a recycled row whose store has no
        // products shows an empty list rather than the previous store's products.
        val productAdapter2 = SearchProductAdapter2(
            pageSource,
            pageId
        )
        // 设置适配器
        rvProduct.adapter = productAdapter2

        //数据源
        if (store.products == null || store.products!!.isEmpty()) {
            return
        }
        // Every product is marked FM_TYPE before splitting; the extra entry splitProducts appends
        // keeps MORE_SOLD_OUT_TYPE instead.
        for (product in store.products!!) {
            product.itemType = SearchProductAdapter2.FM_TYPE
        }
        //拆分商品
        val result = splitProducts(store.products!!)
        // splitProducts always stores lists under both keys 1 and 2, so neither lookup is missing
        // here.
        val pick1Products = result[1]
        val pick2Products = result[2]
        // With no leftovers only pick1Products is passed; otherwise pick2Products goes to productList
        // before pick1Products goes to setList.
        if (pick2Products.isEmpty()) {
            productAdapter2.setList(pick1Products)
        } else {
            productAdapter2.productList = pick2Products
            productAdapter2.setList(pick1Products)
        }

    }


    companion object {
        const val ITEM_TYPE_EMPTY = -1
        const val ITEM_TYPE_PICK1 = 1
        const val ITEM_TYPE_PICK2 = 2
    }
}
