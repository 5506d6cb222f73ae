/*
 * Shows one goods category's products in a horizontal RecyclerView backed by
 * MemberGoodsCouponAdapter. newInstance places the category in the fragment arguments, and
 * createCustomView inflates the layout and keeps its binding for later. loadData reads the
 * category, keeps its name and product list, and configures the list. It relies on the binding
 * from createCustomView: without it the safe calls skip both the list setup and the adapter.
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
import com.solrito.xcloud.app.ui.member.adapter.MemberGoodsCouponAdapter
import com.solrito.xcloud.app.weight.decoration.MemberCenterItemDecoration
import app.binding.MemberRecyclerBinding
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

/**
 * 积分兑换子项
 */
class GoodCategoryListFragment : BaseLazyFragment<EmptyPairHolder, EmptyDataSource>() {
    /**
     * Null until createCustomView runs; loadData only reaches the RecyclerView through it.
     */
    private var binding: MemberRecyclerBinding? = null
    /**
     * The category's product list as received; the adapter is given a copy, not this list.
     */
    private var origValues: List<Good>? = null
    private var name: String? = ""

    override fun createCustomView(inflater: LayoutInflater, supplement: ViewGroup?): View {
        binding = MemberRecyclerBinding.inflate(inflater, supplement, false)
        return binding!!.root
    }

    override fun loadData() {
        // Returns early when no category was supplied; a value of another type in the arguments
        // makes the cast throw.
        val category = arguments?.getSerializable(CATEGORY_ARG) as GoodCategory? ?: return
        name = category.name
        origValues = category.productList
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            // At most one decoration is removed because each load adds one, so the count stays at
            // one after every call.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0))
            }
            recyclerView.addItemDecoration(
                MemberCenterItemDecoration(
                    recyclerView.context, recyclerView.context.resources.getDimension(R.dimen.dp5)
                )
            )
            // Null products give the adapter a null list; otherwise it receives a new mutable
            // copy.
            recyclerView.adapter = MemberGoodsCouponAdapter(origValues?.toMutableList())
        }
    }

    override fun initView() {
        presenter?.setData(this, model)
    }

    companion object {
        private const val CATEGORY_ARG = "intent_GoodCategory"
        fun newInstance(categoryExpr: GoodCategory? = null): GoodCategoryListFragment {
            val fragment = GoodCategoryListFragment()
            val bundle = Bundle()
            bundle.putSerializable(CATEGORY_ARG, categoryExpr)
            fragment.arguments = bundle
            return fragment
        }
    }
}
