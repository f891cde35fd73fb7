package unnamed

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * One message of the pushed history: its request id, the push data as JSON, its read status and
 * when it was sent (epoch milliseconds).
 */
class PushedHistory(
    @SerializedName("requestId") val requestId: String?,
    @SerializedName("data") val data: String?,
    @SerializedName("status") val status: MessageStatus?,
    @SerializedName("registerDate") val registerDate: Long?
) {
    companion object {
        /**
         * Reads the "data" array of a history answer; no array gives an empty list.
         */
        fun listFrom(json: JSONObject): MutableList<PushedHistory> {
            val gson = Gson()
            val array = json.optJSONArray("data") ?: return mutableListOf()
            return (0 until array.length()).mapTo(mutableListOf()) {
                gson.fromJson(array.getJSONObject(it).toString(), PushedHistory::class.java)
            }
        }
    }
}
