/*
 * Shows a two-column grid of new-arrival products under a header banner and reports product
 * exposure, clicks and page exit to SensorsTracker. initData reads the title, page type and
 * optional style from the intent, reads the stored location, sets the background and title bar,
 * and asks the presenter for page 0. The presenter answers through showNewArrivals, which replaces
 * productStyle, recolors the list, rebuilds it through setupList and refills the parallel name and
 * code lists. A "refresh_location" event repeats the same request. scrollY and the two product
 * lists are shared state read later by trackAndFinish.
 */
package com.solrito.xcloud.app.ui.home.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.adapter.BaseRecyclerAdapter
import com.solrito.commons.adapter.wrapper.HeaderWrapperAdapter
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.HomeNewArrivalsBean
import com.solrito.commons.bean.homebean.HomeNewProductStyleBean
import com.solrito.commons.bean.homebean.NewarrivalsBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonwidget.StatusBarUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.NewArrivalsAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.login.NewArrivalsPresenter
import com.solrito.xcloud.app.utils.ColorUtils
import com.solrito.xcloud.app.weight.decoration.StaggeredDividerItemDecoration
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.contract.NewArrivalsContract
import app.binding.ActivityNewDetailBinding
import app.remote2.NewArrivalsRemoteSource

class ActivityNewDetail : BaseActivity<NewArrivalsPresenter, NewArrivalsRemoteSource>(),
    NewArrivalsContract.NewArrivalsView {
    private var adapter: NewArrivalsAdapter? = null
    private var productStyle: HomeNewProductStyleBean? = null

    /**
     * Sum of every vertical dy since the first load. It is never reset, so after a reload it keeps
     * adding to the earlier total, and trackAndFinish reports it as the exit scroll distance.
     */
    private var scrollY = 0
    private var pageType: String? = null
    private var title: String? = null


    /**
     * Parallel lists: index i of productNames and productCodes describe the same product.
     * showNewArrivals clears and refills both. They stay empty if no non-empty response has
     * arrived, so exit tracking then sends empty lists.
     */
    private val productNames: MutableList<String> = ArrayList<String>()
    private val productCodes: MutableList<String> = ArrayList<String>()


    private lateinit var binding: ActivityNewDetailBinding
    private var newArrivals: List<NewarrivalsBean>? = ArrayList()

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Reloads page 0 with the location values stored under the same keys initData reads. Each
     * missing key falls back to an empty string.
     */
    override fun onEventBus(event: EventMessage<*>?) {
        super.onEventBus(event)
        if (event?.getTag() == "refresh_location") {
            val storeCode = SpUtils.get("StoreCode", "")
            val cityCode = SpUtils.get("CityCode", "")
            val address = SpUtils.get("address", "")
            val areaCode = SpUtils.get("areaCode", "")
            presenter.loadNewArrivals(storeCode, cityCode, address, areaCode, 0)
        }
    }

    override fun createView(): View {
        binding = ActivityNewDetailBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(this);
        pageType = intent.extras?.getString("type")
        title = intent.extras?.getString("title")
        val storeCode = SpUtils.get("StoreCode", "")
        val cityCode = SpUtils.get("CityCode", "")
        val address = SpUtils.get("address", "")
        val areaCode = SpUtils.get("areaCode", "")
        newArrivals = intent.extras?.getSerializable("NewarrivalsBean") as? List<NewarrivalsBean>
        // Type "1" skips the intent style, so productStyle stays null until a response arrives.
        // With a null style the background uses colorDEF1 and setupList inflates the plain header
        // layout.
        if (pageType != "1") {
            productStyle =
                intent.extras?.getSerializable("homeNewProductStyleBean") as? HomeNewProductStyleBean
        }
        // A null productStyle or null bgColor falls back to colorDEF1.
        val backgroundColor =
            ColorUtils.parseColorOrDefault(productStyle?.bgColor, context.getResources().getColor(R.color.colorDEF1))
        binding.recyclerView.setBackgroundColor(backgroundColor)
        // A null or blank title extra is replaced by the activity_new_detail string.
        title = if (StringUtils.isBlank(title)) getString(R.string.activity_new_detail) else title

        binding.titleBar.setTitleVisibility(true)
        binding.titleBar.setImageBackVisibility(false)
        binding.titleBar.setImageBackleftVisibility(true)
        binding.titleBar.setTitleText(title)
        // The plain back image is hidden, and this left back image is the one the user sees.
        // Tapping it sends exit tracking and then finishes.
        binding.titleBar.setOnBackLeftImageListener { view ->
            trackAndFinish()
            SensorsDataAutoTrackHelper.trackViewOnClick(
                view
            )
        }


        presenter.loadNewArrivals(storeCode, cityCode, address, areaCode, 0)
    }

    override fun showMessage(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun showToast(content: String?) {
        ToastUtils.showShort(content)
    }

    /**
     * 打开详情
     */
    class ItemClickListener(private val list: List<NewarrivalsBean>,private val detail:ActivityNewDetail) :
        BaseRecyclerAdapter.OnItemClickListener {
        /**
         * Example: a tap at adapter position 1 is the first product, list index 0.
         */
        override fun onItemClick(view: View, viewHolder: RecyclerView.ViewHolder, position: Int) {
            // position counts the header view, so the list index is one less
            SensorsTracker.trackProductClick("",
                "新品上市", list.get(position - 1).productCode, list.get(position - 1).productName
            )
            // Opens the same item whose code and name were just tracked.
            PageJumper.launchFromNewarrivals(detail.context, list.get(position - 1))
        }
    }

    private fun trackAndFinish() {
        // Sends the scroll total and the lists from the last successful load.
        SensorsTracker.trackPageExit(scrollY, "", "新品上市", productCodes, productNames)
        finish()
    }


    override fun onBackPressed() {
        // The default back handling runs first, then exit tracking and finish.
        super.onBackPressed()
        trackAndFinish()
    }

    /**
     * Builds a new adapter on every call, then wraps it with a header.
     */
    private fun setupList(list: List<NewarrivalsBean>) {
        //设置RecycleView是两列布局
        val gridLayoutManager = GridLayoutManager(this@ActivityNewDetail, 2)
        // Two columns, one product per cell.
        binding.recyclerView.setLayoutManager(gridLayoutManager)
        adapter = NewArrivalsAdapter(this@ActivityNewDetail, list, productStyle)
        binding.recyclerView.setAdapter(adapter)
        // Decorations stack, so the divider is added only on the first build. Reloads reuse it and
        // do not double the 10f spacing.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                StaggeredDividerItemDecoration(
                    this@ActivityNewDetail, 10f, 2
                )
            )
        }
        // The listener gets the same list as the adapter, so the position minus one matches the
        // adapter's items.
        adapter?.setOnItemClickListener(ItemClickListener(list,this@ActivityNewDetail))
        val headerWrapperAdapter = HeaderWrapperAdapter(adapter)
        // With a style, the header is 159dp tall and holds a 149dp image, leaving a 10dp gap below
        // the banner. The image comes from topAdImg with center-crop and a 0 corner radius, and
        // home_new_detail_top is passed as the fallback drawable.
        if (productStyle != null) {
            val headerView = LinearLayout(this@ActivityNewDetail)
            headerView.setLayoutParams(
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelOffset(R.dimen.dp159)
                )
            )
            val imageView = ImageView(this@ActivityNewDetail)
            val linearLayout = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources()
                    .getDimensionPixelOffset(R.dimen.dp149)
            )
            imageView.setLayoutParams(linearLayout)
            ImageLoader.getInstance().loadImageWithTransform(
                this@ActivityNewDetail, productStyle?.topAdImg, imageView,
                MultiTransformation(
                    CenterCrop(), GlideRoundTransform(context, 0)
                ),
                R.drawable.home_new_detail_top
            )
            headerView.addView(
                imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(R.dimen.dp149)
            )
            headerWrapperAdapter.addHeaderView(headerView)
        } else {
            headerWrapperAdapter.addHeaderView(
                getLayoutInflater().inflate(
                    R.layout.item_new_details,
                    binding.recyclerView, false
                )
            )
        }
        // The wrapper replaces the plain adapter set above, so the header takes position 0 and
        // products start at 1.
        binding.recyclerView.setAdapter(headerWrapperAdapter)
        headerWrapperAdapter.notifyDataSetChanged()
    }

    /**
     * productStyle is assigned before setupList, because setupList uses it for the adapter and to
     * choose the header.
     */
    override fun showNewArrivals(t: ApiResponse<HomeNewArrivalsBean>?) {
        val newarrivalsBean = t?.data?.newarrivals
        productStyle = t?.data?.newProductStyle
        val backgroundColor =
            ColorUtils.parseColorOrDefault(productStyle?.bgColor, context.getResources().getColor(R.color.colorDEF1))
        binding.recyclerView.setBackgroundColor(backgroundColor)
        // A null or empty list leaves the previous grid and tracking lists as they were. Only the
        // background color is updated.
        if (null == newarrivalsBean || newarrivalsBean.isEmpty()) {
            return
        }
        setupList(newarrivalsBean)
        productNames.clear()
        productCodes.clear()
        for (it in newarrivalsBean){
            productNames.add(it.productName)
            productCodes.add(it.productCode)

        }
        // Exposure is reported once per non-empty load, covering every product in the response.
        SensorsTracker.trackNewArrivalsExposure(productCodes, productNames)
        // Removing the old listeners means each reload adds exactly one. Without this, every dy
        // would be counted once per earlier load.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
            }
        })

    }
}
