package unnamed

import org.json.JSONObject

/**
 * Writes a deny-type filter as the JSON object the PNP API takes, e.g. {"news":1,"coupon":0}.
 */
object PushFilterMapper {
    val json = Serializer()

    class Serializer {
        fun serialize(pushFilter: Map<String, Any?>): String =
            JSONObject(pushFilter.mapValues { (_, value) -> (value as? PushType)?.value ?: value }).toString()
    }
}
