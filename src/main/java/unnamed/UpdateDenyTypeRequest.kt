/*
 * Builds a POST request that sends the push filter, serialized to JSON, as "pushtype", plus
 * "userid" when set.
 */
package unnamed

class UpdateDenyTypeRequest(
    api: ApiClient2,
    pushFilter: Map<String, Any?>,
) : ApiRequest(
    method = "POST",
    api = api,
) {
    init {
        // Clients of type "rae" use a fixed path; all others embed memberType.type in the path.
        if (api.clientType == "rae") {
            setUrlPath("engine/api/PNPAndroid/UpdateDenyType/20160301")
        } else {
            setUrlPath("pnp/${api.memberType.type}/update-denytype-android/api/denytype/android")
        }
        val deniedTypesJsonString = PushFilterMapper.json.serialize(pushFilter)
        setBodyParam("pushtype", deniedTypesJsonString)
        if (api.userId != null) {
            setBodyParam("userid", api.userId!!)
        }
    }
}
