/*
 * Holds one banner's id with optional media and two optional texts, filled from JSON by the
 * serialized names and passed between Android components as a Parcelable. The parcel holds the id,
 * then for media, text1 and text2 in turn a 0/1 flag followed by the object only when the flag is
 * 1.
 */
package jp.co.valvilio.beauty.android.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RichBanner(
    @SerializedName("id") val id: String,
    @SerializedName("media_01") val media: Media?,
    @SerializedName("text_01") val text1: Text?,
    @SerializedName("text_02") val text2: Text?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RichBanner> {
        override fun createFromParcel(parcel: Parcel): RichBanner {
            return RichBanner(parcel)
        }

        override fun newArray(size: Int): Array<RichBanner?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read in the same order writeToParcel writes; a nonzero flag hands the following bytes
     * to the nested creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().run { if (this == 0) null else Media.CREATOR.createFromParcel(parcel) },
        parcel.readInt().run { if (this == 0) null else Text.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
            .run { if (this == 0) null else Text.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // For example, a banner with only text2 writes id, 0, 0, 1 and then text2's fields.
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }
        if (text1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text1.writeToParcel(parcel, flags)
        }
        if (text2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text2.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
