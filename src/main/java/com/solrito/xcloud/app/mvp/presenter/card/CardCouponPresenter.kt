/*
 * Exposes card and coupon requests to a view. Each method builds a one-off LoadingObserver,
 * subscribes it to a call on the inherited extra source and registers it in disposables. Results
 * come back only through the inherited data view: failures go to showToast, expired sessions go to
 * showMessage, and each success is passed whole to its own callback. The methods share no state
 * besides activity, data, extra and disposables, and they need no call order. Each call makes and
 * registers a new observer.
 */
package com.solrito.xcloud.app.mvp.presenter.card

import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.CardCouponBagModel
import com.solrito.commons.bean.CardcouponBean
import com.solrito.commons.bean.Coupon
import com.solrito.commons.bean.coupon.CouponTab
import com.solrito.commons.bean.homebean.AliHomeBean
import com.solrito.commons.bean.takeout.ApplyCodeBean
import contract.CardCouponContract
import api.ApiResponse

class CardCouponPresenter : CardCouponContract.Presenter() {
    /**
     * Passes false as the observer's third argument, where every other method here passes true or,
     * in loadCardCoupon, a mode check. The authCode goes to getAliHomeInfo unchanged, and the
     * response reaches onAliHomeResult unwrapped.
     */
    override fun bindAliAuth(authCode: String) {
        val aliObserver = object : LoadingObserver<ApiResponse<AliHomeBean>>(
                activity,
                "", false
        ) {
            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                data.showMessage(text)
            }

            override fun onSuccess(loginBean: ApiResponse<AliHomeBean>) {
                data.onAliHomeResult(loginBean)
            }

        }
        extra.getAliHomeInfo(authCode).subscribe(aliObserver)
        // Registering after subscribe keeps this observer in disposables, so it can be disposed
        // with the others; skipping this would leave the subscription outside that group.
        disposables.addDisposable(aliObserver)
    }

    /**
     * The code s may be null and is handed to applyCardCode as is; the presenter does no check of
     * its own.
     */
    override fun applyCode(s: String?) {
        val applyObserver = object : LoadingObserver<ApiResponse<ApplyCodeBean>>(
                activity,
                "", true
        ) {
            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                data.showMessage(text)
            }

            override fun onSuccess(respose: ApiResponse<ApplyCodeBean>) {
                data.onApplyCodeResult(respose)
            }

        }
        extra.applyCardCode(s).subscribe(applyObserver)
        disposables.addDisposable(applyObserver)
    }

    /**
     * Fetches coupons for a numeric type. It shares its result type with loadCouponsByType but
     * reports to onCouponListLoaded rather than onCouponListResult, so the view can tell the two
     * requests apart.
     */
    override fun loadCoupons(type: Int) {
        val couponsObserver = object : LoadingObserver<ApiResponse<List<Coupon>>>(
                activity,
                "", true
        ) {
            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                data.showMessage(text)
            }

            override fun onSuccess(bean: ApiResponse<List<Coupon>>) {
                data.onCouponListLoaded(bean)
            }

        }
        extra.getCouponListById(type).subscribe(couponsObserver)
        disposables.addDisposable(couponsObserver)
    }

    /**
     * Sends authCode to queryByOpenId. The payload type is left open as ApiResponse<*>, so
     * onCommonResult gets the response without a typed body.
     */
    override fun submitAuthCode(authCode: String) {
        val authObserver = object : LoadingObserver<ApiResponse<*>>(
                activity,
                "", true
        ) {
            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                data.showMessage(text)
            }

            override fun onSuccess(baseRespose: ApiResponse<*>) {
                data.onCommonResult(baseRespose)
            }

        }
        extra.queryByOpenId(authCode).subscribe(authObserver)
        disposables.addDisposable(authObserver)
    }

    /**
     * authCode may be null and goes straight to getCardCouponBagByCity.
     */
    override fun loadCouponBag(authCode: String?) {
        val bagObserver = object : LoadingObserver<ApiResponse<CardCouponBagModel>>(
                activity,
                "", true
        ) {
            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                data.showMessage(text)
            }

            override fun onSuccess(bean: ApiResponse<CardCouponBagModel>) {
                data.onCouponBagResult(bean)
            }

        }
        extra.getCardCouponBagByCity(authCode).subscribe(bagObserver)
        disposables.addDisposable(bagObserver)
    }

    /**
     * Both type and couponTypeCd reach getCouponsByTab in that order, and a null couponTypeCd is
     * passed through unchanged.
     */
    override fun loadCouponsByType(type: Int, couponTypeCd: String?) {
        val typeObserver = object : LoadingObserver<ApiResponse<List<Coupon>>>(
                activity,
                "", true
        ) {
            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                data.showMessage(text)
            }

            override fun onSuccess(bean: ApiResponse<List<Coupon>>) {
                data.onCouponListResult(bean)
            }

        }
        extra.getCouponsByTab(type, couponTypeCd).subscribe(typeObserver)
        disposables.addDisposable(typeObserver)
    }

    /**
     * All three card fields are nullable and are forwarded in the order cardNo, cardPassword,
     * cardCode; the String payload of the reply goes to onStringResult.
     */
    override fun submitCardInfo(cardNo: String?, cardPassword: String?, cardCode: String?) {
        val cardObserver = object : LoadingObserver<ApiResponse<String>>(
                activity,
                "", true
        ) {
            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                data.showMessage(text)
            }

            override fun onSuccess(bean: ApiResponse<String>) {
                data.onStringResult(bean)
            }

        }
        extra.submitCouponCode(cardNo, cardPassword, cardCode).subscribe(cardObserver)
        disposables.addDisposable(cardObserver)
    }

    /**
     * The tabs arrive as an ArrayList rather than a List, and that exact type is what
     * onCouponTabsResult receives.
     */
    override fun loadCouponTabs(cityName: String) {
        val tabsObserver = object : LoadingObserver<ApiResponse<ArrayList<CouponTab>>>(
                activity,
                "", true
        ) {
            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                data.showMessage(text)
            }

            override fun onSuccess(loginBean: ApiResponse<ArrayList<CouponTab>>) {
                data.onCouponTabsResult(loginBean)
            }

        }
        extra.getCouponTabsByCity(cityName).subscribe(tabsObserver)
        disposables.addDisposable(tabsObserver)
    }

    /**
     * For example, mode 0 gives true as the third argument, while mode 1 or -1 gives false,
     * matching bindAliAuth. The mode does not reach getCardCouponByType, which gets couponTypeCd
     * only.
     */
    override fun loadCardCoupon(couponTypeCd: String, mode: Int) {
        // The loading indicator is only shown for mode 0
        val cardCouponObserver = object : LoadingObserver<ApiResponse<CardcouponBean>>(
                activity,
                "", mode == 0
        ) {
            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                data.showMessage(text)
            }

            override fun onSuccess(loginBean: ApiResponse<CardcouponBean>) {
                data.onCardCouponResult(loginBean)
            }

        }
        extra.getCardCouponByType(couponTypeCd).subscribe(cardCouponObserver)
        disposables.addDisposable(cardCouponObserver)
    }
}
