package com.valvilio.gap.ads.mission_core.status

enum class RakutenRewardTokentype {
    RID,
    RAKUTEN_AUTH,
}
