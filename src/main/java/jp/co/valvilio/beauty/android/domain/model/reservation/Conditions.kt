/*
 * Carries one reservation condition, made up of a start value, an optional end value and a type
 * code, and makes it Parcelable so it can be passed between Android components.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import android.os.Parcel
import android.os.Parcelable

data class Conditions(val startValue: String, val endValue: String?, val otherCondTypeCd: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order that createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startValue)
        parcel.writeString(endValue)
        parcel.writeString(otherCondTypeCd)
    }

    companion object CREATOR : Parcelable.Creator<Conditions> {
        override fun createFromParcel(parcel: Parcel): Conditions {
            // Only endValue may come back null; the other two reads throw if the parcel holds
            // null.
            return Conditions(parcel.readString()!!, parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Conditions?> {
            return arrayOfNulls(size)
        }
    }
}
