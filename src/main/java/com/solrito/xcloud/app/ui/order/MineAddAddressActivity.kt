/*
 * Lets the user add a new delivery address, or edit and delete an existing one. initData reads the
 * intent's "type" extra to choose add or edit mode, fills the form from a passed
 * OrderAddressBeanInner when editing, and sets the default toggle. A map pick arrives as an
 * "address_choose" sticky event, and once its city and area codes come back, its region and
 * coordinates are copied into the shared address field. Saving validates the form, copies the form
 * fields into that same address and hands it to the presenter. The results come back through the
 * show* callbacks, which post an "order_address" or "home_take_out_bean" event and close the
 * screen.
 */
package com.solrito.xcloud.app.ui.order

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.InputFilter
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import butterknife.OnClick
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.ColorUtils
import com.google.gson.Gson
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.JsonBean
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.order.OrderAddressBean
import com.solrito.commons.bean.order.OrderAddressBeanInner
import com.solrito.commons.bean.order.PrimaryAddressBean
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.RegexUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.order.OrderAddressPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.AddressMapper
import com.solrito.xcloud.app.utils.TextFileReader
import com.solrito.xcloud.app.weight.location.AMapHelper
import app.binding.MineAddAddressBinding
import app.contract2.AddressContract
import app.order.remote.AddressApi
import api.ApiResponse
import api.BaseResponse
import org.json.JSONArray

class MineAddAddressActivity : BaseActivity<OrderAddressPresenter, AddressApi>(), AddressContract.View2 {

    companion object {
        /**
         * Values of the intent's "type" extra. Only TYPE_EDIT is ever compared, so any other
         * value, including a missing extra, opens the screen in add mode.
         */
        private const val TYPE_ADD = "0"
        private const val TYPE_EDIT = "1"

        /**
         * Message codes for the handler: MSG_START_THREAD starts the loader thread and
         * MSG_DATA_READY marks the lists as loaded.
         */
        private const val MSG_START_THREAD = 1
        private const val MSG_DATA_READY = 2
        private const val MSG_LOAD_FAILED = 3
    }

    private lateinit var binding: MineAddAddressBinding

    private var inputMethodManager: InputMethodManager? = null

    private var addressType: String? = null
    /**
     * The address being edited or built. In add mode it stays null until a map pick's code lookup
     * or a save creates it. It is the object sent to the presenter, and its id is what delete
     * uses.
     */
    private var address: OrderAddressBeanInner? = null

    /**
     * Holds 1 when the address should be the default and 0 otherwise. It follows the toggle and is
     * copied to beDefault on save.
     */
    private var defaultFlag: Int = 0

    /**
     * Set from the latest map pick and its code lookup. buildAddressFromPoi reads all three.
     */
    private var selectedPoi: PoiItem? = null
    private var adCode: String? = null
    private var cityCode: String? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Index i in all three lists refers to the same province: its entry, its city names, and for
     * each city its area names.
     */
    private var provinceList: List<JsonBean> = ArrayList()
    private var cityNameList = ArrayList<ArrayList<String>>()
    private var areaNameList = ArrayList<ArrayList<ArrayList<String>>>()

    private var dataLoaded = false
    private var loadThread: Thread? = null

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_START_THREAD -> {
                    // Because of the null check, a repeated start message does nothing once a
                    // thread exists.
                    if (loadThread == null) {
                        loadThread = Thread { loadProvinceData() }
                        loadThread?.start()
                    }
                }

