/*
 * Shows one coupon bag tab's coupons in a RecyclerView. initView attaches the presenter and reads
 * the bag, uid and tab index that newInstance stored in the arguments. initData then asks the
 * presenter for the tab's coupons, and each list result builds a fresh CouponRollAdapter. Give and
 * use taps open the coupon's details page, and EventBus messages trigger a reload. The contract's
 * other callbacks do nothing here.
 */
package com.solrito.xcloud.app.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import app.coupon.remote.CouponRemoteRepository
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.CardCouponBagModel
import com.solrito.commons.bean.CardcouponBean
import com.solrito.commons.bean.Coupon
import com.solrito.commons.bean.CouponBag
import com.solrito.commons.bean.coupon.CouponTab
import com.solrito.commons.bean.homebean.AliHomeBean
import com.solrito.commons.bean.takeout.ApplyCodeBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.card.CouponRollAdapter
import com.solrito.xcloud.app.mvp.presenter.card.CardCouponPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.view.EmptyLayout
import contract.CardCouponContract

/**
 * One page of the coupon wallet (CardNewActivity): the coupons of one coupon bag tab, loaded by
 * the tab's type; reloaded when a coupon of this tab was given away or used.
 */
class CardFragment : BaseFragment<CardCouponPresenter, CouponRemoteRepository>(), CardCouponContract.View {

    private var couponBag: CouponBag? = null
    private var aliPayUid: String? = null
    /**
     * This page's position among the wallet tabs. It is matched against refresh events and passed
     * to the adapter and the details page.
     */
    private var index: Int = 0
    private var recyclerView: RecyclerView? = null
    private var emptyLayout: EmptyLayout? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(R.layout.fragment_card, container, false)
        recyclerView = root.findViewById(R.id.rv_coupon)
        emptyLayout = root.findViewById(R.id.ll_emptys)
        return root
    }

    override fun initView() {
        // Must run before loadCoupons, which calls into the presenter and relies on this fragment
        // being its view.
        presenter?.setData(this, model)
        couponBag = arguments?.getSerializable(ARG_BAG) as? CouponBag
        aliPayUid = arguments?.getString(ARG_ALI_UID)
        // getInt already returns 0 for a missing key, so ?: 0 only matters when there are no
        // arguments at all.
        index = arguments?.getInt(ARG_INDEX) ?: 0
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        loadCoupons()
    }

    private fun loadCoupons() {
        // A missing bag or a bag without tabType loads type 0. The uid is passed through
        // unchanged, even when null.
        presenter?.loadCouponsByType(couponBag?.tabType ?: 0, aliPayUid)
    }

    override fun onCouponListResult(response: ApiResponse<List<Coupon>>?) {
        // A null response or any code other than 200 shows the server's message as a toast and
        // keeps the list that was already shown.
        if (response == null || response.code != 200) {
            showToast2(response?.message)
            return
        }
        // Null data counts as an empty list. This mutable copy is shared by the adapter and the
        // give lookup below.
        val coupons = response.data.orEmpty().toMutableList()
        if (coupons.isEmpty()) {
            emptyLayout?.visibility = View.VISIBLE
            // An empty list still gets an adapter below, so an earlier list is replaced by an
            // empty one rather than left on screen.
            emptyLayout?.showEmpty(R.drawable.default_new, getString(R.string.card_no_coupon))
        } else {
            emptyLayout?.visibility = View.GONE
        }
        val adapter = CouponRollAdapter(requireContext(), coupons, couponBag, index)
        // The give callback passes only an id. The coupon is looked up in this load's list, and an
        // unknown id does nothing.
        adapter.giveBlock { couponId ->
            coupons.firstOrNull { it.couponId == couponId }?.let { openDetails(it) }
        }
        // A null coupon from the row is ignored.
        adapter.couponBlock { coupon -> coupon?.let { openDetails(it) } }
        recyclerView?.adapter = adapter
    }

    // "-1" keeps the details' bottom buttons (转赠, 立即使用) that the row's give and use taps are for; "1" hid them.
    private fun openDetails(coupon: Coupon) {
        ActivityNavigator.openCardDetails(requireContext(), coupon, "-1", couponBag?.tabName, index)
    }

    override fun isEventBusEnabled() = true

    override fun onEventMessage(event: EventMessage<*>?) {
        // event_refresh_coupon_list carries a tab index and reloads only the page whose index
        // matches. A payload that is not an Int counts as 0, so it reloads tab 0.
        // refresh_coupon_list reloads every page that receives it.
        when (event?.tag) {
            "event_refresh_coupon_list" -> if ((event.data as? Int ?: 0) == index) loadCoupons()
            "refresh_coupon_list" -> loadCoupons()
        }
    }

    override fun showToast(message: String?) {
        showToast2(message)
    }

    override fun showMessage(message: String?) {
        showToast2(message)
    }

    /**
     * These contract callbacks are for other screens that share CardCouponContract, so here they
     * are no-ops.
     */
    override fun onAliHomeResult(response: ApiResponse<AliHomeBean>?) = Unit

    override fun onCommonResult(response: ApiResponse<*>?) = Unit

    override fun onApplyCodeResult(response: ApiResponse<ApplyCodeBean>?) = Unit

    override fun onCouponListLoaded(response: ApiResponse<List<Coupon>>?) = Unit

    override fun onCouponBagResult(response: ApiResponse<CardCouponBagModel>?) = Unit

    override fun onStringResult(response: ApiResponse<String>?) = Unit

    override fun onCouponTabsResult(response: ApiResponse<ArrayList<CouponTab>>?) = Unit

    override fun onCardCouponResult(response: ApiResponse<CardcouponBean>?) = Unit

    companion object {
        private const val ARG_BAG = "couponBag"
        private const val ARG_ALI_UID = "aliPayUid"
        private const val ARG_INDEX = "index"

        /**
         * Values go into arguments rather than fields, so a fragment the system recreates still
         * knows its bag, uid and index. putSerializable requires CouponBag to be Serializable.
         */
        fun newInstance(couponBag: CouponBag?, aliPayUid: String?, index: Int): CardFragment {
            val fragment = CardFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_BAG, couponBag)
                putString(ARG_ALI_UID, aliPayUid)
                putInt(ARG_INDEX, index)
            }
            return fragment
        }
    }
}
