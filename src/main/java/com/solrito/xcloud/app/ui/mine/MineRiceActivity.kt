/*
 * Shows a grain summary header and a paged list of entries for the intent's "type", both fetched
 * through the presenter with the stored address, which defaults to 上海. initData fires both
 * requests and wires up the list and the refresh layout. The presenter answers through
 * showRiceOnce and showRice. showRice uses the inherited currentPage and pageSize to decide
 * whether to replace or append and whether more pages remain. Refresh and load-more return through
 * onValues, while call repeats the initData requests; this activity is also the callback handed to
 * the login check when the session expires.
 */
package com.solrito.xcloud.app.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.bean.mine.MineRiceBean
import com.solrito.commons.bean.mine.MineRiceOnceBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.SpUtils
import api.ApiResponse
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.mine.MineRiceAdapter
import app.binding.MineRiceBinding
import app.mine.service.MineRiceService
import contract.MineRiceContract
import com.solrito.xcloud.app.mvp.presenter.mine.MineRicePresenter
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.decoration.Decoration
import com.solrito.xcloud.app.weight.decoration.SpacesItemDecoration
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RVLinearLayoutManage

class MineRiceActivity : BaseActivity<MineRicePresenter, MineRiceService>(), MineRiceContract.MineRiceView,
    ThreeIntCallback, Action {

    /**
     * Taken from the intent extra "type"; a null value is sent as an empty string in every
     * request.
     */
    private var type: String? = null
    /**
     * The adapter is built on this same list, so showRice changes it in place and then notifies
     * the adapter.
     */
    private var items = ArrayList<MineRiceBean.ListBean>()
    private var adapter: MineRiceAdapter? = null
    private lateinit var binding: MineRiceBinding

    override fun createView(): View {
        binding = MineRiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // Links the presenter with this view and the model; every later load goes through
        // presenter?. and does nothing while it is null.
        presenter?.setData(this, model)
    }

    override fun initData(bundle: Bundle?) {
        type = intent.getStringExtra("type")
        setTitleColor(resources.getColor(R.color.color33))
        initToolbar(getString(R.string.mine_rice_title)) { this.onBackClick(it) }
        presenter?.loadRiceOnce(type ?: "", SpUtils.get("address", "上海") as String)
        // Same type and address as the header request; the final argument here is 0, while
        // onValues passes -1.
        presenter?.loadRice(type ?: "", SpUtils.get("address", "上海") as String, currentPage, pageSize, 0)

        adapter = MineRiceAdapter(R.layout.item_mine_rice, items)
        binding.accountList.addItemDecoration(
            SpacesItemDecoration(
                ScreenUtils.dpToPx(16f),
                Decoration.VERTICAL
            )
        )
        binding.accountList.layoutManager = RVLinearLayoutManage(this)
        binding.accountList.adapter = adapter
        // This activity is the ThreeIntCallback, so refresh and load-more requests arrive in
        // onValues.
        setRefreshListener(binding.refreshLayout, this)
    }

    private fun onBackClick(view: View) {
        NavigationUtils.finishActivity(this)
    }


    /**
     * The header shows only for code 200 with data, and any other answer hides it; the quantity
     * text takes its colour from color8, and the icon falls back to mine_grain.
     */
    override fun showRiceOnce(respose: ApiResponse<MineRiceOnceBean?>) {
        if (respose.code == 200) {
            if (respose.data != null) {
                binding.topBar.visibility = View.VISIBLE
                binding.accountTitle.text = respose.data?.quantity
                binding.accountTitle.setTextColor(Color.parseColor(respose.data?.color8))
                ImageLoader.getInstance().loadImageWithTransform(
                    context,
                    respose.data?.iconUrl,
                    binding.icon,
                    MultiTransformation(FitCenter(), GlideRoundTransform(context, 0)), R.drawable.mine_grain
                )
                ImageLoader.getInstance().loadBackground(context, respose.data?.backgroundUrl, binding.topBar, -1)
            } else {
                binding.topBar.visibility = View.GONE
            }
        } else {
            binding.topBar.visibility = View.GONE
        }
    }


    /**
     * For code 200 with a non-empty page, page 1 replaces items and later pages append. More pages
     * remain while total exceeds currentPage * pageSize: with total 25 and pageSize 10, page 2
     * gives 25 > 20, true, and page 3 gives 25 > 30, false. An empty list or a non-200 code shows
     * the empty status and leaves items as they are.
     */
    override fun showRice(respose: ApiResponse<MineRiceBean?>) {
        val mineRiceBean: MineRiceBean?
        val listBeans: List<MineRiceBean.ListBean>
        if (respose.code == 200) {
            if (respose.data != null && respose.data!!.list != null && respose.data!!.list.isNotEmpty()) {
                mineRiceBean = respose.data
                listBeans = mineRiceBean!!.list
                binding.emptyLayout.hide()
                if (currentPage == 1) {
                    items.clear()
                }
                items.addAll(listBeans)
                adapter?.notifyDataSetChanged()
                finishRefresh(binding.refreshLayout, mineRiceBean.total > currentPage * pageSize)
            } else {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.emptyLayout.showStatus(R.drawable.no_empty, resources.getString(R.string.no_empty))
            }
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.emptyLayout.showStatus(R.drawable.no_empty, resources.getString(R.string.no_empty))
        }
    }

    override fun showSessionExpired(msg: String) {
        // Runs a login check through SingleCall with this activity as the callback; msg is not
        // shown.
        SingleCall.getInstance().withCallback(this).addValid(LoginValid(this)).dispatch(-1)
    }

    override fun showError(msg: String) {
        binding.emptyLayout.visibility = View.VISIBLE
        // The status image tells a missing network apart from other failures, and msg is toasted
        // in both cases.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            binding.emptyLayout.showStatus(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            binding.emptyLayout.showStatus(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onValues(position: Int, page: Int, size: Int) {
        // page and size come from the refresh callback, and position is not read.
        presenter?.loadRice(type ?: "", SpUtils.get("address", "上海") as String, page, size, -1)
    }

    override fun call(position: Int) {
        // Repeats the two initData requests, using the inherited currentPage and pageSize.
        presenter?.loadRiceOnce(type ?: "", SpUtils.get("address", "上海") as String)
        presenter?.loadRice(type ?: "", SpUtils.get("address", "上海") as String, currentPage, pageSize, 0)
    }

}
