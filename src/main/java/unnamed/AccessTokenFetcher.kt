/*
 * Turns a server response into an access token: if the inherited error check finds nothing, a new
 * thread parses the JSON and passes access_token to the callback, or a fixed 1002 format error.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

internal class AccessTokenFetcher() : ResponseErrorChecker() {

  private val tag = AccessTokenFetcher::class.java.name

  companion object {
    fun create(): ResponseErrorChecker {
      return AccessTokenFetcher()
    }

    private fun parseAccessToken(
      response: String?,
      callback: ResultCallback3,
      fetcher: AccessTokenFetcher
    ) {
      try {
        val json = JSONObject(response)
        val accessToken = json.getString("access_token")

        callback.onSuccess(accessToken)
      } catch (e: JSONException) {
        callback.onError(Throwable("1002 : Data received from server is in incorrect format."))
      }
    }
  }

  override fun onResult(response: String?, callback: ResultCallback3) {
    val error = errorFor(response, false)
    if (error == null) {
      // Parsing runs on its own thread, so callbacks fire off the caller's thread; a found error
      // is reported at once on the calling thread.
      Thread(Runnable { parseAccessToken(response, callback, this) })
        .start()
    } else {
      callback.onError(error)
    }
  }
}
