/*
 * Hosts the takeout store screen for the no-address case. initData reads an optional from_page int
 * from the intent extras, sets the toolbar with a back action that finishes the activity, and
 * places TakeoutStoreNoAddressFragment into R.id.container.
 */
package com.solrito.xcloud.app.ui.address

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.binding.SignBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.solrito.commons.base.BaseActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.NavigationUtils
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

@SensorsDataIgnoreTrackAppViewScreen
class TakeoutStoreNoAddressActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>(){

    private lateinit var binding: SignBinding
    /**
     * Null when the intent has no extras; 0 when the extras lack from_page.
     */
    var fromPage:Int?=0

    override fun createView(): View {
        binding= SignBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(bundle: Bundle?) {
        val bundleFromPage = intent.extras
        fromPage = bundleFromPage?.getInt("from_page")
        initToolbar("外卖门店列表"){
            NavigationUtils.finishActivity(this)
        }
        val fragment = TakeoutStoreNoAddressFragment()
        val trainsaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace swaps out any fragment already in the container rather than stacking a second
        // one.
        trainsaction.replace(R.id.container, fragment)
        trainsaction.commit()
    }

    override fun initView2() {

    }
}
