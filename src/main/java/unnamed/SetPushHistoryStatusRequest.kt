package unnamed

import java.util.Date

class SetPushHistoryStatusRequest
/**
 * Constructs the request from api and other nullable body parameters.
 * @param api The [ApiConfig] used for the request.
 * @param requestId request ID.
 * @param read whether to set the status to read (otherwise unread)
 * @param pushType the push type
 * @param registerDateStart start of valid push registration time period
 * @param registerDateEnd end of valid push registration time period
 */ internal constructor(
    api: ApiClient2,
    requestId: String?,
    read: Boolean,
    pushType: String?,
    registerDateStart: Date?,
    registerDateEnd: Date?
) : ApiRequest(api) {
    init {
        // Only clientType "rae" uses the fixed, dated endpoints. Any other value builds the path
        // from memberType.type, e.g. "pnp/<type>/set-pushhistory-status/api/history/status/read".
        if (api.clientType == "rae") {
            setUrlPath(if (read) {
                "engine/api/PNP/SetHistoryStatusRead/20181029"
            } else {
                "engine/api/PNP/SetHistoryStatusUnread/20181029"
            })
        } else {
            setUrlPath(if (read) {
                "pnp/" + api.memberType.type + "/set-pushhistory-status/api/history/status/read"
            } else {
                "pnp/" + api.memberType.type + "/set-pushhistory-status/api/history/status/unread"
            })
        }
        // Null arguments are left out of the body entirely rather than sent as empty values.
        if (api.userId != null) {
            setBodyParam("userid", api.userId!!)
        }
        if (requestId != null) {
            setBodyParam("requestId", requestId)
        }
        if (pushType != null) {
            setBodyParam("pushtype", pushType)
        }
        // Both dates go through DateUtils.UTCDateFormat, so start and end share one format.
        if (registerDateStart != null) {
            setBodyParam("registerDateStart", DateUtils.UTCDateFormat.format(registerDateStart))
        }
        if (registerDateEnd != null) {
            setBodyParam("registerDateEnd", DateUtils.UTCDateFormat.format(registerDateEnd))
        }
    }
}
