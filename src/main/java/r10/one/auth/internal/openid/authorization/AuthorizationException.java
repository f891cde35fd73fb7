package r10.one.auth.internal.openid.authorization;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error of the authorization flow, as the redirect or the token endpoint reported it.
 */
public class AuthorizationException extends Exception {
    public static final String EXTRA_EXCEPTION = "r10.one.auth.internal.openid.authorization.AuthorizationException";

    public static final int TYPE_GENERAL_ERROR = 0;
    public static final int TYPE_OAUTH_AUTHORIZATION_ERROR = 1;
    public static final int TYPE_OAUTH_TOKEN_ERROR = 2;

    public final int type;
    public final int code;
    public final String error;
    public final String errorDescription;
    public final Uri errorUri;

    public AuthorizationException(int type, int code, String error, String errorDescription, Uri errorUri, Throwable rootCause) {
        super(errorDescription, rootCause);
        this.type = type;
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorUri = errorUri;
    }

    public enum GeneralErrors {
        NETWORK_ERROR(3, "Network error"),
        SERVER_ERROR(4, "Server error"),
        JSON_DESERIALIZATION_ERROR(5, "JSON deserialization error"),
        USER_CANCELED_AUTH_FLOW(1, "User cancelled flow");

        public final AuthorizationException exception;

        GeneralErrors(int code, String description) {
            exception = new AuthorizationException(TYPE_GENERAL_ERROR, code, null, description, null, null);
        }
    }

    public enum AuthorizationRequestErrors {
        STATE_MISMATCH(9, "state_mismatch");

        public final AuthorizationException exception;

        AuthorizationRequestErrors(int code, String error) {
            exception = new AuthorizationException(TYPE_OAUTH_AUTHORIZATION_ERROR, code, error, null, null, null);
        }
    }

    public enum TokenRequestErrors {
        INVALID_REQUEST(2000, "invalid_request"),
        INVALID_CLIENT(2001, "invalid_client"),
        INVALID_GRANT(2002, "invalid_grant"),
        UNAUTHORIZED_CLIENT(2003, "unauthorized_client"),
        UNSUPPORTED_GRANT_TYPE(2004, "unsupported_grant_type"),
        INVALID_SCOPE(2005, "invalid_scope"),
        OTHER(2006, null);

        public final AuthorizationException exception;

        TokenRequestErrors(int code, String error) {
            exception = new AuthorizationException(TYPE_OAUTH_TOKEN_ERROR, code, error, null, null, null);
        }

        /**
         * The template for an OAuth error code; unknown codes give OTHER.
         */
        public static AuthorizationException byString(String error) {
            for (TokenRequestErrors value : values()) {
                if (value.exception.error != null && value.exception.error.equals(error)) return value.exception;
            }
            return OTHER.exception;
        }
    }

    public static AuthorizationException fromTemplate(AuthorizationException template, Throwable rootCause) {
        return new AuthorizationException(template.type, template.code, template.error, template.errorDescription,
                template.errorUri, rootCause);
    }

    public static AuthorizationException fromOAuthTemplate(AuthorizationException template, String errorOverride,
                                                           String errorDescriptionOverride, Uri errorUriOverride) {
        return new AuthorizationException(template.type, template.code,
                errorOverride != null ? errorOverride : template.error,
                errorDescriptionOverride != null ? errorDescriptionOverride : template.errorDescription,
                errorUriOverride != null ? errorUriOverride : template.errorUri,
                null);
    }

    /**
     * The error an authorization redirect carries in its query.
     */
    public static AuthorizationException fromOAuthRedirect(Uri redirectUri) {
        String error = redirectUri.getQueryParameter("error");
        String description = redirectUri.getQueryParameter("error_description");
        String uri = redirectUri.getQueryParameter("error_uri");
        return new AuthorizationException(TYPE_OAUTH_AUTHORIZATION_ERROR, 1000, error, description,
                uri == null ? null : Uri.parse(uri), null);
    }

    public String toJsonString() {
        try {
            JSONObject json = new JSONObject().put("type", type).put("code", code);
            if (error != null) json.put("error", error);
            if (errorDescription != null) json.put("errorDescription", errorDescription);
            if (errorUri != null) json.put("errorUri", errorUri.toString());
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_EXCEPTION, toJsonString());
        return intent;
    }
}
