package com.valvilio.gap.ads.mission_core.api.status

enum class RakutenRewardClaimStatus {
    SUCCESS,
    FAIL,
}
