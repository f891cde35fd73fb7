package com.valvilio.gap.ads.mission_core.api.status

enum class RakutenRewardAPIError {
    UNKNOWN,
    NOTSUPPORT,
    NETWORKERROR,
    TOKENEXPIRED,
    SDKNOTACTIVE,
    INVALIDACTION,
}
