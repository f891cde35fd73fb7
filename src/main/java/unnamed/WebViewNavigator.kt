package unnamed

/**
 * The in-app browser screen as its view model drives it.
 */
interface WebViewNavigator {
    fun loadWebUrl(url: String)
}
