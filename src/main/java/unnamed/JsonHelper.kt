package unnamed

import org.json.JSONObject

object JsonHelper {
    /**
     * Throws when the answer carries an error, with the message "<error_description>, <error>",
     * e.g. "access token expired, invalid_token".
     */
    fun checkResponse(json: JSONObject) {
        if (json.has("error")) {
            throw IllegalStateException(json.optString("error_description") + ", " + json.optString("error"))
        }
    }
}
