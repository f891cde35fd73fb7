package com.valvilio.gap.ads.mission_core.env

import com.valvilio.gap.ads.mission_core.internal.RewardConfig

/**
 * Endpoints of the rewards API and its web pages, under the endpoint the host app sets.
 */
object RakutenRewardConst {
    private fun url(path: String): String = (RewardConfig.get("endpoint") ?: "").trimEnd('/') + "/" + path

    fun memberInfoUrl() = url("member")
    fun rakutenAuthMemberInfoUrl() = url("member/auth")
    fun actionUrl() = url("action")
    fun missionsUrl() = url("missions")
    fun missionDetailsUrl() = url("mission")
    fun unclaimedItemsUrl() = url("unclaimed")
    fun claimUrl() = url("claim")
    fun pointHistoryUrl() = url("points/history")
    fun presentUrl() = url("present")
    fun eventTrackingUrl() = url("events")
    fun logoutUrl() = url("logout")
    fun openUrlFileUrl() = url("resources/openurl.json")
    fun stringResourceMapUrl() = url("resources/strings.json")
    fun loginWebFlowUrl() = url("auth/login")
    fun poikatsuUrl() = url("web/poikatsu")
    fun wallUrl() = url("web/wall")
    fun helppage() = url("web/help")
    fun privacy() = url("web/privacy")
    fun tcpage() = url("web/terms")

    /**
     * Host and port of the page the login flow ends on.
     */
    fun supportedCallbackAuthority(): String? = android.net.Uri.parse(url("")).authority
}
