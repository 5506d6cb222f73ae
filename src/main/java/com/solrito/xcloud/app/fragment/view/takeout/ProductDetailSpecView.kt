/*
 * Shows a product's spec choices and attribute options in one list, and keeps a cart-add request
 * in step with what is picked. bindSku fills the list with one row per spec, followed by attribute
 * rows. It then finds the SKU whose underscore-joined option key matches the selected spec options
 * and reports that SKU's limits through the quantity callback. Selection changes come back through
 * the adapter listener: a spec change rebuilds the key and swaps in the matched SKU's attribute
 * rows, and an attribute change updates the selected-option maps. Either way, the added price is
 * then summed and sent to the price callback. A callback set after bindSku misses the values
 * bindSku already reported.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProductDetailSpecViewBinding
import com.blankj.utilcode.util.StringUtils
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.ProductAttr
import com.solrito.commons.bean.takeout.ProductSpuSpec
import com.solrito.commons.bean.takeout.ProductSpuSpecSku
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.bean.takeout.TakeoutSpecAttrBean
import com.solrito.xcloud.app.adapter.takeout.SpecAttrAdapter
import com.solrito.xcloud.app.dialog.takeout.AttrOptionCounter

// Note: This class handles selection logic for product attributes and specifications.

class ProductDetailSpecView : FrameLayout {
    /**
     * Assigned in the three-argument constructor, which every constructor reaches before anything
     * else reads it.
     */
    lateinit var mBinding: ProductDetailSpecViewBinding
    
    // Callback to update price display in parent view
    private var addPriceCallbackBack: (Double) -> Unit = {}
    
    // Callback for quantity adjustment controls
    private var countViewValue: (Int?, Int?, Int?, Int?) -> Unit = { _, _, _, _ -> }
    
    // List of all attribute beans
    private var specAttrBeansBean: MutableList<TakeoutSpecAttrBean> = mutableListOf()
    
    /**
     * Holds the SKU list from the last non-null bindSku call; nothing in this class reads it.
     */
    var mProductSpuSpecSkuList: List<ProductSpuSpecSku>? = null
    
    // Total additional price for selected attributes
    var addPriceAll: Double = 0.0
    
    // Map to store selected SPU specification options
    private val spuSpecIdsMap = LinkedHashMap<String?, String?>()
    
    // Map to store selected attribute option IDs
    private val selectAttrOptionIdsMap = HashMap<String?, String?>()
    
    // Map to store selected attribute option names
    private val selectAttrOptionNamesMap = HashMap<String?, String?>()
    
    // Request object for shopping cart
    val shopCartAddRequest = ShopCartAddRequest()
    
    /**
     * Lazy, so the first initRecyclerView call creates it; each bindSku call sets the selection
     * listener it carries.
     */
    private val adapter: SpecAttrAdapter by lazy { SpecAttrAdapter() }

    constructor(context: Context) : this(context, null)

    /**
     * This path runs initRecyclerView again after the three-argument body already ran it, so that
     * setup must stay safe to repeat.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initRecyclerView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflates with attach set to true, so the binding's root becomes a child of this frame.
        mBinding = ProductDetailSpecViewBinding.inflate(LayoutInflater.from(context), this, true)
        initRecyclerView()
    }

    private fun initRecyclerView(){
        mBinding.specList.layoutManager = LinearLayoutManager(mBinding.specList.context)
        mBinding.specList.adapter = adapter
    }

    // Handles changes in specification options and updates the UI accordingly
    private fun specFatherBeanSelectValue(specFatherBean: ProductSpuSpec?, specPopSku: SpecPopSku, isFromCart: Boolean) {
        //选中规格par
        specFatherBean?.spuSpecOptionList?.let {
            // If several options of this spec are selected, the last one in list order is the one
            // stored.
            for (speSelectPar in it){
                if (speSelectPar?.selected == 1){
                    spuSpecIdsMap[specFatherBean.specId] = speSelectPar.specOptionId
                }
            }
        }

        // Builds the SKU key by joining the stored option IDs with underscores in the map's
        // insertion order, which follows the spec list order from bindSku; for example, values s1
        // then c2 give "s1_c2".
        var skuIds: String? = ""
        // spuSpecIdsMap is cleared on each bindSku, so entries from earlier selections of the
        // current product are part of this key.
        if (spuSpecIdsMap.isNotEmpty()) {
            for (bId in spuSpecIdsMap.values) {
                if (StringUtils.isEmpty(skuIds)) skuIds = bId else skuIds = "${skuIds}_${bId}"
            }
        }
        // Show flags are reset before matching, so only a matched SKU can mark options shown
        // again; with no match, every option stays hidden.
        setAllShowGone(specPopSku.productSpuSpecList)

        if (!StringUtils.isEmpty(skuIds)){
            specPopSku.productSpuSpecSkuList?.let {
                for (specSelectChild in it){
                    // When no SKU key matches, the rows, request and limits stay as they were.
                    if (skuIds == specSelectChild.specOptionKey){
                        // A spec match reports the SKU's limits with the quantity reset to 1.
                        countViewValue(specSelectChild.limitGtNum,specSelectChild.curLimitNum,specSelectChild.stepNum,1)
                        // Keeps only spec rows, dropping the previous SKU's attribute rows, in a
                        // new list so the matched SKU's attributes are appended after the specs.
                        specAttrBeansBean = specAttrBeansBean.filterTo(ArrayList()) { it.productSpuSpec != null }

                        specSelectChild.productAttrList?.let { itProductAttrList ->
                            for(specChildBean in itProductAttrList){
                                // When opened from the cart, options are left as given instead of
                                // passing through AttrOptionCounter.
                                if (!isFromCart)
                                    AttrOptionCounter.countOptions(specChildBean)
                                specAttrBeansBean.add(TakeoutSpecAttrBean(productAttr = specChildBean))
                            }
                        }

                        shopCartAddRequest.productId = specSelectChild.productId
                        shopCartAddRequest.spuId = specSelectChild.spuId
                        // Rebuilds the selected maps and request lists from the new attribute
                        // rows, so no option from the previous SKU remains.
                        setSelectAttrOptionIds(specSelectChild.productAttrList)

                        updateOptionVisibility(specPopSku.productSpuSpecList, specSelectChild)
                        adapter.setList(specAttrBeansBean)
                    }
                }
            }
        }
    }

    // Updates visibility of specification options based on current selection
    private fun updateOptionVisibility(specList: List<ProductSpuSpec>?, specSelectChild: ProductSpuSpecSku) {
        // First pass: becomes true when any option that is part of this SKU's key is selected.
        var itemIdsChecked = false
        specList?.forEach { spec ->
            spec?.spuSpecOptionList?.forEach { option ->
                val containsOptionId = specSelectChild.specOptionKey?.split("_")?.contains(option?.specOptionId ?: "") ?: false
                if (containsOptionId && option?.selected == 1) {
                    itemIdsChecked = true
                }
            }
        }

        specList?.forEach { spec ->
            spec?.spuSpecOptionList?.forEach { option ->
                val containsOptionId = specSelectChild.specOptionKey?.split("_")?.contains(option?.specOptionId ?: "") ?: false
                // Second pass marks the key's options shown only when the SKU has zero sale stock
                // and one of its options is selected; for example, key "s1_c2" with saleStock 0
                // and s1 selected sets isShow on both s1 and c2. A null option ID is compared as
                // "".
                if (containsOptionId && specSelectChild.saleStock == 0 && itemIdsChecked) {
                    option?.isShow = true
                }
            }
        }
    }

    // Recalculates the total additional price based on selected attributes
    private fun addPriceAll() {
        // Reset so the sum covers only the current rows; spec rows have no productAttr and add
        // nothing.
        addPriceAll = 0.0
        if (specAttrBeansBean.isNotEmpty()) {
            specAttrBeansBean.forEach { bean ->
                bean.productAttr?.let { itProductAttr ->
                    itProductAttr.attrOptionList?.let { list ->
                        for (attr in list) {
                            attr?.let {
                                if (it.addPrice != null) {
                                    if (it.selected == 1) {
                                        // For example, two selected options priced 2.0 and 1.5
                                        // give 3.5; options that are unselected or have a null
                                        // addPrice are skipped.
                                        addPriceAll += it.addPrice ?: 0.0
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // Called even when the list is empty, so the parent then receives 0.0.
        addPriceCallbackBack.invoke(addPriceAll)
    }

    // Hides all specification options
    private fun setAllShowGone(specList: List<ProductSpuSpec>?) {
        specList?.forEach { spec ->
            spec?.spuSpecOptionList?.forEach { option -> option?.isShow = false }
        }
    }

    // Updates the map of selected attribute option IDs and names
    private fun setSelectAttrOptionIds(productAttrList: List<ProductAttr>?) {
        val selectAttrOptionIdList = mutableListOf<String?>()
        val selectAttrOptionNameList = mutableListOf<String?>()
        // Cleared first so the result reflects only the given list.
        selectAttrOptionIdsMap.clear()
        selectAttrOptionNamesMap.clear()

        productAttrList?.let { attrs ->
            attrs.forEach { attrItem ->
                attrItem?.attrOptionList?.let { options ->
                    for (optionItem in options) {
                        optionItem?.let { option ->
                            if (option.selected == 1) {
                                // Each attribute keeps one map entry, the last selected option in
                                // list order, while the two lists keep every selected option; an
                                // attribute with two selected options therefore gives two request
                                // IDs but only one map entry.
                                selectAttrOptionIdsMap[attrItem.attrId] = option.attrOptionId
                                selectAttrOptionNamesMap[attrItem.attrId] = option.attrOptionName
                                selectAttrOptionIdList.add(option.attrOptionId)
                                selectAttrOptionNameList.add(option.attrOptionName)
                            }
                        }
                    }
                }
            }
        }

        // The request lists hold only the options from this list, and the maps now hold the
        // same entries.
        shopCartAddRequest.selectAttrOptionIds = selectAttrOptionIdList.filterNotNull()
        // Null names are dropped separately from null IDs, so the name list can be shorter than
        // the ID list.
        shopCartAddRequest.selectAttrOptionNames = selectAttrOptionNameList.filterNotNull()
    }

    // Binds the data to the view
    fun bindSku(sku: SpecPopSku?, isFromShopCart: Boolean = false) {
        // A null SKU leaves all earlier state and the current rows untouched.
        if (sku == null) return
        var skuIds: String? = ""
        // Only the row list and spec map are cleared here; the attribute maps are rebuilt only
        // where setSelectAttrOptionIds is called.
        specAttrBeansBean.clear()
        spuSpecIdsMap.clear()
        mProductSpuSpecSkuList = sku.productSpuSpecSkuList
        shopCartAddRequest.productId = sku.productId
        shopCartAddRequest.spuId = sku.spuId
        // A null or empty spuId takes the attribute-only path: rows come straight from the SKU's
        // productAttrList, and the quantity reported is the SKU's productNum.
        if (StringUtils.isEmpty(sku.spuId) || (sku.spuId?.length ?: 0) <= 0) {
            sku.productAttrList?.forEach { productAttrItem ->
                if (!isFromShopCart)
                    AttrOptionCounter.countOptions(productAttrItem)
                specAttrBeansBean.add(TakeoutSpecAttrBean(productAttr = productAttrItem))
            }

            shopCartAddRequest.productId = sku.productId
            shopCartAddRequest.spuId = sku.spuId
            // Only this path sets productAttrList on the request.
            shopCartAddRequest.productAttrList = sku.productAttrList
            setSelectAttrOptionIds(sku.productAttrList)
            countViewValue(
                sku.limitGtNum,
                sku.curLimitNum,
                sku.stepNum,
                sku.productNum
            )
        } else {
            // With a spuId but no specs, no rows are added and no quantity values are reported.
            if ((sku.productSpuSpecList?.size ?: 0) > 0) {
                sku.productSpuSpecList?.forEach { productSpuSpecItem ->
                    specAttrBeansBean.add(TakeoutSpecAttrBean(productSpuSpec = productSpuSpecItem))
                    productSpuSpecItem?.spuSpecOptionList?.forEach { specOptionItem ->
                        specOptionItem?.let {
                            if (it.selected == 1) {
                                spuSpecIdsMap[productSpuSpecItem.specId] = it.specOptionId
                                // Builds the key the same way as specFatherBeanSelectValue, in
                                // spec list order; for example, size s1 and color c2 selected give
                                // "s1_c2".
                                if (StringUtils.isEmpty(skuIds)) skuIds = it.specOptionId else skuIds = "${skuIds}_${it.specOptionId}"
                            }
                        }
                    }
                }

                setAllShowGone(sku.productSpuSpecList)

                if (!StringUtils.isEmpty(skuIds)) {
                    sku.productSpuSpecSkuList?.forEach { specOptionChildItem ->
                        if (skuIds == specOptionChildItem.specOptionKey) {
                            countViewValue(
                                specOptionChildItem.limitGtNum,
                                specOptionChildItem.curLimitNum,
                                specOptionChildItem.stepNum,
                                1)

                            specOptionChildItem.productAttrList?.forEach { productAttrItem ->
                                if (!isFromShopCart)
                                    AttrOptionCounter.countOptions(productAttrItem)
                                specAttrBeansBean.add(TakeoutSpecAttrBean(productAttr = productAttrItem))
                            }

                            shopCartAddRequest.productId = specOptionChildItem.productId
                            shopCartAddRequest.spuId = specOptionChildItem.spuId
                            setSelectAttrOptionIds(specOptionChildItem.productAttrList)
                        }

                        // Runs for every SKU, not only the match, so any zero-stock SKU whose key
                        // includes a selected option marks its options shown.
                        updateOptionVisibility(sku.productSpuSpecList, specOptionChildItem)
                    }
                } else {

                    // With no option preselected, no SKU is chosen, so the SKU-level limits and
                    // productNum are reported.
                    countViewValue(
                        sku.limitGtNum,
                        sku.curLimitNum,
                        sku.stepNum,
                        sku.productNum
                    )

                }
            }
        }

        // Spec rows come first, then the attribute rows of the product or of the matched SKU.
        adapter.setList(specAttrBeansBean)

        addPriceAll()

        // The listener captures this sku and isFromShopCart, so later spec changes are matched
        // against this SKU's list.
        adapter.setOnSelectionChangedListener { position, _ ->
            val bean = (adapter.data as MutableList<TakeoutSpecAttrBean>)[position]
            if (bean.productAttr != null) {
                // An attribute change updates only that attribute's map entries, while a spec
                // change rebuilds all attribute rows and selections.
                setSelectAttrOptionIds(bean.productAttr)
            } else if (bean.productSpuSpec != null) {
                specFatherBeanSelectValue(bean.productSpuSpec, sku, isFromShopCart)
            }
            // The price is summed after either branch, so it reflects the new selection.
            addPriceAll()
        }
    }

    // Sets the selected option ID for an attribute
    private fun setSelectAttrOptionIds(productAttr: ProductAttr?) {
        // With a null attribute nothing changes, including the request lists.
        productAttr?.let { attr ->
            attr.attrOptionList?.let { options ->
                if (options.isNotEmpty()) {
                    // A single option works as a toggle: if selected it is stored, and if
                    // unselected the attribute's entries are removed.
                    if (options.size == 1) {
                        val option = options[0]
                        if (option != null && option.selected == 1) {
                            selectAttrOptionIdsMap[attr.attrId] = options[0]?.attrOptionId
                            selectAttrOptionNamesMap[attr.attrId] = options[0]?.attrOptionName
                        } else {
                            selectAttrOptionIdsMap.remove(attr.attrId)
                            selectAttrOptionNamesMap.remove(attr.attrId)
                        }
                    } else {
                        // With several options, entries are only written for selected ones;
                        // nothing is removed on this branch.
                        for (it in options) {
                            it?.let { option ->
                                if (option.selected == 1) {
                                    selectAttrOptionIdsMap[attr.attrId] = option.attrOptionId
                                    selectAttrOptionNamesMap[attr.attrId] = option.attrOptionName
                                }
                            }
                        }
                    }
                }
            }

            // The request lists are rebuilt from the map values, one per attribute; HashMap
            // iteration order is unspecified, so the ID order need not follow the attribute order.
            val optionIds = mutableListOf<String?>()
            selectAttrOptionIdsMap.values.forEach { value ->
                optionIds.add(value)
            }
            shopCartAddRequest.selectAttrOptionIds = optionIds.filterNotNull()

            val optionNames = mutableListOf<String?>()
            selectAttrOptionNamesMap.values.forEach { value ->
                optionNames.add(value)
            }
            shopCartAddRequest.selectAttrOptionNames = optionNames.filterNotNull()
        }
    }

    // Sets the callback for updating the price display
    fun setAddPriceReturn(block: (Double) -> Unit) {
        // Replaces the previous price callback; the default does nothing.
        this.addPriceCallbackBack = block
    }

    // Sets the callback for updating quantity controls
    fun setCountViewValue(block: (Int?, Int?, Int?, Int?) -> Unit) {
        // The callback receives limitGtNum, curLimitNum, stepNum and a quantity, which is 1 after
        // a spec match and the SKU's productNum otherwise.
        this.countViewValue = block
    }
}
