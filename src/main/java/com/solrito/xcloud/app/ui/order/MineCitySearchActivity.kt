/*
 * Lets the user pick a city and reports the choice to the rest of the app. The full city list is
 * loaded from DBManager2 and shown in a RecyclerView with section headers, dividers and a letter
 * index bar. Typing in the search box swaps in DBManager2 search results. A tapped list entry, or
 * the located city in the address text, is posted as a "city_choose" EventBus message, and then
 * the activity finishes. The locate button either shows a dialog that opens location settings when
 * GPS is off, or requests permission through PermissionFragment, whose success callback runs
 * locateCity.
 */
package com.solrito.xcloud.app.ui.order

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.permission.PermissionCallback
import com.solrito.xcloud.app.permission.PermissionFragment
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.city.DBManager2
import com.solrito.xcloud.app.weight.city.SideIndexBar2
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.zaaach.citypicker.adapter.CityListAdapter
import com.zaaach.citypicker.adapter.InnerListener
import com.zaaach.citypicker.adapter.decoration.DividerItemDecoration
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.util.ScreenUtil
import com.zaaach.citypicker.adapter.decoration.SectionItemDecoration
import app.binding.ActivityMineCitySearchBinding
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

/**
 * The activity is its own search TextWatcher, index-bar listener and adapter InnerListener, and it
 * registers itself for each of these in initData.
 */
class MineCitySearchActivity : BaseActivity<EmptyPairHolder,EmptyDataSource>(),TextWatcher, SideIndexBar2.OnIndexTouchedChangedListener,InnerListener {

    /**
     * This is assigned in createView, and every other member reads it, so createView must run
     * before initData or any callback.
     */
    private lateinit var binding : ActivityMineCitySearchBinding
    private  var layoutManager: LinearLayoutManager? = null
    private var cityAdapter: CityListAdapter? = null
    private var initialPosition = 0
    /**
     * This is the unfiltered list, loaded once, and it is shown again whenever the search text is
     * cleared.
     */
    private var allCities: List<City?>? = null
    /**
     * This holds the list currently given to the adapter and the section decoration: either
     * allCities or the latest search result.
     */
    private var searchResults: List<City?>? = null
    private var dbManager: DBManager2? = null

    /**
     * This must run before the adapter and section decoration are built, because both receive
     * allCities; searchResults starts out as that same list.
     */
    private fun initCityData() {
        dbManager = DBManager2(this)
        allCities = dbManager!!.getAllCities()
        searchResults = allCities
    }

    /**
     * 定位当前城市
     */
    private fun locateCity() {
        // Result 1 shows the located city without its suffix, or an empty string if there is none;
        // 2, 3 and 4 show the placeholder text; any other code leaves the text unchanged.
        LocationUtils.instance.locate(context, object : LocationUtils.OnLocationResultListener {
            override fun onResult(result: Int) {
                when (result) {
                    1 -> {
                        binding.addressText.text = LocationUtils.instance.getCityWithoutSuffix() ?: ""
                    }
                    2 -> {
                        binding.addressText.text = "未开启定位"
                    }
                    3, 4 -> {
                        binding.addressText.text = "未开启定位"
                    }
                }
            }
        })
    }

    /**
     * This is called by the adapter when an entry is chosen; the name is posted first (null if
     * city is null), then the screen closes.
     */
    override fun dismiss( position: Int,city: City?) {
        EventBusUtils.post(EventMessage("city_choose", city?.getName()))
        finish()
    }

