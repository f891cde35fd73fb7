/*
 * Adds upload and download progress reporting to an HttpClient's pipelines. When installed, the
 * companion calls installInterceptors, which wraps request bodies or responses only for calls
 * whose attributes hold a progress listener.
 */
package unnamed

/**
 * A client plugin that allows to monitor upload and download progress of a call.
 */
class BodyProgressPlugin {

    companion object BodyProgressFeature : rv1<BodyProgressPlugin, BodyProgressPlugin> {

        override val key: AttributeKey<BodyProgressPlugin> = AttributeKey("BodyProgress")

        override fun prepare(block: BodyProgressPlugin.() -> Unit): BodyProgressPlugin {
            return BodyProgressPlugin()
        }

        override fun install(plugin: BodyProgressPlugin, scope: HttpClient) {
            plugin.installInterceptors(scope)
        }
    }

    private fun installInterceptors(scope: HttpClient) {
        val obs = PipelinePhase("ObservableContent")
        // Registers the new phase relative to Render, so that the interceptor below is attached to
        // a phase known to this pipeline.
        scope.requestPipeline.h(HttpRequestPipeline.Render, obs)

        scope.requestPipeline.intercept(obs) {
            val progressListenerKey = context.attributes.a(uploadProgressKey)
            // Calls without an upload listener return without proceedWith, so their body goes on
            // unchanged.
            val progressListener = progressListenerKey ?: return@intercept
            // The current body is cast to OutgoingContent, so a non-OutgoingContent body fails
            // here with ClassCastException.
            proceedWith(ObservableContent(it as OutgoingContent, context.executionContext, progressListener))
        }

        scope.receivePipeline.intercept(HttpReceivePipeline.After) { response ->
            val progressListenerKey = response.call.request.attributes.a(downloadProgressKey)
            // The download listener is read from the attributes of the request that produced this
            // response.
            val progressListener = progressListenerKey ?: return@intercept
            proceedWith(attachProgressListener(response, progressListener))
        }
    }
}
