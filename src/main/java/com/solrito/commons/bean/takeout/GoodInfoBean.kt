/*
 * Mutable Parcelable record of an activity group id, a sub-item id and a product count, which is
 * written to a Parcel and rebuilt from one through CREATOR.
 */
package com.solrito.commons.bean.takeout

import android.os.Parcel
import android.os.Parcelable

data class GoodInfoBean constructor(
    /**
     * 活动组id
     */
    var activityGroupId: String?,

    var merchantOrderSubItemId: String?,
    /**
     * 数量
     */
    var productNum: Int?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, so changing one order breaks the
     * other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityGroupId)
        parcel.writeString(merchantOrderSubItemId)
        // writeValue, unlike writeInt, can carry a null productNum.
        parcel.writeValue(productNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodInfoBean> {
        override fun createFromParcel(parcel: Parcel): GoodInfoBean {
            return GoodInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
