package unnamed

import org.json.JSONObject

/**
 * A checked JSON answer of the PNP API.
 */
class JsonResult(val json: JSONObject)
