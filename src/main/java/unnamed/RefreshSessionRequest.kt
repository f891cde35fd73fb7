package unnamed

/**
 * Renews the PNP session of the current access token.
 */
class RefreshSessionRequest(api: ApiClient2) : ApiRequest(api) {
    init {
        if (api.clientType == "rae") {
            setUrlPath("engine/api/PNP/RefreshSession/20181029")
        } else {
            setUrlPath("pnp/" + api.memberType.type + "/refresh-session/api/session")
        }
    }
}
