/*
 * Hosts a ShoppingCartFragment in the content container, with a back button. The fragment is first
 * looked up by the tag "shoppingcart", so one that the fragment manager has restored is reused
 * instead of being added again. A new fragment is created with false and added only when the
 * binding exists. The message and toast callbacks do nothing.
 */
package com.solrito.xcloud.app.ui.takeout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.fragment.takeout.ShoppingCartFragment
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutStubPresenter
import app.takeout.EmptyContract
import app.binding.ActivityShoppingCartBinding
import models.CartApiImpl

class ShoppingCartActivity : BaseActivity<TakeoutStubPresenter, CartApiImpl>(), EmptyContract.EmptyView {

    private val fragmentManager: FragmentManager by lazy {
        supportFragmentManager
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }


    /**
     * Created on first access, which happens in initData, so binding must already be set by
     * createView. If binding were null, the new fragment would be returned without being added.
     */
    val cartFragment : Fragment by lazy {
        var shoppingcart = fragmentManager.findFragmentByTag("shoppingcart")
        if (shoppingcart == null) {
            shoppingcart = ShoppingCartFragment.newInstance(false)
            val content = binding?.content
            if (content != null) {
                fragmentManager
                    .beginTransaction()
                    .add(content.id, shoppingcart, "shoppingcart")
                    .commit()
            }
        }
        shoppingcart
    }

    private var binding: ActivityShoppingCartBinding? = null

    override fun createView(): View? {
        binding = ActivityShoppingCartBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initData(bundle: Bundle?) {
        // Runs after the lazy property has queued its add transaction, so the show is applied
        // after the add.
        fragmentManager.beginTransaction().show(cartFragment).commit()
        binding?.ivBack?.setOnClickListener { if (ClickGuard.isFastClick()) {
            return@setOnClickListener
        }
            finish() }
    }

    override fun showMessage(msg: String?) {
        // no op
    }

    override fun showToast(msg: String?) {
        // no op
    }


}
