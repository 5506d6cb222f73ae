package com.app.commons.config

import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.utils.UserSessionStore

/**
 * The signed-in member as the session stores it: member code, nickname and avatar, and whether
 * the member holds the premium ("ZX") brand, which the mine page reports.
 */
object MemberHelper {
    private const val KEY_BRAND = "member_brand"

    /** The member code of the signed-in user, or null when nobody is signed in. */
    @JvmStatic
    fun getMemberCode(): String? = UserSessionStore.getUserInfo()?.memberCode

    /** Whether a member is signed in on this device. */
    @JvmStatic
    fun hasMemberCode(): Boolean = !getMemberCode().isNullOrEmpty()

    /** Keeps the new nickname and avatar in the stored user. */
    @JvmStatic
    fun saveNickNameAndPic(nickName: String?, picUrl: String?) {
        val user = UserSessionStore.getUserInfo() ?: return
        user.nickName = nickName
        user.picUrl = picUrl
        UserSessionStore.setUserInfoJson(GsonUtils.getInstance().gson.toJson(user))
    }

    @JvmStatic
    fun setBrandFlag(brand: Boolean?) {
        SpUtils.put(KEY_BRAND, brand == true)
    }

    @JvmStatic
    fun setFamilyMember(brand: Boolean?) {
        setBrandFlag(brand)
    }

    @JvmStatic
    fun isZxMemberBrand(): Boolean = SpUtils.get(KEY_BRAND, false)

    fun isMemberBrand(): Boolean = isZxMemberBrand()
}
