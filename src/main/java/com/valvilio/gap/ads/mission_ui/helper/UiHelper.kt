/*
 * Sets a TextView to the plural points label chosen by point as the quantity, except for "ja" and
 * "zh-TW", where the TextView is left unchanged.
 */
package com.valvilio.gap.ads.mission_ui.helper

import android.content.res.Resources
import android.widget.TextView

import com.valvilio.gap.ads.mission_core.helpers.LanguageSupportWrapper
import com.valvilio.gap.ads.mission_ui.PluralResources

/**
 * provide some utility functions that is dedicated to UI elements.
 */
object UiHelper {

    fun setPointsLabel(resources: Resources, textView: TextView, point: Int) {
        val s = LanguageSupportWrapper.getLanguage()
        if (s != "ja" && s != "zh-TW") {
            textView.text= resources.getQuantityString(PluralResources.rakutenrewardsdk_mission_point, point)
        }
    }

}
