/*
 * Prepares CMS page data and the views that show it for the home and personal-center screens.
 * assignComponentTypes walks the component list once, turning each component's cmptType into an
 * integer cmptItemType. For some types it also uses displayType, a collapsed flag, verticalAlign,
 * a stored new-member flag or the component's position. It then calls buildMktPoints so that the
 * component's sub-items carry CmsMktPoint analytics records. It ends by deciding whether the
 * NestedRecyclerView nests the bottom recommend list. The other functions bind single views: the
 * address header, member info, page background, overlay alpha and a bitmap crop. Shared state is
 * read from and written to SpUtils, UserSessionStore and LocationUtils rather than held in this
 * object.
 */
package com.solrito.xcloud.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.CmsMktPoint
import com.solrito.commons.bean.homebean.MemberBean
import com.solrito.commons.bean.homebean.PageSetupBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.view.CMSView
import com.solrito.xcloud.app.fragment.view.mine.MineCMSView
import com.solrito.xcloud.app.fragment.view.recommend.RecommendBottomView
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.yu.nested.library.NestedRecyclerView
import app.binding.HomeCmsTopAddressBinding

object HomeCmsHelper {

    /**
     * Records the open-address analytics event first, then opens the address screen with the
     * current address, its type and the name shown in the header. The constants 1 and false are
     * passed through unchanged to ActivityNavigator.
     */
    fun openAddressSelector(context: Context, name: String, address: AddressBean?, addressType: String = "0") {
        SensorsTracker.trackOpenAddress()
        ActivityNavigator.openAddressNew(context, address, addressType, name, 1, false)
    }

    /**
     * bgType is turned into a string, so a null bean or a null bgType becomes "null" and matches
     * neither branch, leaving the view's background as it was. Type "1" sets a gradient from
     * bgColor to bgGradColor only when TextValidator accepts both strings. Type "2" hands bgImg to
     * ImageLoader to load as the background.
     */
    fun applyPageBackground(context: Context, view: View, bean: PageSetupBean?) {
        when (bean?.bgType.toString()) {
            "1" -> if (TextValidator.isValidPair(bean?.bgColor, bean?.bgGradColor)) {
                view.background = GradientDrawables.createGradientDrawable(0.0f, 1, bean?.bgColor, bean?.bgGradColor)
            }
            "2" -> ImageLoader.getInstance().loadBackground(context, bean?.bgImg, view, -1)
        }
    }

    /**
     * Returns the part of viewBg's drawing cache that lies under viewImg, or null when no cache
     * could be built. The crop uses viewImg.left and viewImg.top, which are relative to viewImg's
     * parent. It only lines up when that parent shares viewBg's origin, for example when viewImg
     * is a direct child of viewBg. Example: viewImg at left 20, top 40 and size 100x60 gives the
     * pixels from x 20 to 119 and y 40 to 99.
     */
    fun captureViewBitmap(viewBg: View, viewImg: View): Bitmap? {
        viewBg.setDrawingCacheEnabled(true)
        viewBg.buildDrawingCache()
        // The drawing cache is null when it could not be created, and the method then returns null
        // without copying anything.
        val bitmap = viewBg.drawingCache
        if (bitmap != null) {
            val width = viewImg.width
            val height = viewImg.height
            // When viewImg has no measured size (width or height 0), the whole cache is copied
            // instead of cropped. A copy is taken because destroyDrawingCache below releases the
            // cache bitmap. The config can be null, so ARGB_8888 is used as the fallback.
            val captured = if (width > 0 && height > 0) {
                // createBitmap throws IllegalArgumentException when the rectangle from left/top
                // plus width/height reaches past the cache bitmap's edges.
                Bitmap.createBitmap(bitmap, viewImg.left, viewImg.top, width, height)
            } else bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
            // Caching is turned off and freed only after the crop or copy exists, so the returned
            // bitmap does not depend on the cache that is destroyed here.
            viewBg.setDrawingCacheEnabled(false)
            viewBg.destroyDrawingCache()
            return captured
        }
        return null
    }

