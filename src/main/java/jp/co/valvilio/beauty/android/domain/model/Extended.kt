/*
 * Gson-deserialized content block with a button layout, an id, one optional media item and two
 * optional text items. It is Parcelable, so it can be passed between Android components.
 * writeToParcel writes both strings, then writes each nullable child as an int flag (0 for absent,
 * 1 for present) followed by that child's own parcel data. Creator.createFromParcel reads the
 * fields back in that same order, so the two methods must change together. CREATOR is exposed as a
 * static field so the framework can find it.
 */
package jp.co.valvilio.beauty.android.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Extended(
    @SerializedName(value = "button_layout")
    val buttonLayout: String,
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "media_01")
    val media: Media?,
    @SerializedName(value = "text_01")
    val text1: Text?,
    @SerializedName(value = "text_02")
    val text2: Text?
) : Parcelable {
    class Creator : Parcelable.Creator<Extended> {
        /**
         * Fields are read in write order. Each int flag decides between null and the child's
         * CREATOR. The !! calls throw if either string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            Extended(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<Extended>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonLayout)
        parcel.writeString(id)
        // The presence flag comes first, so the reader knows whether Media data follows.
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

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extended> = Creator()
    }
}
