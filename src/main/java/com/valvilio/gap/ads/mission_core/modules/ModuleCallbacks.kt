package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError

/**
 * Called with the error of a failed module call.
 */
typealias FetchFailed = (RakutenRewardAPIError) -> Unit

/**
 * Called with the data of a successful module call.
 */
typealias Completion = (Any?) -> Unit
