/*
 * Carries one message with its title, link, body, optional rich template, send status and unread
 * flag, and lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in lockstep, because both walk the same fixed field order and neither
 * stores field names.
 */
package jp.co.valvilio.beauty.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.MessageStatus

@Keep
data class MessageInfo(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("_rich_template") val richTemplate: RichTemplate?,
    var sentDate: String?,
    var statusType: MessageStatus?,
    var requestId: String?,
    var imageUrl: String,
    var isUnread: Boolean,
) : Parcelable {
    /**
     * Reads fields back in the exact order writeToParcel wrote them; each nullable object is
     * preceded by an int flag, so 0 yields null and any other value means its data follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { RichTemplate.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { MessageStatus.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(message)
        // Writes 0 for a missing template, or 1 followed by the template's own parcel data, which
        // the constructor reads back through RichTemplate.CREATOR.
        richTemplate.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(sentDate)
        // The status travels as its enum constant name and is rebuilt with valueOf, so the reading
        // side needs a constant with the same name.
        statusType.let {
            if (statusType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(statusType!!.name)
            }
        }
        parcel.writeString(requestId)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isUnread) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances and arrays of them from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MessageInfo> {
        override fun createFromParcel(parcel: Parcel): MessageInfo {
            return MessageInfo(parcel)
        }

        override fun newArray(size: Int): Array<MessageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
