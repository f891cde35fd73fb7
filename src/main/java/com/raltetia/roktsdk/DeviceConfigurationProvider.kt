package com.raltetia.roktsdk

import android.content.Context
import android.content.res.Configuration
import unnamed.ColorMode

/**
 * The colour mode a layout is requested in: the partner's choice, or the device's for SYSTEM or
 * none.
 */
class DeviceConfigurationProvider(private val context: Context) {
    fun getColorMode(colorMode: ColorMode?): String = when (colorMode) {
        ColorMode.LIGHT -> ColorMode.LIGHT.name
        ColorMode.DARK -> ColorMode.DARK.name
        ColorMode.SYSTEM, null -> {
            val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (night == Configuration.UI_MODE_NIGHT_YES) ColorMode.DARK.name else ColorMode.LIGHT.name
        }
    }
}
