package com.valvilio.gap.ads.mission_core.data

data class RakutenRewardPointHistory(val history: List<RakutenRewardPoint> = emptyList())
