/*
 * Wraps one source string that Gson reads from JSON and that Parcelable carries between Android
 * components.
 */
package jp.co.valvilio.beauty.android.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Media(
    @SerializedName("source") val source: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            // Reads back the one string writeToParcel wrote; the !! throws if it was null.
            return Media(
                source = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
