package com.valvilio.gap.ads.mission_core.helpers

import android.content.Context
import com.valvilio.gap.ads.mission_core.resource.RewardStringResource

/**
 * The SDK's texts for the current locale, keyed by name.
 */
fun Context.getRemoteResources(): HashMap<String, String> =
    RewardStringResource.INSTANCE.getStringResources(resources.configuration.locales[0])

/**
 * A missing text is an empty string.
 */
fun getString(resources: HashMap<String, String>, key: String): String = resources[key] ?: ""

@JvmName("getStringOf")
fun HashMap<String, String>.getString(key: String): String = getString(this, key)
