package r10.one.auth.internal.openid.authorization;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;

/**
 * Opens the login page in the browser and receives its redirect (the app's
 * {@code <package>://localhost/oauth-callback}), then hands the result to the completion intent,
 * or to the cancel intent when the user comes back without one.
 */
public class AuthorizationManagementActivity extends Activity {
    private static final String KEY_AUTH_INTENT = "authIntent";
    private static final String KEY_AUTH_REQUEST = "authRequest";
    private static final String KEY_COMPLETE_INTENT = "completeIntent";
    private static final String KEY_CANCEL_INTENT = "cancelIntent";
    private static final String KEY_AUTH_STARTED = "authStarted";

    private static volatile boolean running;

    private boolean authStarted;
    private Intent authIntent;
    private AuthorizationRequest authRequest;
    private PendingIntent completeIntent;
    private PendingIntent cancelIntent;

    /**
     * True while a login page is open.
     */
    public static boolean isOMNIAuthRunning() {
        return running;
    }

    static Intent createStartIntent(Context context, Intent authIntent, AuthorizationRequest request,
                                    PendingIntent completeIntent, PendingIntent cancelIntent) {
        return new Intent(context, AuthorizationManagementActivity.class)
                .putExtra(KEY_AUTH_INTENT, authIntent)
                .putExtra(KEY_AUTH_REQUEST, request.jsonSerializeString())
                .putExtra(KEY_COMPLETE_INTENT, completeIntent)
                .putExtra(KEY_CANCEL_INTENT, cancelIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        authStarted = state.getBoolean(KEY_AUTH_STARTED, false);
        authIntent = state.getParcelable(KEY_AUTH_INTENT);
        completeIntent = state.getParcelable(KEY_COMPLETE_INTENT);
        cancelIntent = state.getParcelable(KEY_CANCEL_INTENT);
        try {
            authRequest = AuthorizationRequest.jsonDeserialize(state.getString(KEY_AUTH_REQUEST));
        } catch (JSONException e) {
            throw new IllegalStateException("Unreadable authorization request", e);
        }
        running = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!authStarted) {
            startActivity(authIntent);
            authStarted = true;
            return;
        }
        Uri responseUri = getIntent().getData();
        try {
            if (responseUri != null) {
                completeIntent.send(this, 0, responseIntent(responseUri));
            } else {
                cancelIntent.send(this, 0, AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.exception.toIntent());
            }
        } catch (PendingIntent.CanceledException ignored) {
            // The SDK no longer waits for this result.
        }
        finish();
    }

    private Intent responseIntent(Uri responseUri) {
        if (responseUri.getQueryParameterNames().contains("error")) {
            return AuthorizationException.fromOAuthRedirect(responseUri).toIntent();
        }
        AuthorizationResponse response = new AuthorizationResponse.Builder(authRequest).fromUri(responseUri).build();
        if (authRequest.state == null ? response.state != null : !authRequest.state.equals(response.state)) {
            return AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH.exception.toIntent();
        }
        Intent intent = response.toIntent();
        intent.setData(responseUri);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_AUTH_STARTED, authStarted);
        outState.putParcelable(KEY_AUTH_INTENT, authIntent);
        outState.putString(KEY_AUTH_REQUEST, authRequest.jsonSerializeString());
        outState.putParcelable(KEY_COMPLETE_INTENT, completeIntent);
        outState.putParcelable(KEY_CANCEL_INTENT, cancelIntent);
    }

    @Override
    protected void onDestroy() {
        running = false;
        super.onDestroy();
    }
}
