package unnamed

/**
 * Every field has an empty or zero default, so a partly filled event still builds.
 */
data class SslErrorEvent(
    /**
     * Url at which SslError occurred
     */
    var url: String = "",

    /**
     * Version of Android System WebView
     */
    var webviewVersion: String = "",

    /**
     * Chrome version on which webview is based
     */
    var chromeVersion: String = "",

    /**
     * Play services version
     */
    var playServicesVersion: Int = 0,
)
