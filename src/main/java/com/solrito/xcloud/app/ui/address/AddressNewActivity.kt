/*
 * Hosts two address pages in a ViewPager that cannot be swiped: takeaway (TakeOutFragment) and
 * pickup (AddressFragment), switched by a tab bar. initData reads type, name, the pre-buy flag and
 * the source page from the intent extras. It stores type in AppConfig.addressType, builds both
 * fragments with the name and picks the starting tab from type. initView2 hands this view and the
 * model to the presenter. Every AddressContract callback here is empty, so this activity displays
 * none of the presenter's results itself.
 */
package com.solrito.xcloud.app.ui.address

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.ActivityExchangeAddressNewBinding
import app.contract.AddressContract
import app.remote2.StoreAddressRepo
import api.ApiResponse
import com.app.commons.config.AppConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.login.AddressPresenter
import com.solrito.xcloud.app.weight.tablayout.listener.OnTabSelectListener
import com.solrito.xcloud.app.weight.view.ViewPagerAdapter

/**
 * 切换地址页，含外卖和自提两个tab
 */
@SensorsDataIgnoreTrackAppViewScreen
class AddressNewActivity : BaseActivity<AddressPresenter, StoreAddressRepo>(),
    AddressContract.AddressView {

    private var type: String? = null
    var name: String? = null
    private val fragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("外卖", "自提")
    var preBuy: Boolean? = false

    var fromPage: Int? = 0

    override fun createView(): View {
        binding = ActivityExchangeAddressNewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * XML绑定
     */
    private lateinit var binding: ActivityExchangeAddressNewBinding

    override fun initData(bundle: Bundle?) {
        type = intent.extras?.getString(KEY_TYPE)
        name = intent.extras?.getString(KEY_NAME)
        // Defaults to false when the key is missing, but becomes null when the intent has no
        // extras at all.
        preBuy = intent.extras?.getBoolean(KEY_PRE_BUY,false)
        // Likewise 0 when the key is missing, and null when there are no extras.
        fromPage = intent.extras?.getInt(KEY_FROM_PAGE)
        // Written to the shared AppConfig so it stays readable outside this screen. A missing
        // extra stores null.
        AppConfig.addressType = type
        val titleBar = binding.ntb
        titleBar.setTitleVisibility(true)
        titleBar.setImageBackVisibility(false)
        titleBar.setImageBackleftVisibility(true)
        titleBar.setTitleText(getString(R.string.address_change))
        titleBar.setOnBackLeftImageListener {
            finish()
        }

        // Order matters: index 0 is takeaway and index 1 is pickup. This matches mTitles and the
        // type values "0" and "1".
        fragments.add(TakeOutFragment.newInstance(this.name))
        fragments.add(AddressFragment.newInstance(null,this.name))

        // 来源页为2或3时隐藏tab
        if(fromPage == 2 || fromPage == 3){
            // With the tabs hidden and swiping off, the user stays on whichever page type selects.
            binding.mTabLayout.visibility = View.GONE
        }else{
            binding.mTabLayout.visibility = View.VISIBLE
        }
        binding.mTabLayout.setTabData(mTitles)
        // Swiping is disabled, so pages change only through onTabSelect.
        binding.mViewPager.setScroll(false)
        binding.mViewPager.adapter = ViewPagerAdapter(this.supportFragmentManager, fragments)
        binding.mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.mViewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // A limit of 2 keeps both pages alive while switching between them.
        binding.mViewPager.offscreenPageLimit = 2

        // Example: type "1" opens pickup. Null or any value other than "0" and "1" leaves the
        // ViewPager on its default first page, takeaway.
        if (type == "0") {
            binding.mTabLayout.currentTab = 0
            binding.mViewPager.currentItem = 0
        } else if (type == "1") {
            binding.mTabLayout.currentTab = 1
            binding.mViewPager.currentItem = 1
        }
    }

    override fun initView2() {
        // If presenter is null, setData is skipped and the presenter never receives this view or
        // the model.
        presenter?.setData(this, model)
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_NAME = "name"
        const val KEY_PRE_BUY = "pre_buy"
        const val KEY_FROM_PAGE = "from_page"
    }

    /**
     * This and the following view callbacks do nothing, so results delivered here are dropped.
     */
    override fun showAddressList(list: ApiResponse<List<AddressBean>>?) {}

    override fun showMessage(message: String?) {
    }

    override fun showSavedAddresses(response: ApiResponse<List<AddressBean>>?) {
    }

    override fun showSearchResult(response: ApiResponse<AddressBeanList>?) {
    }

    override fun showAddressDetail(response: ApiResponse<AddressBean>?) {
    }

    override fun showDefaultResult(createAddress: ApiResponse<Any>?) {
    }

    override fun showDeleteResult(createAddress: ApiResponse<Any>?) {
    }

    override fun showTakeawayCheck(
        takeawayType: Int,
        list: List<AddressBean>?,
        response: ApiResponse<TakeawayStoreCheckBean>
    ) {
    }


    override fun showToast(message: String?) {

    }
}
