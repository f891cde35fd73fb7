package unnamed

/**
 * Puts a JsonRequest on the wire: "rae" clients use its fixed path, others
 * "pnp/<member type>/<path>".
 */
class JsonApiRequest(api: ApiClient2, request: JsonRequest) : ApiRequest(api) {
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
