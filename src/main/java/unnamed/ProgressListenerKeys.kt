package unnamed

object ProgressListenerKeys {

    // Progress Listener keys
    val uploadProgressKey: AttributeKey<ProgressListener> =
            AttributeKey<ProgressListener>("UploadProgressListenerAttributeKey")
    val downloadProgressKey: AttributeKey<ProgressListener> =
            AttributeKey<ProgressListener>("DownloadProgressListenerAttributeKey")
}

/**
 * Wraps the response body so that reading it reports download progress to [listener].
 */
fun HttpResponse.attachProgressListener(listener: ProgressListener): HttpResponse {
    // Progress is reported only as the returned response's body is read. contentLength() is null
    // when the response gives no length.
    val observableContent = this.content.observable(this.coroutineContext, contentLength(), listener)
    return this.call.wrapWithContent(observableContent).response
}
