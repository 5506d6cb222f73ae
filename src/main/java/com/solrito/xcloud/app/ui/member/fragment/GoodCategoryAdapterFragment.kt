/*
 * Shows one goods category's products in a horizontal RecyclerView backed by
 * IntegralExchangeAdapter. newInstance stores the category in the fragment arguments,
 * createCustomView inflates the layout and keeps its binding, and loadData reads the category back
 * and fills the list. loadData needs createCustomView to have run first, since every view step
 * goes through the stored binding and is skipped while that is null.
 */
package com.solrito.xcloud.app.ui.member.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.base.BaseLazyFragment
import com.solrito.commons.bean.member.Good
import com.solrito.commons.bean.member.GoodCategory
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.ui.member.adapter.IntegralExchangeAdapter
import com.solrito.xcloud.app.weight.decoration.MemberCenterItemDecoration
import app.binding.MemberRecyclerBinding
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

/**
 * 积分兑换子项
 */
class GoodCategoryAdapterFragment : BaseLazyFragment<EmptyPairHolder, EmptyDataSource>() {

    /**
     * Set by createCustomView and read by loadData through safe calls; null until the view exists.
     */
    private var binding: MemberRecyclerBinding? = null
    private var goodDatum: List<Good>? = null
    private var name: String? = ""

    override fun createCustomView(inflater: LayoutInflater, supplement: ViewGroup?): View {
        binding = MemberRecyclerBinding.inflate(inflater, supplement, false)
        return binding!!.root
    }

    override fun loadData() {
        // Returns early when the arguments hold no category, as after newInstance() with its null
        // default; a stored value of another type makes the cast throw instead.
        val category = arguments?.getSerializable(CATEGORY_ARG) as GoodCategory? ?: return
        name = category.name
       goodDatum = category.productList
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            // Only one decoration is removed because each call adds only one, so repeated loads
            // keep the count at one: 0 becomes 1 on the first call, then 1 stays 1.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0))
            }
            recyclerView.addItemDecoration(MemberCenterItemDecoration(recyclerView.context, recyclerView.context.resources.getDimension(R.dimen.dp5)))
        }
        // The adapter gets its own mutable copy of the product list, or null when the category has
        // none, and is built even when the binding is null.
        val adapter: RecyclerView.Adapter<BaseViewHolder> = IntegralExchangeAdapter(goodDatum?.toMutableList())
        binding?.recyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        presenter?.setData(this, model)
    }

    companion object {
        /**
         * loadData reads the value that newInstance stores under this key.
         */
        private const val CATEGORY_ARG = "intent_GoodCategory"
        fun newInstance(categoryExpr: GoodCategory? = null): GoodCategoryAdapterFragment {
            val fragment = GoodCategoryAdapterFragment()
            val bundle = Bundle()
            bundle.putSerializable(CATEGORY_ARG, categoryExpr)
            fragment.arguments = bundle
            return fragment
        }
    }
}
