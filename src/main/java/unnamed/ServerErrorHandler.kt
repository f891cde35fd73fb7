/*
 * Turns a server error response into a readable Throwable. If the inherited error check finds
 * nothing, a new thread parses the JSON and joins status, error, and then message or
 * error_description with " : ". The result goes to onSuccess. If no part is present or the JSON
 * fails to parse, onError gets a generic 1001 error.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

internal class ServerErrorHandler : ResponseErrorChecker() {

  private val tag = ServerErrorHandler::class.java.name

  companion object {
    private fun parseErrorAsync(
      handler: ServerErrorHandler,
      response: String?,
      callback: ResultCallback3
    ) {
      handler.parseError(response, callback)
    }
  }

  override fun onResult(response: String?, callback: ResultCallback3) {
    val error = errorFor(response, true)
    if (error == null) {
      Thread(Runnable { parseErrorAsync(this, response, callback) })
        .start()
    } else {
      callback.onError(error)
    }
  }

  /**
   * Adds message to the prefix, or error_description only when message is blank. For example,
   * prefix "400 : bad_request" with message "Token expired" gives "400 : bad_request : Token
   * expired".
   */
  private fun buildErrorMessage(json: JSONObject, errorPrefix: String): String {
    var errorMessage = errorPrefix

    val message = json.optString("message")
    if (!message.isBlank()) {
      errorMessage = if (errorMessage.isBlank()) {
        message
      } else {
        "$errorMessage : $message"
      }
    }

    // The description is only used when no message was given
    if (message.isBlank()) {
      val errorDescription = json.optString("error_description")
      if (!errorDescription.isBlank()) {
        errorMessage = if (errorMessage.isBlank()) {
          errorDescription
        } else {
          "$errorMessage : $errorDescription"
        }
      }
    }

    return errorMessage
  }

  private fun parseError(response: String?, callback: ResultCallback3) {
    try {
      var errorPrefix = ""

      val json = JSONObject(response)

      val status = json.optString("status")
      if (!status.isBlank()) {
        errorPrefix = status
      }

      val errorString = json.optString("error")
      if (!errorString.isBlank()) {
        errorPrefix = if (errorPrefix.isBlank()) {
          errorString
        } else {
          "$errorPrefix : $errorString"
        }
      }

      val errorMessage = buildErrorMessage(json, errorPrefix)
      if (!errorMessage.isBlank()) {
        // The built error is delivered through onSuccess, because this handler's product is the
        // error itself.
        callback.onSuccess(Throwable(errorMessage))
        return
      }
    } catch (e: JSONException) {
      // Unparseable responses fall through to the generic error below
    }

    callback.onError(Throwable("1001 : Unspecified server error occurred."))
  }
}
