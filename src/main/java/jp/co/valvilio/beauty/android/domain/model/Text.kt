package jp.co.valvilio.beauty.android.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * A text of a rich message template.
 */
@Keep
data class Text(
    @SerializedName("content") val content: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Text> {
        override fun createFromParcel(parcel: Parcel): Text = Text(parcel.readString())

        override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
    }
}
