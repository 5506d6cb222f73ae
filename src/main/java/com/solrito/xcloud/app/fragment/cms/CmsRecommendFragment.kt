/*
 * Shows a paged feed of recommended garden items for one CMS tab inside a lazily loaded fragment
 * whose arguments come from newInstance. loadData reads the tab, component, preloaded content and
 * tracking bean from arguments, wires load-more to requestRecommend, and either binds preloaded
 * content after a short delay or asks the presenter for a page. The presenter answers through
 * showRecommend, showToast or showMessage, which share the currentPage and pageSize counters to
 * choose between the empty view on the first page and a retry footer on later pages. Each fetched
 * page gets tracking points attached to its items before it reaches the recommend view.
 */
package com.solrito.xcloud.app.fragment.cms

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.solrito.commons.base.BaseLazyFragment
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.CmsMktPoint
import com.solrito.commons.bean.homebean.CmsMktPoint2
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.commons.bean.homebean.RecommendBean
import com.solrito.commons.bean.homebean.RecommendTabBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.base.BaseApp
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.view.recommend.RecommendView
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.mvp.presenter.login.RecommendPresenter
import com.yu.nested.library.NestedRecyclerView
import app.contract.RecommendContract
import app.remote2.RecommendTabRepo
import app.binding.CmsRecommendFragmentBinding
import api.ApiResponse

/**
 * cms的精选
 */
