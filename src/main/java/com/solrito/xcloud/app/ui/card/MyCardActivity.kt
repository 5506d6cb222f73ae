/*
 * Shows one card bag and the coupons it holds. initData takes the CardBag passed under
 * CARD_BAG_EXTRA and sets up the title bar. When the device is online, it fills the header from
 * the bag and asks CardCouponPresenter for the bag's coupons by id. The presenter answers through
 * onCouponListLoaded, which hands the list to showCoupons to build a vertical RecyclerView. The
 * other CardCouponContract.View callbacks are empty here, and showToast and showMessage only show
 * a toast.
 */
package com.solrito.xcloud.app.ui.card

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.bean.CardBag
import com.solrito.commons.bean.CardCouponBagModel
import com.solrito.commons.bean.CardcouponBean
import com.solrito.commons.bean.Coupon
import com.solrito.commons.bean.coupon.CouponTab
import com.solrito.commons.bean.homebean.AliHomeBean
import com.solrito.commons.bean.takeout.ApplyCodeBean
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonwidget.StatusBarUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.card.CouponRollAdapter
import com.solrito.xcloud.app.mvp.presenter.card.CardCouponPresenter
import com.solrito.xcloud.app.weight.view.ImageLoader
import api.ApiResponse
import app.binding.ActivityMyCardBinding
import app.binding.IcTitleLayoutBinding
import contract.CardCouponContract
import app.coupon.remote.CouponRemoteRepository

@SensorsDataIgnoreTrackAppViewScreen
class MyCardActivity : BaseActivity<CardCouponPresenter, CouponRemoteRepository>(),
    CardCouponContract.View {

    private lateinit var binding: ActivityMyCardBinding
    private lateinit var icBinding: IcTitleLayoutBinding
    private var adapter: CouponRollAdapter? = null
    private var cardBag: CardBag? = null

    companion object {
        /**
         * Callers put a Serializable CardBag under this key, and initData reads it back with the
         * same key.
         */
        const val CARD_BAG_EXTRA = "card_bag"
    }

    override fun showToast(msg: String) {
        showToastText(msg)
    }

    override fun showMessage(msg: String) {
        showToastText(msg)
    }

    override fun onAliHomeResult(result: ApiResponse<AliHomeBean>) {
    }

    override fun onCouponTabsResult(result: ApiResponse<ArrayList<CouponTab>>?) {
    }

    override fun onCouponListResult(result: ApiResponse<List<Coupon>>?) {
    }

    override fun onStringResult(result: ApiResponse<String>?) {
    }

    override fun onApplyCodeResult(result: ApiResponse<ApplyCodeBean>?) {
    }

    override fun onCouponListLoaded(result: ApiResponse<List<Coupon>>?) {
        // A null result or a non-200 code only shows a toast and leaves the list as it was; the
        // toast text is null when the result itself is null.
        if (result == null || result.code != 200) {
            showToastText(result?.message)
            return
        }
        // Null data is replaced with an empty list, so a successful but empty answer still sets up
        // an empty list instead of being skipped.
        if (result.data == null) {
            result.data = ArrayList()
        }
        showCoupons(result.data!!)
    }

    override fun onCardCouponResult(result: ApiResponse<CardcouponBean>) {
    }

    override fun onRequestFinished() {
    }

    override fun onCommonResult(result: ApiResponse<*>?) {
    }

    override fun onCouponBagResult(result: ApiResponse<CardCouponBagModel>?) {
    }

    private fun showCoupons(coupons: List<Coupon>) {
        // Each call builds a new adapter over a mutable copy of the list and a new layout manager,
        // so a repeated load replaces what was shown rather than appending to it.
        adapter = CouponRollAdapter(context, coupons.toMutableList(), null, 0)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    override fun createView(): View {
        binding = ActivityMyCardBinding.inflate(layoutInflater)
        // The title bar is bound on the same root, so its views must be part of the inflated
        // activity layout.
        icBinding = IcTitleLayoutBinding.bind(binding.root)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(this)
        val serializableExtra = intent.getSerializableExtra(CARD_BAG_EXTRA)
        // A missing extra, or anything that is not a CardBag, leaves cardBag null; the header then
        // stays blank and no coupons are requested.
        if (serializableExtra is CardBag) {
            cardBag = serializableExtra
        }
        icBinding.titleBar.apply {
            setTitleVisibility(true)
            setImageBackVisibility(false)
            setImageBackleftVisibility(true)
            setTitleText("我的卡片")
            setOnBackLeftImageListener {
                finish()
            }
        }
            // Connectivity is checked once, on entry. When offline, the no-wifi empty view is
            // shown, no request is made, and nothing here retries.
            if (!NetworkUtils.isConnected(BaseApp.getContext())) {
                binding.emptyLayout.apply {
                    setVisibility(View.VISIBLE)
                    showEmpty(R.drawable.no_wifi, this@MyCardActivity.resources.getString(R.string.no_wifi))
                }
            } else {
                val card = cardBag
                if (card != null) {
                    binding.tvBagName.text = card.name
                    // Only flag 1 shows the expired label; every other value hides it.
                    if (card.flag == 1) {
                        binding.tvBagExpired.visibility = View.VISIBLE
                    } else {
                        binding.tvBagExpired.visibility = View.GONE
                    }
                    // With num 5 this reads "剩余5张券", and the span below reads "卡内包含 (5张券)".
                    binding.tvNum.text = "剩余" + card.num + "张券"
                    // The color, size and typeface calls follow the second append, so they style
                    // only the bracketed count and not the leading text.
                    SpanUtils.with(binding.tvTitleNum)
                        .append("卡内包含 ")
                        .append("(" + card.num + "张券)")
                        .setForegroundColor(Color.parseColor("#018CD7"))
                        .setFontSize(11, true)
                        .setTypeface(Typeface.DEFAULT)
                        .create()
                    ImageLoader.getInstance().loadBackground(
                        this,
                        card.picUrl,
                        binding.rlRoot,
                        -1
                    )
                    // A bag with a null id gets no request, so the list stays empty.
                    card.id?.let { presenter?.loadCoupons(it) }
                }
            }
    }

}
