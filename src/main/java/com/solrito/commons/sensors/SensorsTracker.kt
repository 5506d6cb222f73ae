/*
 * Turns loose call arguments into SensorsData properties. The setters fill one shared map, and
 * every trackXxx funnels into record, which copies that map and then the numbered values into a
 * fresh JSONObject through putValue. The profile setters funnel into profile instead, which leaves
 * out the shared map and hands its result to profileSet. putValue is the single place that decides
 * how a value becomes a JSON property, so a change to its branches changes every event and profile
 * at once.
 */
package com.solrito.commons.sensors

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's analytics calls. Each trackXxx(...) records one event named after the method, with
 * the values it was given as properties arg1, arg2, ... in call order; a value that is a bean
 * (e.g. a CmsMktPoint) is spread into its own fields instead. The page and source set through
 * setPageFrom / setSourcePage / setFromUserCenter ride along with every later event. Events go to
 * the SensorsData SDK through [SensorsHelper]; a failure to build or send one is printed and
 * never reaches the caller.
 */
object SensorsTracker {
    /**
     * One Gson instance serves every bean that putValue spreads; Gson by default skips static and
     * transient fields, so those never become properties.
     */
    private val gson = Gson()
    /**
     * Insertion-ordered page context that lives for the process. A key stays once set, and setting
     * it to null does not remove it, but putValue writes nothing for null, so the key drops out of
     * later events. Nothing in this object clears the map.
     */
    private val common = LinkedHashMap<String, Any?>()

    @JvmStatic
    fun setPageFrom(pageFrom: String?) {
        // For example, setPageFrom("home") makes every later event carry pageFrom="home" until the
        // next call, and setPageFrom(null) stops it being sent.
        common["pageFrom"] = pageFrom
    }

    @JvmStatic
    fun setSourcePage(sourcePage: Any?) {
        // Any type goes through putValue. A String is sent as is, an Activity or other Context as
        // its simple class name, and a bean as its own fields spread into each event rather than
        // under sourcePage.
        common["sourcePage"] = sourcePage
    }

    @JvmStatic
    fun setFromUserCenter(fromUserCenter: Boolean) {
        // Stored as a Boolean, so it is sent as a JSON boolean on every later event, false
        // included.
        common["fromUserCenter"] = fromUserCenter
    }

    @JvmStatic
    fun setUserProfile(gender: Any?, birthday: Any?) {
        // A null value is left out of the profileSet call rather than sent as an empty value.
        profile(arrayOf("gender" to gender, "birthday" to birthday))
    }

    @JvmStatic
    fun setMemberProfile(memberType: Any?, vipName: Any?, mifen: Any?) {
        // Same path as setUserProfile with three keys; a bean passed here is spread into its
        // fields instead of being stored under memberType, vipName or mifen.
        profile(arrayOf("memberType" to memberType, "vipName" to vipName, "mifen" to mifen))
    }

    @JvmStatic
    fun setMemberProperties(memberType: Any?, vipName: Any?, mifen: Any?) {
        // Identical to setMemberProfile; both names reach the same profileSet call.
        setMemberProfile(memberType, vipName, mifen)
    }

