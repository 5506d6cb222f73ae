/*
 * Shows a bottom sheet that lists coupons and promotions from the QueryPromotionInfoBean passed to
 * the constructor. onCreate binds the views, wires both adapters and their click handlers, and
 * sizes the sheet from the item count. It then fills the lists from that bean. Tapping a coupon's
 * receive button sends a signed request, and on success the popup queries promotion info again for
 * productId and refreshes both adapters in place. The two nested callbacks keep a reference to the
 * popup so they can reach its private adapters and coupon title.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.takeout.CouponInfo
import com.solrito.commons.bean.takeout.QueryPromotionInfoBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.SignUtils
import com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.CouponAdapter
import com.solrito.xcloud.app.adapter.takeout.PromotionDialogAdapter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies

class PreferentialPopup(context: Context, val data: QueryPromotionInfoBean, val productId: String?) : BottomPopupView(context) {

    /**
     * These view references stay null until onCreate binds them, so the callbacks reach them
     * through safe calls.
     */
    private var rootLayout: RelativeLayout? = null
    private var couponTitle: TextView? = null
    private var couponRecyclerView: RecyclerView? = null
    private var promotionRecyclerView: RecyclerView? = null
    /**
     * The lazy adapters are created on first use and shared by onCreate and
     * PromotionQueryCallback, so a refresh updates the lists already on screen.
     */
    private val promotionAdapter by lazy { PromotionDialogAdapter() }
    private val couponAdapter by lazy { CouponAdapter() }

    override fun getImplLayoutId(): Int = R.layout.popup_preferential

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            // ignore repeated taps in quick succession
            if (!ClickGuard.isFastClick()) dismiss()
        }
        rootLayout = findViewById(R.id.root)
        couponTitle = findViewById(R.id.tv_coupon_title)
        couponRecyclerView = findViewById(R.id.rv_coupon_info)
        promotionRecyclerView = findViewById(R.id.rv_promotion_info)

        promotionRecyclerView = findViewById(R.id.rv_promotion_info)
        promotionRecyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = promotionAdapter
            // promotionIndex indexes the promotion and contentIndex the entry in its contentList;
            // the sheet closes once the goods page is opened.
            promotionAdapter.setOnPromotionClick { promotionIndex, contentIndex ->
                val pd = promotionAdapter.data
                ActivityNavigator.openPromotionGoods(
                    rv.context,
                    pd[promotionIndex]?.contentList?.get(contentIndex)?.code,
                    pd[promotionIndex]?.contentList?.get(contentIndex)?.tagName
                )
                dismiss()
            }
        }
        couponRecyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = couponAdapter
        }
        // The adapter only passes taps on registered child ids to the child click listener, so
        // without this line the receive button would do nothing.
        couponAdapter.addChildClickViewIds(R.id.tv_receive)
        couponAdapter.setOnItemChildClickListener { _, view, position ->
            val item = couponAdapter.data[position] as? CouponInfo
            when (view.id) {
                R.id.tv_receive -> receiveCoupon(item?.couponNo)
            }
        }

        // itemCount adds the number of coupons to the content entries of every promotion. For
        // example, 4 coupons plus promotions with 3 and 5 entries give 12, which is over 10, so
        // the sheet is fixed at 400dp. A total of exactly 10 keeps the layout's own height.
        var itemCount = 0
        if (!data.couponInfoList.isNullOrEmpty()) itemCount += data.couponInfoList?.size ?: 0
        if (!data.promotionInfoList.isNullOrEmpty()) {
            for (promotion in data.promotionInfoList!!) {
                itemCount += promotion?.contentList?.size ?: 0
            }
        }
        if (itemCount > 10) {
            val layoutParams = rootLayout?.layoutParams
            layoutParams?.height = SizeUtils.dp2px(400f)
            rootLayout?.layoutParams = layoutParams
        }

        if (!data.couponInfoList.isNullOrEmpty()) {
            couponAdapter.setList(data.couponInfoList)
            couponTitle?.visibility = View.VISIBLE
        } else {
            // With no coupons, the coupon section title is hidden so no header sits over an empty
            // list.
            couponTitle?.visibility = View.GONE
        }
        // An empty promotion list leaves the adapter untouched rather than clearing it.
        if (!data.promotionInfoList.isNullOrEmpty()) promotionAdapter.setList(data.promotionInfoList)
    }

    /**
     * The signature covers only couponNo, or "" when it is null, together with the same timestamp
     * and requestId sent in the headers. The three header values must therefore come from this one
     * call.
     */
    private fun receiveCoupon(couponNo: String?) {
        val observer = CouponReceiveCallback(this, context)
        val headers = HashMap<String, String>()
        val timestamp = System.currentTimeMillis().toString()
        val requestId = RandomIdGenerator.nextId().toString()
        val params = ArrayList<String?>().apply { add(couponNo ?: "") }
        headers["timestamp"] = timestamp
        headers["requestId"] = requestId
        headers["sign"] = SignUtils.sign(params, timestamp, requestId)

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(HashMap<String, String?>().apply {
            put("couponNo", couponNo)
            // An empty configured storeId falls back to defaultStoreId. fetchPromotionInfo uses
            // the same rule.
            put("storeId", if (!StringUtils.isEmpty(AppConfig.storeId)) AppConfig.storeId else AppConfig.defaultStoreId)
            put("merchantId", "10000")
        }))
        ApiClient.getService(1).receiveCoupon2(headers, body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(observer)
    }

    /**
     * This runs only after a successful coupon receive. It re-queries with the productId given at
     * construction so the lists show the current state.
     */
    private fun fetchPromotionInfo() {
        val observer = PromotionQueryCallback(this, context)
        val paramMap = HashMap<String, String?>().apply {
            put("merchantId", "10000")
            put("storeId", if (!StringUtils.isEmpty(AppConfig.storeId)) AppConfig.storeId else AppConfig.defaultStoreId)
            put("productId", productId)
        }
        val json = JsonUtils.toJson(paramMap)
        val body = RequestBodies.buildJsonBody(json)
        ApiClient.getService(1).queryPromotionInfo(body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(observer)
    }

    /**
     * The constructor casts context to Activity, so the popup must be created with an Activity
     * context or this throws. A response code of 200 counts as success, and either way the server
     * message is shown as a toast.
     */
    private class CouponReceiveCallback(private val popup: PreferentialPopup, context: Context) : LoadingObserver<ApiResponse<Any>>(context as Activity, "", true) {
        override fun onSuccess(response: ApiResponse<Any>?) {
            if (response?.code == 200) {
                ToastUtils2.showToast(response.message)
                popup.fetchPromotionInfo()
            } else {
                ToastUtils2.showToast(response?.message)
            }
        }

        override fun onFailure(msg: String?) {
            ToastUtils2.showToast(msg)
        }

        override fun onSessionExpired(session: String?) {
            ToastUtils2.showToast(session)
        }
    }

    /**
     * On code 200 with non-null data, the coupon list is replaced, or cleared and its title hidden
     * when the result has no coupons. The promotion list is replaced only when non-empty, so
     * otherwise the previous promotions stay on screen. A 200 response with null data returns
     * without any feedback.
     */
    private class PromotionQueryCallback(private val popup: PreferentialPopup, context: Context) : LoadingObserver<ApiResponse<QueryPromotionInfoBean>>(context as Activity, "", true) {
        override fun onSuccess(response: ApiResponse<QueryPromotionInfoBean>?) {
            if (response?.code == 200) {
                val data = response.data ?: return
                if (!data.couponInfoList.isNullOrEmpty()) {
                    popup.couponAdapter.setList(data.couponInfoList)
                    popup.couponTitle?.visibility = View.VISIBLE
                } else {
                    popup.couponAdapter.setList(null)
                    popup.couponTitle?.visibility = View.GONE
                }
                if (!data.promotionInfoList.isNullOrEmpty()) {
                    popup.promotionAdapter.setList(data.promotionInfoList)
                }
            } else {
                ToastUtils2.showToast(response?.message)
            }
        }

        override fun onFailure(msg: String?) {
            ToastUtils2.showToast(msg)
        }

        override fun onSessionExpired(session: String?) {
            ToastUtils2.showToast(session)
        }
    }

    companion object {
        /**
         * This is the entry point that wraps the popup in an XPopup builder and shows it at once.
         */
        fun show(context: Context, data: QueryPromotionInfoBean, productId: String?) {
            XPopup.Builder(context).asCustom(PreferentialPopup(context, data, productId)).show()
        }
    }
}
