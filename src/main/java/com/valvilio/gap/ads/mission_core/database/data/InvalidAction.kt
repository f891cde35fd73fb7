package com.valvilio.gap.ads.mission_core.database.data

/**
 * An action the API refused; it is not sent again before invalidTill (epoch millis).
 */
data class InvalidAction(val actionCode: String, val invalidTill: Long?)
