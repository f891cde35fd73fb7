package unnamed

import org.json.JSONObject

/**
 * The unread count answer; a missing count reads as 0.
 */
class GetUnreadCountResult(val json: JSONObject) {
    val count: Int get() = json.optInt("unreadCount", 0)
}
