/*
 * Title-cases the first character of a string when it is lowercase and keeps the rest unchanged.
 */
package com.raltetia.roktux.component

import java.util.Locale

private object CapitalizeFirst : (String) -> CharSequence {
    /**
     * Empty input is returned unchanged, so value[0] is never read on it.
     */
    override fun invoke(value: String): CharSequence = if (value.isNotEmpty()) {
        buildString {
            append(
                if (value[0].isLowerCase()) {
                    value[0].titlecase(Locale.getDefault())
                } else {
                    value[0].toString()
                }
            )
            append(value.substring(1))
        }
    } else {
        value
    }
}
