package r10.one.auth.internal.openid.tokenrequest;

import java.util.Map;

import r10.one.auth.internal.openid.authorization.AuthorizationServiceConfiguration;

/**
 * A request to the token endpoint: the form parameters to post there.
 */
public class TokenRequest {
    public final AuthorizationServiceConfiguration configuration;
    public final String clientId;
    public final Map<String, String> requestParameters;

    public TokenRequest(AuthorizationServiceConfiguration configuration, String clientId, Map<String, String> requestParameters) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.requestParameters = requestParameters;
    }
}
