/*
 * Shows one goods category's products in a horizontal RecyclerView backed by MemberGoodsAdapter2.
 * newInstance passes the category through the fragment arguments, and createCustomView inflates
 * the layout and stores its binding. loadData reads the category, resets the list's layout,
 * animation and spacing, and attaches the adapter. The list is laid out horizontally with a
 * LinearLayoutManager even though the class name says grid.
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
import com.solrito.xcloud.app.ui.member.adapter.MemberGoodsAdapter2
import com.solrito.xcloud.app.weight.decoration.MemberCenterItemDecoration
import app.binding.MemberRecyclerBinding
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

/**
 * 积分兑换子项
 */
class GoodCategoryGridFragment : BaseLazyFragment<EmptyPairHolder, EmptyDataSource>() {
    /**
     * Holds the inflated layout between createCustomView and loadData.
     */
    private var binding: MemberRecyclerBinding? = null
    private var goodDatum: List<Good>? = null
    private var name: String? = ""

    override fun createCustomView(inflater: LayoutInflater, supplement: ViewGroup?): View {
        binding = MemberRecyclerBinding.inflate(inflater, supplement, false)
        return binding!!.root
    }

    override fun loadData() {
        // A missing category, such as after newInstance(null), ends loadData before any view
        // setup.
        val category = arguments?.getSerializable(CATEGORY_ARG) as GoodCategory? ?: return
        name = category.name
        goodDatum = category.productList
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            // Keeps exactly one spacing decoration across repeated loads: the old one is dropped
            // before the new one is added.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0))
            }
            // The spacing comes from the dp5 dimension resource, converted to pixels by
            // getDimension.
            recyclerView.addItemDecoration(MemberCenterItemDecoration(recyclerView.context, recyclerView.context.resources.getDimension(R.dimen.dp5)))
            // The copy made by toMutableList means the adapter never shares a list with the
            // category object.
            recyclerView.adapter = MemberGoodsAdapter2(goodDatum?.toMutableList())
        }
    }

    override fun initView() {
        presenter?.setData(this, model)
    }

    companion object {
        private const val CATEGORY_ARG = "intent_GoodCategory"
        fun newInstance(categoryExpr: GoodCategory? = null): GoodCategoryGridFragment {
            val fragment = GoodCategoryGridFragment()
            val bundle = Bundle()
            bundle.putSerializable(CATEGORY_ARG, categoryExpr)
            fragment.arguments = bundle
            return fragment
        }
    }
}
