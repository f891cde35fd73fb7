/*
 * Runs a request where GET carries config as query parameters and POST sends it as a form body.
 */
package unnamed

suspend fun HttpClient.execute(
    url: String,
    config: Config = Config.Empty,
    isGet: Boolean = false,
    configure: (HttpRequestBuilder) -> Unit = {}
): Any {
    val builder = HttpRequestBuilder().apply {
        if (isGet) {
            method = HttpMethod.Get
            this.url.parameters.addConfig(config)
        } else {
            method = HttpMethod.Post
            body = FormDataBody(config)
            bodyType = null
        }
        RequestUrlBuilder.setUrl(request = this@apply, url)
        // configure runs last, so it can override the method, body or URL set above.
        configure(this)
    }

    return RequestExecutor(builder, this).execute()
}
