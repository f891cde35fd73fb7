/*
 * Holds a cache lifetime in seconds plus string attributes, and moves them through Android
 * Parcels. Writing emits the long first, then a size-prefixed run of key/value string pairs. The
 * private Parcel constructor reads them back in that same order, so changing one side requires
 * changing the other. Equality and hashing cover both fields.
 */
package com.raltetia.core.models

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

class PartnerCacheConfig(
    /**
     * Cache duration in seconds.
     */
    val cacheDurationInSeconds: Long,

    /**
     * Attributes used for caching.
     */
    val cacheAttributes: Map<String, String>,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerCacheConfig) return false

        if (cacheDurationInSeconds != other.cacheDurationInSeconds) return false
        if (cacheAttributes != other.cacheAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cacheDurationInSeconds.hashCode()
        result = 31 * result + cacheAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "PartnerCacheConfig(cacheDurationInSeconds=" + cacheDurationInSeconds +
            ", cacheAttributes=" + cacheAttributes + ")"
    }

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        cacheAttributesClass(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cacheDurationInSeconds)
        parcel.writeCacheAttributesClass(cacheAttributes)
    }

    companion object CREATOR : Parcelable.Creator<PartnerCacheConfig> {
        override fun createFromParcel(parcel: Parcel): PartnerCacheConfig {
            return PartnerCacheConfig(parcel)
        }

        override fun newArray(size: Int): Array<PartnerCacheConfig?> {
            return arrayOfNulls(size)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun cacheAttributesClass(parcel: Parcel): MutableMap<String, String> {
    val size = parcel.readInt()
    // LinkedHashMap keeps the pairs in the order they were written. If a key repeats, the later
    // value replaces the earlier one, so the map can end up smaller than size.
    val cacheAttributes = LinkedHashMap<String?, String?>(size)
    for (i in 0 until size) {
        val key = parcel.readString()
        val value = parcel.readString()
        cacheAttributes[key] = value
    }
    return cacheAttributes as MutableMap<String, String>
}

private fun Parcel.writeCacheAttributesClass(value: Map<String, String>) {
    // The size goes first so the reader knows how many pairs to consume; for example, two entries
    // produce the int 2 followed by four strings.
    this.writeInt(value.size)
    for (entry in value) {
        this.writeString(entry.key)
        this.writeString(entry.value)
    }
}