    override fun createView(): View {
        binding = ActivityMineCitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // The safe call skips this when there is no presenter.
        presenter?.setData(this,model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initCityData()
        // The manager is also kept in a field so the adapter can be given the same instance below.
        binding.cityRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false).also {
            layoutManager = it
        }
        binding.cityRecyclerView.setHasFixedSize(true)
        // This is added at index 0 because afterTextChanged reads decoration 0 and casts it to
        // SectionItemDecoration; inserting another decoration at 0 would make that cast throw.
        binding.cityRecyclerView.addItemDecoration(SectionItemDecoration(this, allCities), 0)
        binding.cityRecyclerView.addItemDecoration(DividerItemDecoration(this), 1)
        cityAdapter = CityListAdapter(this,allCities,null,initialPosition).apply {
            autoLocate(true)
        }
        cityAdapter?.apply {
            setInnerListener(this@MineCitySearchActivity)
            setLayoutManager(layoutManager)
        }
        binding.cityRecyclerView.adapter = cityAdapter


        binding.cityRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            // The location item is refreshed only once scrolling stops, not on every scroll step.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    cityAdapter?.refreshLocationItem()
                }
            }
        })

        binding.sideIndexBar.apply {
            // The navigation bar height is passed to the index bar before it is used.
            val result = ScreenUtil.getNavigationBarHeight(this@MineCitySearchActivity)
            setNavigationBarHeight(result)
        }
        binding.sideIndexBar.setOverlayTextView(binding.overlayText)
            .setOnIndexTouchedChangedListener(this)

        binding.searchInput.addTextChangedListener(this)
        binding.dismissText.setOnClickListener {
            if(ClickFilter.isQuickClick()){

            }else{
                finish()
            }
        }

        // The address text starts with the cached city without its suffix, or with the placeholder
        // text if there is none.
        binding.addressText.text = LocationUtils.instance.getCityWithoutSuffix() ?: "未开启定位"
        binding.addressText.setOnClickListener {
            if(ClickFilter.isQuickClick()){

            }else{
                // A tap posts a choice only when the text is non-empty and is not the placeholder,
                // so an unlocated state does nothing.
                if (!TextUtils.isEmpty(binding.addressText.text)) {
                    if ("未开启定位" != binding.addressText.text) {
                        EventBusUtils.post(EventMessage("city_choose", binding.addressText.text))
                        finish()
                    }
                }
            }
        }

        binding.nowText.setOnClickListener{
            if(ClickFilter.isQuickClick()){

            }else{
                // If GPS is off, the user is sent toward settings; permission is requested only
                // while GPS is on.
                if (!LocationUtils.instance.isGpsEnabled(context)) {
                    AlertDialog2.Builder(context)
                        .setMessage2(context.resources.getString(R.string.permission_location_title_intent))
                        .setCancelable2(false)
                        .setTitle(context.resources.getString(R.string.permission_location_intent))
                        .setRightButtonColorRes(R.color.color018c)
                        .setRightButton(
                            context.resources.getString(R.string.permission_agree2),
                            AgreeClickListener(this)
                        )
                        .setLeftButton(
                            context.resources.getString(R.string.permission_cancel2),
                            CancelClickListener
                        )
                        .createAndShow()
                } else {
                    // The cast requires context to be a FragmentActivity.
                    PermissionFragment.show(context as FragmentActivity, "request_address",
                        LocationPermissionCallback(
                            this
                        )
                    )
                }
            }
        }
    }

    /**
     * 权限申请回调
     */
    class LocationPermissionCallback(private val activity:MineCitySearchActivity) : PermissionCallback {
        /**
         * On success the city is located again; a denial leaves the address text as it is.
         */
        override fun onSuccess() {
            activity.locateCity()
        }

        override fun onDenied() {
        }
    }


    /**
     * The touched letter is passed to the adapter, which scrolls to that section.
     */
    override fun onIndexChanged(letter: String?, position: Int) {
        cityAdapter?.scrollToSection(letter)
    }

    override fun locate() {

    }

    override fun beforeTextChanged(s: CharSequence?,  start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?,  start: Int,  before: Int,  count: Int) {
    }

    /**
     * An empty keyword restores the full list; any other text is looked up through dbManager. The
     * section decoration gets the new list in both branches, and the view returns to the top after
     * each edit.
     */
    override fun afterTextChanged(s: Editable?) {
        val keyword = s.toString()
        if (TextUtils.isEmpty(keyword)) {
            searchResults = allCities
            (binding.cityRecyclerView.getItemDecorationAt(0) as SectionItemDecoration).setData(
                searchResults
            )
            cityAdapter?.updateData(searchResults)
        } else {
            searchResults = dbManager?.searchCity(keyword)
            (binding.cityRecyclerView.getItemDecorationAt(0) as SectionItemDecoration).setData(
                searchResults
            )
            if (searchResults != null && !searchResults!!.isEmpty()) {
                cityAdapter?.updateData(searchResults)
            }
        }
        binding.cityRecyclerView.scrollToPosition(0)

    }

    /**
     * This closes the dialog before opening the system location settings for the held activity.
     */
    private class AgreeClickListener  constructor(private val activity: MineCitySearchActivity) :
        DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, which: Int) {
            di.dismiss()
            ActivityNavigator.openLocationSettings(activity)
        }
    }

    /**
     * This is a stateless singleton because cancelling only needs to close the dialog.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, which: Int) {
            di.dismiss()
        }
    }
}
