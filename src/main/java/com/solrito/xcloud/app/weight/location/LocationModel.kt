/*
 * Holds the address parts of one located position and makes them Parcelable, so a result can
 * travel between Android components. The parcel constructor reads the seven strings back in the
 * same order that writeToParcel writes them.
 */
package com.solrito.xcloud.app.weight.location

import android.os.Parcel
import android.os.Parcelable

open class LocationModel() : Parcelable {
    var city: String? = null
    var province: String? = null
    var district: String? = null
    var street: String? = null
    var address: String? = null
    var streetNumber: String? = null
    var adCode: String? = null

    /**
     * Reads the fields in exactly the writeToParcel order; reordering either side swaps values,
     * such as city landing in province.
     */
    protected constructor(parcel: Parcel) : this() {
        city = parcel.readString()
        province = parcel.readString()
        district = parcel.readString()
        street = parcel.readString()
        address = parcel.readString()
        streetNumber = parcel.readString()
        adCode = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(province)
        dest.writeString(district)
        dest.writeString(street)
        dest.writeString(address)
        dest.writeString(streetNumber)
        dest.writeString(adCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationModel> = object : Parcelable.Creator<LocationModel> {
            override fun createFromParcel(source: Parcel): LocationModel? {
                return LocationModel(source)
            }

            override fun newArray(size: Int): Array<LocationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
