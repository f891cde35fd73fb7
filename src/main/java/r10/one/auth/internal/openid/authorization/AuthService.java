package r10.one.auth.internal.openid.authorization;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

import r10.one.auth.internal.browser.Browser;

/**
 * Starts an authorization request in a browser through {@link AuthorizationManagementActivity}.
 */
public class AuthService {
    private final Browser browser;

    public AuthService(Browser browser) {
        this.browser = browser;
    }

    public void performAuthorizationRequest(CustomTabsIntent customTabsIntent, AuthorizationRequest request,
                                            Activity activity, PendingIntent completeIntent, PendingIntent cancelIntent) {
        Intent authIntent = customTabsIntent.intent;
        authIntent.setPackage(browser.getPackageName());
        authIntent.setData(request.toUri());
        activity.startActivity(AuthorizationManagementActivity.createStartIntent(
                activity, authIntent, request, completeIntent, cancelIntent));
    }
}
