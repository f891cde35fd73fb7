package unnamed

/**
 * Puts a RegistrationRequest on the wire, with the same path rule as JsonApiRequest.
 */
class RegistrationApiRequest(api: ApiClient2, request: RegistrationRequest) : ApiRequest(api) {
    init {
        if (api.clientType == "rae") {
            setUrlPath(request.raePath)
        } else {
            setUrlPath("pnp/" + api.memberType.type + "/" + request.apicPath)
        }
        api.userId?.let { setBodyParam("userid", it) }
        request.params.forEach { (name, value) -> if (value != null) setBodyParam(name, value) }
    }
}
