/*
 * Holds a chosen coupon's details as nullable strings and flags, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must use the same field
 * order, because the constructor reads values back by position. CREATOR is the entry point Android
 * calls to rebuild an instance, and it hands the parcel to that constructor.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import android.os.Parcel
import android.os.Parcelable

data class SelectedCoupon(
    var couponName: String? = null,              // string
    var couponCd: String? = null,                // string
    var imageUrl: String? = null,                // string
    var discountValue: String? = null,           // string
    var remainingValidDays: String? = null,      // string
    var remainingCouponCount: String? = null,    // string
    var couponStartDate: String? = null,         // string
    var couponEndDate: String? = null,           // string
    var visitStartDate: String? = null,          // string
    var visitEndDate: String? = null,            // string
    var conditions: String? = null,              // string
    var description: String? = null,             // string
    var couponUrl: String? = null,               // string
    var isCouponGift: Boolean? = null,           // boolean
    var otherCondition: List<Conditions>? = null,// array of object
    var isSelectedFromReservation: Boolean = true
): Parcelable
{
    // Reads the thirteen strings first, then the gift flag, the condition list and the reservation
    // flag, matching writeToParcel step for step. Constructor arguments are evaluated in order,
    // which keeps the reads aligned with the writes.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        // presence flag, then the size and the items
        if (parcel.readInt() == 0) {
            null
        } else {
            // Reads the size, then that many items back in the order they were written.
            val size = parcel.readInt()
            val list = ArrayList<Conditions>(size)
            for (i in 0 until size) {
                list.add(Conditions.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponName)
        parcel.writeString(couponCd)
        parcel.writeString(imageUrl)
        parcel.writeString(discountValue)
        parcel.writeString(remainingValidDays)
        parcel.writeString(remainingCouponCount)
        parcel.writeString(couponStartDate)
        parcel.writeString(couponEndDate)
        parcel.writeString(visitStartDate)
        parcel.writeString(visitEndDate)
        parcel.writeString(conditions)
        parcel.writeString(description)
        parcel.writeString(couponUrl)
        // Copied to a local so the mutable property can be smart-cast after the null check.
        val couponGift = isCouponGift
        // A null flag writes only 0, true writes 1 then 1, and false writes 1 then 0, so the
        // reader sees three distinct states.
        if (couponGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (couponGift) 1 else 0)
        }
        val otherConditions = otherCondition
        // A null list writes just 0, while an empty list writes 1 then a size of 0, so null and
        // empty come back as different values.
        if (otherConditions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otherConditions.size)
            for (condition in otherConditions) {
                condition.writeToParcel(parcel, flags)
            }
        }
        // This property is non-null, so no presence flag is written before it.
        parcel.writeInt(if (isSelectedFromReservation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedCoupon> {
        override fun createFromParcel(parcel: Parcel): SelectedCoupon {
            return SelectedCoupon(parcel)
        }

        override fun newArray(size: Int): Array<SelectedCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
