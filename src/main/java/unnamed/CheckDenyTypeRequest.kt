/*
 * Builds a deny-type check request, choosing its URL path by client type and adding any non-null
 * user id.
 */
package unnamed

class CheckDenyTypeRequest(api: ApiClient2) : ApiRequest(api) {
  init {
    if (api.clientType.equals("rae")) {
      setUrlPath("engine/api/PNPAndroid/CheckDenyType/20160301")
    } else {
      setUrlPath("pnp/" + api.memberType.type + "/check-denytype-android/api/denytype/android")
    }

    if (api.userId != null)
      setBodyParam("userid", api.userId)
  }
}
