/*
 * Gson-mapped "Id"/"Item" pair that can also be sent through a Parcel. Both values are nullable,
 * and each constructor fills both fields. The Parcel constructor reads id then item, the same
 * order writeToParcel writes them, and CREATOR's createFromParcel hands the Parcel to that
 * constructor.
 */
package jp.co.valvilio.beauty.android.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FacilityService : Parcelable {

    @Expose
    @SerializedName("Id")
    var id: String? = null

    @Expose
    @SerializedName("Item")
    var item: String? = null

    /**
     * The name argument is stored in item, which serializes under "Item".
     */
    constructor(id: String?, name: String?) {
        this.id = id
        item = name
    }

    /**
     * The read order must match writeToParcel; swapping it would exchange id and item.
     */
    constructor(`in`: Parcel) {
        id = `in`.readString()
        item = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(item)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<FacilityService> {
        override fun createFromParcel(parcel: Parcel): FacilityService {
            return FacilityService(parcel)
        }

        override fun newArray(size: Int): Array<FacilityService?> {
            return arrayOfNulls(size)
        }
    }
}
