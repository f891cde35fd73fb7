package com.valvilio.gap.ads.mission_core.data

data class MissionData(
    val actionCode: String? = null,
    val name: String? = null,
    val instruction: String? = null,
    val iconurl: String? = null,
    val point: Int = 0,
    val progress: Int = 0,
    val times: Int = 0,
    val reachedCap: Boolean = false,
    val condition: String? = null,
    val till: String? = null,
    val ext: Map<String, String> = emptyMap(),
)
