/*
 * Shows a paged list of comments filtered by a label string and a level number taken from the
 * fragment arguments. initData reads both arguments, attaches an adapter backed by the items list,
 * registers this fragment as the paging callback and asks the presenter for the first page.
 * Results come back through showLabelDetail, which clears or appends rows by currentPage and
 * decides whether more pages exist. onValues requests later pages, and showToast handles failed
 * requests by choosing an empty-state message based on connectivity.
 */
package com.solrito.xcloud.app.ui.takeout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResponse
import app.binding.OrderListFooterBinding
import app.binding.OrderRecyclerviewBinding
import app.takeout.ProductCommentContract
import app.takeout.api2.CommentApiImpl
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.takeout.Item
import com.solrito.commons.bean.takeout.LabelCommentBean
import com.solrito.commons.bean.takeout.QueryLabelCommentDetailBean
import com.solrito.commons.bean.takeout.QueryPageCommentBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.OrderEvaluateAdapter
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutCommentPresenter

class LabelCommentFragment :
    BaseFragment<TakeoutCommentPresenter, CommentApiImpl>(),
    ProductCommentContract.ProductCommentView, ThreeIntCallback {

    /**
     * newInstance stores the label under ARG_PARAM1 and the level under ARG_PARAM2, and initData
     * reads them back by the same keys.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String?, param2: Int) =
            LabelCommentFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Handed to OrderEvaluateAdapter in initData; showLabelDetail clears or extends it and then
     * calls notifyDataSetChanged.
     */
    private val items: ArrayList<Item?> = ArrayList()
    private var adapter: OrderEvaluateAdapter? = null
    private var label: String = ""
    /**
     * Replaced by the ARG_PARAM2 value in initData before the first request.
     */
    private var level: Int = 10
    private var _binding: OrderRecyclerviewBinding? = null
    /**
     * Throws if read before createView has set _binding.
     */
    private val binding get() = _binding!!

    override fun showLabelList(bean: ApiResponse<List<LabelCommentBean>>?) {
    }

    /**
     * Rows are applied only when the response code is 200 and data is present; any other response
     * shows the no_404 image with the network error text and stops refresh or load with no further
     * pages.
     */
    override fun showLabelDetail(bean: ApiResponse<QueryLabelCommentDetailBean>?) {
        val data = bean?.data
        if (bean?.code == 200 && data != null) {
            val list = data.items
            // This branch is taken on any page, not only the first.
            if (list.isNullOrEmpty()) {
                binding.tvEmpty.show(R.drawable.no_error, "还没有相关评价哦")
                finishRefreshOrLoad(binding.refreshLayout, false)
            } else {
                binding.tvEmpty.hide()
                // Page 1 is the first load or a refresh, so old rows are dropped; later pages are
                // appended.
                if (currentPage == 1) {
                    items.clear()
                }
                items.addAll(list)
                adapter?.notifyDataSetChanged()
                // More pages exist while total exceeds the rows covered so far, e.g. total 25 with
                // pageSize 10 gives 25 > 20 on page 2 (more) and 25 > 30 false on page 3.
                finishRefreshOrLoad(binding.refreshLayout, data.total > currentPage * pageSize)
                if (data.total <= currentPage * pageSize) {
                    val footerView = OrderListFooterBinding.inflate(layoutInflater)
                    footerView.tvDesc.text = "没有更多评价了"
                    // On page 1 any old footer is removed first, so repeated refreshes do not
                    // stack footers.
                    if (currentPage == 1) {
                        adapter?.removeAllFooterView()
                    }
                    adapter?.let { it.addFooterView(footerView.root) }
                } else {
                    // Pages remain, so the "no more" footer must not show.
                    adapter?.removeAllFooterView()
                }
            }
        } else {
            binding.tvEmpty.show(R.drawable.no_404, resources.getString(R.string.no_net_error))
            finishRefreshOrLoad(binding.refreshLayout, false)
        }
    }

    override fun showPageComments(bean: ApiResponse<QueryPageCommentBean>?) {
    }

    override fun showUploadResult(bean: ApiResponse<FileInfoBean>?, paths: List<String>?, requestTag: Int) {
    }

    override fun showSubmitSuccess() {
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OrderRecyclerviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun showMessage(msg: String?) {
    }

    override fun initView() {
        // Links the presenter to this view and the model so its results reach the show methods.
        presenter?.setData(this, model)
    }

    override fun initData() {
        // Expects arguments created through newInstance.
        label = arguments?.get(ARG_PARAM1) as String
        level = arguments?.get(ARG_PARAM2) as Int
        binding.recyclerView.apply {
            // Inside apply, a bare adapter means RecyclerView.adapter, so the qualifier is needed
            // to set the fragment's field.
            this@LabelCommentFragment.adapter = OrderEvaluateAdapter(items)
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@LabelCommentFragment.adapter
        }
        // Passing this makes paging requests arrive in onValues.
        setupPaging(binding.refreshLayout, this)
        // The first request passes 0 as the last argument, while onValues passes -1.
        presenter?.loadLabelDetail(label, level, currentPage, pageSize, 0)
    }

    /**
     * Failure path: ends the refresh with no further pages, shows the no-wifi state when offline
     * and the generic error state otherwise, then toasts the message.
     */
    override fun showToast(msg: String?) {
        finishRefreshOrLoad(binding.refreshLayout, false)
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding.tvEmpty.show(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            binding.tvEmpty.show(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        ToastUtils2.showToast("" + msg)
    }

    /**
     * request1 is ignored; page and size are forwarded unchanged.
     */
    override fun onValues(request1: Int, page: Int, size: Int) {
        presenter.loadLabelDetail(label, level, page, size, -1)
    }
}
