package com.valvilio.gap.ads.mission_core.helpers.preference

interface IPreference {
    fun getBooleanValue(key: String, default: Boolean): Boolean
    fun setBooleanValue(key: String, value: Boolean)
    fun getSecureValue(key: String): String?
    fun setSecureValue(key: String, value: String?)
}