                MSG_DATA_READY -> dataLoaded = true
            }
        }
    }

    /**
     * Creates address if it is absent. When a POI has been picked, it overwrites the region,
     * coordinates, detail text, codes, province and district from that POI. With no pick, the
     * address comes back with no POI values applied.
     */
    private fun buildAddressFromPoi(): OrderAddressBeanInner {
        if (address == null) {
            address = OrderAddressBeanInner()
        }
        address?.let { addr ->
            if (selectedPoi != null) {
                addr.area = "${selectedPoi?.provinceName}${selectedPoi?.cityName}${selectedPoi?.adName}"
                // toString() on a null coordinate gives the text "null", so these fields are
                // strings even when the POI lacks a point.
                addr.longitude = selectedPoi?.latLonPoint?.longitude.toString()
                addr.latitude = selectedPoi?.latLonPoint?.latitude.toString()
                addr.detailAddr = selectedPoi?.snippet.toString()
                // Drop a trailing "市" from the city name
                addr.cityName = if (selectedPoi?.cityName?.endsWith("市") == true) {
                    // For a three-character city name ending in that suffix, substring(0, 2) keeps
                    // the first two characters.
                    selectedPoi?.cityName?.length?.let { length ->
                        selectedPoi?.cityName?.substring(0, length - 1).toString()
                    }
                } else {
                    selectedPoi?.cityName.toString()
                }
                addr.cityCode = cityCode
                addr.adCode = adCode
                addr.province = selectedPoi?.provinceName
                addr.district = selectedPoi?.adName
            }
        }
        // This cannot be null here, because address was assigned at the top whenever it was null.
        return address!!
    }

    private fun hideKeyboard() {
        try {
            // isActive is checked first, so nothing is hidden when no input method is active. A
            // null focused view passes a null token.
            if (inputMethodManager?.isActive == true) {
                inputMethodManager?.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStickyEvent(event: EventMessage<*>?) {
        if (event == null) return
        if (event.getTag() == "address_choose" && event.getData() != null) {
            // The cast assumes that the data of an address_choose event is always a PoiItem.
            selectedPoi = event.getData() as PoiItem
            binding.tvAddressStandard.text = selectedPoi?.title

            // The lookup answers through a callback, and address is assigned there. In add mode
            // address stays null until the codes arrive, so saving before then builds it without
            // the codes.
            AMapHelper.getCityCodeAndAdCodeByLocate(this,
                    selectedPoi?.latLonPoint?.latitude,
                    selectedPoi?.latLonPoint?.longitude) { newCityCode, newAdCode ->
                adCode = newAdCode
                cityCode = newCityCode
                // In edit mode this updates the existing object, so its id and contact fields are
                // kept while the region fields are replaced.
                address = buildAddressFromPoi()
            }

            binding.llTip.visibility = View.VISIBLE
            // A 3000 ms timer that ticks every 1000 ms. Its only effect is to hide the tip when it
            // finishes. onDestroy cancels the timer last stored here.
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    binding.llTip.visibility = View.INVISIBLE
                }
            }.also { it.start() }

            binding.llTipDetail.visibility = View.VISIBLE
            binding.tvErrorOrMapDetail.text = selectedPoi?.snippet
            binding.tvErrorOrMapDetail.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    /**
     * Parses the province.json asset, then adds one row per province to cityNameList and
     * areaNameList, holding its city names and one area list per city. It then posts
     * MSG_DATA_READY, so dataLoaded is set on the handler's thread.
     */
    private fun loadProvinceData() {
        provinceList = parseProvinceJson(TextFileReader().readAssetText(this, "province.json"))
        val count = provinceList.size
        for (i in 0 until count) {
            val innerCityList = ArrayList<String>()
            val innerAreaList = ArrayList<ArrayList<String>>()
            val subCount = provinceList[i].cityList.size
            for (j in 0 until subCount) {
                val cityName = provinceList[i].cityList[j].name
                val areaList = provinceList[i].cityList[j].area

                innerCityList.add(cityName)
                // The cast needs the parsed area list to be an ArrayList at runtime, which is what
                // Gson creates for List fields by default.
                innerAreaList.add(areaList as ArrayList<String>)
            }
            cityNameList.add(innerCityList)
            areaNameList.add(innerAreaList)
        }
        handler.sendEmptyMessage(MSG_DATA_READY)
    }

    /**
     * View2 results that this screen does not act on; the bodies do nothing.
     */
    override fun showAddressList(response: ApiResponse<AddressBeanList>?) {}

    override fun showStoreCheck(extras: AddressBean?, response: ApiResponse<TakeawayStoreCheckBean>) {}

    override fun showOrderAddress(response: ApiResponse<OrderAddressBean>?) {}

    override fun showPrimaryAddress(response: ApiResponse<PrimaryAddressBean>?) {}

    override fun showToast(message: String?) {}

    private fun noop() {}

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending tip timer, so its onFinish does not touch the views after the activity
        // is destroyed.
        countDownTimer?.cancel()
    }

    override fun initView2() {
        // Connects the presenter to this view and the model, which the later save, update and
        // delete calls rely on.
        presenter?.setData(this, model)
    }

    /**
     * Success means code 200: it shows the server message or a fallback, posts order_address and
     * closes the screen. Any other result, including a null response, shows the message or the
     * no-network string and leaves the form open.
     */
    override fun showEditedAddress(t: ApiResponse<OrderAddressBeanInner>?) {
        if (t != null && t.code == 200) {
            ToastUtils2.showToast(t.message ?: "更新成功")
            EventBusUtils.post(EventMessage<String>("order_address"))
            finish()
            return
        }
        ToastUtils2.showToast(t?.message ?: context.resources.getString(R.string.no_net_error))
    }

    override fun showMessage(msg: String?) {
        ToastUtils2.showToast(msg)
    }

    /**
     * On success, the event sent depends on AppConfig.pendingTarget. A value of 1 maps the
     * returned data to an AddressBean and posts it as home_take_out_bean, so t.data must be
     * non-null then. A value of 0, or any other value, posts order_address.
     */
    override fun showAddedAddress(t: ApiResponse<OrderAddressBeanInner>?) {
        if (t != null && t.code == 200) {
            ToastUtils2.showToast(t.message ?: "添加成功")
            when (AppConfig.pendingTarget) {
                0 -> EventBusUtils.post(EventMessage<String>("order_address"))
                1 -> {
                    val bean = AddressMapper.toAddressBean(t.data!!)
                    EventBusUtils.post(EventMessage("home_take_out_bean", bean))
                }
                else -> EventBusUtils.post(EventMessage<String>("order_address"))
            }
            finish()
            return
        }
        ToastUtils2.showToast(t?.message ?: context.resources.getString(R.string.no_net_error))
    }

    /**
     * Follows the same code-200 rule as the other results, with a delete-success string as the
     * fallback message.
     */
    override fun showStatus(t: ApiResponse<BaseResponse>?) {
        if (t != null && t.code == 200) {
            ToastUtils2.showToast(t.message ?: context.resources.getString(R.string.seal_clear_chat_message_delete_success))
            EventBusUtils.post(EventMessage<String>("order_address"))
            finish()
            return
        }
        ToastUtils2.showToast(t?.message ?: context.resources.getString(R.string.no_net_error))
    }

    override fun createView(): View {
        binding = MineAddAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Returns true so that event delivery, including onStickyEvent, is turned on for this screen.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun initData(bundle: Bundle?) {
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The action is consumed only when it arrives with an Enter key event. IME actions with no
        // key event return false and keep their default handling.
        binding.etOrderName.setOnEditorActionListener { v, actionId, event -> isEnterKey(v, actionId, event) }

        // Runs on the calling UI thread, so the asset is parsed before the title bar and form are
        // set up.
        loadProvinceData()

        binding.titleBar.setTitleVisibility(true)
        binding.titleBar.setRightTitle("删除")
        binding.titleBar.setImageBackVisibility(false)
        binding.titleBar.setImageBackleftVisibility(true)
        binding.titleBar.setOnBackLeftImageListener { hideKeyboard(); finish() }
        // Delete acts only when an address exists. In add mode the right title is also hidden.
        binding.titleBar.setOnRightTextListener {
            address?.let {
                showDeleteConfirm(it.id)
            }
        }

        addressType = intent.extras?.getString("type")
        if (addressType == TYPE_EDIT) {
            binding.titleBar.setTitleText(context.resources.getString(R.string.order_edit_address))
            binding.titleBar.setRightTitleVisibility(true)
            address = intent.extras?.getSerializable("OrderAddressBeanInner") as OrderAddressBeanInner
            if (address == null) return
            binding.etOrderName.setText(address?.consignee)
            // addressCode holds the phone number, matching how save writes it back.
            binding.etOrderPhone.setText(address?.addressCode)
            binding.tvAddressStandard.text = address?.addressName
            binding.etRoomNumber.setText(address?.houseNumber)
            // A flagged address shows a reselect warning in the colorEB26 style instead of its
            // stored detail address.
            if (address?.upgradeAddr == true) {
                binding.llTipDetail.visibility = View.VISIBLE
                binding.tvErrorOrMapDetail.text = "地址信息不准确，请重新选择"
                binding.tvErrorOrMapDetail.setTextColor(ColorUtils.getColor(R.color.colorEB26))
            } else {
                binding.llTipDetail.visibility = View.VISIBLE
                binding.tvErrorOrMapDetail.text = address?.detailAddr
                binding.tvErrorOrMapDetail.setTextColor(ColorUtils.getColor(R.color.color99))
            }
        } else {
            binding.titleBar.setTitleText(context.resources.getString(R.string.order_add_address))
            binding.titleBar.setRightTitleVisibility(false)
        }
        binding.defaultToggle.setTintColor(context.resources.getColor(R.color.colorBackground))
        // A new address starts as the default, with the toggle on and the flag at 1. An edited one
        // mirrors beDefault, where any value other than 1 counts as not default.
        if (address == null) {
            binding.defaultToggle.setOn(true)
            defaultFlag = 1
        } else {
            binding.defaultToggle.setOn(address?.beDefault == 1)
            defaultFlag = if (address?.beDefault == 1) 1 else 0
        }
        binding.defaultToggle.setOnSwitchStateChangeListener { isOn -> setDefaultFlag(isOn) }
    }

    @OnClick(R.id.tv_save, R.id.rl_tv_address_new)
    fun onClick(view: View) {
        // Rapid repeated taps, as judged by ClickFilter, are ignored.
        if (ClickFilter.isQuickClick()) return
        when (view.id) {
            R.id.rl_tv_address_new -> {
                // With an address, the map opens at its stored city, coordinates and detail text.
                // Without one, it opens with no starting bean.
                if (address == null) {
                    ActivityNavigator.openAddAddressMap(context, null)
                } else {
                    val bean = AddressBean()
                    bean.cityName = address?.cityName
                    bean.lon = address?.longitude
                    bean.lat = address?.latitude
                    bean.storeName = address?.detailAddr
                    ActivityNavigator.openAddAddressMap(context, bean)
                }
            }
            R.id.tv_save -> {
                val orderName = binding.etOrderName.text
                val orderPhone = binding.etOrderPhone.text
                val orderAddress = binding.tvAddressStandard.text
                val roomNum = binding.etRoomNumber.text

                // Checks run in this order and stop at the first failure, so only one toast
                // appears. For example, a 10-digit phone passes the empty check but fails the
                // length check.
                when {
                    StringUtils.isEmpty(orderName.toString()) -> {
                        ToastUtils2.showToast("请输入收货人名字")
                        return
                    }
                    StringUtils.isEmpty(orderAddress.toString()) -> {
                        ToastUtils2.showToast("请选择收货地址")
                        return
                    }
                    StringUtils.isEmpty(roomNum.toString()) -> {
                        ToastUtils2.showToast("请输入门牌号")
                        return
                    }
                    StringUtils.isEmpty(orderPhone.toString()) -> {
                        ToastUtils2.showToast("请输入收货人手机号")
                        return
                    }
                    orderPhone.length != 11 || !RegexUtils.isNonEmptyRegexMatch(orderPhone.toString()) -> {
                        ToastUtils2.showToast(getString(R.string.login_phone_error_hint))
                        return
                    }
                    else -> {
                        // An address not yet built from the map pick is built here before the form
                        // values are copied.
                        if (address == null) {
                            address = buildAddressFromPoi()
                        }
                        address?.let { addr ->
                            addr.consignee = orderName.toString()
                            addr.addressCode = orderPhone.toString()
                            addr.houseNumber = roomNum.toString()
                            addr.addressName = orderAddress.toString()
                            addr.beDefault = defaultFlag
                        }
                        // Edit mode updates the existing record; any other type creates a new one.
                        if (addressType == TYPE_EDIT) {
                            presenter?.updateAddress(address)
                        } else {
                            presenter?.saveOrderAddress(address)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Resetting pendingTarget on every finish means a later add posts order_address unless the
     * opener sets the target again.
     */
    override fun finish() {
        super.finish()
        AppConfig.pendingTarget = 0
    }

    /**
     * Converts each array element with Gson into a JsonBean. On any exception it returns the
     * provinces parsed so far and posts MSG_LOAD_FAILED, so a malformed top-level array gives an
     * empty list.
     */
    private fun parseProvinceJson(jsonData: String): ArrayList<JsonBean> {
        val provinceList = ArrayList<JsonBean>()
        try {
            val data = JSONArray(jsonData)
            val gson = Gson()
            for (i in 0 until data.length()) {
                provinceList.add(gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return provinceList
    }

    private fun isEnterKey(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return event?.keyCode == KeyEvent.KEYCODE_ENTER
    }

    private fun setDefaultFlag(isOn: Boolean) {
        defaultFlag = if (isOn) 1 else 0
    }

    private fun setInputLengthLimit(et: EditText, maxLength: Int) {
        // Replaces any filters already on the field with this single filter.
        et.filters = arrayOf(InputLengthFilter(maxLength))
    }

    // Rejects input once the text reaches maxLength and blocks single spaces
    class InputLengthFilter(private val maxLength: Int) : InputFilter {
        /**
         * Returning "" drops the input and null accepts it unchanged. The check uses the length
         * already present: with maxLength 10, all input is refused at 10 characters, while at 9
         * the next input is accepted whatever its length. Only a source that is exactly one space
         * is dropped.
         */
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            val dstLength = dest?.length ?: 0
            if (dstLength >= maxLength) return ""
            if (" " == source) return ""
            return null
        }
    }

    private fun showDeleteConfirm(id: Int) {
        // The confirm button sends the delete for this id and closes the dialog, while cancel only
        // closes it.
        AlertDialog2.Builder(context)
                .setTitle("确定要删除该地址吗？")
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton("确认") { dialog, _ ->
                    presenter?.deleteAddress(id)
                    dialog.dismiss()
                }
                .setLeftButton("取消") { dialog, _ -> dialog.dismiss() }
                .createAndShow()
    }
}
