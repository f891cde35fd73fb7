/*
 * Holds a visitor's reservation contact details and passes them between Android components as a
 * Parcelable, where writeToParcel and CREATOR must handle fields in the same order. Top-level
 * extension functions turn the nullable fields into display strings that are never null.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import android.os.Parcel
import android.os.Parcelable
import unnamed.Gender

data class VisitorInfo(
    var nickName: String? = null,
    var lastName: String? = null,
    var firstName: String? = null,
    var fullNameKataKana: String = "",
    var gender: Int? = null,
    var telephoneNumber: String? = null,
    var mailAddress: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VisitorInfo> {
        /**
         * Reads fields in the order writeToParcel wrote them; the gender slot starts with a
         * presence flag, and the value is read only when that flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): VisitorInfo = VisitorInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<VisitorInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(fullNameKataKana)
        // A flag plus value keeps null apart from real numbers: null writes 0, while gender 3
        // writes 1 then 3.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender!!)
        }
        parcel.writeString(telephoneNumber)
        parcel.writeString(mailAddress)
    }
}

fun VisitorInfo.getGender(): String {
        // Empty when gender is null or Gender.fromIntValue finds no match.
        return gender?.let { gender ->
            Gender.fromIntValue(gender)?.japaneseValue
        }.orEmpty()
    }


fun VisitorInfo.getTelephoneNumber(): String {
        return if (telephoneNumber.isNullOrEmpty().not()) {
            telephoneNumber!!
        } else ""
    }

fun VisitorInfo.getVisitorName(): String {
        // No separator; a null part counts as empty, so lastName "A" with null firstName gives
        // "A".
        return (lastName ?: "") + (firstName ?: "")
    }

fun VisitorInfo.getVisitorNameKana(): String {
        return fullNameKataKana
    }
