/*
 * Reads a typed Parcelable extra from an Intent or Bundle, using the class-checked getter on
 * Tiramisu and later and the deprecated untyped getter on older versions.
 */
package r10.one.auth.internal.compat

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

internal inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return getParcelableExtra(key, T::class.java)
    } else {
        // The untyped getter can return another type, so as? T turns a mismatch into null instead
        // of an exception.
        @Suppress("DEPRECATION")
        return getParcelableExtra(key) as? T
    }
}

internal inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        return getParcelable(key) as? T
    }
}
