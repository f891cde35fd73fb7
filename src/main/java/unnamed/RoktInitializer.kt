/*
 * Starts the Rokt SDK with the given id, version name and App, logs the init result through
 * RoktInitLogger, and enables SDK logging only when isLoggingEnabled is true.
 */
package unnamed

import com.raltetia.roktsdk.Rokt
import jp.co.valvilio.beauty.android.common.App

class RoktInitializer (private val app: App, private val isLoggingEnabled : Boolean, private val appVersionName : String, private val roktId : String){
    fun initRokt() {
        Rokt.init(roktId, appVersionName, app, callback = RoktInitLogger())
        if (isLoggingEnabled) Rokt.setLoggingEnabled(true)
    }

    class RoktInitLogger : Rokt.RoktInitCallback {
        override fun onInitComplete(success: Boolean) {
            AppLog.logMessage("Rokt", "received init completed $success")
        }
    }
}
