/*
 * Hosts the product detail screen: it inflates its view binding, forces a transparent-status-bar
 * style onto the theme, and connects the presenter to this view and the model after view setup.
 */
package com.solrito.xcloud.app.fragment.takeout

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.solrito.commons.base.BaseActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutStubPresenter
import api2.MemberCenterPresenter
import app.takeout.EmptyContract
import app.binding.ActivityTakeoutProductDetailBinding

class TakeoutProductDetailActivity : BaseActivity<TakeoutStubPresenter, MemberCenterPresenter>(), EmptyContract.EmptyView {
    private var binding: ActivityTakeoutProductDetailBinding? = null
    override fun createView(): View? {
        binding = ActivityTakeoutProductDetailBinding.inflate(layoutInflater)
        // binding was assigned on the previous line, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
    override fun getTheme(): Resources.Theme {
        val theme =super.getTheme()
        // force=true lets this style override matching attributes already set by the base theme.
        theme.applyStyle(R.style.TransparentStatusBarTheme,true)
        return theme
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun showMessage(message: String?) {

    }

    override fun showToast(message: String?) {

    }
}
