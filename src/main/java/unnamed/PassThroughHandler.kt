package unnamed

/**
 * Any other http(s) URL: the web view loads it itself.
 */
class PassThroughHandler : Executable {
    override fun execute(): BeautyWebViewClient.NavigationTarget = BeautyWebViewClient.NavigationTarget.PARENT
}
