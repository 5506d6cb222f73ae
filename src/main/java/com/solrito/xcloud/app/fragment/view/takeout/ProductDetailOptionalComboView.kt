/*
 * Shows an optional combo's groups in a vertical list and tracks which SKUs are chosen. bindGroups
 * gives default SKUs a starting count, collects every SKU flagged isDefault == 1 into
 * selectComboSkuList with its chosen attribute ids and names, and passes that list to the caller's
 * block. setListAndAddPriceAll then sums the surcharge of those same SKUs and reports it through
 * the callback set by setAddPriceReturn. When the adapter reports a selection change, the list and
 * total are rebuilt from the adapter's current data, so isDefault acts as the selected flag.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProductDetailOptionalViewBinding
import com.solrito.commons.bean.requestbean.SelectComboSku
import com.solrito.commons.bean.takeout.ComboGroup
import com.solrito.commons.bean.takeout.ComboSku
import com.solrito.xcloud.app.adapter.takeout.TakeoutComboGroupAdapter

class ProductDetailOptionalComboView : FrameLayout {
    var mBinding: ProductDetailOptionalViewBinding

    constructor(context: Context):this(context,null)

    constructor(context: Context, attr: AttributeSet?):this(context,attr,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        mBinding = ProductDetailOptionalViewBinding.inflate(LayoutInflater.from(getContext()),this,true)
    }


    val mAdapter by lazy { TakeoutComboGroupAdapter() }
    /**
     * Shared, mutable selection result; block receives this same instance, so a caller that keeps
     * the reference sees later rebuilds.
     */
    val selectComboSkuList: MutableList<SelectComboSku> = arrayListOf()


    /**
     * block is invoked once per group that has SKUs, each time with the list accumulated so far;
     * with a null or empty list only the listener and adapter are installed and no total is
     * reported.
     */
    fun bindGroups(list : List<ComboGroup>?,block: (List<SelectComboSku>) -> Unit = {}){
        mBinding.productList.layoutManager = LinearLayoutManager(mBinding.productList.context)
        mBinding.productList.adapter = mAdapter
        // Both positions are ignored: any change triggers a full rebuild from the adapter's data
        // rather than an update of the touched item.
        mAdapter.setOnSelectChangedListener(object : (Int, Int) -> Unit {
            override fun invoke(parentPosition: Int, childPosition: Int) {
                val list = mAdapter.data
                // Cleared first so the rebuild does not append to the previous selection.
                selectComboSkuList.clear()
                list.forEach { group ->
                    if(!group?.comboSkuList.isNullOrEmpty()){

                        group?.comboSkuList?.forEach { skuNode ->
                            if(skuNode?.isDefault == 1){
                                val selectComboSku = SelectComboSku(
                                    skuNode.productId,
                                    skuNode.comboGroupId,
                                    skuNode.selectCnt,
                                    skuNode.productName,
                                    selectedIds(skuNode),
                                    selectedNames(skuNode)
                                )
                                selectComboSkuList.add(selectComboSku)
                            }
                        }
                        block.invoke(selectComboSkuList)

                    }
                    setListAndAddPriceAll(list)
                }
            }

        })
        if(!list.isNullOrEmpty()) {
            list.forEach { groupNode ->
                if(!groupNode?.comboSkuList.isNullOrEmpty()){

                    groupNode?.comboSkuList?.forEach { skuNode ->
                        if(skuNode?.isDefault == 1){
                            // Starting count: groups whose buyLimitType is not 1 take selectNum,
                            // or 1 when it is null; buyLimitType 1 gets 1. For example a group
                            // with buyLimitType 0 and selectNum 2 gives each default SKU a count
                            // of 2.
                            if (groupNode?.buyLimitType != 1) {
                                skuNode?.selectCnt = groupNode?.selectNum ?: 1

                            } else {
                                skuNode?.selectCnt = 1
                            }

                            val selectComboSku = SelectComboSku(
                                skuNode?.productId,
                                skuNode?.comboGroupId,
                                skuNode?.selectCnt,
                                skuNode?.productName,
                                selectedIds(skuNode),
                                selectedNames(skuNode)
                            )
                            selectComboSkuList.add(selectComboSku)

                        }
                    }
                    block.invoke(selectComboSkuList)
                }
            }
            // Counts are set before the list reaches the adapter and before the total is computed,
            // so both see the adjusted selectCnt.
            mAdapter.setList(list)
            setListAndAddPriceAll(list)


        }
    }
    var addPriceAll: Double = 0.0
    private var addPriceReturn: (Double) -> Unit = {}

    /**
     * Must be set before bindGroups to receive the initial total, since the default callback does
     * nothing.
     */
    fun setAddPriceReturn(block: (Double) -> Unit) {
        addPriceReturn = block
    }

    /**
     * Sums addPrice times selectCnt over default SKUs, so a SKU with addPrice 3.0 and selectCnt 2
     * adds 6.0; groups that are null or have no SKUs contribute nothing.
     */
    private fun setListAndAddPriceAll(list: List<ComboGroup?>?){
        addPriceAll = 0.0
        if (!list.isNullOrEmpty()) {
            list.forEach { groupNode ->
                if (!groupNode?.comboSkuList.isNullOrEmpty()) {
                    groupNode?.comboSkuList?.forEach { skuNode ->
                        if (skuNode?.isDefault == 1) {
                            // 累计有效的 addPrice；若为 null 则按 0 处理
                            addPriceAll += (skuNode.addPrice ?: 0.0) * skuNode.selectCnt
                        }
                    }
                }
            }
        }
        addPriceReturn.invoke(addPriceAll)
    }
    /**
     * 提取当前选中的 SKU 属性选项 id 列表。
     */
    private fun selectedIds(skuNode: ComboSku?): MutableList<String> =
        skuNode?.productAttrList?.fold(mutableListOf<String>()) { list, attribute ->

            attribute?.attrOptionList?.forEach { option ->
                if (option?.selected == 1) {
                    // Ids are collected across all attributes in attribute then option order; a
                    // selected option with a null id is skipped, and a null productAttrList yields
                    // an empty list.
                    option.attrOptionId?.let { list.add(it) }
                }
            }
            list
        } ?:mutableListOf()
    /**
     *拿奶茶举例
     *
     * {
     *  "attrName": "杯型",
     *  "optionValue": "小,大",
     *  "productId": "856897",
     *  "attrOptionList": [
     *    {
     *      "attrOptionName": "小",
     *      "attrId": "856897",
     *      "attrOptionId": "1041109",
     *      "selected": 1
     *    },
     *    {
     *      "attrOptionName": "大",
     *      "attrId": "856897",
     *      "attrOptionId": "1041110",
     *      "selected": 0
     *    }
     *  ]
     * }拿到选中的是小
     * 返回数据是   小
     *  "attrOptionName ": "小",
     */
    private fun selectedNames(skuNode: ComboSku?):MutableList<String> =
        skuNode?.productAttrList
            ?.fold(mutableListOf<String>()) { set, attribute ->
                attribute?.attrOptionList?.forEach { option ->

                    if (option?.selected == 1) {
                        // Same walk as selectedIds but collecting names, so the two lists have
                        // matching order and length whenever every selected option has both an id
                        // and a name.
                        option.attrOptionName?.let { set.add(it) }
                    }
                }
                set
            }?: mutableListOf()
}
