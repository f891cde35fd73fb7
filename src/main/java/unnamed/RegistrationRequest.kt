package unnamed

import java.util.Date

/**
 * A PNP device (un)registration call, which answers with a status only.
 */
class RegistrationRequest(val raePath: String, val apicPath: String, val params: Map<String, Any?> = emptyMap()) {
    companion object {
        fun register(version: Int?, subVersion: Int?, registeredAt: Date?, updatedAt: Date?) = RegistrationRequest(
            "engine/api/PNPAndroid/RegisterDevice/20160301",
            "register-android/api/register",
            mapOf(
                "version" to version,
                "subVersion" to subVersion,
                "registeredAt" to registeredAt?.let { DateUtils.UTCDateFormat.format(it) },
                "updatedAt" to updatedAt?.let { DateUtils.UTCDateFormat.format(it) }
            )
        )

        fun unregister() = RegistrationRequest(
            "engine/api/PNPAndroid/UnregisterDevice/20160301",
            "unregister-android/api/unregister"
        )
    }
}
