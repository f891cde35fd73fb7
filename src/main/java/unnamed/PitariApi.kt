package unnamed

/**
 * The Pitari content API: where it is, for which organisation and environment, and the
 * authorised content request.
 */
interface PitariApi {
    fun setEndpoint(endpoint: String?)

    fun setEnvironment(environment: String)

    fun setOrgId(orgId: String?)

    /**
     * Requests the content, first exchanging the login's token for a Pitari access token when one
     * is given; the answer reaches remoteApiCallback.
     */
    fun authorize(exchangeToken: String?, rpCookie: String?, remoteApiCallback: ApiCallback)
}
