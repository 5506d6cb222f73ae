package com.solrito.xcloud.app.dialog.takeout

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.base.rx.DisposableManager
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.takeout.AddCartAnim2Event
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.app.commons.config.AppConfig
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.view.CircleImageView
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.ClassParamAdapter
import com.solrito.xcloud.app.fragment.view.takeout.FloatWindowView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailFixComboView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailOptionalComboView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailSpecView
import com.solrito.xcloud.app.ui.takeout.ShoppingCartActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.lib_xbanner.XBanner

class TakeoutProductDetailPopup(
    context: Context,
) : BottomPopupView(context) {

    private var banner: XBanner? = null
    private var avatarView: CircleImageView? = null
    private var favoriteButton: ImageView? = null
    private var headerLayout: LinearLayout? = null
    private var parameterList: RecyclerView? = null
    private var titleView: TextView? = null
    private var priceView: TextView? = null
    private var actionBar: LinearLayout? = null
    private var countView: TextView? = null
    private var nameView: TextView? = null
    private var commentAllLayout: LinearLayout? = null
    private var commentLayout: LinearLayout? = null
    private var cartBadge: TextView? = null
    private var headerLayout2: RelativeLayout? = null
    private var discountView2: TextView? = null
    private lateinit var disposables: DisposableManager
    private var packView: TextView? = null
    private var discountView: TextView? = null
    private var specsLayout: LinearLayout? = null
    private var markView: TextView? = null
    private var closeButton: ImageView? = null
    private var address: AddressBean? = null
    private var descView: TextView? = null
    private var quantity: Int? = 1
    private var specView: ProductDetailSpecView? = null
    private var animView: ImageView? = null
    private var adapter: ClassParamAdapter? = null
    private var bottomLayout2: TextView? = null
    private var hintView: TextView? = null
    private var contentView: TextView? = null
    private var floatWindow: FloatWindowView? = null
    private var adBanner: XBanner? = null
    private var specTagLayout: TagFlowLayout? = null
    private var cartCountView: TextView? = null
    private var commentCountView: TextView? = null
    private var nameText1: TextView? = null
    private var priceSpanView: TextView? = null
    private var nameText3: TextView? = null
    private var fixComboRecycler: RecyclerView? = null
    private var brandView: TextView? = null
    private var descList: RecyclerView? = null
    private var optionalComboView: ProductDetailOptionalComboView? = null
    private val pageFrom: String? = null
    private var alreadySaleView: TextView? = null
    private var tagLayout: TagFlowLayout? = null
    private var comboRecycler: RecyclerView? = null
    private var comboCount: Int? = null
    private var fixComboView: ProductDetailFixComboView? = null
    /**
     * Holds the [x, y] translation the add-to-cart image flies to. Both entries start at 0 until
     * written.
     */
    private val animOffsets: FloatArray = FloatArray(2)

    private fun playAddToCartAnim(event: AddCartAnim2Event, view: ImageView) {
        animView?.let { animView ->
            animView.visibility = View.VISIBLE
            animView.translationX = event.startLocation[0]
            animView.translationY = event.startLocation[1]
            ImageLoader.getInstance().loadImage(
                getContext(),
                event.picUrl ?: R.drawable.default_new,
                animView,
            )

            // These read back the values just assigned from event.startLocation, so the flight
            // always starts at the event's start point, not wherever the view was left by an
            // earlier run.
            val currentX = animView.translationX
            val currentY = animView.translationY
            // Fly the image towards the cart position
            val targetX = animOffsets[0]
            val targetY = animOffsets[1]

            val moveX = ObjectAnimator.ofFloat(animView, "translationX", currentX, targetX).apply {
                interpolator = LinearInterpolator()
            }
            // Unlike the other animators, this one keeps ObjectAnimator's default
            // accelerate-decelerate easing, while X moves linearly. That makes the image follow a
            // curved arc instead of a straight line.
            val moveY = ObjectAnimator.ofFloat(animView, "translationY", currentY, targetY)
            val scaleX = ObjectAnimator.ofFloat(animView, "scaleX", 1.0f, 0.5f).apply {
                interpolator = LinearInterpolator()
            }
            val scaleY = ObjectAnimator.ofFloat(animView, "scaleY", 1.0f, 0.5f).apply {
                interpolator = LinearInterpolator()
            }
            // The five alpha keyframes are spread evenly across the set's duration. With 550 ms
            // that is one step about every 137.5 ms (550 / 4), ending at 0.6, not fully
            // transparent.
            val alpha = ObjectAnimator.ofFloat(animView, "alpha", 1.0f, 0.9f, 0.8f, 0.7f, 0.6f).apply {
                interpolator = LinearInterpolator()
            }

            // The listener gets the flying view, the target view and the event, so
            // end-of-animation handling can act on all of them.
            AnimatorSet().apply {
                // This duration on the set overrides each child animator's own duration, so all
                // five tracks finish together after 550 ms.
                duration = 550L
                playTogether(moveX, moveY, scaleX, scaleY, alpha)
                addListener(
                    AddCartAnimListener(
                        animView,
                        view,
                        event,
                        this@TakeoutProductDetailPopup,
                    ),
                )
                start()
            }
        }
    }

    private fun playScaleBounce(view: ImageView) {
        AnimatorSet().apply {
            // Overshoots to 1.2 before settling at 1.0. Over 1000 ms each of the two segments
            // takes about 500 ms. Starting from 0 means the view is briefly invisible.
            play(ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.2f, 1.0f))
                .with(ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.2f, 1.0f))
            duration = 1000L
            start()
        }
    }

    /**
     * The shared AppConfig state is written before refreshData, so the reloads below see the new
     * store and coordinates. If address is null, storeCode, lat, lon and storeName are all set to
     * null, not left unchanged.
     */
    private fun saveAddressAndRefresh() {
        AppConfig.orderType = 1
        val selectedAddress = address
        AppConfig.address = selectedAddress
        AppConfig.storeCode = selectedAddress?.storeCode
        AppConfig.lat = selectedAddress?.lat
        AppConfig.lon = selectedAddress?.lon
        AppConfig.storeName = selectedAddress?.storeName
        // Clears any remark from a previous store selection.
        AppConfig.remark = ""
        SpUtils.put("check_address", true)
        SpUtils.put("check_address_pickUp", true)
        refreshData()
    }

    private fun refreshData() {
        // Order of the three reloads: cart count, then SKU detail, then comments.
        loadProductNum()
        getSkuDetail()
        loadProductComments()
    }

    private fun bindClickListeners() {
        commentAllLayout?.setOnClickListener {
            // On a fast repeat tap the click is still reported to Sensors analytics before
            // returning, so every tap is tracked even when its action is skipped.
            if (ClickGuard.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            ActivityNavigator.openEvaluateList(getActivity(), getSelectedSpecText())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        titleView?.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            refreshDetail()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        headerLayout2?.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            // A null or blank cartId sends the user to the breakfast page. Otherwise it opens the
            // shopping cart activity.
            if (!StringUtils.isNotBlank(AppConfig.cartId)) {
                // Dismiss every registered popup, or only this one when none are registered
                val popups = PopupRegistry.popups
                // An empty registry is handled the same way as a null one.
                if (popups != null && popups.size > 0) {
                    val iterator = popups.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().u()
                    }
                } else {
                    u()
                }
                ActivityNavigator.openTakeoutBreakfast(context, true)
            } else {
                val intent = Intent(getActivity(), ShoppingCartActivity::class.java)
                getActivity().startActivity(intent)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initView() {
        // The back button is not stored in a field; its listener is only attached here.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (ClickGuard.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            u()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The view with id iv_share is kept in closeButton, and its listener opens the share
        // dialog.
        closeButton = findViewById<ImageView>(R.id.iv_share)?.apply {
            setOnClickListener {
                if (ClickGuard.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                // Sharing requires a selected SKU. Without one, the tap is only tracked.
                if (getSelectedSku() != null) {
                    // Gravity 80 is android.view.Gravity.BOTTOM, so the share dialog opens at the
                    // bottom of the screen.
                    val dialog: BaseNiceDialog = NiceDialogBuilder.init()
                        .setLayoutId(R.layout.dialog_share_wechat_mini)
                        .setConvertListener(ShareDialogConverter(this@TakeoutProductDetailPopup))
                        .setGravity(80)
                    // If the activity is not a FragmentActivity, the safe cast gives null, and
                    // null is passed as the fragment manager.
                    dialog.show((getActivity() as? FragmentActivity)?.supportFragmentManager)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        banner = findViewById(R.id.banner)
        adBanner = findViewById(R.id.banner_ad)
        floatWindow = findViewById(R.id.fwv)
        nameView = findViewById(R.id.tv_page_count)
        titleView = findViewById(R.id.tv_add_shopping_cart)
        priceView = findViewById(R.id.tv_shopping_cart)
        cartBadge = findViewById(R.id.iv_image)
        headerLayout2 = findViewById(R.id.rl_shopping_cart)
        markView = findViewById(R.id.tv_product_name)
        priceSpanView = findViewById(R.id.tv_price)
        discountView = findViewById(R.id.tv_zx_price)
        discountView2 = findViewById(R.id.tv_saled_count)
        descView = findViewById(R.id.tv_desc)
        packView = findViewById(R.id.tv_short_insurance_desc)
        descList = findViewById(R.id.rv_product_desc)
        tagLayout = findViewById(R.id.tag_layout)
        specsLayout = findViewById(R.id.ll_tag_layout)
        specTagLayout = findViewById(R.id.tag_desc_layout)
        headerLayout = findViewById(R.id.ll_product_attr)
        parameterList = findViewById(R.id.rv_parameter)
        specView = findViewById(R.id.product_detail_spec_view)
        fixComboView = findViewById(R.id.product_detail_fix_view)
        optionalComboView = findViewById(R.id.product_detail_optional_comboView)
        commentLayout = findViewById(R.id.ll_product_comment)
        commentCountView = findViewById(R.id.tv_comment_count)
        countView = findViewById(R.id.tv_comment_grade)
        avatarView = findViewById(R.id.iv_avatar)
        favoriteButton = findViewById(R.id.iv_member_flag)
        hintView = findViewById(R.id.tv_name)
        bottomLayout2 = findViewById(R.id.tv_date)
        comboRecycler = findViewById(R.id.rv_rating_star)
        fixComboRecycler = findViewById(R.id.rv_pic)
        contentView = findViewById(R.id.tv_content)
        commentAllLayout = findViewById(R.id.ll_comment_all)
    }

}
