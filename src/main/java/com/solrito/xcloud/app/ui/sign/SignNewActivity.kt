/*
 * Hosts the sign-in screen: it sets a toolbar whose back action closes the activity and places a
 * SignNewFragment in the container, with no presenter or data source of its own.
 */
package com.solrito.xcloud.app.ui.sign

import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.solrito.commons.base.BaseActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.tongdun.TongdunHelper
import com.solrito.xcloud.app.utils.NavigationUtils
import app.binding.SignBinding
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

/**
 * Excludes this activity from the Sensors Analytics SDK's automatic page-view tracking.
 */
@SensorsDataIgnoreTrackAppViewScreen
class SignNewActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>(){

    private lateinit var binding: SignBinding

    override fun createView(): View {
        binding = SignBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
    }

    override fun initData(savedInstanceState: Bundle?) {

        TongdunHelper.init(this, 0)

        // title
        initToolbar(getString(R.string.sign)) { v -> NavigationUtils.finishActivity(this) }

        // fragment
        val fragment = SignNewFragment()
        val trans = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container before adding this one.
        trans.replace(R.id.container, fragment)
        trans.commit()
    }

}
