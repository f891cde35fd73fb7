/*
 * Builds a token by encrypting "appId,<UTC timestamp>" through CipherHelper, with
 * "actionCode/appCode" as the key string and actionCode as the IV. A test preference moves the
 * timestamp three hours back. If reading that preference throws, it counts as off. Null is
 * returned when encryption fails.
 */
package com.valvilio.gap.ads.mission_core.security

import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.helpers.DateHelper
import com.valvilio.gap.ads.mission_core.helpers.preference.IPreference
import java.util.Calendar
import java.util.Date

object FraudTokenHelper {

    /**
     * Resolved lazily, so the container is first used on the first buildToken call.
     */
    private val preferences: IPreference by lazy { AppContainerHolder.appContainer.build() }

    fun buildToken(appId: String, appCode: String, actionCode: String): String? {
        val enforceFraudOn = try {
            preferences.getBooleanValue("rewardsdk.testconfig.enforcefraud", false)
        } catch (er: Exception) {
            false
        }
        val currentDate = if (enforceFraudOn) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR, -3)
            calendar.time
        } else {
            Date()
        }
        // actionCode serves as the IV source and is zero-padded or truncated to 16 bytes inside
        // CipherHelper.
        val token = CipherHelper.encrypt(
            "$appId,${DateHelper.createYYYYMMDDHHMMDashInUTC(currentDate)}",
            "$actionCode/$appCode",
            actionCode
        )
        return token
    }
}