class CmsRecommendFragment :
    BaseLazyFragment<RecommendPresenter, RecommendTabRepo>(),
    RecommendContract.RecommendView2,
    NestedRecyclerView.OnActionListener {

    /**
     * Filled from arguments in loadData; resetAndLoad requests nothing unless both tabId and
     * cmptId are non-blank.
     */
    private var tabId: String? = ""
    private var cmptId: String? = ""
    private var cmptInfoBean: CmptInfoBean? = null
    private var binding: CmsRecommendFragmentBinding? = null
    private var contentBean: CmsContentBean? = null
    private var cmsPoint2: CmsMktPoint2? = null
    /**
     * Default city until loadData or resetAndLoad reads the stored address preference, which falls
     * back to the same value.
     */
    private var address: String? = "上海"
    private var storeCode: String? = ""

    /**
     * Returns null once the fragment is detached or while binding is null; otherwise looks the
     * inner list up by id inside the recommend view.
     */
    fun getRecyclerView(): RecyclerView? = if (isDetached) null else binding?.recommendCms?.findViewById(R.id.recyclerView)


    override fun onAction() {

    }

    private fun requestRecommend(page: Int, pageSize: Int, isRefresh: Int) {
        // Sends the current address and store code along; isRefresh passes through unchanged, 0
        // for the first load without preloaded content and -1 for load-more.
        presenter.loadRecommend(page, pageSize, cmptId, tabId, address,storeCode,  isRefresh)
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        // Skips all work once the hosting activity is missing, finishing or destroyed.
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) return;
        if (binding != null && binding?.recommendCms != null && !visible) {
            // When the tab becomes hidden the feed scrolls back to the top; post defers the scroll
            // to the view's message queue instead of running it during the visibility change.
            binding?.recommendCms?.post {
                binding?.recommendCms?.rvRecommend?.scrollToPosition(0)
            }
        }

    }

    override fun onEventMessage(event: EventMessage<*>?) {
        super.onEventMessage(event)
        if (event?.tag == "home_cms_praise_num") {
            val recommendBean: RecommendBean = event.data as RecommendBean
            val bundle = Bundle()
            bundle.putInt("pos", recommendBean.pos)
            // The like flag is inverted before the refresh, and the content id is stored under the
            // key inventoryGain.
            bundle.putBoolean("thumbFlag", !recommendBean.thumbFlag)
            bundle.putString("inventoryGain", recommendBean.contentId)
            binding?.recommendCms?.refreshItemAtPos(bundle)
        }
    }

    /**
     * Restarts paging at page 1 with 20 items and rereads address and store code from preferences;
     * the counters are reset even when the blank-id check below skips the request.
     */
    fun resetAndLoad() {
        currentPage = 1
        pageSize = 20
        address = SpUtils.get("address", "上海")
        storeCode = SpUtils.get("StoreCode", "")
        if (!StringUtils.isBlank(cmptId) && !StringUtils.isBlank(tabId)) {
            presenter.loadRecommend(currentPage, pageSize, cmptId, tabId, address,storeCode, -1)
        }
    }

    override fun showToast(msg: String) {
        // On page 1 the empty view tells a lost network apart from missing content; on later pages
        // only the retry footer appears, and the message is toasted either way.
        if (currentPage == 1) {
            binding?.emptyView?.visibility = View.VISIBLE
            if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
                binding?.emptyView?.showEmpty(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
            } else {
                binding?.emptyView?.showEmpty(
                    R.drawable.no_404,
                    resources.getString(R.string.no_recommend_content)
                )
            }
        } else {
            binding?.recommendCms?.showRetryFooter()
        }
        ToastUtils2.showToast("$msg")
    }

    override fun showRecommend(response: ApiResponse<RecommendTabBean>?) {
        val data = response?.data
        // Only code 200 with non-null data counts as success; anything else goes to the failure
        // branch below.
        if (response?.code == 200 && data != null) {
            binding?.emptyView?.hideEmpty()
            val total = data.total
            // A total of 0 shows the empty view only on page 1, shows the retry footer on any page
            // and leaves currentPage unchanged.
            if (total == 0) {
                if (currentPage == 1) {
                    binding?.emptyView?.showEmpty(
                        R.drawable.no_404,
                        resources.getString(R.string.no_recommend_content)
                    )
                }
                binding?.recommendCms?.showRetryFooter()
            } else {
                //填充埋点信息
                fillMktPoints(data.gardenList)
                // Example: page 2, size 20, total 45 gives 40 < 45, so more pages remain; page 3
                // gives 60, which is not below 45, so loading stops.
                val isLoadMore = currentPage * pageSize < total
                if (currentPage == 1) {
                    binding?.recommendCms?.updateData(
                        data.gardenList,
                        cmptInfoBean,
                        isLoadMore,
                        true
                    )
                } else {
                    binding?.recommendCms?.updateData(data.gardenList, cmptInfoBean, isLoadMore)
                }
                // currentPage moves only after a successful non-empty page, so after a failure
                // load-more asks for the same page again.
                currentPage++
            }
        } else {
            if (currentPage == 1) {
                binding?.emptyView?.showEmpty(
                    R.drawable.no_404,
                    resources.getString(R.string.no_recommend_content)
                )
            }
            ToastUtils2.showToast(response?.message)
            binding?.recommendCms?.showRetryFooter()
        }

    }

    //填充埋点信息
    private fun fillMktPoints(gardenBean: List<GardenBean>? = null) {

        if (gardenBean.isNullOrEmpty()) return
        // Returns early above on null or empty lists; otherwise builds one tracking point per item
        // and stores it on that item, so updateData receives items already tagged.
        for (i in 0 until gardenBean.size) {
            val point = CmsMktPoint()
            // Module fields come from cmsPoint2 and stay null when no point was passed in.
            point.moduleID = cmsPoint2?.moduleID
            point.moduleType = cmsPoint2?.moduleType
            point.moduleName = cmsPoint2?.moduleName
            point.moduleIndex = cmsPoint2?.moduleIndex
            point.mktID = gardenBean[i].id
            // mktType copies the module type rather than a per-item value.
            point.mktType = cmsPoint2?.moduleType
            point.mktName = gardenBean[i].mktName
            point.index = gardenBean[i].sort
            // The link combines the item's h5 url and params, the member code (empty when no user
            // is stored), the saved latitude and longitude, and the menu value.
            point.mktLink = NavigationUtils.buildUrlWithParams(
                gardenBean[i].h5Url,
                gardenBean[i].h5Params,
                if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
                SpUtils.get("latitude", ""),
                SpUtils.get("longitude", ""),
                gardenBean[i].menuValue,
                ""
            )
            point.productID = gardenBean[i].productCode
            point.productName = gardenBean[i].name
            gardenBean[i].cmsMktPoint = point
        }

    }

    override fun showMessage(msg: String) {
        // Unlike showToast, this only shows the retry footer and never touches the empty view or
        // shows a toast.
        binding?.recommendCms?.showRetryFooter()
    }


    override fun isEventBusEnabled(): Boolean {
        return true
    }


    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding lives as long as the fragment; every other access uses safe calls, so view
        // updates made while it is null do nothing.
        binding = CmsRecommendFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun loadData() {
        tabId = arguments?.getString(ARG_TAB_ID)
        cmptId = arguments?.getString(ARG_CMPT_ID)
        cmptInfoBean = arguments?.getSerializable(ARG_CMPT_INFO_BEAN) as CmptInfoBean?
        contentBean = arguments?.getSerializable(ARG_CMS_CONTENT_BEAN) as CmsContentBean?
        cmsPoint2 = arguments?.getSerializable(ARG_CMS_POINT2) as CmsMktPoint2?

        address = SpUtils.get("address", "上海")
        storeCode = SpUtils.get("StoreCode", "")
        // Every load-more asks for the current currentPage with isRefresh -1, relying on
        // showRecommend to advance the page.
        binding?.recommendCms?.initRecycler(true)
        binding?.recommendCms?.setloadMoreListener(object : RecommendView.LoadMoreListener {
            override fun onLoadMore() {
                requestRecommend(currentPage, pageSize, -1)
            }

        })
        // pageSize is set before any request is made, so load-more and the isLoadMore check both
        // use 20.
        pageSize = 20

        if (contentBean == null) {
            // Without preloaded content the first page is fetched with isRefresh 0; the literal 20
            // equals pageSize.
            requestRecommend(currentPage, 20, 0)
        } else {
            val gardenBeans = contentBean?.garden
            // An empty preloaded garden list shows the empty view and requests nothing.
            if (gardenBeans.isNullOrEmpty()) {
                binding?.emptyView?.showEmpty(
                    R.drawable.no_404,
                    resources.getString(R.string.no_recommend_content)
                )
            } else {
                // Preloaded content is bound 50 ms later on the current thread's looper, then
                // currentPage advances so the next load-more fetches the page after it.
                Handler().postDelayed({
                    binding?.recommendCms?.bindContent(contentBean, true)
                    currentPage++
                }, 50)

            }
        }
    }

    override fun initView() {
        presenter?.setData(this, model)
    }

    companion object {
        private const val ARG_TAB_ID = "intent_tabId"
        private const val ARG_CMPT_ID = "intent_cmptId"
        private const val ARG_CMPT_INFO_BEAN = "intent_cmptInfoBean"
        private const val ARG_CMS_CONTENT_BEAN = "intent_cmsContentBean"
        private const val ARG_CMS_POINT2 = "intent_cmsPoint2"
        fun newInstance(
            tabId: String? = "",
            cmptId: String? = "",
            cmptInfoBean: CmptInfoBean? = null,
            contentBean: CmsContentBean? = null,
            cmsPoint2: CmsMktPoint2? = null
        ): CmsRecommendFragment {
            // Each value goes under one of the keys above, and loadData reads each key back with
            // the matching cast.
            val args = Bundle()
            args.putString(ARG_TAB_ID, tabId)
            args.putString(ARG_CMPT_ID, cmptId)
            args.putSerializable(ARG_CMPT_INFO_BEAN, cmptInfoBean)
            args.putSerializable(ARG_CMS_CONTENT_BEAN, contentBean)
            args.putSerializable(ARG_CMS_POINT2, cmsPoint2)
            val fragment = CmsRecommendFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
