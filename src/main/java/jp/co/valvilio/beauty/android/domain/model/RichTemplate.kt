/*
 * Pairs a banner with its extended content and flattens both into one Parcel with no presence
 * flags, since neither field can be null.
 */
package jp.co.valvilio.beauty.android.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RichTemplate(
  @SerializedName("banner") val banner: RichBanner,
  @SerializedName("extended") val extended: Extended
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<RichTemplate>  {
    override fun createFromParcel(parcel: Parcel): RichTemplate {
      return RichTemplate(parcel)
    }

    override fun newArray(size: Int): Array<RichTemplate?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Banner bytes come first and extended bytes directly after, matching writeToParcel; each
   * creator consumes only its own part.
   */
  constructor(parcel: Parcel) : this(
      RichBanner.CREATOR.createFromParcel(parcel), Extended.CREATOR.createFromParcel(parcel))

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    banner.writeToParcel(parcel, flags)
    extended.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }
}
