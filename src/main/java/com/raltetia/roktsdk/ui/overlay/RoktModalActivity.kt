package com.raltetia.roktsdk.ui.overlay

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Extension to emulate [Bundle.getParcelable] using version number check.
 */
inline fun <reified T : Parcelable> Bundle?.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        this?.getParcelable(key, T::class.java)
    } else {
        // Before API 33 only the untyped overload exists; the result is cast to T.
        @Suppress("DEPRECATION")
        this?.getParcelable(key)
    }
