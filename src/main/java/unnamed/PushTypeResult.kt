/*
 * Parses the "pushtype" field, key=number pairs joined by "&", into a map of PushType values, and
 * reports a missing or non-string field through the error callback and the log. Equality and
 * hashing go only by the JSON object.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class PushTypeResult(val json: JSONObject) {
    val pushTypes: MutableMap<String, PushType> = HashMap()
    init {
        try {
            json.getString("pushtype").takeIf { it.isNotEmpty() }?.split("&")?.run {
                (indexOfLast { it.isNotEmpty() }.takeIf { it >= 0 }?.let { subList(0, it + 1) } ?: emptyList())
                    .forEach {
                        val separatorIndex = it.indexOf('=')
                        // Pieces without '=' are skipped, and the value is everything after the
                        // first '='.
                        if (separatorIndex < 0) return@forEach
                        val pushKey = it.substring(0, separatorIndex)
                        val pushType = PushType.fromInteger (
                            try {
                                it.substring(separatorIndex + 1).toInt()
                            } catch (e: NumberFormatException) {
                                // A non-numeric value is passed on as 0.
                                0
                            }
                        )
                        // A repeated key keeps its last value.
                        pushTypes[pushKey] = pushType
                    }
            }
        } catch (e: JSONException) {
            val error = PushManager.SdkError("Failed to parse push types", e)
            PushManager.errorCallback?.invoke(error)
            Logger(PushTypeResult::class.java.simpleName)
                .d(e, "Failed to parse push types")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PushTypeResult) {
            return false
        }
        return json == other.json
    }

    override fun hashCode(): Int = json.hashCode()

    override fun toString(): String = "GetDenyTypeResult(json=$json)"
}
