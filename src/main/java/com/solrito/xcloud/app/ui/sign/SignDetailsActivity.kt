/*
 * Shows a paged list of sign-in reward records together with a sign image passed in by the caller.
 * initView2 wires the presenter to this view and the repository, and initData then requests the
 * current page. Replies arrive in showSignDetail, which builds the adapter on page one and appends
 * rows on later pages. Refresh, load-more, login checks and error retries all lead back to
 * requestSignDetail.
 */
package com.solrito.xcloud.app.ui.sign

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.sign.SignDetail
import com.solrito.commons.bean.sign.SignDetailData
import com.solrito.commons.bean.sign.SignImage
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.sign.SignRewardAdapter
import com.solrito.xcloud.app.mvp.presenter.sign.SignPresenter
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import app.binding.SignDetailBinding
import sign.SignDetailContract
import app.sign.SignDetailRepo

class SignDetailsActivity : BaseActivity<SignPresenter, SignDetailRepo>(), SignDetailContract.SignDetailView,
    ThreeIntCallback, Action {


    /**
     * Stays null until the first page with rows arrives; later pages append to it and are dropped
     * while it is still null.
     */
    private var adapter: SignRewardAdapter? = null

    /**
     * Read in initData before the first request, so page one can pair it with the reward list.
     */
    private var signImage: SignImage? = null

    lateinit var binding: SignDetailBinding

    override fun createView(): View {
        binding = SignDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(getString(R.string.grain_reward_instruction)) { v -> NavigationUtils.finishActivity(this) }
        initViews()

        // The cast is to a non-null type, so callers must put a SignImage under this key.
        signImage = intent.getSerializableExtra("signImage") as SignImage

        presenter?.requestSignDetail(currentPage, pageSize)
    }

    private fun initViews() {
        // This activity is the ThreeIntCallback given here, so refresh and load-more gestures end
        // up in onValues.
        setRefreshListener(binding.refreshLayout, this)
        finishRefresh(binding.refreshLayout, true)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    }

    override fun showMessage(message: String) {
        // The message itself is not shown; a login check runs instead, and call, the Action
        // registered here, reloads the current page.
        SingleCall.getInstance().withCallback(this).addValid(LoginValid(this)).dispatch(-1)
    }

    override fun call(status: Int) {
        presenter?.requestSignDetail(currentPage, pageSize)
    }

    override fun showToast(message: String) {
        // The error is shown as an empty state whose button retries the same page.
        binding.emptyLayout.setEmptyViewButtonId(R.id.buttonEmpty)
        binding.emptyLayout.setEmptyButtonClickListener {
            presenter?.requestSignDetail(currentPage, pageSize)
        }
        binding.emptyLayout.showEmpty(R.drawable.no_sign, message)
    }

    override fun showSignDetail(signDetail: ApiResponse<SignDetail>) {
        binding.emptyLayout.hideEmpty()
        // Refresh is stopped with load-more off first, so an empty or failed reply leaves paging
        // off; a page with rows sets it again below.
        finishRefresh(binding.refreshLayout, false)
        if (signDetail.code == 200) {

            if (signDetail.data != null && signDetail.data.list != null && signDetail.data.list.size > 0) {

                // Page one replaces the adapter, so a refresh discards earlier rows rather than
                // appending to them.
                if (currentPage == 1) {

                    val reward = SignDetailData()
                    reward.signInRewardVos = signDetail.data.list
                    reward.signPicGroup = signImage

                    adapter = SignRewardAdapter(R.layout.item_sign_detail, reward)
                    binding.recyclerView.adapter = adapter
                } else {
                    if (adapter != null) {
                        adapter!!.appendRewards(signDetail.data.list)
                    }
                }
                var isMore = false
                // For example, with total 25 and pageSize 10, page 2 gives 25 > 20, so more can
                // load; page 3 gives 25 > 30, false.
                if (signDetail.data.total > currentPage * pageSize) {
                    isMore = true
                }
                finishRefresh(binding.refreshLayout, isMore)
            } else {
                // A missing or empty list shows the no-records view on any page, not only the
                // first.
                binding.emptyLayout.showEmpty(R.drawable.no_sign, getString(R.string.sign_detail_no_list))
            }
        } else {
            binding.emptyLayout.setEmptyViewButtonId(R.id.buttonEmpty)
            binding.emptyLayout.setEmptyButtonClickListener {
                presenter?.requestSignDetail(currentPage, pageSize)
            }
            binding.emptyLayout.showEmpty(R.drawable.no_sign, signDetail.message)
        }
    }

    override fun onValues(level1: Int, nextPageNo: Int, pageCount: Int) {
        // level1 is ignored; the page number and size come straight from the refresh control.
        presenter?.requestSignDetail(nextPageNo, pageCount)
    }
}
