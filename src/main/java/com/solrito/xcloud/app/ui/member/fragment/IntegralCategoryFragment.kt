/*
 * Shows one points category's items in a horizontal RecyclerView backed by MemberIntegralAdapter.
 * newInstance puts an IntegralCategory into the fragment arguments, createCustomView inflates the
 * layout and stores its binding, and loadData reads the category back, configures the list and
 * attaches the adapter. The view setup is skipped while the binding is null, so createCustomView
 * has to run before loadData. It uses the same argument key as the goods fragments but stores a
 * different type.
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
import com.solrito.commons.bean.member.Integral
import com.solrito.commons.bean.member.IntegralCategory
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.ui.member.adapter.MemberIntegralAdapter
import com.solrito.xcloud.app.weight.decoration.MemberCenterItemDecoration
import app.binding.MemberRecyclerBinding
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

/**
 * 积分兑换子项
 */
class IntegralCategoryFragment : BaseLazyFragment<EmptyPairHolder, EmptyDataSource>() {

    /**
     * Filled by createCustomView; loadData reads it only through safe calls.
     */
    private var binding: MemberRecyclerBinding? = null
    private var integralData: List<Integral>? = null
    private var name: String? = ""

    override fun createCustomView(inflater: LayoutInflater, supplement: ViewGroup?): View {
        binding = MemberRecyclerBinding.inflate(inflater, supplement, false)
        return binding!!.root
    }

    override fun loadData() {
        // The argument must be an IntegralCategory, so a GoodCategory stored under the same key
        // makes this cast throw; a missing one just returns.
        val category = arguments?.getSerializable(CATEGORY_ARG) as IntegralCategory? ?: return
        name = category.name
       integralData = category.productList
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            // Dropping the previous decoration first keeps the spacing from growing on each
            // reload: one decoration before the call, one after.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0))
            }
            recyclerView.addItemDecoration(MemberCenterItemDecoration(recyclerView.context, recyclerView.context.resources.getDimension(R.dimen.dp5)))
        }
        // Built from a fresh mutable copy of the items, or null when there are none, whether or
        // not the binding exists.
        val adapter: RecyclerView.Adapter<BaseViewHolder> = MemberIntegralAdapter(integralData?.toMutableList())
        binding?.recyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        presenter?.setData(this, model)
    }

    companion object {
        /**
         * Same key string as the goods fragments use; newInstance and loadData here must agree on
         * it.
         */
        private const val CATEGORY_ARG = "intent_GoodCategory"
        fun newInstance(categoryExpr: IntegralCategory? = null): IntegralCategoryFragment {
            val fragment = IntegralCategoryFragment()
            val bundle = Bundle()
            bundle.putSerializable(CATEGORY_ARG, categoryExpr)
            fragment.arguments = bundle
            return fragment
        }
    }
}
