package r10.one.auth.internal.openid.authorization;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import r10.one.auth.ForceAccount;

/**
 * An OAuth 2 authorization code request with PKCE (S256): {@link #toUri()} is the page the
 * browser opens.
 */
public class AuthorizationRequest {
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public final AuthorizationServiceConfiguration configuration;
    public final String clientId;
    public final String responseType;
    public final Uri redirectUri;
    public final String state;
    public final String codeVerifier;
    public final Map<String, String> parameters;

    AuthorizationRequest(AuthorizationServiceConfiguration configuration, String clientId, String responseType,
                         Uri redirectUri, String state, String codeVerifier, Map<String, String> parameters) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.responseType = responseType;
        this.redirectUri = redirectUri;
        this.state = state;
        this.codeVerifier = codeVerifier;
        this.parameters = parameters;
    }

    static String randomString() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, BASE64_FLAGS);
    }

    static String codeChallenge(String codeVerifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, BASE64_FLAGS);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public Uri toUri() {
        Uri.Builder builder = configuration.authorizationEndpoint.buildUpon()
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("response_type", responseType)
                .appendQueryParameter("redirect_uri", redirectUri.toString())
                .appendQueryParameter("state", state)
                .appendQueryParameter("code_challenge", codeChallenge(codeVerifier))
                .appendQueryParameter("code_challenge_method", "S256");
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return toUri().toString();
    }

    public String jsonSerializeString() {
        try {
            return new JSONObject()
                    .put("configuration", configuration.toJson())
                    .put("clientId", clientId)
                    .put("responseType", responseType)
                    .put("redirectUri", redirectUri.toString())
                    .put("state", state)
                    .put("codeVerifier", codeVerifier)
                    .put("parameters", new JSONObject(parameters))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AuthorizationRequest jsonDeserialize(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        JSONObject parameterObject = object.getJSONObject("parameters");
        Map<String, String> parameters = new LinkedHashMap<>();
        for (Iterator<String> keys = parameterObject.keys(); keys.hasNext(); ) {
            String key = keys.next();
            parameters.put(key, parameterObject.getString(key));
        }
        return new AuthorizationRequest(
                AuthorizationServiceConfiguration.fromJson(object.getJSONObject("configuration")),
                object.getString("clientId"),
                object.getString("responseType"),
                Uri.parse(object.getString("redirectUri")),
                object.getString("state"),
                object.getString("codeVerifier"),
                parameters);
    }

    public static final class Builder {
        private final AuthorizationServiceConfiguration configuration;
        private final String clientId;
        private final String responseType;
        private final Uri redirectUri;
        private final Map<String, String> parameters = new LinkedHashMap<>();

        public Builder(AuthorizationServiceConfiguration configuration, String clientId, String responseType, Uri redirectUri) {
            this.configuration = configuration;
            this.clientId = clientId;
            this.responseType = responseType;
            this.redirectUri = redirectUri;
        }

        public Builder setScopes(Iterable<String> scopes) {
            StringBuilder joined = new StringBuilder();
            for (String scope : scopes) {
                if (joined.length() > 0) joined.append(' ');
                joined.append(scope);
            }
            parameters.put("scope", joined.toString());
            return this;
        }

        public Builder setAdditionalParameters(Map<String, String> additionalParameters) {
            parameters.putAll(additionalParameters);
            return this;
        }

        public Builder setForceAccount(ForceAccount forceAccount) {
            if (forceAccount != null) parameters.put("r10_force_account", forceAccount.getUserId());
            return this;
        }

        public Builder setGuestLogin(Boolean guestLogin) {
            if (guestLogin != null) parameters.put("r10_guest_login", guestLogin.toString());
            return this;
        }

        public Builder setPrompt(String prompt) {
            parameters.put("prompt", prompt);
            return this;
        }

        public Builder setLoginHint(String loginHint) {
            parameters.put("login_hint", loginHint);
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest(configuration, clientId, responseType, redirectUri,
                    randomString(), randomString(), parameters);
        }
    }
}
