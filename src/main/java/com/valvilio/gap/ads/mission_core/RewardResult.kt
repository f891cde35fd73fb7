package com.valvilio.gap.ads.mission_core

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError

/**
 * Result of an SDK call: [Success] carries the data, [Failed] the API error.
 */
sealed class RewardResult<out T>

data class Success<out T>(val data: T) : RewardResult<T>()

data class Failed<out T>(val error: RakutenRewardAPIError) : RewardResult<T>()
