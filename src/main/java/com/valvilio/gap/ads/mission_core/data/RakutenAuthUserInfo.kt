package com.valvilio.gap.ads.mission_core.data

data class RakutenAuthUserInfo(val points: Long = 0)
