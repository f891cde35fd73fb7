/*
 * A token request whose URL path depends on the client's membership type; everything else comes
 * from ExchangeRequest.
 */
package unnamed

class OAuthTokenRequest(api: TokenExchangeClient) : ExchangeRequest(api) {
    init {
        // Only non-members also send grant_type=client_credentials in the body.
        if (api.memberType == MembershipType.NON_MEMBER) {
            setUrlPath("pnp/non-member/register-android/oauth2/token")
            setBodyParam("grant_type", "client_credentials")
        } else {
            setUrlPath("pnp/member/register-android/access_token")
        }
    }
}
