/*
 * Shows the user's star detail records in a list fetched through the presenter. initView2 hands
 * this view and the model to the presenter, and initData sets up the title bar and the list, then
 * asks the presenter to load. The presenter answers through showStarDetails with a response, or
 * through showToast with an error text. The error path switches the empty view to a network or
 * generic error state.
 */
package com.solrito.xcloud.app.ui.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResponse
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.bean.member.StarDetail
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.ui.member.adapter.StarDetailAdapter
import com.solrito.xcloud.app.weight.decoration.MemberStarsItemDecoration
import com.solrito.xcloud.app.weight.task_login.Action
import app.binding.MemberStartBottomBinding
import app.binding.StarsDetailBinding

class StarsDetailActivity : BaseActivity<StarDetailPresenterImpl, StarDetailModelImpl>(),
    StarDetailContract.StarDetailView, Action {
    private lateinit var mBinding: StarsDetailBinding
    private var adapter: StarDetailAdapter?=null
    override fun createView(): View? {
        mBinding = StarsDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun showMessage(message: String?) {
        ToastUtils2.showToast(message)
    }

    /**
     * This serves as the error path: besides toasting, it draws the error state in the empty view.
     */
    override fun showToast(error: String?) {
        setListError(error)
    }

    /**
     * Actions from the Action interface are ignored here.
     */
    override fun call(action: Int) {

    }

    /**
     * @descrip 星星详情页面
     */
    override fun showStarDetails(starDetail: ApiResponse<List<StarDetail>>?) {
        // Any non-empty data list counts as success; a null response, null data or an empty list
        // all fall to the empty state.
        if (starDetail != null && starDetail.data!=null && !starDetail.data.isNullOrEmpty()) {
            mBinding.emptyView.hide()
            // A new adapter and footer are built on every call, over a mutable copy of the data.
            adapter= StarDetailAdapter(starDetail.data?.toMutableList())
            mBinding.recyclerView.setAdapter(adapter)
            /**
             * 尾部
             */
            val footer: MemberStartBottomBinding =
                    MemberStartBottomBinding.inflate(LayoutInflater.from(this@StarsDetailActivity))
            adapter?.setFooterView(footer.root)
        }else{
            mBinding.emptyView.showEmpty(R.drawable.no_404, resources.getString(R.string.no_data))
            // With a null response, the toast is passed null.
            ToastUtils2.showToast(starDetail?.message)

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitleVisibility(true)
        mBinding.titleBar.setImageBackVisibility(false)
        mBinding.titleBar.setImageBackleftVisibility(true)
        mBinding.titleBar.setTitleText(getString(R.string.member_stars_detail))
        mBinding.titleBar.setRightTitleVisibility(false)
        mBinding.titleBar.setOnBackLeftImageListener { v: View? ->
            finish()
        }
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(mBinding.recyclerView.getContext()))

        // 设置Item增加、移除动画
        mBinding.recyclerView.setItemAnimator(DefaultItemAnimator())
        // 移除已有的分割线后添加自定义分割线
        if (mBinding.recyclerView.getItemDecorationCount() > 0)
            // Only the decoration at index 0 is removed, so at most one earlier decoration is
            // replaced by the custom spacing.
            mBinding.recyclerView.removeItemDecoration(mBinding.recyclerView.getItemDecorationAt(0))
        // getDimension resolves both dimensions to pixels before they are handed to the
        // decoration.
        val decoration = MemberStarsItemDecoration(
            mBinding.recyclerView.context,
            mBinding.recyclerView.context.resources.getDimension(R.dimen.dp10),
            mBinding.recyclerView.context.resources.getDimension(R.dimen.dp12)
        )
        mBinding.recyclerView.addItemDecoration(decoration)
        presenter?.loadStarDetails()
    }

    private fun setListError(error: String?) {
        // Connectivity picks the picture: no_wifi when offline, no_error otherwise; the error text
        // is toasted in both cases.
        val connected: Boolean = NetworkUtils.isConnected(BaseApp.getContext())
        if (!connected) {
            mBinding.emptyView.showEmpty(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            mBinding.emptyView.showEmpty(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        ToastUtils2.showToast(error)
    }

}
