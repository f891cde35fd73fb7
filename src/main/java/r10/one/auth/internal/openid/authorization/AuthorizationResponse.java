package r10.one.auth.internal.openid.authorization;

import android.content.Intent;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import r10.one.auth.internal.openid.tokenrequest.TokenRequest;

/**
 * The authorization code that the redirect brought back, with the request it answers.
 */
public class AuthorizationResponse {
    public static final String EXTRA_RESPONSE = "r10.one.auth.internal.openid.authorization.AuthorizationResponse";

    public final AuthorizationRequest request;
    public final String state;
    public final String authorizationCode;

    AuthorizationResponse(AuthorizationRequest request, String state, String authorizationCode) {
        this.request = request;
        this.state = state;
        this.authorizationCode = authorizationCode;
    }

    /**
     * The code hashed with SHA-256, base64url: the nonce of a client assertion.
     */
    public String getR10HashedCode() {
        return authorizationCode == null ? null : AuthorizationRequest.codeChallenge(authorizationCode);
    }

    /**
     * The token request that trades the code, with the PKCE verifier and [additionalParameters].
     */
    public TokenRequest createTokenExchangeRequest(Map<String, String> additionalParameters) {
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("grant_type", "authorization_code");
        parameters.put("code", authorizationCode);
        parameters.put("redirect_uri", request.redirectUri.toString());
        parameters.put("code_verifier", request.codeVerifier);
        parameters.putAll(additionalParameters);
        return new TokenRequest(request.configuration, request.clientId, parameters);
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        try {
            intent.putExtra(EXTRA_RESPONSE, new JSONObject()
                    .put("request", request.jsonSerializeString())
                    .put("state", state)
                    .put("code", authorizationCode)
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return intent;
    }

    /**
     * The response an intent carries, or null when it carries none.
     */
    public static AuthorizationResponse fromIntent(Intent intent) {
        String json = intent.getStringExtra(EXTRA_RESPONSE);
        if (json == null) return null;
        try {
            JSONObject object = new JSONObject(json);
            return new AuthorizationResponse(
                    AuthorizationRequest.jsonDeserialize(object.getString("request")),
                    object.optString("state", null),
                    object.optString("code", null));
        } catch (JSONException e) {
            return null;
        }
    }

    public static final class Builder {
        private final AuthorizationRequest request;
        private String state;
        private String authorizationCode;

        public Builder(AuthorizationRequest request) {
            this.request = request;
        }

        public Builder fromUri(Uri uri) {
            state = uri.getQueryParameter("state");
            authorizationCode = uri.getQueryParameter("code");
            return this;
        }

        public AuthorizationResponse build() {
            return new AuthorizationResponse(request, state, authorizationCode);
        }
    }
}
