package com.valvilio.gap.ads.mission_core.status

/**
 * OFFLINE until a session starts, ONLINE while it runs, TOKENEXPIRED when the API refuses the token.
 */
enum class RakutenRewardSDKStatus {
    ONLINE,
    OFFLINE,
    TOKENEXPIRED,
}
