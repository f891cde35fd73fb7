package com.valvilio.gap.ads.mission_core.api.model

/**
 * URLs the SDK may open in the host app, keyed by name.
 */
data class AppLinkUrlResponse(val urls: Map<String, String>? = null)
