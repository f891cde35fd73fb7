/*
 * Carries an optional colour mode and an edge-to-edge flag through Android Parcels. writeToParcel
 * and the private Parcel constructor must stay in step. Both handle the colour mode first, as a
 * presence int followed by its enum name, then the flag as an int. CREATOR is what the platform
 * calls to rebuild instances.
 */
package com.raltetia.core.models

import android.os.Parcel
import android.os.Parcelable
import unnamed.ColorMode

class PartnerAppConfigMode constructor(
    val colorMode: ColorMode?,
    val edgeToEdgeDisplay: Boolean
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerAppConfigMode) return false

        if (colorMode != other.colorMode) return false
        if (edgeToEdgeDisplay != other.edgeToEdgeDisplay) return false

        return true
    }

    override fun hashCode(): Int {
        // A null colorMode hashes to 0 through Kotlin's nullable hashCode, so a missing mode needs
        // no special case here.
        var result = colorMode.hashCode()
        result = 31 * result + (if (edgeToEdgeDisplay) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PartnerAppConfigMode(colorMode=" + colorMode + ", edgeToEdgeDisplay=" + edgeToEdgeDisplay + ")"
    }

    private constructor(parcel: Parcel) : this(
        parcel.let {
            // A 0 marker means no name string follows. Any other value means the enum name comes
            // next, as written by writeColorModeClass.
            when (it.readInt()) {
                0 -> null // if not present
                else -> ColorMode.valueOf(it.readString()!!)
            }
        },
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeColorModeClass(colorMode)
        parcel.writeInt(if (edgeToEdgeDisplay) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PartnerAppConfigMode> {
        override fun createFromParcel(parcel: Parcel): PartnerAppConfigMode {
            return PartnerAppConfigMode(parcel)
        }

        override fun newArray(size: Int): Array<PartnerAppConfigMode?> {
            return arrayOfNulls(size)
        }
    }
}

private fun Parcel.writeColorModeClass(value: ColorMode?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeString(value.name)
    }
}