    /**
     * Fills the top address bar only when address is non-null, but always attaches the two click
     * handlers. With addressType "0", the main label prefers locationAddress, then address, then
     * cityName, then a fixed default, and storeName shows as a separate tag when present. For any
     * other type, the label is storeName, else cityName, else the default, and the tag is cleared
     * and hidden.
     */
    fun bindAddressHeader(
        context: Context,
        mBinding: HomeCmsTopAddressBinding,
        address: AddressBean?,
        addressType: String = "0",
        cmptInfo: CmptInfoBean?,
        cmsContent: CmsContentBean?
    ) {
        if (address != null) {
            mBinding.ivLeftIcon.visibility = View.VISIBLE
            if (addressType == "0") {
                // Fixed fallback label, kept when none of the address fields checked below has
                // text.
                var tempAddress: String? = "上海"
                // cityName is checked before address, so a non-empty address overrides it.
                // Example: locationAddress empty, cityName "A" and address "B" give the label "B";
                // a non-empty locationAddress skips both.
                if (TextUtils.isEmpty(address.locationAddress)) {
                    if (!TextUtils.isEmpty(address.cityName)) tempAddress = address.cityName
                    if (!TextUtils.isEmpty(address.address)) tempAddress = address.address
                } else {
                    tempAddress = address.locationAddress
                }
                // The store tag is hidden when storeName is empty, so a previous store name does
                // not stay visible after rebinding.
                if (TextUtils.isEmpty(address.storeName)) {
                    mBinding.storeName.visibility = View.GONE
                } else {
                    mBinding.storeName.text = address.storeName
                    mBinding.storeName.visibility = View.VISIBLE
                }
                mBinding.topNavStoreName.text = tempAddress
            } else {
                // For non-"0" types the store name becomes the main label, and the separate tag is
                // blanked so it cannot repeat the same text.
                var tempAddress: String? = "上海"
                if (TextUtils.isEmpty(address.storeName)) {
                    if (!TextUtils.isEmpty(address.cityName)) tempAddress = address.cityName
                } else {
                    tempAddress = address.storeName
                }
                mBinding.storeName.text = ""
                mBinding.storeName.visibility = View.GONE
                mBinding.topNavStoreName.text = tempAddress
            }
            // Posted each time a non-null address is bound, so subscribers to
            // refresh_shop_cart_address are told every time the header changes.
            EventBusUtils.post(EventMessage<Any>("refresh_shop_cart_address"))
            mBinding.arrowIcon.visibility = View.VISIBLE
            // headTitleColor must be a string that Color.parseColor accepts, such as #RRGGBB. A
            // value that passes isValid but is not a colour makes parseColor throw
            // IllegalArgumentException. Without a value, the header uses the black colour
            // resource.
            if (TextValidator.isValid(cmptInfo?.headTitleColor)) {
                applyThemeColor(context, mBinding, Color.parseColor(cmptInfo?.headTitleColor))
            } else {
                applyThemeColor(context, mBinding, context.resources.getColor(R.color.black))
            }
        }
        // Listeners are attached even when address is null, so a tap still opens the selector with
        // a null address. The name passed is read from the label at click time, not at bind time.
        mBinding.ivLeftIcon.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // Taps that ClickFilter judges too close to the previous one are dropped before
                // any tracking or navigation.
                if (ClickFilter.isQuickClick()) return
                // The analytics point is built only when cmsContent is non-null; navigation to the
                // selector happens either way.
                cmsContent?.let {
                    SensorsTracker.trackMktClick(
                        CmsMktPoint().apply {
                            belongPage = "首页"; moduleID = it.cmptId; moduleType = it.moduleType
                            moduleName = "顶部导航"; moduleIndex = it.sort; mktID = ""; mktType = ""
                            mktName = "切换地址"; customFlag = ""; index = 0; mktLink = ""
                        }
                    )
                }
                openAddressSelector(context, mBinding.topNavStoreName.text.toString(), address, addressType)
            }
        })
        // The whole address area is a second tap target that behaves the same as the left icon,
        // including the same point values.
        mBinding.llAddress.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                if (ClickFilter.isQuickClick()) return
                cmsContent?.let {
                    SensorsTracker.trackMktClick(
                        CmsMktPoint().apply {
                            belongPage = "首页"; moduleID = it.cmptId; moduleType = it.moduleType
                            moduleName = "顶部导航"; moduleIndex = it.sort; mktID = ""; mktType = ""
                            mktName = "切换地址"; customFlag = ""; index = 0; mktLink = ""
                        }
                    )
                }
                openAddressSelector(context, mBinding.topNavStoreName.text.toString(), address, addressType)
            }
        })
    }

    /**
     * Tints every header element with one colour, including the 1dp stroke of the store-name tag.
     * The tag's background is cast to GradientDrawable, so the layout must give it a shape
     * drawable or the cast throws ClassCastException.
     */
    private fun applyThemeColor(context: Context, mBinding: HomeCmsTopAddressBinding, color: Int) {
        mBinding.topNavStoreName.setTextColor(color)
        mBinding.arrowIcon.setColorFilter(color)
        mBinding.ivLeftIcon.setColorFilter(color)
        mBinding.storeName.setTextColor(color)
        val bg = mBinding.storeName.background as GradientDrawable
        // The stroke width comes from the dp1 dimension resource, converted to whole pixels by
        // getDimensionPixelOffset.
        bg.setStroke(context.resources.getDimensionPixelOffset(R.dimen.dp1), color)
        mBinding.storeName.setBackground(bg)
    }

    /** Maps each CMS component type to its list item type and attaches tracking points. */
    fun assignComponentTypes(
        view: LinearLayout,
        source: String,
        datas: List<CmsContentBean>,
        recommendBottomView: RecommendBottomView?,
        rvCms: NestedRecyclerView,
        fragment: Fragment?
    ) {
        // cmptType and cmptInfoBean are reassigned on each pass. Each bean is reset to -1 first,
        // so a cmptType not listed below, or an unlisted displayType under cmpt_7, cmpt_8 or
        // cmpt_23, leaves the bean at -1.
        var cmptType: String?
        var cmptInfoBean: CmptInfoBean?
        for (cmsBean in datas) {
            // indexOf returns the first element equal to cmsBean, so cur is the bean's own
            // position unless an equal bean appears earlier. cur drives both the last-item check
            // for cmpt_11 and the position passed to buildMktPoints.
            val cur = datas.indexOf(cmsBean)
            cmptInfoBean = cmsBean.cmptInfo
            cmsBean.cmptItemType = -1
            cmptType = cmsBean.cmptType
            if (cmptType != null) {
                when (cmptType) {
                    "cmpt_3" -> cmsBean.cmptItemType = 3
                    "cmpt_4" -> cmsBean.cmptItemType = 4
                    "cmpt_5" -> cmsBean.cmptItemType = 5
                    "cmpt_6" -> cmsBean.cmptItemType = 6
                    "cmpt_7" -> run {
                        // collapsed must be exactly true to give 29; both null and false give 9
                        // for displayType "23".
                        when (cmptInfoBean?.displayType) {
                            "21" -> cmsBean.cmptItemType = 7
                            "22" -> cmsBean.cmptItemType = 8
                            "23" -> if (cmsBean.cmptInfo?.collapsed == true) {
                                cmsBean.cmptItemType = 29
                            } else {
                                cmsBean.cmptItemType = 9
                            }
                            "24" -> cmsBean.cmptItemType = 10
                            else -> cmsBean.cmptItemType = -1
                        }
                    }
                    "cmpt_8" -> {
                        // cmpt_8 maps only displayTypes "1" and "2"; a null cmptInfo also falls to
                        // -1.
                        when (cmptInfoBean?.displayType) {
                            "1" -> cmsBean.cmptItemType = 11
                            "2" -> cmsBean.cmptItemType = 12
                            else -> cmsBean.cmptItemType = -1
                        }
                    }
                    "cmpt_9" -> {
                        // Only a verticalAlign of exactly 1 gives 100; null or any other number
                        // gives 13.
                        if (cmptInfoBean?.verticalAlign == null || cmptInfoBean?.verticalAlign != 1) cmsBean.cmptItemType = 13
                        else cmsBean.cmptItemType = 100
                    }
                    "cmpt_10" -> {
                        // The stored beNewMember flag is read each time the list is typed: true
                        // gives 14, and absent or false gives 141. The cast needs SpUtils to
                        // return a Boolean for this key.
                        cmsBean.cmptItemType = if (SpUtils.get("beNewMember", false) as Boolean) 14 else 141
                    }
                    "cmpt_11" -> {
                        // Only the last component with tabs becomes the nested bottom list
                        if (cur == datas.size - 1 && !cmsBean.tabList.isNullOrEmpty()) {
                            cmsBean.cmptItemType = 20
                        } else {
                            cmsBean.cmptItemType = 15
                        }
                    }
                    "cmpt_12" -> {
                        cmsBean.cmptItemType = 16
                    }
                    "cmpt_13" -> {
                        cmsBean.cmptItemType = 17
                    }
                    "cmpt_16" -> cmsBean.cmptItemType = 18
                    "cmpt_17" -> {
                        cmsBean.cmptItemType = 19
                        // On the home screen the nav bar data is pushed into the host view, which
                        // must then be a CMSView or the cast throws ClassCastException.
                        if (source == "homeFragment") {
                            (view as CMSView).setNavRightBar(cmsBean.homeTop?.navBar)
                        }
                        // Stores whether member.isZx equals 1 under meber_center; a missing
                        // homeTop or member stores false. cmpt_20 writes the same key, so the last
                        // cmpt_17 or cmpt_20 in the list decides the stored value.
                        SpUtils.put("meber_center", cmsBean.homeTop?.member?.isZx == 1)
                    }
                    "cmpt_18" -> cmsBean.cmptItemType = 21
                    "cmpt_19" -> cmsBean.cmptItemType = 22
                    "cmpt_20" -> {
                        cmsBean.cmptItemType = 23
                        // On the personal-center screen the host must be a MineCMSView, which
                        // receives the whole homeTop as its default top.
                        if (source == "mineNewFragment") {
                            (view as MineCMSView).setDefaultTop(cmsBean.homeTop)
                        }
                        SpUtils.put("meber_center", cmsBean.homeTop?.member?.isZx == 1)
                    }
                    "cmpt_21" -> cmsBean.cmptItemType = 24
                    "cmpt_22" -> cmsBean.cmptItemType = 27
                    "cmpt_23" -> {
                        // Only displayTypes "53", "54" and "55" are mapped; any other value keeps
                        // the -1 set at the start of the pass.
                        when (cmsBean.cmptInfo?.displayType) {
                            "53" -> cmsBean.cmptItemType = 25
                            "54" -> cmsBean.cmptItemType = 26
                            "55" -> cmsBean.cmptItemType = 28
                        }
                    }
                    "cmpt_24" -> cmsBean.cmptItemType = 30
                    "cmpt_25" -> cmsBean.cmptItemType = 31
                    "cmpt_26" -> cmsBean.cmptItemType = 32
                    "cmpt_27" -> cmsBean.cmptItemType = 33
                }
            } else {
                cmsBean.cmptItemType = -1
            }
            // Mkt points are built for every bean, including beans left at -1, and each bean gets
            // the position found by indexOf.
            buildMktPoints(cmsBean, cur, source)
        }
        // The second loop only acts on its final element, which decides what the
        // NestedRecyclerView treats as the inner scrolling child. An empty datas skips the loop
        // and leaves rvCms with whatever helper it had before.
        var index = 0
        val bottomList = datas
        while (index < bottomList.size) {
            if (index == datas.size - 1) {
                val lastBean = bottomList.get(index)
                // A last component without tabs gets a helper that returns null, so no inner list
                // takes over nested scrolling.
                if (lastBean.tabList.isNullOrEmpty()) {
                    rvCms.setChildRecyclerViewHelper(object : NestedRecyclerView.ChildRecyclerViewHelper() {
                        override fun getCurRecyclerView(): RecyclerView? {
                            return null
                        }
                    })
                } else {
                    // Type 20 here means the first loop saw cmpt_11 in the last position with
                    // tabs. The helper asks recommendBottomView for its current list on each call
                    // rather than capturing one now.
                    if (lastBean.cmptItemType != null && lastBean.cmptItemType == 20) {
                        // With a null recommendBottomView nothing is bound and the helper still returns null.
                        recommendBottomView?.bindData(lastBean, fragment?.childFragmentManager)
                        rvCms.setChildRecyclerViewHelper(object : NestedRecyclerView.ChildRecyclerViewHelper() {
                            override fun getCurRecyclerView(): RecyclerView? {
                                return recommendBottomView?.getCurRecyclerView()
                            }
                        })
                    } else {
                        // The last component has tabs but is not type 20 (it is not cmpt_11), so
                        // nesting stays off.
                        rvCms.setChildRecyclerViewHelper(object : NestedRecyclerView.ChildRecyclerViewHelper() {
                            override fun getCurRecyclerView(): RecyclerView? {
                                return null
                            }
                        })
                    }
                }
            }
            ++index
        }
    }

    /**
     * Fills the cmsMktPoint of each sub-item of one component. Every point takes belongPage,
     * module id, module type and sort from the bean. mktID, mktName, customFlag and index come
     * from the item. mktLink is built from the item's h5Url, h5Params and menuValue plus the
     * member code and location read at that moment. Existing points are replaced, not merged, and
     * index is unused here.
     */
    fun buildMktPoints(bean: CmsContentBean, index: Int, source: String) {
        val consult = bean.consult
        // source selects the page label: homeFragment and mineNewFragment get their own page
        // names, and any other source gives an empty belongPage.
        val belongPage = when {
            source == "homeFragment" -> "首页"
            source == "mineNewFragment" -> "个人中心"
            else -> ""
        }
        // Consult points take their index from each entry's sort, not from its list position.
        if (consult != null && consult.isNotEmpty()) {
            for (i in consult.indices) {
                consult[i].cmsMktPoint = CmsMktPoint().apply {
                    this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                    moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = consult[i].id
                    mktType = bean.moduleType; mktName = consult[i].mktName; customFlag = consult[i].customFlag
                    this.index = consult[i].sort
                    // The member code is empty when UserSessionStore has no user. Address and
                    // street come from LocationUtils at call time, so links reflect the location
                    // when the list was typed.
                    mktLink = NavigationUtils.buildUrlWithParams(
                        consult[i].h5Url, consult[i].h5Params,
                        UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                        LocationUtils.instance.address,
                        LocationUtils.instance.street,
                        consult[i].menuValue, ""
                    )
                }
            }
        }
        // The component-level member point has its index fixed at 1 and an empty-free mktID from
        // member.id. Each itemList entry below uses its list position i as index and an empty
        // mktID.
        val member = bean.member
        if (member != null) {
            member.cmsMktPoint = CmsMktPoint().apply {
                this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = member.id
                mktType = bean.moduleType; mktName = member.welcomeText; customFlag = member.customFlag
                this.index = 1
                mktLink = NavigationUtils.buildUrlWithParams(
                    member.h5Url, member.h5Params,
                    UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                    LocationUtils.instance.address,
                    LocationUtils.instance.street,
                    member.menuValue, ""
                )
            }
            val itemList = member.itemList
            if (itemList != null && itemList.isNotEmpty()) {
                for (i in itemList.indices) {
                    itemList[i].cmsMktPoint = CmsMktPoint().apply {
                        this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                        moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = ""
                        mktType = bean.moduleType; mktName = itemList[i].name; customFlag = itemList[i].customFlag
                        this.index = i
                        mktLink = NavigationUtils.buildUrlWithParams(
                            itemList[i].h5Url, itemList[i].h5Params,
                            UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                            LocationUtils.instance.address,
                            LocationUtils.instance.street,
                            itemList[i].menuValue, ""
                        )
                    }
                }
            }
        }
        // Product points also carry the product code, name and item class name alongside the usual
        // fields.
        val product = bean.product
        if (product != null && product.isNotEmpty()) {
            for (i in product.indices) {
                product[i].cmsMktPoint = CmsMktPoint().apply {
                    this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                    moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = product[i].id
                    mktType = bean.moduleType; mktName = product[i].mktName; this.index = product[i].sort
                    mktLink = NavigationUtils.buildUrlWithParams(
                        product[i].h5Url, product[i].h5Params,
                        UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                        LocationUtils.instance.address,
                        LocationUtils.instance.street,
                        product[i].menuValue, ""
                    )
                    productID = product[i].productCode; productName = product[i].name
                    customFlag = product[i].customFlag; productType = product[i].itemClassName
                }
            }
        }
        val garden = bean.garden
        if (garden != null && garden.isNotEmpty()) {
            for (i in garden.indices) {
                garden[i].cmsMktPoint = CmsMktPoint().apply {
                    this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                    // Garden points take moduleName from the first tab when tabList has entries,
                    // else from the bean.
                    if (bean.tabList.isNullOrEmpty()) {
                        this.moduleName = bean.moduleName
                    } else {
                        this.moduleName = bean.tabList!![0].moduleName
                    }
                    moduleIndex = bean.sort; mktID = garden[i].id; mktType = bean.moduleType
                    mktName = garden[i].mktName; this.index = garden[i].sort
                    // Garden links pass the latitude and longitude stored in SpUtils, with "" as
                    // the default. The other lists pass the LocationUtils address and street in
                    // these two places.
                    mktLink = NavigationUtils.buildUrlWithParams(
                        garden[i].h5Url, garden[i].h5Params,
                        UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                        SpUtils.get("latitude", ""),
                        SpUtils.get("longitude", ""),
                        garden[i].menuValue, ""
                    )
                    productID = garden[i].productCode; productName = garden[i].name
                    customFlag = garden[i].customFlag; productType = garden[i].itemClassName
                }
                // Lists nested under each garden entry (product groups, loop views, seckill
                // products) get their own points, and these keep the bean's moduleName rather than
                // the tab's.
                val pgl = garden[i].productGroupList
                if (pgl != null && pgl.isNotEmpty()) {
                    for (j in pgl.indices) {
                        pgl[j].cmsMktPoint = CmsMktPoint().apply {
                            this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                            moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = ""
                            mktType = bean.moduleType; mktName = pgl[j].name; customFlag = pgl[j].customFlag
                            this.index = pgl[j].sort
                            mktLink = NavigationUtils.buildUrlWithParams(
                                pgl[j].h5Url, pgl[j].h5Params,
                                UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                                LocationUtils.instance.address,
                                LocationUtils.instance.street,
                                pgl[j].menuValue, ""
                            )
                        }
                    }
                }
                val lv = garden[i].loopViews
                if (lv != null && lv.isNotEmpty()) {
                    for (j in lv.indices) {
                        lv[j].cmsMktPoint = CmsMktPoint().apply {
                            this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                            moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = ""
                            mktType = bean.moduleType; mktName = lv[j].mktName; customFlag = lv[j].customFlag
                            this.index = lv[j].sort
                            mktLink = NavigationUtils.buildUrlWithParams(
                                lv[j].h5Url, lv[j].h5Params,
                                UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                                LocationUtils.instance.address,
                                LocationUtils.instance.street,
                                lv[j].menuValue, ""
                            )
                        }
                    }
                }
                val spl = garden[i].seckillProductList
                if (spl != null && spl.isNotEmpty()) {
                    for (j in spl.indices) {
                        spl[j].cmsMktPoint = CmsMktPoint().apply {
                            this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                            moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = ""
                            mktType = bean.moduleType; mktName = spl[j].mktName; customFlag = spl[j].customFlag
                            this.index = spl[j].sort
                            mktLink = NavigationUtils.buildUrlWithParams(
                                spl[j].h5Url, spl[j].h5Params,
                                UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                                LocationUtils.instance.address,
                                LocationUtils.instance.street,
                                spl[j].menuValue, ""
                            )
                        }
                    }
                }
            }
        }
        // A component-level search point has index 0 and an empty link, since a search entry is
        // not navigated through a URL here.
        if (bean.search != null) {
            bean.search!!.cmsMktPoint = CmsMktPoint().apply {
                this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = bean.search!!.id
                mktType = bean.moduleType; mktName = bean.search!!.mktName
                this.index = 0
                mktLink = ""
            }
        }
        // homeTop points use fixed module names for the nav bar, banner, search and member instead
        // of bean.moduleName. The member's itemList entries still take bean.moduleName.
        val homeTop = bean.homeTop
        if (homeTop != null) {
            val nb = homeTop.navBar
            if (nb != null && nb.isNotEmpty()) {
                for (i in nb.indices) {
                    nb[i].cmsMktPoint = CmsMktPoint().apply {
                        this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                        moduleName = "顶部导航"; moduleIndex = bean.sort; mktID = nb[i].id
                        mktType = bean.moduleType; mktName = nb[i].mktName; customFlag = nb[i].customFlag
                        this.index = nb[i].sort
                        mktLink = NavigationUtils.buildUrlWithParams(
                            nb[i].h5Url, nb[i].h5Params,
                            UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                            LocationUtils.instance.address,
                            LocationUtils.instance.street,
                            nb[i].menuValue, ""
                        )
                    }
                }
            }
            val banner = homeTop.banner
            if (banner != null && banner.isNotEmpty()) {
                for (i in banner.indices) {
                    banner[i].cmsMktPoint = CmsMktPoint().apply {
                        this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                        moduleName = "首页大轮播"; moduleIndex = bean.sort; mktID = banner[i].id
                        mktType = bean.moduleType; mktName = banner[i].mktName; customFlag = banner[i].customFlag
                        this.index = banner[i].sort
                        mktLink = NavigationUtils.buildUrlWithParams(
                            banner[i].h5Url, banner[i].h5Params,
                            UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                            LocationUtils.instance.address,
                            LocationUtils.instance.street,
                            banner[i].menuValue, ""
                        )
                    }
                }
            }
            val search = homeTop.search
            if (search != null) {
                search.cmsMktPoint = CmsMktPoint().apply {
                    this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                    moduleName = "搜索"; moduleIndex = bean.sort; mktID = search.id
                    mktType = bean.moduleType; mktName = search.mktName
                    this.index = 0
                    mktLink = ""
                }
            }
            // The homeTop member point mirrors the component-level member point, with index 1, and
            // its items are indexed by list position.
            val member = homeTop.member
            if (member != null) {
                member.cmsMktPoint = CmsMktPoint().apply {
                    this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                    moduleName = "会员信息"; moduleIndex = bean.sort; mktID = member.id
                    mktType = bean.moduleType; mktName = member.welcomeText; customFlag = member.customFlag
                    this.index = 1
                    mktLink = NavigationUtils.buildUrlWithParams(
                        member.h5Url, member.h5Params,
                        UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                        LocationUtils.instance.address,
                        LocationUtils.instance.street,
                        member.menuValue, ""
                    )
                }
                val itemList = member.itemList
                if (itemList != null && itemList.isNotEmpty()) {
                    for (i in itemList.indices) {
                        itemList[i].cmsMktPoint = CmsMktPoint().apply {
                            this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                            moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = ""
                            mktType = bean.moduleType; mktName = itemList[i].name; customFlag = itemList[i].customFlag
                            this.index = i
                            mktLink = NavigationUtils.buildUrlWithParams(
                                itemList[i].h5Url, itemList[i].h5Params,
                                UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                                LocationUtils.instance.address,
                                LocationUtils.instance.street,
                                itemList[i].menuValue, ""
                            )
                        }
                    }
                }
            }
        }
        // memberLevel gets three separate points. The detail point has no link. The other two
        // share one name, but their links are built from custTypeDescJump and custUpgradeJump, and
        // a null jump passes null parts to buildUrlWithParams.
        if (bean.memberLevel != null) {
            bean.memberLevel!!.mingxiPoint = CmsMktPoint().apply {
                this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = ""
                mktType = bean.moduleType; mktName = "星星明细"
                this.index = 0
                mktLink = ""
            }
            bean.memberLevel!!.zxPoint = CmsMktPoint().apply {
                this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = ""
                mktType = bean.moduleType; mktName = "尊享权益"
                this.index = 0
                mktLink = NavigationUtils.buildUrlWithParams(
                    bean.memberLevel!!.custTypeDescJump?.h5Url,
                    bean.memberLevel!!.custTypeDescJump?.h5Params,
                    UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                    LocationUtils.instance.address,
                    LocationUtils.instance.street,
                    bean.memberLevel!!.custTypeDescJump?.menuValue, ""
                )
            }
            bean.memberLevel!!.kkPoint = CmsMktPoint().apply {
                this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = ""
                mktType = bean.moduleType; mktName = "尊享权益"
                this.index = 0
                mktLink = NavigationUtils.buildUrlWithParams(
                    bean.memberLevel!!.custUpgradeJump?.h5Url,
                    bean.memberLevel!!.custUpgradeJump?.h5Params,
                    UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                    LocationUtils.instance.address,
                    LocationUtils.instance.street,
                    bean.memberLevel!!.custUpgradeJump?.menuValue, ""
                )
            }
        }
        // Each sideslipProducts entry must have a non-null productList, since the !! throws
        // NullPointerException otherwise. Product links come from detailJumpVO and get null parts
        // when it is absent.
        val sideslipProducts = bean.sideslipProducts
        if (sideslipProducts != null && sideslipProducts.isNotEmpty()) {
            for (i in sideslipProducts.indices) {
                val spl = sideslipProducts[i].productList!!
                for (j in spl.indices) {
                    spl[j].cmsMktPoint = CmsMktPoint().apply {
                        this.belongPage = belongPage; moduleID = bean.cmptId; moduleType = bean.moduleType
                        moduleName = bean.moduleName; moduleIndex = bean.sort; mktID = ""
                        mktType = bean.moduleType; mktName = spl[j].mktName; customFlag = spl[j].customFlag
                        this.index = spl[j].sort; productType = spl[j].itemClassName
                        mktLink = NavigationUtils.buildUrlWithParams(
                            spl[j].detailJumpVO?.h5Url,
                            spl[j].detailJumpVO?.h5Params,
                            UserSessionStore.getUserInfo().let { if (it != null) it.memberCode else "" },
                            LocationUtils.instance.address,
                            LocationUtils.instance.street,
                            spl[j].detailJumpVO?.menuValue, ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing when member is null, leaving any earlier text, image and listeners on the
     * views. Otherwise it sets the name and loads vipIcon, fitted to the view with a round
     * transform of radius 0, and falls back to mine_card_default.
     */
    fun bindMemberInfo(
        context: Context,
        tvEditNickName: TextView,
        ivLogo: ImageView,
        ivPicture: ImageView,
        member: MemberBean?
    ) {
        if (member != null) {
            tvEditNickName.text = member.name
            ImageLoader.getInstance().loadImageWithTransform(
                context, member.vipIcon, ivLogo,
                MultiTransformation(FitCenter(), GlideRoundTransform(context, 0)),
                R.drawable.mine_card_default
            )
            ivPicture.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    if (ClickFilter.isQuickClick()) return
                    // mktName is overwritten on the cmsMktPoint that buildMktPoints built, so
                    // later readers of that point see this name too. When cmsMktPoint is null, no
                    // name is set and null is passed to the tracker.
                    member.cmsMktPoint?.mktName = "图像"
                    SensorsTracker.trackMktClick(member.cmsMktPoint)
                    ActivityNavigator.openMineInfo(context)
                }
            })
            // The nickname is a second tap target that records the same point name and opens the
            // same profile screen as the picture.
            tvEditNickName.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    if (ClickFilter.isQuickClick()) return
                    member.cmsMktPoint?.mktName = "图像"
                    SensorsTracker.trackMktClick(member.cmsMktPoint)
                    ActivityNavigator.openMineInfo(context)
                }
            })
        }
    }

    /**
     * bgAlpha is a drawable alpha on the 0–255 scale and is truncated to Int (127.9 becomes 127).
     * tvAlpha is a view alpha on the 0–1 scale, so passing 0.5 as bgAlpha gives 0, which is fully
     * transparent. viewBg must have a background, or the mutate call throws NullPointerException.
     */
    fun setOverlayAlpha(viewBg: View, viewTv: View, bgAlpha: Float, tvAlpha: Float) {
        viewBg.visibility = View.VISIBLE
        // Consumes clicks on the overlay without further action
        viewBg.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                if (ClickFilter.isQuickClick()) return
            }
        })
        // mutate() gives this view its own drawable state, so the alpha does not carry over to
        // other views that share the same background resource.
        viewBg.background.mutate().alpha = bgAlpha.toInt()
        viewTv.alpha = tvAlpha
    }
}