    /** Spreads the bean's fields into the user's profile. */
    @JvmStatic
    fun setPersonalProfile(personal: Any?) {
        // The key matters only when the value is not a bean: a String or number lands under
        // "personal", while a bean's primitive fields each go under their own names.
        try {
            val properties = JSONObject()
            putValue(properties, "personal", personal)
            SensorsHelper.profileSet(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun flushAll() {
        SensorsHelper.flush()
    }

    @JvmStatic fun billClick(vararg values: Any?) = record("billClick", values)
    @JvmStatic fun orderListOperate(vararg values: Any?) = record("orderListOperate", values)
    /**
     * This sends an ordinary event named "track"; its first argument becomes arg1, not an event
     * name.
     */
    @JvmStatic fun track(vararg values: Any?) = record("track", values)
    @JvmStatic fun trackAdClick(vararg values: Any?) = record("trackAdClick", values)
    @JvmStatic fun trackAddressClick(vararg values: Any?) = record("trackAddressClick", values)
    @JvmStatic fun trackAddressSelect(vararg values: Any?) = record("trackAddressSelect", values)
    @JvmStatic fun trackAssetClick(vararg values: Any?) = record("trackAssetClick", values)
    @JvmStatic fun trackAuthResult(vararg values: Any?) = record("trackAuthResult", values)
    @JvmStatic fun trackBanner(vararg values: Any?) = record("trackBanner", values)
    @JvmStatic fun trackBannerClick(vararg values: Any?) = record("trackBannerClick", values)
    @JvmStatic fun trackBenefitClick(vararg values: Any?) = record("trackBenefitClick", values)
    @JvmStatic fun trackBillTab(vararg values: Any?) = record("trackBillTab", values)
    @JvmStatic fun trackBottomNavClick(vararg values: Any?) = record("trackBottomNavClick", values)
    @JvmStatic fun trackButtonClick(vararg values: Any?) = record("trackButtonClick", values)
    @JvmStatic fun trackCardGuide(vararg values: Any?) = record("trackCardGuide", values)
    @JvmStatic fun trackCategoryClick(vararg values: Any?) = record("trackCategoryClick", values)
    @JvmStatic fun trackClick(vararg values: Any?) = record("trackClick", values)
    @JvmStatic fun trackClickItem(vararg values: Any?) = record("trackClickItem", values)
    @JvmStatic fun trackCloseClick(vararg values: Any?) = record("trackCloseClick", values)
    @JvmStatic fun trackCmsClick(vararg values: Any?) = record("trackCmsClick", values)
    @JvmStatic fun trackCmsExposure(vararg values: Any?) = record("trackCmsExposure", values)
    @JvmStatic fun trackCmsMktPoint(vararg values: Any?) = record("trackCmsMktPoint", values)
    @JvmStatic fun trackCmsMktPointClick(vararg values: Any?) = record("trackCmsMktPointClick", values)
    @JvmStatic fun trackComponentClick(vararg values: Any?) = record("trackComponentClick", values)
    @JvmStatic fun trackCouponAction(vararg values: Any?) = record("trackCouponAction", values)
    @JvmStatic fun trackCouponClick(vararg values: Any?) = record("trackCouponClick", values)
    @JvmStatic fun trackCouponCollect(vararg values: Any?) = record("trackCouponCollect", values)
    @JvmStatic fun trackCouponDetailClick(vararg values: Any?) = record("trackCouponDetailClick", values)
    @JvmStatic fun trackCouponReceiveClick(vararg values: Any?) = record("trackCouponReceiveClick", values)
    @JvmStatic fun trackCouponReceiveResult(vararg values: Any?) = record("trackCouponReceiveResult", values)
    @JvmStatic fun trackCouponStatus(vararg values: Any?) = record("trackCouponStatus", values)
    @JvmStatic fun trackCouponUse(vararg values: Any?) = record("trackCouponUse", values)
    @JvmStatic fun trackDialogAction(vararg values: Any?) = record("trackDialogAction", values)
    @JvmStatic fun trackDialogButtonClick(vararg values: Any?) = record("trackDialogButtonClick", values)
    @JvmStatic fun trackDialogClick(vararg values: Any?) = record("trackDialogClick", values)
    @JvmStatic fun trackDialogShow(vararg values: Any?) = record("trackDialogShow", values)
    @JvmStatic fun trackDialogShown(vararg values: Any?) = record("trackDialogShown", values)
    @JvmStatic fun trackElectronicInvoiceClick(vararg values: Any?) = record("trackElectronicInvoiceClick", values)
    @JvmStatic fun trackElementClick(vararg values: Any?) = record("trackElementClick", values)
    @JvmStatic fun trackEntranceClick(vararg values: Any?) = record("trackEntranceClick", values)
    @JvmStatic fun trackEntryClick(vararg values: Any?) = record("trackEntryClick", values)
    /**
     * Same rule: the event is "trackEvent", and a string passed first is sent as arg1.
     */
    @JvmStatic fun trackEvent(vararg values: Any?) = record("trackEvent", values)
    @JvmStatic fun trackExchangeResult(vararg values: Any?) = record("trackExchangeResult", values)
    @JvmStatic fun trackExposure(vararg values: Any?) = record("trackExposure", values)
    @JvmStatic fun trackFilterClick(vararg values: Any?) = record("trackFilterClick", values)
    @JvmStatic fun trackFirstInstall(vararg values: Any?) = record("trackFirstInstall", values)
    @JvmStatic fun trackFloatClick(vararg values: Any?) = record("trackFloatClick", values)
    @JvmStatic fun trackFourElementsBack(vararg values: Any?) = record("trackFourElementsBack", values)
    @JvmStatic fun trackGetVerifyCode(vararg values: Any?) = record("trackGetVerifyCode", values)
    @JvmStatic fun trackGiftOrder(vararg values: Any?) = record("trackGiftOrder", values)
    @JvmStatic fun trackGiftReceive(vararg values: Any?) = record("trackGiftReceive", values)
    @JvmStatic fun trackGoodsButtonClick(vararg values: Any?) = record("trackGoodsButtonClick", values)
    @JvmStatic fun trackGoodsClick(vararg values: Any?) = record("trackGoodsClick", values)
    @JvmStatic fun trackIconClick(vararg values: Any?) = record("trackIconClick", values)
    @JvmStatic fun trackInvitationBack(vararg values: Any?) = record("trackInvitationBack", values)
    @JvmStatic fun trackInviteFailure(vararg values: Any?) = record("trackInviteFailure", values)
    @JvmStatic fun trackInviteInfo(vararg values: Any?) = record("trackInviteInfo", values)
    @JvmStatic fun trackInviteResult(vararg values: Any?) = record("trackInviteResult", values)
    @JvmStatic fun trackInviteSubmit(vararg values: Any?) = record("trackInviteSubmit", values)
    @JvmStatic fun trackInvoiceClick(vararg values: Any?) = record("trackInvoiceClick", values)
    @JvmStatic fun trackLabelBack(vararg values: Any?) = record("trackLabelBack", values)
    @JvmStatic fun trackLabelSelect(vararg values: Any?) = record("trackLabelSelect", values)
    @JvmStatic fun trackListProductClick(vararg values: Any?) = record("trackListProductClick", values)
    @JvmStatic fun trackLocationFailure(vararg values: Any?) = record("trackLocationFailure", values)
    @JvmStatic fun trackLogin(vararg values: Any?) = record("trackLogin", values)
    @JvmStatic fun trackLoginResult(vararg values: Any?) = record("trackLoginResult", values)
    @JvmStatic fun trackLoginSuccess(vararg values: Any?) = record("trackLoginSuccess", values)
    @JvmStatic fun trackMarketingPoint(vararg values: Any?) = record("trackMarketingPoint", values)
    @JvmStatic fun trackMemberCardClick(vararg values: Any?) = record("trackMemberCardClick", values)
    @JvmStatic fun trackMessageClick(vararg values: Any?) = record("trackMessageClick", values)
    @JvmStatic fun trackMktClick(vararg values: Any?) = record("trackMktClick", values)
    @JvmStatic fun trackMktPoint(vararg values: Any?) = record("trackMktPoint", values)
    @JvmStatic fun trackMktPointClick(vararg values: Any?) = record("trackMktPointClick", values)
    @JvmStatic fun trackMktPointExposure(vararg values: Any?) = record("trackMktPointExposure", values)
    @JvmStatic fun trackMktView(vararg values: Any?) = record("trackMktView", values)
    @JvmStatic fun trackModuleClick(vararg values: Any?) = record("trackModuleClick", values)
    @JvmStatic fun trackNavButtonClick(vararg values: Any?) = record("trackNavButtonClick", values)
    @JvmStatic fun trackNewArrivalsExposure(vararg values: Any?) = record("trackNewArrivalsExposure", values)
    @JvmStatic fun trackNotificationArrived(vararg values: Any?) = record("trackNotificationArrived", values)
    @JvmStatic fun trackNotificationClick(vararg values: Any?) = record("trackNotificationClick", values)
    @JvmStatic fun trackOneKeyLoginResult(vararg values: Any?) = record("trackOneKeyLoginResult", values)
    @JvmStatic fun trackOpenAddress(vararg values: Any?) = record("trackOpenAddress", values)
    @JvmStatic fun trackOpenInstallWakeUp(vararg values: Any?) = record("trackOpenInstallWakeUp", values)
    @JvmStatic fun trackOrderButtonClick(vararg values: Any?) = record("trackOrderButtonClick", values)
    @JvmStatic fun trackOrderDetailView(vararg values: Any?) = record("trackOrderDetailView", values)
    @JvmStatic fun trackOrderOperate(vararg values: Any?) = record("trackOrderOperate", values)
    @JvmStatic fun trackOrderOperation(vararg values: Any?) = record("trackOrderOperation", values)
    @JvmStatic fun trackOrderSource(vararg values: Any?) = record("trackOrderSource", values)
    @JvmStatic fun trackPage(vararg values: Any?) = record("trackPage", values)
    @JvmStatic fun trackPageClick(vararg values: Any?) = record("trackPageClick", values)
    @JvmStatic fun trackPageElementClick(vararg values: Any?) = record("trackPageElementClick", values)
    @JvmStatic fun trackPageExit(vararg values: Any?) = record("trackPageExit", values)
    /**
     * Records an event only; it does not change the pageFrom that setPageFrom keeps in the shared
     * map.
     */
    @JvmStatic fun trackPageFrom(vararg values: Any?) = record("trackPageFrom", values)
    @JvmStatic fun trackPageShow(vararg values: Any?) = record("trackPageShow", values)
    @JvmStatic fun trackPageView(vararg values: Any?) = record("trackPageView", values)
    @JvmStatic fun trackPayClick(vararg values: Any?) = record("trackPayClick", values)
    @JvmStatic fun trackPoint(vararg values: Any?) = record("trackPoint", values)
    @JvmStatic fun trackPopupClick(vararg values: Any?) = record("trackPopupClick", values)
    @JvmStatic fun trackPopupClose(vararg values: Any?) = record("trackPopupClose", values)
    @JvmStatic fun trackPopupExposure(vararg values: Any?) = record("trackPopupExposure", values)
    @JvmStatic fun trackPopupShow(vararg values: Any?) = record("trackPopupShow", values)
    @JvmStatic fun trackPreLoginResult(vararg values: Any?) = record("trackPreLoginResult", values)
    @JvmStatic fun trackPrivilegeClick(vararg values: Any?) = record("trackPrivilegeClick", values)
    @JvmStatic fun trackProductButtonClick(vararg values: Any?) = record("trackProductButtonClick", values)
    @JvmStatic fun trackProductClick(vararg values: Any?) = record("trackProductClick", values)
    @JvmStatic fun trackProductDetailLeave(vararg values: Any?) = record("trackProductDetailLeave", values)
    @JvmStatic fun trackProductSubmit(vararg values: Any?) = record("trackProductSubmit", values)
    @JvmStatic fun trackProductView(vararg values: Any?) = record("trackProductView", values)
    @JvmStatic fun trackPurchaseClick(vararg values: Any?) = record("trackPurchaseClick", values)
    @JvmStatic fun trackReceiveCouponClick(vararg values: Any?) = record("trackReceiveCouponClick", values)
    @JvmStatic fun trackReceiveCouponResult(vararg values: Any?) = record("trackReceiveCouponResult", values)
    @JvmStatic fun trackRefundCheck(vararg values: Any?) = record("trackRefundCheck", values)
    @JvmStatic fun trackRefundSubmit(vararg values: Any?) = record("trackRefundSubmit", values)
    @JvmStatic fun trackResendCode(vararg values: Any?) = record("trackResendCode", values)
    @JvmStatic fun trackResendVerifyCode(vararg values: Any?) = record("trackResendVerifyCode", values)
    @JvmStatic fun trackSaveUserInfo(vararg values: Any?) = record("trackSaveUserInfo", values)
    @JvmStatic fun trackScroll(vararg values: Any?) = record("trackScroll", values)
    @JvmStatic fun trackSearch(vararg values: Any?) = record("trackSearch", values)
    @JvmStatic fun trackSearchClick(vararg values: Any?) = record("trackSearchClick", values)
    @JvmStatic fun trackSearchEvent(vararg values: Any?) = record("trackSearchEvent", values)
    @JvmStatic fun trackSearchFilter(vararg values: Any?) = record("trackSearchFilter", values)
    @JvmStatic fun trackSearchResult(vararg values: Any?) = record("trackSearchResult", values)
    @JvmStatic fun trackSearchResultClick(vararg values: Any?) = record("trackSearchResultClick", values)
    @JvmStatic fun trackSendCode(vararg values: Any?) = record("trackSendCode", values)
    @JvmStatic fun trackShare(vararg values: Any?) = record("trackShare", values)
    @JvmStatic fun trackShareChannel(vararg values: Any?) = record("trackShareChannel", values)
    @JvmStatic fun trackShareClick(vararg values: Any?) = record("trackShareClick", values)
    @JvmStatic fun trackShareEntry(vararg values: Any?) = record("trackShareEntry", values)
    @JvmStatic fun trackSignClick(vararg values: Any?) = record("trackSignClick", values)
    @JvmStatic fun trackSignInfo(vararg values: Any?) = record("trackSignInfo", values)
    @JvmStatic fun trackSignSubmit(vararg values: Any?) = record("trackSignSubmit", values)
    @JvmStatic fun trackSpecialView(vararg values: Any?) = record("trackSpecialView", values)
    @JvmStatic fun trackStoreSelect(vararg values: Any?) = record("trackStoreSelect", values)
    @JvmStatic fun trackSubmitResult(vararg values: Any?) = record("trackSubmitResult", values)
    @JvmStatic fun trackTabClick(vararg values: Any?) = record("trackTabClick", values)
    @JvmStatic fun trackTabSwitch(vararg values: Any?) = record("trackTabSwitch", values)
    @JvmStatic fun trackVipInfo(vararg values: Any?) = record("trackVipInfo", values)
    @JvmStatic fun trackWakeUp(vararg values: Any?) = record("trackWakeUp", values)

    /**
     * Keys come from the pairs, not from argN. Pairs are applied in order, so a bean value whose
     * field shares a name with an earlier key replaces that key, and a later key replaces a bean's
     * field.
     */
    private fun profile(values: Array<Pair<String, Any?>>) {
        try {
            val properties = JSONObject()
            for ((key, value) in values) {
                putValue(properties, key, value)
            }
            // Sent even when every value was null, in which case the object is empty.
            SensorsHelper.profileSet(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Worked example: after setPageFrom("home"), trackGoodsClick("sku1", null, 3) yields
     * {pageFrom:"home", arg1:"sku1", arg3:3}. The shared map goes in first, then each value by
     * position, and the null keeps its slot number but adds no key.
     */
    private fun record(event: String, values: Array<out Any?>) {
        try {
            val properties = JSONObject()
            // Because the shared map is copied first, a spread bean field written afterwards with
            // the same name, such as pageFrom, replaces the shared value for this one event.
            for ((key, value) in common) {
                putValue(properties, key, value)
            }
            // Numbering starts at 1 and follows argument position. If two beans in one call both
            // have a field with the same name, such as id, only the later bean's value remains.
            values.forEachIndexed { i, value -> putValue(properties, "arg" + (i + 1), value) }
            // The whole object is built before the SDK sees it. A JSONException from any put, such
            // as org.json rejecting a NaN or infinite Double, lands in the catch, and the event is
            // not sent at all.
            SensorsHelper.track(event, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plain values go in under [key]; lists as arrays of strings; the screen or view a call hands
     * on (an Activity, Context or View, which Gson cannot walk) as its class name; a bean's fields
     * each under their own name.
     */
    private fun putValue(properties: JSONObject, key: String, value: Any?) {
        // Branch order matters. Int, Long, Double, Float, Boolean and String keep their JSON type.
        // Other numbers such as Short or BigDecimal, a Char, and a CharSequence that is not a
        // String become their toString. A list [1, 2] becomes ["1", "2"]. Context and View are
        // caught before the Gson branch.
        when (value) {
            // Writing no key for null is what makes a nulled page key or a null argument disappear
            // from the event.
            null -> return
            is String, is Boolean, is Int, is Long, is Double, is Float -> properties.put(key, value)
            is Number, is Char, is CharSequence -> properties.put(key, value.toString())
            is Collection<*> -> properties.put(key, JSONArray(value.map { it?.toString() }))
            is Array<*> -> properties.put(key, JSONArray(value.map { it?.toString() }))
            is Context, is View -> properties.put(key, value.javaClass.simpleName)
            else -> {
                // Reflects over the value's fields. If Gson cannot serialise the class it throws
                // here, and record or profile drops the whole event or profile update.
                val tree = gson.toJsonTree(value)
                if (tree is JsonObject) {
                    // Only top-level primitive fields are copied, under the field name and never
                    // prefixed with key; nested objects, lists and nulls inside the bean are
                    // dropped.
                    for ((name, element) in tree.entrySet()) {
                        if (element.isJsonPrimitive) {
                            val primitive = element.asJsonPrimitive
                            // A String or Char field falls to the last branch and is sent as text.
                            when {
                                primitive.isBoolean -> properties.put(name, primitive.asBoolean)
                                // An Int, Long, Short or Byte field keeps its integer type; every
                                // other number, such as a Float 1.5f or a BigDecimal 1.5, is sent
                                // as the Double 1.5.
                                primitive.isNumber -> properties.put(name, primitive.asNumber.let { if (it is Int || it is Long || it is Short || it is Byte) it else it.toDouble() })
                                else -> properties.put(name, primitive.asString)
                            }
                        }
                    }
                } else {
                    // A value that Gson writes as something other than an object, such as an enum
                    // constant, goes in under key as its toString. For an enum PAID this is
                    // key="PAID", unless the enum overrides toString.
                    properties.put(key, value.toString())
                }
            }
        }
    }
}
