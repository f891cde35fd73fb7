package unnamed

import android.app.Activity
import android.location.Location
import java.lang.ref.WeakReference
import java.util.Date

/**
 * What the analytics SDK knows when an event is processed: the user, the session, the device and
 * the launch history.
 */
class EventData {
    var loginMethod: LoginMethod? = null
    var logoutMethod: LogoutMethod? = null
    var userId: String? = null
    var loggedIn: Boolean = false
    var advertisingId: String? = null
    var sessionId: String = ""
    var sessionStart: Date = Date()
    var deviceId: String = ""
    var appSetId: String? = null
    var lastKnownLocation: Location? = null
    var currentVersion: String = ""
    var lastVersion: String? = null
    var lastVersionLaunches: Int = 0
    var initialLaunch: Date = Date()
    var lastLaunch: Date = Date()
    var lastUpdate: Date = Date()
    var currentActivity: WeakReference<Activity>? = null
    var origin: String = ""
    var easyId: String? = null

    enum class LoginMethod(val value: String) {
        ONE_TAP("one_tap_login"),
        PASSWORD("password");

        override fun toString() = value

        companion object {
            fun fromString(value: String?): LoginMethod? = values().firstOrNull { it.value == value }
        }
    }

    enum class LogoutMethod(val value: String) {
        LOCAL("local"),
        GLOBAL("global");

        override fun toString() = value

        companion object {
            fun fromString(value: String?): LogoutMethod? = values().firstOrNull { it.value == value }
        }
    }
}
