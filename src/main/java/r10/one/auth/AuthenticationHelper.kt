/*
 * Builds the OpenID authorization-code request that opens the login page, and passes the login
 * result back through a PendingIntent. Most of the work is gathering extra query parameters from
 * the session request, the mediation options, the device locale and the app's meta-data. Encrypted
 * legacy credentials are added only when the request carries one. The redirect URI comes from the
 * app's package name, so the app must handle that scheme for the callback to return.
 */
package r10.one.auth

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.util.Locale
import r10.one.auth.internal.Ed25519KeyPair
import r10.one.auth.internal.openid.authorization.AuthorizationRequest
import r10.one.auth.internal.openid.authorization.AuthorizationServiceConfiguration

internal class AuthenticationHelper {

    /**
     * The credential and the public key are written together only when encryption returns a
     * result, so the server never gets one without the other. A null result leaves the map
     * unchanged.
     */
    private suspend fun addEncryptedCredentials(
        legacyCredential: LegacyCredential,
        additionalParameters: MutableMap<String, String>,
        legacyCredentialEncryptionService: LegacyCredentialEncryptionService,
        ed25519KeyPair: Ed25519KeyPair
    ) {
        legacyCredentialEncryptionService.encryptCredentials(
            legacyCredential,
            ed25519KeyPair
        )?.let {
            additionalParameters["r10_credential"] = it.credential
            additionalParameters["r10_cepk"] = ed25519KeyPair.publicKeyExchangeFormat()
        }
    }

    internal suspend fun buildAuthorizationRequest(
        clientId: String,
        serviceConfiguration: ServiceConfiguration,
        request: SessionRequest,
        activity: FragmentActivity,
        options: MediationOptions,
        legacyCredentialEncryptionService: LegacyCredentialEncryptionService,
        ed25519KeyPair: Ed25519KeyPair
    ): AuthorizationRequest {

        val configuration = AuthorizationServiceConfiguration(
            authorizationEndpoint = Uri.parse(serviceConfiguration.authorizationEndpoint),
            tokenEndpoint = Uri.parse(serviceConfiguration.tokenEndpoint)
        )
        // max_age is always sent. The value comes from the app meta-data or the one-year default.
        val additionalParameters: MutableMap<String, String> = mutableMapOf(
            "max_age" to getMaxAge(activity).toString()
        )

        request.idToken?.let { additionalParameters["id_token_hint"] = it.raw }
        request.federatedToken?.let {
            additionalParameters["r10_federated_id_token"] = it.raw
        }
        request.requiredUserInfo?.let {
            additionalParameters["r10_required_claims"] = it.joinToString(" ")
        }
        options.requestedAuthenticationMethod?.let {
            additionalParameters["r10_preferred_authentication"] = it
        }
        additionalParameters["ui_locales"] = Locale.getDefault().toLanguageTag()

        // The encryption is a suspending call, which is why buildAuthorizationRequest must also be
        // suspend.
        request.legacyCredential?.let {
            addEncryptedCredentials(
                it,
                additionalParameters,
                legacyCredentialEncryptionService,
                ed25519KeyPair
            )
        }

        val builder = AuthorizationRequest.Builder(
            configuration,
            clientId,
            "code",
            Uri.parse("${activity.packageName}://localhost/oauth-callback")
        )
            .setScopes(request.scopeWithOpenId())
            .setAdditionalParameters(additionalParameters)
            .setForceAccount(options.forceAccount)
            .setGuestLogin(options.guestLogin)

        // The prompt is set only when prompts are required: ["login", "consent"] is sent as "login
        // consent". An empty list leaves the prompt unset.
        if (options.requiredPrompts.isNotEmpty()) {
            builder.setPrompt(options.requiredPrompts.joinToString(" "))
        }
        request.preferredAccount?.let {
            builder.setLoginHint(it)
        }
        return builder.build()
    }

    @Throws(PendingIntent.CanceledException::class)
    internal fun postAuthorizationCallbackIntent(
        sdkCompletionPendingIntent: PendingIntent,
        activity: Context,
        responseData: Intent
    ) {
        // Request code 0 is used, and responseData is merged into the pending intent. If the
        // intent was cancelled, send throws PendingIntent.CanceledException to the caller.
        sdkCompletionPendingIntent.send(activity, 0, responseData)
    }
}

/**
 * The longest time since the user's last login that the login page may accept without asking
 * again, from the app's "r10.one.auth.max_age" meta-data (a year when unset).
 */
private fun getMaxAge(context: Context): Int {
    val metaData = context.packageManager
        .getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
        .metaData
    // The default appears twice because metaData is null when the app declares none. 365 * 24 *
    // 3600 is 31,536,000 seconds.
    return metaData?.getInt("r10.one.auth.max_age", 365 * 24 * 3600) ?: 365 * 24 * 3600
}
