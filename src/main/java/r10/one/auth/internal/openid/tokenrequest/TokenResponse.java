package r10.one.auth.internal.openid.tokenrequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The token endpoint's answer.
 */
public class TokenResponse {
    public final TokenRequest request;
    public final String accessToken;
    public final Long accessTokenExpirationTime;
    public final String idToken;

    TokenResponse(TokenRequest request, String accessToken, Long accessTokenExpirationTime, String idToken) {
        this.request = request;
        this.accessToken = accessToken;
        this.accessTokenExpirationTime = accessTokenExpirationTime;
        this.idToken = idToken;
    }

    public static final class Builder {
        private final TokenRequest request;
        private String accessToken;
        private Long accessTokenExpirationTime;
        private String idToken;

        public Builder(TokenRequest request) {
            this.request = request;
        }

        /**
         * Reads access_token, expires_in (seconds from now) and id_token.
         */
        public Builder fromResponseJson(JSONObject json) throws JSONException {
            accessToken = json.getString("access_token");
            if (json.has("expires_in")) {
                accessTokenExpirationTime = System.currentTimeMillis() + json.getLong("expires_in") * 1000;
            }
            idToken = json.has("id_token") ? json.getString("id_token") : null;
            return this;
        }

        public TokenResponse build() {
            return new TokenResponse(request, accessToken, accessTokenExpirationTime, idToken);
        }
    }
}
