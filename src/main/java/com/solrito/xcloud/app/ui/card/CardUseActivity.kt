/*
 * Shows the member QR code and barcode for one coupon. initData reads the coupon id, name and page
 * source from the intent, records the page view, and asks MineHomePresenter to load the coupon.
 * The result comes back through showCoupon, which fills in the number and starts two encoders;
 * each builds a bitmap on a background thread and posts it to the main thread. Only showCoupon and
 * the two error callbacks act, and the other MineHomeContract.View callbacks do nothing here.
 * createView and onDestroy each call ScreenUtils.setWindowAlpha, the first with 1f and the second
 * with -1f.
 */
package com.solrito.xcloud.app.ui.card

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.DynamicBean
import com.solrito.commons.bean.homebean.InfoBean
import com.solrito.commons.bean.homebean.MineMessageBean
import com.solrito.commons.bean.mine.MinePrivilegeBean
import com.solrito.commons.bean.mine.PersonalBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonwidget.StatusBarUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.MainThreadHelper
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.mine.MineHomePresenter
import com.solrito.xcloud.app.tongdun.TongdunHelper
import api.ApiResponse
import app.binding.CardUseBinding
import contract.MineHomeContract
import app.mine.service.MineCompactService

class CardUseActivity : BaseActivity<MineHomePresenter, MineCompactService>(),
    MineHomeContract.View {

    private lateinit var binding: CardUseBinding
    private var couponId: String? = null
    private var couponName: String? = null
    private var source: String? = null

    override fun showSessionExpired(msg: String) {
        showToastText(msg)
    }

    override fun showError(msg: String) {
        showToastText(msg)
    }

    override fun showPrivileges(
        result: ApiResponse<MinePrivilegeBean>,
        cachedFallback: Boolean,
    ) {
    }

    override fun showPersonal(result: ApiResponse<PersonalBean>) {
    }

    override fun showMessages(result: ApiResponse<MineMessageBean>) {
    }

    override fun showCoupon(result: ApiResponse<DynamicBean>) {
        // A non-200 code shows the server message and leaves the number and both images as they
        // were.
        if (result.code != 200) {
            showToastText(result.message)
            return
        }
        // The number shown is the couponId taken from the intent, not a field of the response.
        binding.tvNum.text = couponId
        val dynamic = result.data
        // With null data the number is still shown, but both images stay empty.
        if (dynamic != null) {
            val memberCode = dynamic.memberCode
            loadMemberCodeQr(memberCode)
            val barCode = dynamic.barCode
            loadBarCodeImage(barCode)
        }
    }

    override fun showInfo(result: ApiResponse<InfoBean>) {
    }

    override fun createView(): View {
        binding = CardUseBinding.inflate(layoutInflater)
        ScreenUtils.setWindowAlpha(this, 1f)
        return binding.root
    }

    override fun initView2() {
        // Hands this view and the model to the presenter; presenter is nullable, and when it is
        // null the later loadCouponData call is skipped.
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(this)
        couponId = intent.getStringExtra("couponId")
        couponName = intent.getStringExtra("CouponName")
        source = intent.getStringExtra("source")
        // This local shadows the source field and holds the pageFrom extra, so the branch below
        // tracks with pageFrom when it has text and otherwise falls back to the source extra.
        val source = intent.getStringExtra("pageFrom")
        TongdunHelper.init(this, 0)
        if (StringUtils.hasText(source)) {
            SensorsTracker.trackPage(source,  getString(R.string.card_details_use))
        } else {
            SensorsTracker.trackPage(this.source,  getString(R.string.card_details_use))
        }
        binding.ntb.apply {
            setTitleVisibility(true)
            setImageBackVisibility(false)
            setImageBackleftVisibility(true)
            setTitleText( getString(R.string.card_details_use))
            setOnBackLeftImageListener {
                finish()
            }
        }
        binding.tvName.text = couponName
        if (StringUtils.hasText(couponId)) {
            // hasText has already ruled out a null id, so orEmpty only satisfies the type. The
            // stored address must be a String, because the cast throws otherwise; when nothing is
            // stored, the default is passed.
            presenter?.loadCouponData(couponId.orEmpty(), SpUtils.get("address", "上海") as String)
        } else {
            // Without an id no request is made, so the screen shows only the name.
            showToastText(context.getString(R.string.card_get_error))
        }
    }

    // Encodes on a background thread, then shows the bitmap on the main thread.
    private fun loadMemberCodeQr(content: String) {
        val activity = this
        MainThreadHelper.getInstance().runOnBackground {
            // The QR image is a dp140 square; the barcode is dp310 × dp140. FIT_XY then stretches
            // the bitmap to the view.
            val bitmap = QRCodeEncoder.syncEncodeQRCode(
                content,
                resources.getDimensionPixelSize(R.dimen.dp140),
                Color.BLACK
            )
            MainThreadHelper.getInstance().runOnMainThread {
                // Encoding may finish after the user has left, so the bitmap is dropped when the
                // activity is finishing or destroyed. A null bitmap from a failed encode leaves
                // the view unchanged.
                if (activity.isFinishing || activity.isDestroyed || bitmap == null) {
                    return@runOnMainThread
                }
                binding.ivCode.setImageBitmap(bitmap)
                binding.ivCode.scaleType = ImageView.ScaleType.FIT_XY
            }
        }
    }

    private fun loadBarCodeImage(content: String) {
        val activity = this
        MainThreadHelper.getInstance().runOnBackground {
            val bitmap = QRCodeEncoder.syncEncodeBarcode(
                content,
                resources.getDimensionPixelSize(R.dimen.dp310),
                resources.getDimensionPixelSize(R.dimen.dp140),
                0
            )
            MainThreadHelper.getInstance().runOnMainThread {
                // These are the same three guards as the QR path, checked one at a time.
                if (activity.isFinishing) {
                    return@runOnMainThread
                }
                if (activity.isDestroyed) {
                    return@runOnMainThread
                }
                if (bitmap == null) {
                    return@runOnMainThread
                }
                binding.ivCode2.setImageBitmap(bitmap)
                binding.ivCode2.scaleType = ImageView.ScaleType.FIT_XY
            }
        }
    }

    override fun onDestroy() {
        // Reverses the window alpha call made in createView, before the base class tears down.
        ScreenUtils.setWindowAlpha(this, -1f)
        super.onDestroy()
    }
}
