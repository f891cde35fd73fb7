/*
 * Base for HTTP senders: the constructor fills a shared header map with app version, a fixed SDK
 * version and a user agent built from the device, and subclasses implement execute.
 */
package unnamed

import android.os.Build

internal abstract class HttpRequestSender(appName: String, appVersion: String) {

  val headers = HashMap<String, String>()

  init {
    headers["appVersion"] = appVersion
    headers["sdkVersion"] = "3.1.0"
    headers[
      "userAgent"] =
      appName + "/" + appVersion + " " + "Android/" + Build.VERSION.RELEASE + " (" + Build.MODEL + ")"
  }

  abstract fun execute(
    url: String,
    params: HashMap<String, String?>?,
    extra: HashMap<String, String?>,
    callback: ResultCallback4
  )
}
