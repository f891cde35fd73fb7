package com.raltetia.roktsdk

import android.os.Parcelable
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import kotlinx.parcelize.Parcelize

/**
 * What the partner asked for one placement: the view, its attributes and how to show it.
 */
@Parcelize
data class PartnerDataInfo(
    val executeId: String,
    val viewName: String,
    val attributes: Map<String, String>,
    val partnerCacheConfig: PartnerCacheConfig? = null,
    val partnerAppConfigMode: PartnerAppConfigMode? = null,
    val isFullScreen: Boolean = false,
) : Parcelable
