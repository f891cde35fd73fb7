/*
 * Resumes a request once a token fetch finishes: on success the token fills both authorization and
 * rtoken in the shared map before resending, and errors pass straight through.
 */
package unnamed

internal class AccessTokenListener(
    val map: HashMap<String, String?>,
    val client: PitariApiClient,
    val rpCookie: String?,
    val callback: ApiCallback
) :
    AccessTokenCallback {

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onSuccess(accessToken: String) {
        map["authorization"] = accessToken
        map["rtoken"] = accessToken
        client.sendWithCookie(rpCookie, map, callback)
    }
}
