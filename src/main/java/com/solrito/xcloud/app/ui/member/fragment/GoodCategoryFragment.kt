/*
 * Shows one goods category's products in a horizontal RecyclerView backed by
 * MemberGoodCouponAdapter. newInstance puts the category into the fragment arguments, and
 * createCustomView keeps the inflated binding. loadData then reads the category back and sets up
 * the list. All list setup, the adapter included, happens inside the binding's safe-call block, so
 * nothing is attached if loadData runs before createCustomView.
 */
package com.solrito.xcloud.app.ui.member.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrito.commons.base.BaseLazyFragment
import com.solrito.commons.bean.member.Good
import com.solrito.commons.bean.member.GoodCategory
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.ui.member.adapter.MemberGoodCouponAdapter
import com.solrito.xcloud.app.weight.decoration.MemberCenterItemDecoration
import app.binding.MemberRecyclerBinding
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

/**
 * 积分兑换子项
 */
class GoodCategoryFragment : BaseLazyFragment<EmptyPairHolder, EmptyDataSource>() {
    /**
     * Assigned in createCustomView; the safe calls in loadData skip all view work while it is
     * null.
     */
    private var binding: MemberRecyclerBinding? = null
    private var goodDatum: List<Good>? = null
    private var name: String? = ""
    override fun createCustomView(inflater: LayoutInflater, supplement: ViewGroup?): View {
        binding = MemberRecyclerBinding.inflate(inflater, supplement, false)
        return binding!!.root
    }

    override fun loadData() {
        // With no category in the arguments there is nothing to show, so loadData stops before
        // touching the view.
        val category: GoodCategory = arguments?.getSerializable(CATEGORY_ARG) as GoodCategory? ?: return
        name = category.name
        goodDatum = category.productList
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            // Replaces the decoration added by an earlier load instead of stacking a second
            // spacing on top of it.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0))
            }
            recyclerView.addItemDecoration(MemberCenterItemDecoration(recyclerView.context, recyclerView.context.resources.getDimension(R.dimen.dp5)))
            // Each load attaches a new adapter over a fresh mutable copy of the products; null
            // when the category has no list.
            recyclerView.adapter = MemberGoodCouponAdapter(goodDatum?.toMutableList())
        }
    }

    override fun initView() {
        presenter?.setData(this, model)
    }

    companion object {
        private const val CATEGORY_ARG = "intent_GoodCategory"
        fun newInstance(categoryExpr: GoodCategory? = null): GoodCategoryFragment {
            val fragment = GoodCategoryFragment()
            val bundle = Bundle()
            bundle.putSerializable(CATEGORY_ARG, categoryExpr)
            fragment.arguments = bundle
            return fragment
        }
    }
}
