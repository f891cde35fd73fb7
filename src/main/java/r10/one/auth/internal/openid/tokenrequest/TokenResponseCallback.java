package r10.one.auth.internal.openid.tokenrequest;

import r10.one.auth.internal.openid.authorization.AuthorizationException;

public interface TokenResponseCallback {
    void onTokenRequestCompleted(TokenResponse response, AuthorizationException cause);
}
