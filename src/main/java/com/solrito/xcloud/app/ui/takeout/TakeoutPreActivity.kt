/*
 * Hosts the takeout product list fragment beside a shopping-cart badge. initData sets
 * AppConfig.takeoutPreShowing to true, which onDestroy clears. It then shows the lazily obtained
 * fragment, wires the back and cart buttons, and asks the presenter for the cart count. The count
 * arrives in onCartCountLoaded, which drives updateCartBadge. An event-bus message tagged
 * event_shopping_cart_product_num asks for the count again, so the badge follows cart changes made
 * elsewhere.
 */
package com.solrito.xcloud.app.ui.takeout

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import api.ApiResponse
import app.binding.ActivityTakeoutPreBinding
import app.takeout.ShopCartNumContract
import api2.ShopCartNumModel
import com.app.commons.config.AppConfig
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.commonwidget.StatusBarUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.fragment.takeout.TakeoutProductListFragment
import com.solrito.xcloud.app.mvp.presenter.takeout.ShopCartNumPresenter

class TakeoutPreActivity :
    BaseActivity<ShopCartNumPresenter, ShopCartNumModel>(), ShopCartNumContract.ShopCartNumView {
    /**
     * Lazy, so supportFragmentManager is read on first use.
     */
    private val fragmentManager: FragmentManager by lazy {
        supportFragmentManager
    }

    /**
     * Set in createView; later uses go through safe calls.
     */
    private var binding: ActivityTakeoutPreBinding? = null

    /**
     * null or a count of zero or less hides the badge; otherwise it shows the number capped as
     * text, e.g. 5 shows "5" and 120 shows "99+".
     */
    private fun updateCartBadge(productNum: Int?) {
        if (productNum == null || productNum <= 0) {
            binding?.imageText?.visibility = View.GONE
            return
        }
        binding?.imageText?.visibility = View.VISIBLE
        binding?.imageText?.text = if (productNum > 99) "99+" else productNum.toString()
    }

    /**
     * 引入Fragment
     */
    val fragment: Fragment by lazy {
        // 查找还是打开
        val res = fragmentManager.findFragmentByTag("takeoutpre")
        // Looking up the tag first lets a recreated activity reuse a restored fragment instead of
        // adding a second one.
        if (res == null) {
            val f = TakeoutProductListFragment.create(false)
            binding?.contentContainer?.let {
                fragmentManager.beginTransaction().add(it.id, f, "takeoutpre").commit()
            }
            f
        } else {
            res
        }
    }

    /**
     * Ignores null messages and every tag except the cart-count one.
     */
    override fun onEventBus(message: EventMessage<*>?) {
        message ?: return
        if (message.tag == "event_shopping_cart_product_num") {
            presenter?.loadCartCount()
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun createView(): View {
        binding = ActivityTakeoutPreBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 状态栏
        setStatusBarLightMode()
        // 状态栏
        StatusBarUtils.setLightStatusBar(this)
        // Stays true while this activity exists and is reset in onDestroy.
        AppConfig.takeoutPreShowing = true
        // Reading fragment here runs its lazy initializer, which adds a new fragment in its own
        // transaction before this show transaction.
        fragmentManager.beginTransaction().show(fragment).commit()

        binding?.backIcon?.setOnClickListener {
            // ClickGuard drops rapid repeated taps.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            finish()
        }

        binding?.groupIcon?.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            startActivity(Intent(this@TakeoutPreActivity, ShoppingCartActivity::class.java))
        }
        // Initial badge load; later reloads come from onEventBus.
        presenter?.loadCartCount()
    }

    /**
     * Any non-200 code or missing data hides the badge.
     */
    override fun onCartCountLoaded(bean: ApiResponse<QueryShopCartNumBean>?) {
        val data = bean?.data
        if (bean?.code == 200 && data != null) {
            updateCartBadge(data.curProductNum)
        } else {
            updateCartBadge(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppConfig.takeoutPreShowing = false
    }

    override fun showToast(msg: String?) {
    }

    override fun showMessage(msg: String?) {
    }

}
