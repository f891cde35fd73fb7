package unnamed

/**
 * Asks for the number of unread pushed messages; key narrows it to one push type.
 */
class UnreadCountRequest(api: ApiClient2, key: String?) : ApiRequest(api) {
    init {
        if (api.clientType == "rae") {
            setUrlPath("engine/api/PNP/GetUnreadCount/20181029")
        } else {
            setUrlPath("pnp/" + api.memberType.type + "/get-unreadcount/api/history/unreadcount")
        }
        api.userId?.let { setBodyParam("userid", it) }
        key?.let { setBodyParam("pushtype", it) }
    }
}
