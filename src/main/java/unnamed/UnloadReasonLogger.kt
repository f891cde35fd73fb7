/*
 * Logs every ad unload and also records an exception for any reason other than FINISHED.
 */
package unnamed

import com.raltetia.roktsdk.Rokt.UnloadReasons

object UnloadReasonLogger : (UnloadReasons) -> Unit {
  override fun invoke(reason: UnloadReasons) {
    if (reason != UnloadReasons.FINISHED) AppLog.recordException(Exception(reason.toString()))
    AppLog.logMessage("Rokt", "Rokt Ad Unloaded: $reason")
  }
}
