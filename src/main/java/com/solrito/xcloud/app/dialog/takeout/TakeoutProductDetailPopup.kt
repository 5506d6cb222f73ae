package com.solrito.xcloud.app.dialog.takeout

import android.app.Activity
import android.graphics.PathMeasure
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.base.rx.DisposableManager
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.view.CircleImageView
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.adapter.takeout.ClassParamAdapter
import com.solrito.xcloud.app.fragment.view.takeout.FloatWindowView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailFixComboView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailOptionalComboView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailSpecView
import com.solrito.xcloud.lib_xbanner.XBanner

/**
 * Bottom sheet for a takeout product's detail, built on an Activity. Every constructor argument is
 * nullable, so the code that reads them has to handle null.
 */
class TakeoutProductDetailPopup(
    private val activity: Activity,
    private val productId: String?,
    private val spuId: String?,
    private val pageFrom: String?,
    private val promotionCode: String?,
    private val checked: Boolean?
) : BottomPopupView(activity) {

    private var banner: XBanner? = null
    private var closeButton: ImageView? = null
    private var secondBanner: XBanner? = null
    private var floatWindowView: FloatWindowView? = null
    private var textView1: TextView? = null
    private var textView2: TextView? = null
    private var textView3: TextView? = null
    private var textView4: TextView? = null
    private var relativeLayout: RelativeLayout? = null
    private var textView5: TextView? = null
    private var textView6: TextView? = null
    private var textView7: TextView? = null
    private var textView8: TextView? = null
    private var textView9: TextView? = null
    private var textView10: TextView? = null
    private var textView11: TextView? = null
    private var textView12: TextView? = null
    private var textView13: TextView? = null
    private var textView14: TextView? = null
    private var textView15: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var tagFlowLayout: TagFlowLayout? = null
    private var linearLayout1: LinearLayout? = null
    private var specTagLayout: TagFlowLayout? = null
    private var headerLayout: LinearLayout? = null
    private var commentLayout: LinearLayout? = null
    private var commentAllLayout: LinearLayout? = null
    private var parameterList: RecyclerView? = null
    private var fixComboRecycler: RecyclerView? = null
    private var comboRecycler: RecyclerView? = null
    private var favoriteButton: ImageView? = null
    private var avatarView: CircleImageView? = null

    private var classParamAdapter: ClassParamAdapter? = null

    private var specView: ProductDetailSpecView? = null
    private var fixComboView: ProductDetailFixComboView? = null
    private var optionalComboView: ProductDetailOptionalComboView? = null

    /**
     * Holds the Rx subscriptions that belong to this popup.
     */
    private var disposables = DisposableManager()

    /**
     * Starts as null, while intValue2 and intValue3 start at 0.
     */
    private var intValue1: Int? = null
    private var intValue2: Int? = 0
    private var sku: Sku? = null
    private var intValue3: Int? = 0

    private var imageView1: ImageView? = null
    private var frameLayout: FrameLayout? = null
    private var imageView2: ImageView? = null
    private var imageView3: ImageView? = null
    private var imageView4: ImageView? = null
    private var imageView5: ImageView? = null
    private var imageView6: ImageView? = null
    private var textView16: TextView? = null
    private var textView17: TextView? = null
    private var textView18: TextView? = null
    private var textView19: TextView? = null
    private var textView20: TextView? = null
    private var linearLayout2: LinearLayout? = null
    private var linearLayout3: LinearLayout? = null
    private var linearLayout4: LinearLayout? = null
    private var linearLayout5: LinearLayout? = null
    private var linearLayout6: LinearLayout? = null

    private var intValue4: Int? = null
    private var booleanValue: Boolean? = false

    /**
     * Starts as an empty list rather than null. Reads right after construction therefore see no
     * entries.
     */
    private var selectedList: MutableList<String>? = ArrayList()

    /** 默认为"有效" */
    private var statusText: String = "\u6709\u6548"

    /**
     * Created only on first access, so a popup that never uses it never builds a PathMeasure.
     */
    private val pathMeasure by lazy { PathMeasure() }

    /**
     * A single request object created with the popup. Being a val, it is never replaced, so any
     * field set on it stays set across later uses in the same popup.
     */
    private val shopCartAddRequest = ShopCartAddRequest()

    private var address: AddressBean? = null

    private var stringValue: String? = ""

    /**
     * Two floats sized for an x/y point, the layout PathMeasure.getPosTan writes into. It is
     * allocated once rather than per call.
     */
    private val currentPosition = FloatArray(2)

    companion object
}
