package com.valvilio.gap.ads.mission_core.helpers

import java.util.Locale

object LanguageSupportWrapper {
    /**
     * The device language; Chinese adds its region, as in "zh-TW".
     */
    fun getLanguage(): String {
        val locale = Locale.getDefault()
        return if (locale.language == "zh" && locale.country.isNotEmpty()) "zh-${locale.country}" else locale.language
    }
}
