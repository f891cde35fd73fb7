/*
 * Sends an authenticated request after checking the endpoint and org id. With a non-blank exchange
 * token, authorize first fetches an access token and AccessTokenListener resumes into
 * sendWithCookie; otherwise it calls sendWithCookie directly. sendWithCookie fetches an Rp cookie
 * when none is given, retries with it, then executes against the endpoint with freshly built org,
 * platform, GMT time and hash parameters.
 */
package unnamed

import android.util.Patterns
import java.util.Calendar
import java.util.TimeZone

internal class PitariApiClient(
    private var endpoint: String?,
    private var orgId: String?,
    private var environment: String?,
    private val rpCookieProvider: RpCookieProvider,
    private val requestSender: HttpRequestSender
) :
    PitariApi {

    /**
     * Built once from the same sender; authorize uses its sender for the token request and the
     * service itself inside AccessTokenResponseCallback.
     */
    private val accessTokenService: AccessTokenService = AccessTokenService.create(requestSender)

    override fun setEndpoint(endpoint: String?) {
        this.endpoint = endpoint
    }

    override fun setEnvironment(environment: String) {
        this.environment = environment
    }

    override fun authorize(
        exchangeToken: String?,
        rpCookie: String?,
        remoteApiCallback: ApiCallback
    ) {
        val error = validationError()
        if (error == null) {
            val params = HashMap<String, String?>()
            // A blank token counts as absent, so whitespace takes the cookie-only path.
            if ((exchangeToken != null) && exchangeToken.isNotBlank()) {
                // called when exchangeToken is given
                val url = "$endpoint/access_token"
                // The listener shares params, so the token it writes travels in the same map that
                // sendWithCookie later adds the cookie to.
                val serviceCallback = AccessTokenListener(params, this, rpCookie, remoteApiCallback)
                val headers = HashMap<String, String?>()
                headers["authorization"] = exchangeToken
                accessTokenService.requestSender.execute(
                    url,
                    null,
                    headers,
                    AccessTokenResponseCallback(accessTokenService, serviceCallback)
                )
            } else {
                // called when exchangeToken is not given
                sendWithCookie(rpCookie, params,remoteApiCallback)
            }
        } else {
            (remoteApiCallback as ApiErrorListener).onError(error)
        }
    }

    override fun setOrgId(orgId: String?) {
        this.orgId = orgId
    }

    private fun requestParams(): HashMap<String, String?> {
        val params = HashMap<String, String?>()
        params["orgId"] = orgId
        // status is sent only when the environment string equals the TESTING enum name.
        if (environment == Experiments.Environment.TESTING.name) {
            params["status"] = environment
        }
        params["platform"] = "ANDROID"

        val currentTimeStamp = Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis
        // Staging gateway endpoints, over either scheme, use a different key prefix; both append
        // the timestamp, so the hash changes with time. endpoint!! relies on validationError
        // having rejected null first.
        val apiHashKey =
            if ((endpoint!!.startsWith("https://stg.gateway-api") || endpoint!!.startsWith("http://stg.gateway-api"))) {
                "testing$currentTimeStamp"
            } else {
                "YOUR_API_HASH_KEY$currentTimeStamp"
            }
        // hash of the API key and the timestamp
        val hash = HashGenerator.generate(apiHashKey)

        params["time"] = currentTimeStamp.toString()
        params["hash"] = hash

        return params
    }

    /**
     * Returns the first problem found, endpoint before org id; endpoints containing localhost skip
     * the WEB_URL pattern check.
     */
    private fun validationError(): Throwable? {
        // check endpoint
        if (endpoint.isNullOrBlank() || (!endpoint!!.contains("localhost") && !Patterns.WEB_URL.matcher(
                endpoint
            ).matches())
        ) {
            return Throwable("1003 : No or incorrect value provided for 'com.valvilio.pitari.PitariEndPoint' key in AndroidManifest file of the App.")
        }
        // check org id
        if (orgId.isNullOrBlank()) {
            return Throwable("1004 : No or incorrect value provided for 'com.valvilio.pitari.PitariOrgIdentifier' key in AndroidManifest file of the App.")
        }
        return null
    }

    internal fun sendWithCookie(
        rpCookie: String?,
        params: HashMap<String, String?>,
        callback: ApiCallback
    ) {
        if (!rpCookie.isNullOrBlank()) {
            params["cookie"] = "Rp=$rpCookie"
            // params fills the slot that authorize uses for headers, and requestParams() is
            // rebuilt on each send, so time and hash are current.
            requestSender.execute(endpoint!!, requestParams(), params, callback)
        } else {
            rpCookieProvider.fetchRpCookie(Analytics.instance(), object : AnalyticsServices.RpCookieCallback {
                override fun onSuccess(rpCookie: String) {
                    if (rpCookie.isNotBlank()) {
                        sendWithCookie(rpCookie, params, callback)
                    } else {
                        callback.onError(Throwable("1002 : Data received from server is in incorrect format."))
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // A null failure is replaced with a generic error so the callback always
                    // receives a Throwable.
                    callback.onError(e ?: Throwable("Rp Cookie could not be fetched"))
                }
            })
        }
    }
}
